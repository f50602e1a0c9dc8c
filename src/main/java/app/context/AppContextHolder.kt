/*
 * Names common.AppContextHolder in app.context; app.core has the same alias.
 */
package app.context

typealias AppContextHolder = common.AppContextHolder
