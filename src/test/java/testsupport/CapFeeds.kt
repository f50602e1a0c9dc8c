package testsupport

/** One Atom entry of the incident CAP feed: an alert with its category, warning level and place, at a point. */
fun capAlert(id: String, category: String, level: String, place: String, at: String) = """
  <entry><id>$id</id><title>$place</title><updated>2024-04-30T15:00:00+09:30</updated><content type="text/xml">
    <alert xmlns="urn:oasis:names:tc:emergency:cap:1.2"><identifier>$id</identifier><sender>cfs@sa.gov.au</sender>
      <info><category>$category</category>
        <parameter><valueName>WarningLevel</valueName><value>$level</value></parameter>
        <parameter><valueName>Location</valueName><value>$place</value></parameter>
        <area><areaDesc>$place</areaDesc><circle>$at 0</circle></area></info></alert></content></entry>"""
