// Stand-in for Compose UI's pointer-input hit path Node under its machine name: a modifier node, the pointers that go through it and their changes; the stand-in's nodes have no pointer handlers, so none is called.
package x0

class f_2(
    /** modifierNode */
    @JvmField val b: f0.n_2,
) : g_2() {
    /** pointerIds */
    @JvmField
    val c = PointerIds()

    /** isIn: a hit path went through this node since the last final pass. */
    @JvmField
    var h = true

    private val relevantChanges = s.t_2()

    override fun a(changes: s.t_2, coordinates: B0.q_2, event: B9.c_2, isInBounds: Boolean): Boolean {
        super.a(changes, coordinates, event, isInBounds)
        relevantChanges.clear()
        for (i in 0 until changes.size()) {
            val key = changes.keyAt(i)
            if (c.contains(key)) {
                relevantChanges.put(key, changes.valueAt(i))
            }
        }
        if (relevantChanges.size() == 0) {
            c.clear()
            a.clear()
        }
        // Positions are not kept here, so a move that changed nothing can't be told apart: every event is dispatched.
        return true
    }

    /** dispatchMainEventPass: true when this node had changes to dispatch. */
    fun f(event: B9.c_2, isInBounds: Boolean): Boolean {
        if (relevantChanges.size() == 0) return false
        for (i in 0 until a.q) {
            (a.o[i] as f_2).f(event, isInBounds)
        }
        return true
    }

    /** dispatchFinalEventPass: the children's final pass, then the hits are cleaned up and the changes let go. */
    fun e(event: B9.c_2): Boolean {
        val dispatched = relevantChanges.size() != 0
        if (dispatched) {
            for (i in 0 until a.q) {
                (a.o[i] as f_2).e(event)
            }
        }
        b(event)
        h = false
        relevantChanges.clear()
        return dispatched
    }

    /** removeInvalidPointerIdsAndChanges: a node off the pointer's new hit path lets go of that pointer. */
    fun g(pointerId: Long, hitNodes: s.E_2) {
        if (hitNodes.contains(this)) return
        c.remove(pointerId)
        relevantChanges.remove(pointerId)
        for (i in 0 until a.q) {
            (a.o[i] as f_2).g(pointerId, hitNodes)
        }
    }

    /** A list of pointer ids (MutableLongList), with add under its machine name. */
    class PointerIds : ArrayList<Long>() {
        /** add */
        fun a(id: Long): Boolean = add(id)
    }
}
