/*
 * A PriviNiaEffect that carries only the retryEvent callback to its collector.
 */
package app.map.ui

data class ShowNetworkErrorDialog(val retryEvent: () -> Unit) : PriviNiaEffect
