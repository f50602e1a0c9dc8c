/*
 * Gives app.di2.Injector a second name; both name one type.
 */
package injection

typealias ApplicationInjector = app.di2.Injector
