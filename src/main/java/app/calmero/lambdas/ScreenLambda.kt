/*
 * Stores up to five arguments for one screen-level composable and calls it again when given a
 * Composer. id is fixed at construction and picks which composable runs. invoke casts each untyped
 * field back to the type that composable expects, so if id and the stored values do not match, the
 * call fails with ClassCastException when it is invoked. The rawChanged argument is never read,
 * and every branch returns Unit.
 */
package app.calmero.lambdas

import R.F_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ixvador.FilterComposables
import app.ixvador.IxvaDorViewModel
import app.ixvador.IxvaDorViewModel2
import app.ixvador.IncidentsViewModel
import app.hostactivity.MainActivityViewModel
import fieldstyle.FieldStyle
import incidentdetails.IncidentInfoScreen
import search.SearchField
import surface.ThemedSurface

// Recomposition callback shared by several screens; id selects the composable that is called again.
class ScreenLambda : Function2<Any?, Any?, Any?> {
  val id: Int
  val first: Any?
  val third: Any?
  val fourth: Any?
  val fifth: Any?
  val second: Any?
  val changed: Int

  /**
   * Always produces id 2. The function argument is stored as second even though ThemedSurface
   * takes it last; invoke puts it back in that position.
   */
  constructor(first: b0.a_2, third: f0.o_2, fourth: F_2, fifth: w.x_2, second: Function0<*>, changed: Int) {
    this.id = 2
    this.first = first
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.second = second
    this.changed = changed
  }

  /**
   * Takes id from the caller: 0 selects IncidentInfoScreen, 1 SearchField, 2 ThemedSurface, and
   * any other value FilterRoute.
   */
  constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, changed: Int, id: Int) {
    this.id = id
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.changed = changed
  }

  /**
   * Casts to function types such as (String) -> Unit only check the class at runtime, so a
   * function of the wrong shape fails later, when it is called.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? = when (this.id) {
    0 -> {
      val composer = rawComposer as Composer
      IncidentInfoScreen(
        (first as ViewState), (second as () -> Unit), (third as IncidentCallback), (fourth as IncidentCallback), (fifth as IncidentCallback), composer, updateChangedFlags(changed or 1)
      )
      Unit
    }
    1 -> {
      val composer = rawComposer as Composer
      val flags = updateChangedFlags(changed or 1)
      SearchField(
        (first as String), (second as (String) -> Unit), (third as app.ui.F0_2), (fourth as f0.o_2), (fifth as FieldStyle), composer, flags
      )
      Unit
    }
    2 -> {
      val composer = rawComposer as Composer
      val flags = updateChangedFlags(changed or 1)
      ThemedSurface(
        (first as b0.a_2), (third as f0.o_2), (fourth as F_2), (fifth as w.x_2), (second as () -> Unit), composer, flags
      )
      Unit
    }
    else -> {
      val composer = rawComposer as Composer
      val flags = updateChangedFlags(changed or 1)
      FilterComposables.FilterRoute(
        (first as b3.c_2), (second as IncidentsViewModel), (third as IxvaDorViewModel), (fourth as IxvaDorViewModel2), (fifth as MainActivityViewModel), composer, flags
      )
      Unit
    }
  }

}
