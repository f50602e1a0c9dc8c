package app.util5

import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test
import time.Timestamp

class ForecastDayLabelTest {

    /** A forecast day as the fire-danger feed writes it: midday of that date at the device's offset. */
    private fun day(date: LocalDate): Timestamp =
        Timestamp.parse(date.atTime(12, 0).atZone(ZoneId.systemDefault()).toOffsetDateTime().toString())

    /**
     * The label of a fire-danger forecast day: today and tomorrow by name, any other day by its weekday and ordinal date
     * ("st", "nd", "rd" by the last digit, but "th" for 11 to 13).
     */
    @Test
    fun todayAndTomorrowByNameOtherDaysByWeekdayAndOrdinalDate() {
        val today = LocalDate.now(ZoneId.systemDefault())
        assertEquals("Today", formatRelativeDate(day(today)))
        assertEquals("Tomorrow", formatRelativeDate(day(today.plusDays(1))))
        assertEquals("Thursday - 21st of MARCH", formatRelativeDate(day(LocalDate.of(2030, 3, 21))))
        assertEquals("Tuesday - 12th of MARCH", formatRelativeDate(day(LocalDate.of(2030, 3, 12))))
        assertEquals("Friday - 22nd of MARCH", formatRelativeDate(day(LocalDate.of(2030, 3, 22))))
    }
}
