// Stand-in for Compose UI's inspector-info helpers under their machine name: NoInspectorInfo (u).
package E0

object o_2 {
    @JvmField
    val u: Function1<Any?, Unit> = {}
}
