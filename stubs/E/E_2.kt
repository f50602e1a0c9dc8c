// Stand-in for Compose foundation's PagerSnapDistance under its machine name (at most one page per fling); kept as data.
package E

class E_2 {
    override fun toString() = "PagerSnapDistance.atMost(1)"
}
