// Stand-in for Compose UI's Modifier under the name that the files use; every modifier is one of these.
package app.ui

interface Modifier : ui.Modifier
