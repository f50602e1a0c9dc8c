// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo under its machine name: the items kept composed beyond the visible bounds (none here).
package D

class p
