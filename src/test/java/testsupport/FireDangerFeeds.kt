package testsupport

/** A fire danger feed of [areas] (each made by [fireDangerArea]), as the server serves prod/valdeVelRating.xml. */
fun fireDangerFeed(vararg areas: String) = """<?xml version="1.0" encoding="UTF-8"?>
    <product version="1.0">
      <updated>2025-01-10T05:00:00+10:30</updated>
      <ID>IDS65000</ID>
      <Title>Fire danger ratings</Title>
      <issuer>Test</issuer>
      <forecast>
        ${areas.joinToString("\n")}
      </forecast>
    </product>"""

/** One district with its rating and fire ban today and its rating tomorrow. */
fun fireDangerArea(id: String, name: String, rating: String, ban: String, nextRating: String = "Moderate") = """
    <area description="$name" type="fire-district" districtID="$id" aac="SA_FW00$id">
      <forecast-period>
        <index>0</index>
        <start-time-local>2025-01-10T00:00:00+10:30</start-time-local>
        <end-time-local>2025-01-11T00:00:00+10:30</end-time-local>
        <text type="fire_danger">$rating</text>
        <text type="fire_ban">$ban</text>
      </forecast-period>
      <forecast-period>
        <index>1</index>
        <start-time-local>2025-01-11T00:00:00+10:30</start-time-local>
        <end-time-local>2025-01-12T00:00:00+10:30</end-time-local>
        <text type="fire_danger">$nextRating</text>
      </forecast-period>
    </area>"""
