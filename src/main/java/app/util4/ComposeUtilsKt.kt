/*
 * Gathers top-level helpers. They cover overflow-checked long and int arithmetic with floor
 * division and non-negative modulo, argument, index and Json format guards, and XML reader
 * extensions that collect text or serialize a run of child events. Text-layout helpers turn
 * rectangles and positions into line indices and offset ranges for selection. Every function that
 * takes a changed bit word follows one shape: fold each argument into a dirty word, skip or run
 * the body, then store an object built from its own arguments into the scope returned by
 * composer.s(). Mutable top-level state lives in the maps fields, which initializeMaps fills once
 * under a lock, and in the bitmap cache on q2.p that shadowBitmap reuses.
 */
@file:JvmName("ComposeUtilsKt")

package app.util4

import T.r_2
import android.content.Context
import android.content.ContextWrapper
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.components.primaryButton
import app.theme.ExtendedColors as AppColors
import app.theme.AppTypography as AppTextStyles
import app.theme.LocalExtendedColors as LocalAppColors
import app.theme.LocalAppTextStyles
import au.gov.sa.safecom.calmero.domain.model.ValdeVelRating
import java.io.CharArrayWriter
import java.io.EOFException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.TreeMap
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import nl.adaptivity.xmlutil.EventType

/**
 * Set to true by initializeMaps once the factory and delegate have been stored. While it is false,
 * every call retries the whole setup. Once it is true, later calls return 0 without touching the
 * creator.
 */
@JvmField
var mapsInitialized: Boolean = false

/**
 * Starts at 1 and becomes 2 only when initializeMaps receives renderer code 2. The log prints 1 as
 * LEGACY, 2 as LATEST and any other value as "null".
 */
@JvmField
var rendererType: Int = 1

@JvmField
var cachedInstance: r0.f_2? = null

/**
 * initializeMaps assigns this only while it is still null, so the first delegate obtained is kept
 * even if a later setup produces another.
 */
@JvmField
var mapsDelegate: l5.k_2? = null

/** Icons.AutoMirrored.Outlined.Sort, built once by app/ixvador/ComposeIconLambda and kept. */
@JvmField
var sortIcon: app.vector.ImageVector? = null

/**
 * Returns M0.I_2.b as soon as M0.I_2.b(range) is true for either rectangle's range. The end
 * rectangle is therefore measured only after the start rectangle yields a usable range.
 */
fun computeSelectionRange(state: I.c0_2, startRect: l0.d_2, endRect: l0.d_2, granularity: Int): Long {
    val startRange = rangeForRect(state, startRect, granularity)
    val range: Long
    if (M0.I_2.b(startRange)) {
        range = M0.I_2.b
    } else {
        val endRange = rangeForRect(state, endRect, granularity)
        if (M0.I_2.b(endRange)) {
            range = M0.I_2.b
        } else {
            // The start comes from the upper 32 bits of the start rectangle's range and the end
            // from the lower 32 bits of the end rectangle's range. For a start range with upper
            // word 4 and an end range with lower word 17, a.a_2.g receives 4 and 17.
            val start = (startRange shr 32).toInt()
            val minStart = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            range = a.a_2.g(minStart, Math.max(end, end))
        }
    }
    return range
}

/**
 * Decodes text content from the XML tag
 */
fun o9.N.readElementText(): String {
    f0(null, null, EventType.START_ELEMENT)

    val content = StringBuilder()

    // Reads events until the first END_ELEMENT. Comments and processing instructions are dropped,
    // while whitespace, entity references, text and CDATA are appended through A(). Any other
    // event, such as a nested start tag, throws o9.M_2 naming that event. An element with no
    // content gives an empty string.
    while (next() != EventType.END_ELEMENT) {
        when (m0()) {
            EventType.PROCESSING_INSTRUCTION,
            EventType.COMMENT -> {
            }
            EventType.IGNORABLE_WHITESPACE,
            EventType.ENTITY_REF,
            EventType.TEXT,
            EventType.CDSECT -> content.append(A())
            else -> throw o9.M_2("Expected text content or end tag, found: " + m0())
        }
    }
    return content.toString()
}

/**
 * Throws IllegalStateException naming the runtime class of encoder whenever it is not a
 * JsonEncoder. It returns nothing, so callers cast on their own after the check.
 */
fun requireJsonEncoder(encoder: Encoder) {
    if ((encoder as? JsonEncoder) == null) {
        throw IllegalStateException("This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${encoder::class}")
    }
}

/**
 * Returns an empty string when the current event is already END_ELEMENT. Otherwise the current
 * event's text is taken first if it is a text element or ignorable whitespace. After that, each
 * following event is inspected through T() before next() is called.
 */
fun o9.y_2.readTextContent(): String {
    if (m0() != EventType.END_ELEMENT) {
        val content = StringBuilder()
        if (m0().isTextElement || m0() == EventType.IGNORABLE_WHITESPACE)
            content.append(A())

        while (true) {
            val peeked = T()
            // The loop ends without calling next() when the event from T() reports END_ELEMENT.
            if (peeked?.a() == EventType.END_ELEMENT) break
            val type = peeked?.a()

            // Comments and processing instructions are stepped over with next() and dropped, and
            // text-like events are stepped onto and appended. END_DOCUMENT ends the loop. Any
            // other type, including null when T() returns null, throws o9.M_2 with the inspected
            // value.
            when (type) {
                EventType.COMMENT,
                EventType.PROCESSING_INSTRUCTION -> {
                    next()
                }
                EventType.CDSECT,
                EventType.ENTITY_REF,
                EventType.TEXT,
                EventType.IGNORABLE_WHITESPACE -> {
                    next()
                    content.append(A())
                }
                EventType.END_DOCUMENT -> break
                else -> throw o9.M_2("Found unexpected child tag: $peeked")
            }
        }
        return content.toString()
    }
    return ""
}

/**
 * Casts to JsonDecoder and returns it, or throws IllegalStateException naming the runtime decoder
 * class. The message matches requireJsonEncoder apart from the type names.
 */
fun requireJsonDecoder(decoder: Decoder): JsonDecoder = decoder as? JsonDecoder
    ?: throw IllegalStateException("This serializer can be used only with Json format." +
        "Expected Decoder to be JsonDecoder, got ${decoder::class}")

/**
 * Floor division for a positive divisor: non-negative values divide normally, while negative ones
 * are shifted by one before truncating and then reduced by one. For -7 by 2 this gives (-6)/2 - 1
 * = -4, the floor of -3.5, where plain division gives -3. For -6 by 2 it gives (-5)/2 - 1 = -3,
 * the exact quotient.
 */
fun Long.addLongCheckedOffsetInt(other: Long): Long {
    return if (this >= 0) this / other else (this + 1) / other - 1
}

/**
 * Throws B5.l_2, built from d5.a_2.T(messagePattern, messageArg) and the code 1, only when value
 * is false. On success nothing is computed from the pattern.
 */
fun checkArgument(value: Boolean, messagePattern: String, messageArg: Any?) {
    if (!value) {
        throw B5.l_2(d5.a_2.T(messagePattern, messageArg), 1)
    }
}

/**
 * The receiver is the Int factor and left is the Long one. Minus one is handled on its own because
 * Long.MIN_VALUE * -1 wraps to Long.MIN_VALUE, and Long.MIN_VALUE / -1 also gives Long.MIN_VALUE,
 * so the division check below could not see that overflow. Every other left is simply negated.
 */
fun Int.multiplyIntLongChecked(left: Long): Long {
    val right = this
    val total = right * left
    if (right == -1) {
        if (left == Long.MIN_VALUE) {
            throw ArithmeticException("Multiplication overflows a long: $left * $right")
        }
        return -left
    }
    // Zero and one cannot overflow. Returning early for them also keeps the division check from
    // dividing by zero.
    if (right == 0 || right == 1) return total
    // check for overflow
    val totalDivRight = total / right
    // if we are an overflow, there is no way were going to divide right back out
    if (totalDivRight != left) {
        // Worked case: 3 times Long.MAX_VALUE wraps to Long.MAX_VALUE - 2, and dividing that by 3
        // does not give Long.MAX_VALUE back, so this throws.
        throw ArithmeticException("Multiplication overflows a long: $left * $right")
    }
    return total
}

/**
 * Finds the line holding offset through layout.e. Offsets equal to layout.h(line) or
 * layout.d(line, false) compare layout.i(offset) with layout.a(offset). All other offsets compare
 * layout.a at offset and at offset - 1. The result is true when the compared values differ.
 */
fun isAtLineBoundary(layout: M0.G_2, offset: Int): Boolean {
    val line = layout.e(offset)
    return if (offset != layout.h(line) && offset != layout.d(line, false)) {
        layout.a(offset) != layout.a(offset - 1)
    } else {
        layout.i(offset) != layout.a(offset)
    }
}

/**
 * Accepts exactly the Int range: 2147483648L throws ArithmeticException, while -2147483648L
 * converts to Int.MIN_VALUE.
 */
fun Long.toIntChecked(): Int {
    if (this > Int.MAX_VALUE || this < Int.MIN_VALUE) {
        throw ArithmeticException("Calculation overflows an int: $this")
    }
    return this.toInt()
}

