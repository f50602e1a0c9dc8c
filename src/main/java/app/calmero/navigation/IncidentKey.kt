/*
 * Makes args.IncidentKey, the key incidents load by, usable here.
 */
package app.calmero.navigation

typealias IncidentKey = args.IncidentKey
