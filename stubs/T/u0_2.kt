// Stand-in for Compose runtime's MutableState under its machine name (the Java files name it so; Kotlin files call it app.compose.runtime.StateHolder).
package T

interface u0_2<T> : androidx.compose.runtime.MutableState<T>
