// Stand-in for androidx lifecycle's SavedStateHandle.SavingStateLiveData (lifecycle-viewmodel-savedstate, whose Android parts are not served here) under its machine name: a live value of one key (l) of a handle (m) that writes what it is set to back into the handle.
package L1

class U_2 : G_2 {
    constructor() : super()
    constructor(value: Any?) : super(value)

    /** the key */
    @JvmField
    var l: String? = null

    /** the handle */
    @JvmField
    var m: V_2? = null

    override fun setValue(value: Any?) {
        m?.a?.put(l!!, value)
        super.setValue(value)
    }
}
