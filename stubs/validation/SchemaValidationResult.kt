// Stands in for androidx.room.RoomOpenDelegate.ValidationResult (room-runtime).
package validation

/** The third argument, 2 at every call, is not read. */
class SchemaValidationResult(
    @JvmField val isValid: Boolean,
    @JvmField val expectedFoundMsg: String?,
    kind: Int
)
