// Stand-in for kotlinx.collections.immutable's ImmutableList under the name app.rennezo.BoldTextList that the incident list's files use: the served ImmutableList of the list's rows.
package app.rennezo

import app.incident.IncidentListItem
import kotlinx.collections.immutable.ImmutableList

typealias BoldTextList = ImmutableList<IncidentListItem>
