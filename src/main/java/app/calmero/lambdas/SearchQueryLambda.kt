/*
 * Wraps the query in a DialCommand and passes it to the view model's events.e.
 */
package app.calmero.lambdas

class SearchQueryLambda(
    private val viewModel: IncidentViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        viewModel.events.e(DialCommand(query))
    }
}
