// Stands in for Compose foundation's LazyLayoutBeyondBoundsState under its machine name: the lazy list state that beyond-bounds layout reads (nothing is laid out here).
package D

interface t_2
