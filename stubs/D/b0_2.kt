// Stand-in for the save block of Compose foundation's LazySaveableStateHolder saver under its machine name (o): nothing is saved here, so it gives an empty map.
package D

object b0_2 {
    @JvmField
    val o: Function2<Any?, Any?, Map<String, List<Any?>>> = { _, _ -> emptyMap() }
}
