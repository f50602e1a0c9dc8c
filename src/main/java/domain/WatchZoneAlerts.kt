// TEMP PLACEHOLDER
package domain

class WatchZoneAlerts(p0: app.ui.util2.PriviNiaRepository, p1: alert.AlertStore)
