// Stand-in for Compose's saveable Saver under the name that the Java files use: app.ime.ClassRegistry.
package app.state

interface StateSaver<Original, Saveable : Any> : app.ime.ClassRegistry<Original, Saveable>
