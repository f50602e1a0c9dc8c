// Stand-in for androidx's per-view listener holder (kept in a view's tag) under the app's name; nothing is called on it.
package app.view

class ViewTagHolder
