package app.serial.helpers

import g9.b_2
import k9.a0_2
import k9.d_2
import k9.t0_2

/**
 * Reads the shared serializer instance.
 */
public fun String.Companion.serializer() {
    t0_2.a
}

/**
 * Creates a list serializer for the given element serializer.
 */
public fun createListSerializer(elementSerializer: b_2<*>): d_2 {
    return d_2(elementSerializer, 0)
}

/**
 * Makes the serializer nullable unless its descriptor already is.
 */
public fun b_2<*>.makeNullable(): b_2<*> {
    // Already-nullable serializers come back as they are, so wrapping never stacks.
    return if (this.descriptor.i()) this else a0_2(this)
}
