package incident

import app.telemetry.TelemetryAdapter
import app.valdevel.IncidentMapper
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import initializer.IndexedInitializer
import kotlinx.coroutines.runBlocking
import network.ParserServiceInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import s9.u_2
import testsupport.ServerRule

@RunWith(RobolectricTestRunner::class)
class IncidentFeedTest {
    @get:Rule
    val servers = ServerRule()

    @Test
    fun feedFromTheServerBecomesIncidentsAndABadAlertIsReportedAndSkipped() = runBlocking {
        servers.file("majorIncidentsCAP.xml", FEED)
        val configuration = servers.configuration()
        val parser = u_2(IndexedInitializer(17))
        val api = IncidentApi(v7.g_2.a(ParserServiceInitializer(parser, 0)), configuration.incidentFeedUrl, parser)
        val mapper = IncidentMapper(api, TelemetryAdapter(TelemetryAdapter(FirebaseCrashlytics(), 13), 11))

        val incidents = api.fetchFeed().entries.orEmpty().mapNotNull { entry ->
            entry.content?.alert?.let { mapper.buildIncident(it, entry.updated) }
        }

        assertEquals(listOf("INC-1", "INC-2"), incidents.map { it.id })
        assertEquals(listOf(Severity.ADVICE, Severity.EMERGENCY), incidents.map { it.severity })
        assertEquals(-35.07, incidents[0].coordinates.latitude, 1e-9)
        assertEquals("Mount Barker", incidents[0].location)
        assertTrue(ShadowLog.getLogsForTag("Crashlytics").single().msg.contains("incident_id=INC-3"))
    }

    private companion object {
        fun entry(id: String, warningLevel: String?, point: String) = """
          <entry>
            <id>urn:test:$id</id>
            <title>Grass fire $id</title>
            <updated>2025-01-10T09:50:00+10:30</updated>
            <link rel="alternate" href="https://incidents.example/$id"/>
            <content type="text/xml">
              <alert xmlns="urn:oasis:names:tc:emergency:cap:1.2">
                <identifier>$id</identifier>
                <sender>cfs@sa.gov.au</sender>
                <sent>2025-01-10T09:50:00+10:30</sent>
                <status>Actual</status>
                <msgType>Alert</msgType>
                <scope>Public</scope>
                <info>
                  <language>en-AU</language>
                  <category>Fire</category>
                  <event>Grass fire</event>
                  <responseType>Monitor</responseType>
                  <urgency>Expected</urgency>
                  <severity>Minor</severity>
                  <certainty>Observed</certainty>
                  <audience>Public</audience>
                  <eventCode><valueName>Type</valueName><value>GRASS</value></eventCode>
                  <effective>2025-01-10T09:50:00+10:30</effective>
                  <senderName>CFS</senderName>
                  <headline>Grass fire near $id</headline>
                  <description>A grass fire is burning.</description>
                  <instruction>Stay informed.</instruction>
                  <web>https://incidents.example/$id</web>
                  ${warningLevel?.let { "<parameter><valueName>WarningLevel</valueName><value>$it</value></parameter>" } ?: ""}
                  <parameter><valueName>Location</valueName><value>Mount Barker</value></parameter>
                  <area>
                    <areaDesc>Mount Barker</areaDesc>
                    <circle>$point 0</circle>
                    <geocode><valueName>District</valueName><value>Mount Lofty Ranges</value></geocode>
                  </area>
                </info>
              </alert>
            </content>
          </entry>"""

        val FEED = """<?xml version="1.0" encoding="UTF-8"?>
            <feed xmlns="http://www.w3.org/2005/Atom">
              <id>urn:test:feed</id>
              <title>Major incidents</title>
              <updated>2025-01-10T10:00:00+10:30</updated>
              <author><name>Test</name></author>
              ${entry("INC-1", "Advice", "-35.07,138.86")}
              ${entry("INC-2", "Emergency Warning", "-34.9,138.6")}
              ${entry("INC-3", null, "-34.8,138.7")}
            </feed>"""
    }
}
