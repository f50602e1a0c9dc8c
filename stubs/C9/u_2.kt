// Stand-in for ThreeTen's point-in-time class under its machine name: the app's Timestamp, whose t(zone) gives a ZonedDateTime here.
package C9

typealias u_2 = time.Timestamp

/** ThreeTen's ZonedDateTime, with its local date-time under its machine name (o). */
class ZonedDateTime(dateTime: java.time.ZonedDateTime) {
    @JvmField
    val o: LocalDateTime = LocalDateTime(dateTime.toLocalDateTime())
}

/** ThreeTen's LocalDateTime, with its date (o) and time (p) under their machine names; the time is java.time's. */
class LocalDateTime(dateTime: java.time.LocalDateTime) {
    @JvmField
    val o: LocalDate = LocalDate(dateTime.toLocalDate())

    @JvmField
    val p: java.time.LocalTime = dateTime.toLocalTime()
}

/** ThreeTen's LocalDate, with its year (o), month (p), day of month (q) and day of week (q()) under their machine names. */
class LocalDate(private val date: java.time.LocalDate) {
    @JvmField
    val o: Int = date.year

    @JvmField
    val p: Short = date.monthValue.toShort()

    @JvmField
    val q: Short = date.dayOfMonth.toShort()

    /** getDayOfWeek */
    fun q(): java.time.DayOfWeek = date.dayOfWeek
}
