package constraints

import p2.p

// Log tag used by the constraint-tracking worker.
abstract class ConstraintTags {
    companion object {
        @JvmField
        val TAG: String = p.f("ConstraintTrkngWrkr")
    }
}