/** Modulo that is never negative for a positive divisor. */
fun floorModInt(value: Int, divisor: Int): Int {
    // Adding the divisor after the first remainder lifts a negative remainder into range, and the
    // second remainder folds positive ones back. -3 mod 7 gives (-3 + 7) % 7 = 4, and 10 mod 7
    // gives (3 + 7) % 7 = 3.
    return (value % divisor + divisor) % divisor
}

/**
 * Takes the divisor first and the value second, the reverse of floorModInt. The arithmetic runs in
 * Long and, for a positive divisor, the result is below the divisor, so it fits an Int. Divisor 7
 * and value -10 give (-3 + 7) % 7 = 4.
 */
fun floorModLong(divisor: Int, value: Long): Int {
    val longDivisor = divisor.toLong()
    return ((value % longDivisor + longDivisor) % longDivisor).toInt()
}

/**
 * Iterates the set from values.c() and casts each key to String and each value to List. An entry
 * of another type fails with ClassCastException partway through, after earlier entries have
 * already reached action.
 */
fun forEachEntry(values: O7.l_2, action: Function2<String, List<*>, *>) {
    for (entry in values.c() as Set<Map.Entry<*, *>>) {
        action.invoke(entry.key as String, entry.value as List<*>)
    }
}

/**
 * Checks k7.a_2 first, so a holder implementing both types is cast directly with Class.cast, which
 * throws ClassCastException when it is not an instance of type. A k7.b_2 is unwrapped through a()
 * and checked again, and anything else throws IllegalStateException naming both types. Recursion
 * depth equals the number of k7.b_2 layers.
 */
fun resolveComponent(holder: Any, type: Class<*>): Any? {
    if (holder is k7.a_2) {
        return type.cast(holder)
    }
    if (holder !is k7.b_2) {
        throw IllegalStateException("Given component holder ${holder.javaClass}" +
            " does not implement ${k7.a_2::class.java} or ${k7.b_2::class.java}")
    }
    return resolveComponent(holder.a(), type)
}

/**
 * Gives the b of an i9.b_2 and returns null for any other kind. For a k9.n0_2 it recurses into a,
 * so nested k9.n0_2 layers resolve to the innermost i9.b_2.
 */
fun i9.g_2.findKClass(): KClass<*>? {
    return if (this is i9.b_2) b else if (this is k9.n0_2) a.findKClass() else null
}

/** Returns the line under [position], or -1 when the position lies outside the text by more than the slop. */
fun lineIndexAt(paragraph: M0.n_2, position: Long, config: E0.W0_2?): Int {
    // With no config the slop is 0, so the position must lie within the bounds exactly. A positive
    // slop widens each of the four bounds by that amount; with slop 8, a value up to 8 past
    // paragraph.d still matches.
    val slop = if (config != null) config.f() else 0.0f
    // The line is picked from l0.c_2.e(position) before any bound is checked. The checks only
    // decide whether that line or -1 is returned.
    val line = paragraph.c(l0.c_2.e(position))
    if (!(l0.c_2.e(position) < paragraph.d(line) - slop) && !(l0.c_2.e(position) > paragraph.b(line) + slop) &&
        !(l0.c_2.d(position) < -slop) && !(l0.c_2.d(position) > paragraph.d + slop)
    ) {
        return line
    }
    return -1
}

/**
 * Returns M0.I_2.b when state.d() or state.c() is null, or when the layout result gives no
 * paragraph. Otherwise the rectangle is passed through rect.h(coordinates.t(0L)) before
 * paragraph.f resolves it with the granularity and the fixed strategy M0.E_2.b.
 */
fun rangeForRect(state: I.c0_2, rect: l0.d_2, granularity: Int): Long {
    val layoutResult = state.d()
    val paragraph = if (layoutResult != null) layoutResult.a.b else null
    val coordinates = state.c()
    val strategy = M0.E_2.b
    return if (paragraph != null && coordinates != null) {
        paragraph.f(rect.h(coordinates.t(0L)), granularity, strategy)
    } else {
        M0.I_2.b
    }
}

/**
 * Keeps one wrapper in refHolder.p and reuses it while its o equals the given database. A
 * different database, or an empty slot, builds a new j2.c_2 that replaces the cached one, so only
 * the latest database's wrapper is kept.
 */
fun getWrappedDatabase(refHolder: h4.o_2, sqLiteDatabase: SQLiteDatabase): j2.c_2 {
    var database = refHolder.p as j2.c_2?
    if (database == null || database.o != sqLiteDatabase) {
        database = j2.c_2(sqLiteDatabase)
        refHolder.p = database
    }
    return database
}

@Synchronized
fun initializeMaps(context: Context): Int {
    X4.B_2.k(context, "Context is null")
    Log.d("c", "preferredRenderer: " + "null")
    if (!mapsInitialized) {
        val creator: q5.d_2 = try {
            b7.l_2.i0(context)
        } catch (e: U4.g_2) {
            return e.o
        }
        try {
            val factory = creator.J()
            X4.B_2.j(factory)
            // The factory is written into q2.p.r on every pass that reaches this point, while the
            // delegate below is stored only while mapsDelegate is still empty.
            q2.p.r = factory
            val delegate = creator.L()
            if (mapsDelegate == null) {
                X4.B_2.k(delegate, "delegate must not be null")
                mapsDelegate = delegate
            }
        } catch (e: RemoteException) {
            throw B5.l_2(e, 13)
        }
        // The flag is set before the renderer query. A RemoteException in the steps below is
        // therefore only logged and never makes a later call repeat the setup.
        mapsInitialized = true
        try {
            // Call code 9 sends the object from creator.E(), and the reply's first int is read as
            // the renderer code. The reply is recycled right after that read.
            val reply = creator.e(creator.E(), 9)
            val rendererCode = reply.readInt()
            reply.recycle()
            // Only code 2 changes rendererType. Any other code leaves the current value, which is
            // 1 unless an earlier call changed it.
            if (rendererCode == 2) {
                rendererType = 2
            }
            val wrappedContext = e5.b_2(context)
            // Call code 10 carries the wrapped context, written through l5.h_2.d, followed by an
            // int 0. Its reply is not read.
            val data = creator.E()
            l5.h_2.d(data, wrappedContext)
            data.writeInt(0)
            creator.I(data, 10)
        } catch (e: RemoteException) {
            Log.e("c", "Failed to retrieve renderer type or log initialization.", e)
        }
        val renderer = rendererType
        // Reads rendererType once, so the logged label reflects a single value: 1 prints LEGACY, 2
        // prints LATEST and anything else prints "null".
        Log.d("c", "loadedRenderer: " + if (renderer != 1) (if (renderer != 2) "null" else "LATEST") else "LEGACY")
    }
    return 0
}

/**
 * Compares the Character.getType category of the code point against seven fixed category codes. A
 * code point in any other category gives false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Character.isWhitespace leaves out the no-break space, so code point 160 is added explicitly.
 * Every other result comes from isWhitespace alone.
 */
fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    return Character.isWhitespace(codePoint) || codePoint == 160
}

