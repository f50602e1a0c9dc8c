// Stand-in for Compose UI's ContentDrawScope under the name that the files use; nothing is drawn.
package app.node

interface NodeDrawScope {
    fun drawContent()
}
