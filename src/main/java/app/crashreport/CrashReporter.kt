/*
 * Lets code refer to Firebase Crashlytics by the name CrashReporter.
 */
package app.crashreport

typealias CrashReporter = com.google.firebase.crashlytics.FirebaseCrashlytics
