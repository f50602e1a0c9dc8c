/*
 * Both names stand for the app's enum of logged screens.
 */
package analytics

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
typealias AnalyticsSource = app.analytics.AnalyticsEvent
