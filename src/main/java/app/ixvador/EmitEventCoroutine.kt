/*
 * Suspends to emit one MapEvent on the view model's event flow.
 */
package app.ixvador

class EmitEventCoroutine(private val viewModel: IxvaDorViewModel2,
private val event: MapEvent) {
   suspend fun invoke() {
      this.viewModel._events.emit(event);
   }
}
