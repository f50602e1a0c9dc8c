/*
 * Gives app.valdevel.ReviewPromptStore the name PreferenceAccessor in package data.
 */
package data

typealias PreferenceAccessor = app.valdevel.ReviewPromptStore
