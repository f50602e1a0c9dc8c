/*
 * Makes app.rennezo.model.PriviNia usable in app.api as PriviNiaRequest.
 */
package app.api

typealias PriviNiaRequest = app.rennezo.model.PriviNia