/** Whitespace that is neither a line break nor a line/paragraph separator. */
fun isInlineWhitespace(codePoint: Int): Boolean {
    // Starts from isWhitespaceOrNbsp, so the no-break space counts as inline whitespace. It then
    // excludes two getType categories and code point 10. A tab or a plain space returns true, and
    // a newline returns false.
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

/**
 * Each branch pairs every composer.U call it makes with a composer.q(false) before leaving, and
 * the composer.U at entry pairs with the composer.q(false) before the return. The else branch
 * pairs its own call before throwing NoWhenBranchMatchedException. NO_RATING returns m0.q_2.d
 * without reading LocalAppColors, while each of the four other ratings reads the theme colors and
 * returns its own rating field.
 */
fun ValdeVelRating.toColor(composer: r_2): Long {
    composer.U(-1268028472)
    val color: Long
    when (this) {
        ValdeVelRating.NO_RATING -> {
            composer.U(753947195)
            composer.q(false)
            color = m0.q_2.d
        }
        ValdeVelRating.MODERATE -> {
            composer.U(753945444)
            composer.U(-776540966)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            color = colors.ratingModerate
            composer.q(false)
        }
        ValdeVelRating.HIGH -> {
            composer.U(753943520)
            composer.U(-776540966)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            color = colors.ratingHigh
            composer.q(false)
        }
        ValdeVelRating.EXTREME -> {
            composer.U(753941635)
            composer.U(-776540966)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            color = colors.ratingExtreme
            composer.q(false)
        }
        ValdeVelRating.CATASTROPHIC -> {
            composer.U(753939496)
            composer.U(-776540966)
            val colors = composer.k(LocalAppColors) as AppColors
            composer.q(false)
            color = colors.ratingCatastrophic
            composer.q(false)
        }
        else -> {
            composer.U(753937649)
            composer.q(false)
            throw NoWhenBranchMatchedException()
        }
    }
    composer.q(false)
    return color
}

/**
 * Numbers the ratings 1 to 5 in branch order, with NO_RATING lowest. Because this is an exhaustive
 * when expression with no else, adding a ValdeVelRating constant stops compilation until a branch
 * is added.
 */
fun ValdeVelRating.toLevel(): Int {
    return when (this) {
        ValdeVelRating.NO_RATING -> 1
        ValdeVelRating.MODERATE -> 2
        ValdeVelRating.HIGH -> 3
        ValdeVelRating.EXTREME -> 4
        ValdeVelRating.CATASTROPHIC -> 5
    }
}

/**
 * Maps each rating to its own fixed int constant. As with toLevel, the exhaustive when without
 * else forces a branch for every new rating.
 */
fun ValdeVelRating.toLabelRes(): Int {
    return when (this) {
        ValdeVelRating.NO_RATING -> 2131689702
        ValdeVelRating.MODERATE -> 2131689699
        ValdeVelRating.HIGH -> 2131689695
        ValdeVelRating.EXTREME -> 2131689692
        ValdeVelRating.CATASTROPHIC -> 2131689687
    }
}

/**
 * Runs the builder against a fresh R1.N, then copies its fields into the builder held in
 * options.a: a from b, b from c, c from d, and e from e. d is always set to false, whatever the
 * lambda did. The result of that builder's a() is returned.
 */
fun buildNavOptions(builder: Function1<R1.N, *>): R1.M_2 {
    val options = R1.N()
    builder.invoke(options)
    val flag = options.b
    val navBuilder = options.a
    navBuilder.a = flag
    navBuilder.b = options.c
    val destination = options.d
    val inclusive = options.e
    navBuilder.c = destination
    navBuilder.d = false
    navBuilder.e = inclusive
    return navBuilder.a()
}

fun W7.a_2.readFully(destination: ByteBuffer, length: Int) {
    val memory = a
    val readPosition = b
    // Throws EOFException before touching the destination when c minus the read position b is
    // below length. For example, b 10, c 14 and length 6 throw.
    if (c - readPosition < length) {
        throw EOFException("Not enough bytes to read a buffer content of size $length.")
    }
    // Narrowing the destination's limit to position + length makes copyTo copy exactly length
    // bytes, and the finally block restores the old limit even when the copy throws. Buffer.limit
    // rejects a limit above capacity, so the destination needs room for length bytes past its
    // position.
    val limit = destination.limit()
    try {
        (destination as Buffer).limit(destination.position() + length)
        memory.copyTo(destination, readPosition)
    } finally {
        (destination as Buffer).limit(limit)
    }
    c(length)
}

fun requireNonNullArg(value: Any?, name: String) {
    if (value == null) {
        throw NullPointerException(name + " must not be null")
    }
}

fun safeAdd(first: Long, second: Long): Long {
    val sum = first + second
    // An overflow is possible only when both operands share a sign and the sum's sign differs from
    // first's, and the two xor tests check exactly that. Long.MAX_VALUE + 1 wraps to
    // Long.MIN_VALUE: first xor sum is negative while first xor second is not, so this throws.
    if ((first xor sum) < 0L && (first xor second) >= 0L) {
        throw ArithmeticException("Addition overflows a long: $first + $second")
    }
    return sum
}

fun safeMultiply(first: Long, second: Long): Long {
    // A factor of one returns the other operand, and a zero in either place reaches the final
    // return 0 without multiplying.
    if (second == 1L) {
        return first
    }
    if (first == 1L) {
        return second
    }
    if (first != 0L && second != 0L) {
        val product = first * second
        // The division test catches ordinary wrap-around. The explicit Long.MIN_VALUE * -1 case is
        // still needed because that product wraps to Long.MIN_VALUE and dividing it by -1 wraps
        // back to Long.MIN_VALUE, which would pass the test.
        if (product / second != first || first == Long.MIN_VALUE && second == -1L ||
            second == Long.MIN_VALUE && first == -1L
        ) {
            throw ArithmeticException("Multiplication overflows a long: $first * $second")
        }
        return product
    }
    return 0L
}

fun safeDecrement(value: Int): Int {
    val result = value - 1
    // Only Int.MIN_VALUE can overflow. Its result wraps to Int.MAX_VALUE, so value xor result is
    // negative, and value xor 1 is negative as well. For any other negative value the result keeps
    // its sign and the first test fails.
    if ((value xor result) < 0 && (value xor 1) < 0) {
        throw ArithmeticException(T.d_2.k("Subtraction overflows an int: ", value, " - 1"))
    }
    return result
}

fun safeSubtract(first: Long, second: Long): Long {
    val difference = first - second
    // Subtraction overflows only when the operands differ in sign and the result's sign differs
    // from first's. Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws, while 5 - (-3) passes.
    if ((first xor difference) < 0L && (first xor second) < 0L) {
        throw ArithmeticException("Subtraction overflows a long: $first - $second")
    }
    return difference
}

fun textField(
    value: String,
    onValueChange: Function1<String, Unit>,
    modifier: f0.o_2?,
    textStyle: M0.J_2?,
    labelContent: Function2<*, *, *>?,
    trailingContent: Function2<*, *, *>?,
    isError: Boolean,
    visualTransformation: K5.i_2?,
    keyboardOptions: I.b0_2?,
    keyboardActions: I.a0_2?,
    singleLine: Boolean,
    interactionSource: A.m_2?,
    shape: m0.I_2?,
    composer: r_2,
    changed: Int,
    changed1: Int
) {
    composer.W(1793163351)
    // Each argument owns a three-bit slot in the dirty word: value in 0xe, onValueChange in 0x70,
    // modifier in 0x380, and so on in steps of three bits. A slot the caller already filled in
    // changed is kept. An empty slot gets the higher code when the composer call returns true and
    // the lower code otherwise, e.g. 4 or 2 for value and 32 or 16 for onValueChange.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onValueChange)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // The textStyle slot is set to 0x400 without asking the composer. Both branches below
        // clear that slot again from dirtyDefaults.
        dirty = dirty or 0x400
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.h(labelContent)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(trailingContent)) 131072 else 65536)
    }
    // Visual transformation and keyboard actions get fixed codes, 0xc00000 and 0x30000000, instead
    // of comparisons. In changed1 the interaction source slot is likewise fixed at 0x30.
    val dirty2 = (if ((changed and 0x380000) == 0) dirty or (if (composer.g(isError)) 1048576 else 524288) else dirty) or 0xc00000
    val dirty3 = (if ((changed and 0xe000000) == 0) dirty2 or (if (composer.f(keyboardOptions)) 67108864 else 33554432) else dirty2) or 0x30000000
    val dirtyA = (if ((changed1 and 0xe) == 0) (if (composer.g(singleLine)) 4 else 2) or changed1 else changed1) or 0x30
    val dirtyB = if ((changed1 and 0x380) == 0) dirtyA or (if (composer.f(shape)) 256 else 128) else dirtyA
    // The body is skipped only when the masked bits of both dirty words match fixed patterns and
    // composer.z() is true. In that case the arguments pass unchanged into the object stored on
    // the scope.
    val resolvedTextStyle: M0.J_2?
    val resolvedTransformation: K5.i_2?
    val resolvedActions: I.a0_2?
    val resolvedSource: A.m_2?
    if ((0x5b6db6db and dirty3) == 306783378 && (dirtyB and 0x2db) == 146 && composer.z()) {
        composer.N()
        resolvedTextStyle = textStyle
        resolvedTransformation = visualTransformation
        resolvedActions = keyboardActions
        resolvedSource = interactionSource
    } else {
        composer.P()
        val dirtyDefaults: Int
        // When bit 0 of changed is set and composer.y() is false, every argument is used as
        // passed. Otherwise text style, visual transformation and keyboard actions are replaced by
        // defaults even if the caller supplied them, and the interaction source comes from the
        // composer's stored value.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            resolvedTextStyle = textStyle
            resolvedTransformation = visualTransformation
            resolvedActions = keyboardActions
            resolvedSource = interactionSource
            dirtyDefaults = dirty3 and 0x1c00.inv()
        } else {
            resolvedTextStyle = composer.k(R.U2_2.a) as M0.J_2
            resolvedTransformation = S0.H_2.o
            resolvedActions = I.a0_2.g
            dirtyDefaults = dirty3 and 0x1c00.inv()
            composer.U(-1307750116)
            val cached = composer.I()
            // When composer.I() returns the T.n_2.a marker, a new source is created with
            // com.google.protobuf.T_2.g(composer). Any other returned value is reused as is.
            resolvedSource = (if (cached === T.n_2.a) com.google.protobuf.T_2.g(composer) else cached) as A.m_2
            composer.q(false)
        }
        composer.r()
        // B9.e_2.H receives the interaction source's slot bits, moved down from 0x70 into the
        // first slot position.
        val focusedState = B9.e_2.H(resolvedSource, composer, (dirtyB shr 3) and 0xe)
        val cursorBrush = m0.K_2((composer.k(R.Q_2.a) as R.O).a)
        // A new e3.i_2 is built on every run of this branch. It captures modifier, shape, error
        // flag, trailing content, value, label and focus state.
        val decoration = b0.b_2.c(
            -1397594540, composer,
            e3.i_2(modifier, shape, isError, trailingContent, value, labelContent, focusedState)
        )
        val shifted = dirtyDefaults shr 6
        // The value, onValueChange and modifier slots pass straight through under mask 0x3fe,
        // while the other slots are shifted into the positions I.k_2.b reads. Several arguments in
        // between are fixed as false, 0 or null.
        I.k_2.b(
            value, onValueChange, modifier, false, false, resolvedTextStyle, keyboardOptions, resolvedActions,
            singleLine, 0, 0, resolvedTransformation, null, resolvedSource, cursorBrush, decoration, composer,
            (dirtyDefaults and 0x3fe) or (shifted and 0x380000) or (shifted and 0x1c00000) or ((dirtyB shl 24) and 0xe000000),
            ((dirtyDefaults shr 18) and 0x70) or 0x30000 or ((dirtyB shl 6) and 0x1c00)
        )
    }
    // The stored e3.h_2 captures the resolved text style, transformation, actions and source
    // rather than the caller's originals, together with both changed words.
    val scope = composer.s()
    if (scope != null) {
        scope.d = e3.h_2(
            value, onValueChange, modifier, resolvedTextStyle, labelContent, trailingContent, isError,
            resolvedTransformation, keyboardOptions, resolvedActions, singleLine, resolvedSource, shape, changed, changed1
        )
    }
}

