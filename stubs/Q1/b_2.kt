// Stand-in for the view-model factories that R8 merged into Q1.b_2 (one class, told apart by kind) under its machine name: kind 1 is navigation's NavControllerViewModel.FACTORY; each makes the asked class through its no-argument constructor, as those factories do.
package Q1

class b_2(private val kind: Int) : L1.g0_2 {
    override fun create(modelClass: Class<*>): L1.e0_2 = modelClass.getDeclaredConstructor().newInstance() as L1.e0_2
}
