// Stand-in for Room's Migration (room-runtime) under its machine name: a schema change from one version to the next.
package P

abstract class a_2(val startVersion: Int, val endVersion: Int) {
    abstract fun a(db: S.g_2)
}