fun o9.N.readChildrenFragment(): v9.d_2 {
    val output = CharArrayWriter()
    if (!s0()) {
        if (!hasNext()) {
            return v9.d_2("")
        }
        next()
    }
    val startLocation = R()
    try {
        val missingNamespaces = TreeMap<String, String>()
        val initialDepth = b() - (if (m0() == EventType.START_ELEMENT) 1 else 0)
        var type: EventType? = m0()
        while (type != EventType.END_DOCUMENT && type != EventType.END_ELEMENT && b() >= initialDepth) {
            when (type) {
                EventType.START_ELEMENT -> p9.f_2(output, false, o9.A_2.None).use { writer ->
                    writer.F("")
                    val prefixNamespace = writer.r(e())
                    writeCurrentEvent(writer)
                    if (prefixNamespace != j()) {
                        v0.c_2.k(missingNamespaces, this, writer)
                    }
                    v0.c_2.J(missingNamespaces, this, writer)
                }
                EventType.IGNORABLE_WHITESPACE -> if (A().length > 0) {
                    output.append(q2.p.F0(A()))
                }
                EventType.TEXT,
                EventType.CDSECT -> output.append(q2.p.F0(A()))
                else -> {
                }
            }
            type = if (hasNext()) next() else break
        }
        if (missingNamespaces[""] == "") {
            missingNamespaces.remove("")
        }
        return v9.d_2(o9.w_2(missingNamespaces), output.toCharArray())
    } catch (e: o9.M_2) {
        throw o9.M_2(T.d_2.m("Failure to parse children into string at ", startLocation), e)
    } catch (e: RuntimeException) {
        throw o9.M_2(T.d_2.m("Failure to parse children into string at ", startLocation), e)
    }
}

fun popup(
    onDismissRequest: Function0<*>?,
    properties: c1.p?,
    content: b0.a_2?,
    composer: r_2,
    changed: Int,
    defaults: Int
) {
    composer.W(-2032877254)
    var dirty = if ((changed and 6) == 0) (if (composer.h(onDismissRequest)) 4 else 2) or changed else changed
    // Bit 2 of defaults marks properties as omitted. Its slot is then forced to 0x30, and unless
    // the body is skipped the value is replaced by c1.p(7, false).
    val propertiesDefault = defaults and 2
    var resolvedProperties = properties
    if (propertiesDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(properties)) 32 else 16)
    }
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    // Skipping needs the three slots to match 146 under mask 0x93 and composer.z() to be true.
    if ((dirty2 and 0x93) == 146 && composer.z()) {
        composer.N()
    } else {
        if (propertiesDefault != 0) {
            resolvedProperties = c1.p(7, false)
        }
        val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.k(E0.s0_2.f) as Y0.b_2
        val layoutDirection = composer.k(E0.s0_2.l) as Y0.k_2
        val parentComposition = T.f_2.B(composer)
        val currentContent = T.f_2.C(content, composer)
        // The popup id comes from d5.a_2.c0 and is cast to UUID, so any other returned type fails
        // with ClassCastException.
        val popupId = d5.a_2.c0(arrayOf<Any>(), null, null, c1.d_2.p, composer, 3072, 6) as UUID
        val viewChanged = composer.f(view) or composer.f(density)
        var layoutSlot = composer.I()
        val empty = T.n_2.a
        // A new c1.r_2 is built only when the view or density changed, or when no layout is stored
        // yet. A new dismiss callback, new properties or a new layout direction keep the existing
        // layout and reach it through the update lambda below.
        if (viewChanged || layoutSlot === empty) {
            val newLayout = c1.r_2(onDismissRequest, resolvedProperties, view, layoutDirection, density, popupId)
            layoutSlot = newLayout
            val popupContent = c1.c_2(currentContent, 1)
            val composable = b0.a_2(488261145, popupContent, true)
            val popupView = newLayout.u
            // The parent composition context is set and the content assigned before the check. If
            // popupView.r is still null and the view is not attached to a window,
            // IllegalStateException is thrown before popupView.d() runs.
            popupView.setParentCompositionContext(parentComposition)
            popupView.x.value = composable
            popupView.z = true
            if (popupView.r == null && !popupView.isAttachedToWindow) {
                throw IllegalStateException("createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference.")
            }
            popupView.d()
            composer.e0(layoutSlot)
        }
        val popupLayout = layoutSlot as c1.r_2
        val layoutChanged = composer.h(popupLayout)
        var disposeSlot = composer.I()
        // The dispose lambda c1.a_2 is rebuilt whenever the layout object changes, and it is
        // passed to T.O.b together with that layout.
        if (layoutChanged || disposeSlot === empty) {
            disposeSlot = c1.a_2(popupLayout, 0)
            composer.e0(disposeSlot)
        }
        T.O.b(popupLayout, disposeSlot as Function1<*, *>, composer)
        // The update lambda is rebuilt when the layout, onDismissRequest (slot code 4), properties
        // (slot code 32) or layout direction changed, and it is then passed to T.O.f.
        val updateChanged = composer.h(popupLayout) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
            composer.f(layoutDirection)
        var updateSlot = composer.I()
        if (updateChanged || updateSlot === empty) {
            updateSlot = I.I_2(popupLayout, onDismissRequest, resolvedProperties, layoutDirection, 1)
            composer.e0(updateSlot)
        }
        T.O.f(updateSlot as Function0<*>, composer)
    }
    val scope = composer.s()
    if (scope != null) {
        // After a non-skipped run, resolvedProperties already holds the default c1.p(7, false) for
        // an omitted properties argument, so the stored D.G_2 receives that default.
        scope.d = D.G_2(onDismissRequest, resolvedProperties, content, changed, defaults)
    }
}

/** Advances past comments, processing instructions, whitespace and similar events. */
fun o9.N.skipIgnorable() {
    while (true) {
        // When s0() is false the current event is not inspected and the reader just advances.
        // Ordinals 0, 3, 6, 7, 9 and 11 count as ignorable, and ordinal 4 counts only when
        // q2.p.Y(A()) returns true. Any other ordinal returns with that event still current. The
        // loop also stops when hasNext() is false.
        if (s0()) {
            val ordinal = m0().ordinal
            var ignorable = true
            when (ordinal) {
                11, 3, 9 -> {
                }
                4 -> ignorable = q2.p.Y(A())
                0, 7, 6 -> {
                }
                else -> ignorable = false
            }
            if (!ignorable) {
                return
            }
        }
        if (!hasNext()) {
            return
        }
        next()
    }
}

/** Packs two floats into one long, the first in the high 32 bits. */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask is needed because toLong sign-extends. -1.0f has a negative raw Int, and without
    // the mask its conversion would set all upper 32 bits and overwrite first's bits in the OR.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Works on a duplicate, so this buffer's position and limit stay untouched while the slice shares
 * its content. The position is set before the limit: offset must not exceed the current limit, and
 * offset + length must not exceed capacity, or Buffer throws IllegalArgumentException. With offset
 * 4 and length 8, the slice covers bytes 4 to 11 at indices 0 to 7.
 */
fun ByteBuffer.sliceBuffer(offset: Int, length: Int): ByteBuffer {
    val duplicate = duplicate()
    (duplicate as Buffer).position(offset)
    (duplicate as Buffer).limit(offset + length)
    return duplicate.slice()
}

