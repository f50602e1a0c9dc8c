/*
 * Builds the pager's page content: page 0 shows onboarding, page 1 shows the notification
 * permission page, and any other index shows nothing.
 */
package notifications

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import onboarding.OnboardingPage
import permission.NotificationPermissionPage

internal fun pagerContent(
    enabled: Boolean,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    viewModel: NotificationsViewModel
): @Composable PagerScope.(Int) -> Unit = { page ->
                    when (page) {
                        // The captured flag, scope, pager state and view model are passed
                        // unchanged to continueOnboarding.
                        0 -> OnboardingPage(null) {
                            continueOnboarding(enabled, coroutineScope, pagerState, viewModel)
                        }
                        // The page's action emits PermissionRequested through the view model.
                        1 -> NotificationPermissionPage(null) {
                            requestNotificationPermission(viewModel)
                        }
                        else -> {}
                    }
                }
