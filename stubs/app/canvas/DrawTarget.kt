// Stand-in for Compose UI's DrawScope under the name that the files use; nothing is drawn.
package app.canvas

interface DrawTarget