fun mapView(
    modifier: f0.o_2?,
    mergeDescendants: Boolean,
    cameraState: d7.h_2?,
    contentDescription: String?,
    optionsFactory: Function0<*>?,
    properties: d7.W_2?,
    uiSettings: d7.c0_2?,
    indoorListener: d7.p?,
    onMapClick: Function1<*, *>?,
    onMapLongClick: Function1<*, *>?,
    onMapLoaded: Function0<*>?,
    onMyLocationButtonClick: Function0<*>?,
    onMyLocationClick: Function1<*, *>?,
    onPoiClick: Function1<*, *>?,
    contentPadding: B.p0_2?,
    colorScheme: d7.o_2?,
    content: Function2<*, *, *>?,
    composer: r_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.W(392639401)
    // Bits of defaults mark omitted arguments: 1 for modifier, 0x20 for properties, 0x400 for
    // onMapLongClick and 0x8000 for contentPadding. An omitted argument's slot is forced to a
    // fixed code instead of being compared.
    val modifierDefault = defaults and 1
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(mergeDescendants)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(cameraState)) 256 else 128)
    }
    // Several slots get fixed codes here and below, namely 0x6c00, 0x80000, 0x36000000, 0x6db0 and
    // 0x180000, without any composer comparison.
    var dirty2 = dirty or 0x6c00
    val propertiesDefault = defaults and 0x20
    var resolvedProperties = properties
    if (propertiesDefault != 0) {
        dirty2 = 0x36c00 or dirty
    } else if ((changed and 0x70000) == 0) {
        dirty2 = dirty2 or (if (composer.f(properties)) 131072 else 65536)
    }
    val dirty3 = dirty2 or 0x80000
    val dirty4 = (if ((changed and 0x1c00000) == 0) dirty3 or (if (composer.f(uiSettings)) 8388608 else 4194304) else dirty3) or 0x36000000
    val longClickDefault = defaults and 0x400
    val dirtyB = if (longClickDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer.h(onMapLongClick)) 4 else 2)
    } else {
        changed1
    }
    var dirtyB2 = dirtyB or 0x6db0
    val paddingDefault = defaults and 0x8000
    var resolvedPadding = contentPadding
    if (paddingDefault != 0) {
        dirtyB2 = dirtyB or 0x36db0
    } else if ((changed1 and 0x70000) == 0) {
        dirtyB2 = dirtyB2 or (if (composer.f(contentPadding)) 131072 else 65536)
    }
    val dirtyB3 = 0x180000 or dirtyB2
    val dirtyB4 = if ((changed1 and 0x1c00000) == 0) dirtyB3 or (if (composer.h(content)) 8388608 else 4194304) else dirtyB3
    // These hold either the arguments as passed, on the skip path and the keep path, or the
    // defaults chosen below. The skip path needs both masked dirty words to match fixed patterns
    // and composer.z() to be true.
    val resolvedModifier: f0.o_2?
    val resolvedDescription: String?
    val resolvedFactory: Function0<*>?
    val resolvedIndoor: d7.p?
    val resolvedClick: Function1<*, *>?
    val resolvedLongClick: Function1<*, *>?
    val resolvedButtonClick: Function0<*>?
    val resolvedLocationClick: Function1<*, *>?
    val resolvedPoiClick: Function1<*, *>?
    val resolvedScheme: d7.o_2?
    val resolvedLoaded: Function0<*>?
    if ((dirty4 and 0x5b6db6db) == 306783378 && (0x16db6db and dirtyB4) == 4793490 && composer.z()) {
        composer.N()
        resolvedModifier = modifier
        resolvedDescription = contentDescription
        resolvedFactory = optionsFactory
        resolvedIndoor = indoorListener
        resolvedClick = onMapClick
        resolvedLongClick = onMapLongClick
        resolvedButtonClick = onMyLocationButtonClick
        resolvedLocationClick = onMyLocationClick
        resolvedPoiClick = onPoiClick
        resolvedScheme = colorScheme
        resolvedLoaded = onMapLoaded
    } else {
        composer.P()
        // With bit 0 of changed set and composer.y() false, the arguments are kept. Otherwise only
        // an omitted modifier, properties, long-click callback or padding gets its default. The
        // content description, the remaining callbacks and the color scheme become null, and the
        // options factory and indoor listener get fixed defaults, whether or not the caller passed
        // them.
        val schemeDefault: d7.o_2?
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            resolvedModifier = modifier
            resolvedDescription = contentDescription
            resolvedClick = onMapClick
            resolvedLongClick = onMapLongClick
            resolvedLoaded = onMapLoaded
            resolvedButtonClick = onMyLocationButtonClick
            resolvedPoiClick = onPoiClick
            schemeDefault = colorScheme
            resolvedFactory = optionsFactory
            resolvedIndoor = indoorListener
            resolvedLocationClick = onMyLocationClick
        } else {
            resolvedModifier = if (modifierDefault != 0) f0.l_2.o else modifier
            val defaultFactory = C3.d_2(18)
            if (propertiesDefault != 0) {
                resolvedProperties = d7.X_2.a
            }
            resolvedIndoor = d7.p.a
            resolvedLongClick = if (longClickDefault != 0) null else onMapLongClick
            resolvedPadding = if (paddingDefault != 0) d7.f0_2.a else resolvedPadding
            resolvedLoaded = null
            resolvedButtonClick = null
            resolvedLocationClick = null
            resolvedPoiClick = null
            resolvedClick = null
            schemeDefault = null
            resolvedFactory = defaultFactory
            resolvedDescription = null
        }
        composer.r()
        composer.V(765296401)
        // When the value read from E0.E0_2.a is true, only B.p.a is emitted with the resolved
        // modifier. The scope then receives a d7.r_2 whose last argument is 0 instead of 1, and
        // the function returns before any map state is created.
        if (composer.k(E0.E0_2.a) as Boolean) {
            B.p.a(resolvedModifier, composer, dirty4 and 0xe)
            composer.q(false)
            val scope = composer.s()
            if (scope != null) {
                scope.d = d7.r_2(
                    resolvedModifier, mergeDescendants, cameraState, resolvedDescription, resolvedFactory,
                    resolvedProperties, uiSettings, resolvedIndoor, resolvedClick, resolvedLongClick, resolvedLoaded,
                    resolvedButtonClick, resolvedLocationClick, resolvedPoiClick, resolvedPadding, schemeDefault,
                    content, changed, changed1, defaults, 0
                )
            }
            return
        }
        composer.q(false)
        composer.V(765305721)
        // The listener holder is created once and kept in the composer slot. Its seven fields are
        // rewritten on every run of this path, so callbacks update without replacing the holder.
        var listenersSlot = composer.I()
        val empty = T.n_2.a
        if (listenersSlot === empty) {
            listenersSlot = d7.A_2()
            composer.e0(listenersSlot)
        }
        val listeners = listenersSlot as d7.A_2
        composer.q(false)
        listeners.a.value = resolvedIndoor
        listeners.b.value = resolvedClick
        listeners.c.value = resolvedLongClick
        listeners.d.value = resolvedLoaded
        listeners.e.value = resolvedButtonClick
        listeners.f.value = resolvedLocationClick
        listeners.g.value = resolvedPoiClick
        composer.V(765318710)
        resolvedScheme = schemeDefault
        // The node is built once from the first values, and all its fields are overwritten on each
        // later run. Field e is always set to null, and h receives the scheme's o or null.
        var nodeSlot = composer.I()
        if (nodeSlot === empty) {
            nodeSlot = d7.g0_2(
                mergeDescendants, resolvedDescription, cameraState, resolvedPadding, resolvedProperties, uiSettings,
                if (resolvedScheme != null) resolvedScheme.o else null
            )
            composer.e0(nodeSlot)
        }
        val node = nodeSlot as d7.g0_2
        composer.q(false)
        node.a.value = mergeDescendants
        node.b.value = resolvedDescription
        node.c.value = cameraState
        node.d.value = resolvedPadding
        node.e.value = null
        node.f.value = resolvedProperties
        node.g.value = uiSettings
        val schemeValue: Int? = if (resolvedScheme != null) resolvedScheme.o else null
        node.h.value = schemeValue
        val parentComposition = T.f_2.B(composer)
        val currentContent = T.f_2.C(content, composer)
        composer.V(765344224)
        // mapState is created from T.f_2.z(null, T.h0_2.e) on the first run, and the same object
        // is read back afterwards.
        var stateSlot = composer.I()
        if (stateSlot === empty) {
            stateSlot = T.f_2.z(null, T.h0_2.e)
            composer.e0(stateSlot)
        }
        val mapState = stateSlot as T.g0_2
        composer.q(false)
        composer.V(773894976)
        composer.V(-492369756)
        // The coroutine scope is created once with an empty context and kept in a T.B_2 holder.
        // Later runs read that same scope from its o.
        var scopeSlot = composer.I()
        if (scopeSlot === empty) {
            val coroutineScope = T.O.g(EmptyCoroutineContext, composer)
            val scopeHolder = T.B_2(coroutineScope)
            composer.e0(scopeHolder)
            scopeSlot = scopeHolder
        }
        composer.q(false)
        val coroutineScope = (scopeSlot as T.B_2).o
        composer.q(false)
        composer.V(765350870)
        // The view factory lambda wraps resolvedFactory. It is rebuilt when the optionsFactory
        // slot of dirty4 reads 16384 or when nothing is stored yet.
        val factoryChanged = (0xe000 and dirty4) == 16384
        var factorySlot = composer.I()
        if (factoryChanged || factorySlot === empty) {
            factorySlot = A3.j_2(2, resolvedFactory)
            composer.e0(factorySlot)
        }
        val viewFactory = factorySlot as Function1<*, *>
        composer.q(false)
        // The interop call receives the factory, the modifier and a d7.s_2 built from the scope,
        // node, parent composition, listeners, map state and current content. Only the modifier's
        // slot bits pass on, shifted from 0xe into 0x70.
        androidx.compose.ui.viewinterop.a_2.a(
            viewFactory, resolvedModifier, b3.d_2(3), b3.d_2(4),
            d7.s_2(coroutineScope, node, parentComposition, listeners, mapState, currentContent), composer,
            ((dirty4 shl 3) and 0x70) or 0xd80, 0
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d7.r_2(
            resolvedModifier, mergeDescendants, cameraState, resolvedDescription, resolvedFactory, resolvedProperties,
            uiSettings, resolvedIndoor, resolvedClick, resolvedLongClick, resolvedLoaded, resolvedButtonClick,
            resolvedLocationClick, resolvedPoiClick, resolvedPadding, resolvedScheme, content, changed, changed1,
            defaults, 1
        )
    }
}

