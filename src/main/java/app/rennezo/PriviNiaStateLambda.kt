/*
 * Wraps one of three composable calls in a single lambda class. Whichever public constructor is
 * used fixes caseLabel and maps its arguments onto the shared fields. Label 0 calls ErrorBanner
 * with a view state. Label 1 calls ZoneIdButton with an id, a modifier and a tap action. Label 2
 * calls ErrorState with a modifier, an error, an int value and a retry action.
 */
package app.rennezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PriviNiaStateLambda private constructor(
    val caseLabel: Int,
    val subject: Any?,
    val action: () -> Unit,
    val argument: Any?,
    val changedOrValue: Int,
    val defaultsOrChanged: Int,
) :
    @Composable ((Composer, Int) -> Unit) {
    constructor(
        viewState: PriviNiaViewState, onAction: () -> Unit,
        onOpen: Function2<*, *, *>?, changed: Int, defaults: Int,
    ) : this(
        0, viewState, onAction, onOpen, changed, defaults
    )

    /**
     * For label 2, the value parameter lands in changedOrValue, which invoke passes on to
     * ErrorState.
     */
    constructor(
        modifier: Modifier?, error: Exception, value: Int,
        onRetry: () -> Unit, changed: Int,
    ) : this(
        2, modifier, onRetry, error, value, changed
    )

    constructor(
        priviNiaId: Long?, modifier: Modifier?,
        onClick: () -> Unit, changed: Int, defaults: Int,
    ) : this(
        1, priviNiaId, onClick, modifier, changed, defaults
    )

    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        when (caseLabel) {
            0 -> ErrorBanner(subject as PriviNiaViewState, action, argument as Function2<*, *, *>?)
            1 -> ZoneIdButton(subject as Long?, argument as Modifier?, action)
            else -> ErrorState(subject as Modifier?, argument as Exception, changedOrValue, action)
        }
    }
}
