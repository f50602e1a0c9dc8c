package app.calmero.lambdas

// Bound call on the navigation controller; every id performs the same call.
class NavigationCallback : Function0<Unit> {
  val navController: b3.c_2

  val id: Int

  /**
   * id never changes behaviour; any value, including ones outside 0 to 4, calls b().
   */
  constructor(navController: b3.c_2, id: Int) {
    this.id = id
    this.navController = navController
  }

  override fun invoke() {
    when (this.id) {
      0 -> navController.b()
      1 -> navController.b()
      2 -> navController.b()
      3 -> navController.b()
      4 -> navController.b()
      else -> navController.b()
    }
  }

}