fun handlePopup(positionProvider: M.k_2?, alignment: f0.c_2?, content: b0.a_2?, composer: r_2, changed: Int) {
    composer.W(476043083)
    // When the caller left the provider's slot empty, bit 8 of changed selects composer.h rather
    // than composer.f for the comparison that sets code 4 or 2.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.z()) {
        composer.N()
    } else {
        // The M.j_2 position provider is rebuilt when alignment's slot reads 32, when the
        // provider's slot reads 4, or when bit 8 is set and composer.f(positionProvider) is true.
        // Otherwise the stored one is reused.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.f(positionProvider)) 1 else 0)
        var providerSlot = composer.I()
        if (invalid != 0 || providerSlot === T.n_2.a) {
            providerSlot = M.j_2(alignment, positionProvider)
            composer.e0(providerSlot)
        }
        // c1.j_2.a receives no second argument and fixed properties c1.w_2(false, true, true, 1,
        // true, false). Content's slot moves from 0x180 up by three bits.
        c1.j_2.a(
            providerSlot as M.j_2, null, c1.w_2(false, true, true, 1, true, false), content, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B0.a0_2(positionProvider, alignment, content, changed, 5)
    }
}

/**
 * Dispatches on the current event type from m0() and lets that type's writeEvent copy the event
 * from this reader into writer.
 */
fun o9.N.writeCurrentEvent(writer: q9.g_2) {
    m0().writeEvent(writer, this)
}

fun lazyLayout(
    itemProvider: KProperty0<*>?,
    modifier: f0.o_2?,
    state: D.T_2?,
    measurePolicy: Function2<*, *, *>?,
    composer: r_2,
    changed: Int
) {
    composer.W(2002163445)
    var dirty = if ((changed and 6) == 0) (if (composer.h(itemProvider)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(state)) 256 else 128)
    }
    // The measure policy's slot is computed only inside the skip test, and the test passes when
    // the masked bits equal 1170 and composer.z() is true.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(measurePolicy)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
        composer.z()
    ) {
        composer.N()
    } else {
        // The item provider passes through T.f_2.C before the content lambda captures it along
        // with state, modifier and measure policy.
        val currentProvider = T.f_2.C(itemProvider, composer)
        q5.c_2.g(
            b0.b_2.c(
                -1488997347, composer,
                androidx.compose.foundation.lazy.layout.b_2(state, modifier, measurePolicy, currentProvider)
            ),
            composer, 6
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = D.K_2(itemProvider, modifier, state, measurePolicy, changed, 0)
    }
}

fun labelButton(
    modifier: f0.o_2?,
    onClick: Function0<*>?,
    enabled: Boolean,
    colors: R.f0_2?,
    interactionSource: A.m_2?,
    label: String?,
    composer: r_2,
    changed: Int
) {
    var isEnabled = enabled
    composer.W(-1360511054)
    // The modifier slot is fixed at 6 without comparison.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 32 else 16)
    }
    // Enabled gets 0x180 and interaction source 0x6000 unconditionally. Colors gets 0x400 and
    // label 0x10000 only when the caller left their slots empty. None of the four is compared
    // through the composer.
    var dirty2 = dirty or 0x180
    if ((changed and 0x1c00) == 0) {
        dirty2 = dirty or 0x580
    }
    var dirty3 = dirty2 or 0x6000
    if ((0x70000 and changed) == 0) {
        dirty3 = 0x16000 or dirty2
    }
    val resolvedModifier: f0.o_2?
    val resolvedColors: R.f0_2?
    val resolvedSource: A.m_2?
    val resolvedLabel: String?
    if ((0x5b6db and dirty3) == 74898 && composer.z()) {
        composer.N()
        resolvedModifier = modifier
        resolvedColors = colors
        resolvedSource = interactionSource
        resolvedLabel = label
    } else {
        composer.P()
        val empty = T.n_2.a
        val dirtyDefaults: Int
        // The keep path uses the arguments as passed. On the default path, modifier, colors,
        // interaction source and label are replaced and enabled is forced true, whatever the
        // caller passed.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            resolvedColors = colors
            resolvedSource = interactionSource
            resolvedLabel = label
            dirtyDefaults = dirty3 and 0x71c00.inv()
            resolvedModifier = modifier
        } else {
            val companion = f0.l_2.o
            resolvedColors = R.u0_2.o(composer)
            composer.U(188101065)
            val cached = composer.I()
            resolvedSource = (if (cached === empty) com.google.protobuf.T_2.g(composer) else cached) as A.m_2
            composer.q(false)
            resolvedLabel = d5.a_2.e0(2131689545, composer)
            isEnabled = true
            dirtyDefaults = dirty3 and 0x71c00.inv()
            resolvedModifier = companion
        }
        composer.r()
        composer.U(188109367)
        // The click wrapper A3.f_2(21, onClick) is rebuilt when onClick's slot reads 32 or when
        // nothing is stored yet.
        val clickChanged = if ((dirtyDefaults and 0x70) != 32) 0 else 1
        var clickSlot = composer.I()
        if (clickChanged != 0 || clickSlot === empty) {
            clickSlot = A3.f_2(21, onClick)
            composer.e0(clickSlot)
        }
        val clickHandler = clickSlot as Function0<*>
        composer.q(false)
        // R.u0_2.c receives the label wrapped in F3.B_2 as content, with the modifier, enabled,
        // colors and source slots repacked from dirtyDefaults.
        R.u0_2.c(
            clickHandler, resolvedModifier, isEnabled, resolvedColors, resolvedSource,
            b0.b_2.c(-450229809, composer, F3.B_2(resolvedLabel, 3)), composer,
            ((dirtyDefaults shl 3) and 0x70) or 0x30000 or (dirtyDefaults and 0x380) or (dirtyDefaults and 0xe000), 0
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = e3.X_2(resolvedModifier, onClick, isEnabled, resolvedColors, resolvedSource, resolvedLabel, changed, 1)
    }
}

