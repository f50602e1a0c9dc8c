/*
 * Holds the arguments for one of two composables and repeats that call when it is invoked with a
 * Composer. The constructor used fixes id, which picks the target. invoke casts the untyped fields
 * back to that composable's parameter types, so the fields only line up when they are filled
 * through the matching constructor.
 */
package app.calmero.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.rennezo.ClickDispatcher
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.android.gms.maps.model.LatLng
import incidentdetails.IncidentMap
import places.AddressCard

// Recomposition callback for the incident map (id 0) and the address card (id 1).
class MapMarkerLambda : Function2<Any?, Any?, Any?> {
  val id: Int
  val modifier: f0.o_2
  val first: Any?
  val second: Any?
  val third: Any?
  val fourth: Any?
  val name: String
  val changed: Int

  /**
   * Fixes id 0: invoke passes modifier, first through fourth and then name to IncidentMap, in that
   * order.
   */
  constructor(modifier: f0.o_2, first: LatLng, second: Severity, third: Category, fourth: List<*>, name: String, changed: Int) {
    this.id = 0
    this.modifier = modifier
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.name = name
    this.changed = changed
  }

  /**
   * Fixes id 1, which routes to AddressCard; here fourth holds a ClickDispatcher, not a list.
   */
  constructor(name: String, first: String, second: String, third: String, modifier: f0.o_2, fourth: ClickDispatcher, changed: Int) {
    this.id = 1
    this.name = name
    this.first = first
    this.second = second
    this.third = third
    this.modifier = modifier
    this.fourth = fourth
    this.changed = changed
  }

  /**
   * The second argument is never read. The saved changed value is reused with bit 0 set, so a
   * stored 4 becomes 5.
   */
  override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? = when (this.id) {
    0 -> {
      val composer = rawComposer as Composer
      val flags = updateChangedFlags(changed or 1)
      IncidentMap(
        modifier, (first as LatLng), (second as Severity), (third as Category), (fourth as List<*>), name, composer, flags
      )
      Unit
    }
    else -> {
      val composer = rawComposer as Composer
      val flags = updateChangedFlags(changed or 1)
      AddressCard(name, (first as String), (second as String), (third as String), modifier, (fourth as ClickDispatcher), composer, flags)
      Unit
    }
  }

}
