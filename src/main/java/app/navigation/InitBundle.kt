package app.navigation

import androidx.lifecycle.SavedStateHandle
import app.ui.parseNotification

/**
 * The notification that opened the screen, read from the route's saved arguments: a generic one
 * when title and body are there, else an incident one when its id, refresh flag and time are all
 * there, else null (app/ui/ComposeHelpers.parseNotification).
 */
fun getInitBundle(savedStateHandle: SavedStateHandle): Any? = parseNotification(savedStateHandle)
