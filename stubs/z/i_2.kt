// Stand-in for Compose foundation's SnapFlingBehavior under its machine name: the snap layout, the decay and the snap animation, kept as data (nothing is flung here).
package z

class i_2(@JvmField val snapLayoutInfoProvider: b_2, @JvmField val decayAnimationSpec: Any?, @JvmField val snapAnimationSpec: Any?) : y.X_2
