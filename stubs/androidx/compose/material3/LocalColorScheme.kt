// Stand-in for Compose Material 3's LocalColorScheme under its real name: the one that R.Q_2 holds.
package androidx.compose.material3

val LocalColorScheme: T.j1_2<R.O> get() = R.Q_2.a
