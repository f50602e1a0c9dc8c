/*
 * Re-reads the location permission grant into the view model, then requests location updates only
 * if canUseLocation allows it afterwards.
 */
package app.ixvador

import app.effects.PermissionEffect
import app.ixvador.FilterComposables.isGrantedState

class RefreshPermissionCoroutine(private val viewModel: IxvaDorViewModel,
private val permissionState: PermissionEffect) {
   suspend fun invoke() {
      this.viewModel.locationAllowed = isGrantedState(
         permissionState.permissionState
      );
      if (this.viewModel.canUseLocation()) {
         this.viewModel.locationManager.requestUpdates();
      }
   }
}
