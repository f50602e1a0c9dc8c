/*
 * Acts as a four-argument callback that ignores its controller, entry and int, and calls
 * ScreenContent with only the composer and fixed values.
 */
package app.nav

import R1.l_2
import T.r_2
import b3.c_2
import screen.ScreenContent

object NavEntryAction : Function4<c_2, l_2, r_2, Int, Unit> {
  public override fun invoke(
    controller: c_2,
    entry: l_2,
    composer: r_2,
    arg: Int
  ) {
    ScreenContent(null, null, composer, 0, 3)
  }
}
