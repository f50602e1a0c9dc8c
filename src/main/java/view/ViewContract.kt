package view

/** What a view of the app is; the tree calls no member of it. */
interface ViewContract
