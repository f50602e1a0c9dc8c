package app.valdevel

/**
 * The in-app review prompt's counters (appOpenCount, dateLastTimeReviewPromptWasShown), kept in
 * the app's preferences.
 */
class ReviewPromptStore(val store: PreferencesStore)
