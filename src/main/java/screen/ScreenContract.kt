package screen

/** What a screen of the app is; the tree calls no member of it. */
interface ScreenContract
