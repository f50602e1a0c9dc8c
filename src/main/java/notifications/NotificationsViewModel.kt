package notifications

import androidx.lifecycle.ViewModel

/** The notification-permission pages' view model; app/util5's PageRoute makes it and calls none of its members. */
class NotificationsViewModel : ViewModel()
