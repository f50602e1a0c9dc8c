package time

import java.time.Clock
import java.time.Instant
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * A point in time with the UTC offset that it was given in, as the feeds write it
 * ("2024-04-30T14:26+09:30"). Ordered by the instant; the day is the day at that offset.
 */
class Timestamp private constructor(private val dateTime: OffsetDateTime) : Comparable<Timestamp> {

    fun millis(): Long = dateTime.toInstant().toEpochMilli()

    fun toEpochMilliseconds(): Long = millis()

    fun toEpochDay(): Long = dateTime.toLocalDate().toEpochDay()

    override fun compareTo(other: Timestamp): Int = dateTime.toInstant().compareTo(other.dateTime.toInstant())

    override fun equals(other: Any?): Boolean = other is Timestamp && dateTime == other.dateTime

    override fun hashCode(): Int = dateTime.hashCode()

    override fun toString(): String = dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /** The day at its offset, under the machine name that app/util5 calls (C9.u_2's m). */
    fun m(): Long = toEpochDay()

    /** toEpochMilli, under the machine name that the messaging service calls (C9.u_2's k). */
    fun k(): Long = millis()

    /** The same instant in [zone], under the machine name that app/util5 calls (C9.u_2's t). */
    fun t(zone: java.time.ZoneId): C9.ZonedDateTime = C9.ZonedDateTime(dateTime.atZoneSameInstant(zone))

    companion object {
        @JvmStatic
        fun now(): Timestamp = now(Clock.systemDefaultZone())

        @JvmStatic
        fun now(clock: Clock): Timestamp = Timestamp(OffsetDateTime.ofInstant(Instant.now(clock), clock.zone))

        /** Reads an ISO-8601 date and time with an offset; throws DateTimeParseException otherwise. */
        /** now(), under the machine name that app/util5 calls (C9.u_2's n). */
        @JvmStatic
        fun n(): Timestamp = now()

        /** now(clock), under the machine name that the messaging service calls (C9.u_2's o). */
        @JvmStatic
        fun o(clock: Clock): Timestamp = now(clock)

        @JvmStatic
        fun parse(text: String): Timestamp = Timestamp(OffsetDateTime.parse(text.trim()))

    }
}
