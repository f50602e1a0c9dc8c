package V3

/** The notification-permission pages' view model under the machine name that app/util5 uses. */
typealias u_2 = notifications.NotificationsViewModel