fun introScreen(onContinue: C3.i_2?, composer: r_2, changed: Int) {
    composer.W(499533133)
    val dirty = if ((changed and 0xe) == 0) (if (composer.h(onContinue)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.N()
    } else {
        val companion = f0.l_2.o
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val backgroundColor = m0.q_2.d
        val rectangleShape = m0.E_2.a
        val columnModifier = A0.g(
            androidx.compose.foundation.a_2.a(fillMaxSize, backgroundColor, rectangleShape),
            A0.e(composer), false, 14
        )
        val horizontalAlignment = f0.b_2.n
        val columnPolicy = B.w_2.a(B.k_2.c, horizontalAlignment, composer, 48)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, columnModifier)
        val nodeConstructor = D0.k_2.b
        // A node is emitted in three steps. First comes composer.Y(), then
        // composer.l(nodeConstructor) when composer.O is true or composer.h0() otherwise, then the
        // measure policy, locals, hash and modifier setters. The hash setter runs only when
        // composer.O is true or the stored value differs from columnHash. The box below repeats
        // the same sequence.
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = D0.k_2.f
        T.f_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocals = D0.k_2.e
        T.f_2.E(composer, columnLocals, setLocals)
        val setHash = D0.k_2.g
        if (composer.O || composer.I() != columnHash) {
            com.google.protobuf.T_2.r(columnHash, composer, columnHash, setHash)
        }
        val setModifier = D0.k_2.d
        T.f_2.E(composer, columnMaterialized, setModifier)
        val boxModifier = B.z_2.a(companion, 0.5f)
        val boxPolicy = B.p.e(f0.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = f0.a_2.d(composer, boxModifier)
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        T.f_2.E(composer, boxPolicy, setMeasurePolicy)
        T.f_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.I() != boxHash) {
            com.google.protobuf.T_2.r(boxHash, composer, boxHash, setHash)
        }
        T.f_2.E(composer, boxMaterialized, setModifier)
        val colorSchemeLocal = R.Q_2.a
        B.c_2.b(
            composer,
            androidx.compose.foundation.a_2.a(fillMaxSize, (composer.k(colorSchemeLocal) as R.O).a, rectangleShape)
        )
        // This composer.q(true) pairs with the box's composer.Y(), so the box holds only the
        // B.c_2.b element. The column's own composer.q(true) comes at the very end.
        composer.q(true)
        val imageModifier = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.b(companion, 300f).o(androidx.compose.foundation.layout.c_2.a),
            (composer.k(colorSchemeLocal) as R.O).a, rectangleShape
        )
        val contentScale = B0.j_2.b
        w.g0_2.a(
            android.support.v4.media.session.a_2.G(2131165407, composer, 0), imageModifier, null, contentScale,
            0.0f, null, composer, 24632, 104
        )
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 40f))
        val title = d5.a_2.e0(2131689882, composer)
        composer.U(-1936874652)
        val titleBuilder = M0.c_2()
        // the first five characters of the title keep the default color
        val titleStart = title.substring(0, 5)
        // substring(0, 5) throws StringIndexOutOfBoundsException when the resolved title is
        // shorter than five characters, so whatever text the resource resolves to must have at
        // least five.
        titleBuilder.c(titleStart)
        val titleStyleIndex = titleBuilder.e(
            M0.B_2(
                (composer.k(colorSchemeLocal) as R.O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                null, null, 65534
            )
        )
        // The try/finally keeps the e(...) call paired with d(titleStyleIndex) even if the second
        // substring throws.
        try {
            val titleRest = title.substring(5, title.length)
            titleBuilder.c(titleRest)
        } finally {
            titleBuilder.d(titleStyleIndex)
        }
        val titleText = titleBuilder.f()
        composer.q(false)
        composer.U(-1342258445)
        val textStyles = composer.k(LocalAppTextStyles) as AppTextStyles
        composer.q(false)
        val titleStyle = M0.J_2.a(textStyles.heading, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
        R.U2_2.c(
            titleText, K0.k_2.b(companion, false, P3.c_2(8)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, titleStyle, composer, 0, 0, 131068
        )
        val body = d5.a_2.e0(2131689880, composer)
        // character ranges of the body text drawn in the highlight color
        val highlights = listOf(Pair(9, 38), Pair(81, 93))
        composer.U(-1936854177)
        val bodyBuilder = M0.c_2()
        // The text before the first highlight gets no added style; the loop then alternates
        // highlight and plain segments. For a 120-character body the segments are 0..9 unstyled,
        // 9..38 highlighted, 38..81 plain with m0.q_2.b, 81..93 highlighted and 93..120 plain. The
        // ranges must be ascending, non-overlapping and within the body, or substring throws.
        val bodyStart = body.substring(0, highlights.first().first)
        bodyBuilder.c(bodyStart)
        composer.U(-1936850285)
        highlights.forEachIndexed { index, range ->
            val highlightIndex = bodyBuilder.e(
                M0.B_2(
                    (composer.k(R.Q_2.a) as R.O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534
                )
            )
            try {
                val highlighted = body.substring(range.first, range.second)
                bodyBuilder.c(highlighted)
            } finally {
                bodyBuilder.d(highlightIndex)
            }
            val plainIndex = bodyBuilder.e(
                M0.B_2(m0.q_2.b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
            )
            try {
                // After the last range, the plain segment runs to the end of the body. After
                // earlier ranges, it stops where the next range starts.
                if (index == highlights.size - 1) {
                    val plain = body.substring(range.second, body.length)
                    bodyBuilder.c(plain)
                } else {
                    val plain = body.substring(range.second, highlights[index + 1].first)
                    bodyBuilder.c(plain)
                }
            } finally {
                bodyBuilder.d(plainIndex)
            }
        }
        composer.q(false)
        val bodyText = bodyBuilder.f()
        composer.q(false)
        val bodyStyle = M0.J_2.a(
            (composer.k(R.X2_2.a) as R.W2_2).e, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447
        )
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val horizontalPadding = 16f
        R.U2_2.c(
            bodyText, androidx.compose.foundation.layout.b_2.i(fillMaxWidth, horizontalPadding, 20f), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 131068
        )
        B.c_2.b(composer, B.z_2.a(companion, 0.5f))
        // primaryButton receives onContinue with its slot bits moved from 0xe to 0x70000.
        primaryButton(
            d5.a_2.e0(2131689881, composer),
            androidx.compose.foundation.layout.b_2.j(fillMaxWidth, horizontalPadding, 0.0f, 2), null, null, false,
            onContinue, composer, ((dirty shl 15) and 0x70000) or 0x30, 28
        )
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 18f))
        // This composer.q(true) pairs with the column's composer.Y().
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Q3.a_2(changed, 1, onContinue)
    }
}

fun selectionHandle(
    offsetProvider: M.k_2?,
    isStartHandle: Boolean,
    direction: X0.h_2?,
    handlesCrossed: Boolean,
    minTouchTargetSize: Long,
    modifier: f0.o_2?,
    composer: r_2,
    changed: Int
) {
    var touchTargetSize = minTouchTargetSize
    composer.W(-843755800)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.f(offsetProvider) else composer.h(offsetProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
    }
    // The minimum touch target slot is fixed at 0x2000 and later cleared from dirtyDefaults. On
    // the default path the argument is replaced by a fixed constant, whatever the caller passed.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.z()) {
        composer.N()
    } else {
        composer.P()
        val dirtyDefaults: Int
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            dirtyDefaults = dirty and 0xe000.inv()
        } else {
            dirtyDefaults = dirty and 0xe000.inv()
            touchTargetSize = 9205357640488583168L
        }
        composer.r()
        val rtl = X0.h_2.Rtl
        val ltr = X0.h_2.Ltr
        val isLeft: Boolean
        // A start handle is left when the direction is Ltr and the handles are not crossed, or Rtl
        // and crossed; an end handle takes the opposite. In Ltr without crossing, the start handle
        // is left and the end handle right, and crossing swaps them. Any other direction value
        // makes a start handle right and an end handle left.
        if (isStartHandle) {
            M.A_2.a
            isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
        } else {
            M.A_2.a
            isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
        }
        // Left handles use alignment f0.a_2.b and right handles f0.a_2.a.
        val alignment = if (isLeft) f0.a_2.b else f0.a_2.a
        val providerBits = dirtyDefaults and 0xe
        // The I7.b_2 semantics lambda is rebuilt when isStartHandle's slot reads 32, when the
        // provider's slot reads 4, when bit 8 is set and composer.h(offsetProvider) is true, or
        // when composer.g(isLeft) is true.
        val invalid = ((dirtyDefaults and 0x70) == 32) or
            (providerBits == 4 || (dirtyDefaults and 8) != 0 && composer.h(offsetProvider)) or composer.g(isLeft)
        var semanticsSlot = composer.I()
        if (invalid || semanticsSlot === T.n_2.a) {
            semanticsSlot = I7.b_2(offsetProvider, isStartHandle, isLeft)
            composer.e0(semanticsSlot)
        }
        val semanticsModifier = K0.k_2.b(modifier, false, semanticsSlot as Function1<*, *>)
        val viewConfiguration = composer.k(E0.s0_2.q) as E0.W0_2
        // handlePopup receives only the provider's slot bits plus 0x180 for its content.
        handlePopup(
            offsetProvider, alignment,
            b0.b_2.c(
                280174801, composer,
                M.c_2(viewConfiguration, touchTargetSize, isLeft, semanticsModifier, offsetProvider)
            ),
            composer, providerBits or 0x180
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // Stores touchTargetSize after any default replacement, so the constant replaces the
        // caller's value on the default path.
        scope.d = M.d_2(offsetProvider, isStartHandle, direction, handlesCrossed, touchTargetSize, modifier, changed)
    }
}

fun selectionHandleIcon(changed: Int, composer: r_2, modifier: f0.o_2?, isVisible: Function0<*>?, isLeft: Boolean) {
    composer.W(2111672474)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(isVisible)) 32 else 16)
    }
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.g(isLeft)) 256 else 128) else dirty) and 0x93) == 146 &&
        composer.z()
    ) {
        composer.N()
    } else {
        // Sizes the modifier with M.A_2.a and M.A_2.b, then attaches M.h_2(0, isVisible, isLeft)
        // through f0.a_2.b with E0.o_2.u.
        val sized = androidx.compose.foundation.layout.c_2.h(modifier, M.A_2.a, M.A_2.b)
        val drawHandle = M.h_2(0, isVisible, isLeft)
        B.c_2.b(composer, f0.a_2.b(sized, E0.o_2.u, drawHandle))
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = M.e_2(changed, modifier, isVisible, isLeft)
    }
}

