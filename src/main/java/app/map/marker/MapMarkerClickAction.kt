package app.map.marker
