// Stand-in for Compose foundation's LazyLayoutPrefetchState under its machine name: nothing is prefetched here (every item is composed).
package D

class T_2
