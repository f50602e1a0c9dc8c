/*
 * Names common.AppContextHolder in app.core; app.context has the same alias.
 */
package app.core

typealias AppContextHolder = common.AppContextHolder
