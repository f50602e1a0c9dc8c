/*
 * Estimates the point inside a polygon ring that lies farthest from its edges, treating latitude
 * and longitude degrees as planar x and y. findPole lays a grid of square cells over the bounding
 * box and starts from whichever of the area centroid and the box centre scores higher. It then
 * pops cells, keeps any with a larger distance, and splits those that could still beat the best by
 * more than 1. signedDistance scores every point.
 */
package app.valdevel

import com.google.android.gms.maps.model.LatLng
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

object PoleOfInaccessibility {
    fun findPole(ring: List<LatLng>): LatLng? {
        // x holds latitude and y holds longitude, matching the LatLng built on return; an empty
        // ring gives null.
        val points = ring.mapTo(ArrayList<Coordinates>(ring.size)) { Coordinates(it.latitude, it.longitude) }
        if (points.isEmpty()) return null

        // --- Bounds ---
        var minX = points[0].x
        var minY = points[0].y
        var maxX = points[0].x
        var maxY = points[0].y
        for (p in points) {
            minX = min(minX, p.x)
            minY = min(minY, p.y)
            maxX = max(maxX, p.x)
            maxY = max(maxY, p.y)
        }
        val width = maxX - minX
        val height = maxY - minY

        // --- Initial grid step ---
        val cellSize = min(width, height)
        val cellStep = cellSize / 2.0
        // A ring without extent in one direction gives its lower bounds corner
        if (cellSize == 0.0) return LatLng(minX, minY)

        val queue = mutableListOf<Cell>()

        // --- Initial grid ---
        run {
            var x = minX
            // Both loops include the max edge. For the square ring (0,0),(4,0),(4,4),(0,4),
            // cellSize is 4 and cellStep is 2, which gives cells centred at
            // (2,2),(2,6),(6,2),(6,6); only the first lies inside.
            while (x <= maxX) {
                var y = minY
                while (y <= maxY) {
                    val cell = Coordinates(x + cellStep, y + cellStep)
                    val dist = signedDistance(points, cell)
                    queue.add(Cell(cell, cellStep, dist))
                    y += cellSize
                }
                x += cellSize
            }
        }

        // --- Centroid ---
        var centroidX = 0.0
        var centroidY = 0.0
        var area = 0.0

        for (i in points.indices) {
            val p1 = points[i]
            val p2 = points[if (i == 0) points.size - 1 else i - 1]
            val cross = p1.x * p2.y - p2.x * p1.y
            centroidX += (p1.x + p2.x) * cross
            centroidY += (p1.y + p2.y) * cross
            // Tripling the summed cross products gives six times the signed area, the shoelace
            // centroid divisor; the winding direction flips the sign of the numerator and the
            // denominator alike.
            area += cross * 3
        }

        val centroid = if (area == 0.0)
            points[0]
        else Coordinates(centroidX / area, centroidY / area)

        val centroidDist = signedDistance(points, centroid)

        var best = Cell(centroid, 0.0, centroidDist)

        // --- Bounding box centre ---
        val guessPoint = Coordinates(minX + width / 2, minY + height / 2)
        val guessDist = signedDistance(points, guessPoint)
        val guess = Cell(guessPoint, 0.0, guessDist)

        if (guess.distance > best.distance) best = guess

        // --- Cell subdivision while a cell may beat the best distance by more than 1 ---
        while (queue.isNotEmpty()) {
            // Popping the last cell makes the search depth-first: a split cell's children are
            // checked before older grid cells.
            val cell = queue.removeAt(queue.lastIndex) // Takes the most recently queued cell

            if (cell.distance > best.distance) best = cell

            // Cells are split only while their best possible distance (centre distance plus the
            // half-diagonal) exceeds the best distance by more than 1. Other cells are compared
            // but not split.
            if (cell.distance + cell.height * sqrt(2.0) - best.distance <= 1.0) continue

            // In the square example the best is 2 at (2,2). That grid cell gives 2 + 2×1.414 − 2 ≈
            // 2.83 > 1, so it splits into height-1 cells scoring 1 + 1.414 − 2 ≈ 0.41, which are
            // not split further.
            val h = cell.height / 2
            val c = cell.center

            val candidates = listOf(
                Coordinates(c.x - h, c.y - h),
                Coordinates(c.x + h, c.y - h),
                Coordinates(c.x - h, c.y + h),
                Coordinates(c.x + h, c.y + h)
            )

            queue += candidates.map {
                Cell(it, h, signedDistance(points, it))
            }
        }

        // --- Return final result ---
        return LatLng(best.center.x, best.center.y)
    }

    // --- Signed distance to the ring: positive inside, negative outside ---
    fun signedDistance(points: ArrayList<Coordinates>, p: Coordinates): Double {
        var inside = false
        var minDist2 = Double.POSITIVE_INFINITY

        // j trails i and starts at the last vertex, so the closing edge is included.
        var j = points.size - 1
        for (i in points.indices) {
            val pi = points[i]
            val pj = points[j]

            // Edge intersection test
            val yi = pi.y
            val yj = pj.y
            val xi = pi.x
            val xj = pj.x

            // Ray-casting parity test: the strict > counts a vertex on the ray for only one of its
            // edges. yj − yi is nonzero here because the endpoints sit on opposite sides.
            if ((yi > p.y) != (yj > p.y)) {
                val xAtY = (xj - xi) * (p.y - yi) / (yj - yi) + xi
                if (p.x < xAtY) inside = !inside
            }

            // Distance to segment
            var x1 = pi.x
            var y1 = pi.y
            val x2 = pj.x
            val y2 = pj.y

            var dx = x2 - x1
            var dy = y2 - y1

            if (dx != 0.0 || dy != 0.0) {
                // t projects p onto the edge and is clamped to its ends. For example, p (2,2) and
                // edge (0,0)-(4,0) give t 0.5, nearest point (2,0) and dist2 4. Zero-length edges
                // measure to pi.
                val t = ((p.x - x1) * dx + (p.y - y1) * dy) / (dx * dx + dy * dy)
                if (t > 1) {
                    x1 = x2
                    y1 = y2
                } else if (t > 0) {
                    x1 += dx * t
                    y1 += dy * t
                }
            }

            dx = p.x - x1
            dy = p.y - y1
            val dist2 = dx * dx + dy * dy
            minDist2 = min(minDist2, dist2)

            j = i
        }

        return (if (inside) 1 else -1) * sqrt(minDist2)
    }
}
