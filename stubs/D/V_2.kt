// Stand-in for Compose foundation's LazyLayoutSemanticState under its machine name; no member of it is called.
package D

interface V_2