fun textWithBoldParts(
    textRes: Int,
    boldTextList: S8.b_2,
    style: M0.J_2?,
    modifier: f0.o_2?,
    textAlign: X0.i_2?,
    lineHeight: Long,
    color: Long,
    composer: r_2,
    changed: Int
) {
    composer.W(164527032)
    var dirty = if ((changed and 0xe) == 0) (if (composer.d(textRes)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(boldTextList)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(style)) 256 else 128)
    }
    // The textAlign slot is fixed at 0x6000 without comparison.
    var dirty2 = (if ((changed and 0x1c00) == 0) dirty or (if (composer.f(modifier)) 2048 else 1024) else dirty) or 0x6000
    if ((0x70000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.e(lineHeight)) 131072 else 65536)
    }
    val dirty3 = if ((0x380000 and changed) == 0) dirty2 or (if (composer.e(color)) 1048576 else 524288) else dirty2
    val resolvedAlign: X0.i_2?
    if ((dirty3 and 0x2db6db) == 599186 && composer.z()) {
        composer.N()
        resolvedAlign = textAlign
    } else {
        // boldStyle copies style with R0.z_2.u in one field. Only its a is applied to the bold
        // spans.
        val boldStyle = M0.J_2.a(style, 0L, 0L, R0.z_2.u, null, null, 0L, 0, 0L, null, null, 16777211)
        val text = d5.a_2.e0(textRes, composer)
        val builder = M0.c_2()
        builder.c(text)
        composer.U(-296295812)
        val iterator = boldTextList.iterator()
        while (iterator.hasNext()) {
            val boldPart = d5.a_2.e0((iterator.next() as Number).toInt(), composer)
            // Each bold part is found with indexOf, so only its first occurrence is styled. In
            // "xxabyyab" the part "ab" covers indices 2 to 4 only.
            val start = text.indexOf(boldPart)
            val end = boldPart.length + start
            builder.a(boldStyle.a, start, end)
        }
        composer.q(false)
        val annotated = builder.f()
        val shifted = dirty3 shl 15
        R.U2_2.c(
            annotated, modifier, color, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
            style, composer,
            ((dirty3 shr 6) and 0x70) or ((dirty3 shr 12) and 0x380) or (0x70000000 and shifted),
            ((dirty3 shr 15) and 0xe) or (shifted and 0x1c00000), 129528
        )
        resolvedAlign = null
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = e3.i0_2(textRes, boldTextList, style, modifier, resolvedAlign, lineHeight, color, changed)
    }
}

fun simpleLayout(modifier: f0.o_2?, content: b0.a_2, composer: r_2, changed: Int) {
    composer.W(-1177876616)
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.z()) {
        composer.N()
    } else {
        val measurePolicy = c1.e_2.b
        val compositeHash = composer.P
        val locals = composer.m()
        val materialized = f0.a_2.d(composer, modifier)
        val nodeConstructor = D0.k_2.b
        // Moves content's slot to the first position. With content's slot at 32, this gives 0x106,
        // and shifting right by 6 and masking with 0xe yields 4 for the call below.
        val contentChanged = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composer.Y()
        if (composer.O) {
            composer.l(nodeConstructor)
        } else {
            composer.h0()
        }
        T.f_2.E(composer, measurePolicy, D0.k_2.f)
        T.f_2.E(composer, locals, D0.k_2.e)
        val setHash = D0.k_2.g
        if (composer.O || composer.I() != compositeHash) {
            com.google.protobuf.T_2.r(compositeHash, composer, compositeHash, setHash)
        }
        T.f_2.E(composer, materialized, D0.k_2.d)
        // Content runs inside the node after all setters have been applied, before
        // composer.q(true).
        content.invoke(composer, (contentChanged shr 6) and 0xe)
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = M.N(modifier, content, changed, 1)
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indexes run from 0 to size - 1. For size 3, index 3 throws here, while
    // checkPositionIndex accepts it.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(U1.a_2.f("index: ", index, ", size: ", size))
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Allows index == size, the position after the last element, so size 0 accepts only index 0.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(U1.a_2.f("index: ", index, ", size: ", size))
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. From 5 to 11 with size 10 gives IndexOutOfBoundsException,
    // while from 5 to 2 with size 10 gives IllegalArgumentException. Equal indexes pass as an
    // empty range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            U1.a_2.i("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(U1.a_2.f("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
    }
}

/**
 * Returns only -1, 0 or 1 and never subtracts, so extreme values such as Long.MIN_VALUE against 1
 * still order correctly.
 */
fun compareLongs(first: Long, second: Long): Int {
    if (first < second) {
        return -1
    }
    if (first > second) {
        return 1
    }
    return 0
}

/** Compares two values, ordering null before any non-null value. */
fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
    // The identity test returns 0 for the same object, including two nulls, without calling
    // compareTo. Non-null pairs go through an unchecked cast to first.compareTo(second), so
    // unrelated types fail with ClassCastException there.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

/** Copies bytes starting at [offset] of this buffer into the remaining space of [destination]. */
fun ByteBuffer.copyTo(destination: ByteBuffer, offset: Int) {
    // Always copies destination.remaining() bytes, starting at absolute index offset of this
    // buffer and ignoring its position. The array path needs both buffers array-backed and
    // writable. It advances the destination's position and leaves this buffer's position alone.
    val size = destination.remaining()
    if (hasArray() && !isReadOnly && destination.hasArray() && !destination.isReadOnly) {
        val position = destination.position()
        System.arraycopy(array(), arrayOffset() + offset, destination.array(), destination.arrayOffset() + position, size)
        (destination as Buffer).position(position + size)
        return
    }
    // On the other path, a duplicate is limited to offset + size and then positioned at offset, so
    // put moves exactly those bytes. The original's position and limit stay as they were, and a
    // limit past capacity throws IllegalArgumentException.
    val source = duplicate()
    (source as Buffer).limit(size + offset)
    (source as Buffer).position(offset)
    destination.put(source)
}

/** Draws a blurred circle of the given radius into a cached bitmap, reusing it while it is large enough. */
fun shadowBitmap(scope: j0.c_2, radius: Float): m0.e_2 {
    // The side is twice the rounded-up radius: radius 4.2 gives ceil 5 and a size of 10.
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var bitmap = q2.p.o
    var canvas = q2.p.p_2
    var drawScope = q2.p.q
    // The bitmap and canvas cached in q2.p are reused while both exist and are at least size wide
    // and high. A missing or smaller bitmap is replaced together with its canvas, so the cached
    // bitmap never shrinks.
    if (!(bitmap != null && canvas != null && size <= bitmap.a.width && size <= bitmap.a.height)) {
        bitmap = m0.E_2.f(size, size, 1)
        q2.p.o = bitmap
        canvas = m0.E_2.a(bitmap)
        q2.p.p_2 = canvas
    }
    // The draw scope is created on first use only and then shared by every later call.
    if (drawScope == null) {
        drawScope = o0.b_2()
        q2.p.q = drawScope
    }
    val layoutDirection = scope.o.layoutDirection
    val androidBitmap = bitmap.a
    // bitmapSize uses the bitmap's full dimensions, which may exceed size when a larger bitmap is
    // reused.
    val bitmapSize = d5.a_2.p(androidBitmap.width.toFloat(), androidBitmap.height.toFloat())
    val drawParams = drawScope.o
    // The four draw parameters are saved before being pointed at this scope, canvas and bitmap
    // size, and are restored after drawing, so the shared draw scope returns to its previous
    // values.
    val previousDensity = drawParams.a
    val previousDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = scope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = bitmapSize
    // Between canvas.n() and canvas.k(), the first call covers drawScope.c() with m0.q_2.b, and
    // the next two pass radius into their geometry.
    canvas.n()
    o0.d_2.I(0.0f, 58, m0.q_2.b, drawScope.c(), drawScope)
    o0.d_2.I(0.0f, 120, m0.E_2.d(4278190080L), d5.a_2.p(radius, radius), drawScope)
    o0.d_2.Z(radius, 120, m0.E_2.d(4278190080L), a6.u0_2.g(radius, radius), drawScope)
    canvas.k()
    drawParams.a = previousDensity
    drawParams.b = previousDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    // The returned bitmap is the shared cached one, so a later call draws into the same object.
    return bitmap
}

fun createViewModelFactory(owner: L1.k0_2?, composer: r_2): h7.f_2? {
    composer.V(1770922558)
    var factory: h7.f_2? = null
    // Returns null without reading any context when owner is not an L1.j_2.
    if (owner is L1.j_2) {
        var context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
        // walk up the wrappers until the hosting activity is found
        while (true) {
            // A context that is not a ContextWrapper ends the search with IllegalStateException,
            // so a chain with no c.n_2 throws rather than returning null.
            if (context !is ContextWrapper) {
                throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
            }
            if (context is c.n_2) {
                factory = h7.f_2.a(context, defaultViewModelProviderFactory)
                break
            }
            context = context.baseContext
        }
    }
    composer.q(false)
    return factory
}

/**
 * Two nulls give true and exactly one null gives false. Otherwise other.equals(value) decides, so
 * other's equals method is the one called.
 */
fun equalsNullable(value: Comparable<*>?, other: Any?): Boolean {
    if (other == null) {
        return value == null
    }
    if (value == null) {
        return false
    }
    return other == value
}

/** The app's action button (a chip of its label), the dialogs' one (dialog.DialogComposable.DialogActionChip), as its restart lambda (app/ui/alert/ActionButtonLambda, kind 1) calls it. */
fun renderActionButton(
    modifier: androidx.compose.ui.Modifier?, onClick: Function0<*>, enabled: Boolean, colors: material.ChipColors?,
    interactionSource: input.VisualTransformation?, label: String, composer: androidx.compose.runtime.Composer, changed: Int
) = dialog.DialogComposable.DialogActionChip(modifier, onClick, enabled, colors, interactionSource, label, composer, changed)
