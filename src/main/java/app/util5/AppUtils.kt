/*
 * Collects top-level helpers used across the app: integer rounding and bit packing, a saturating
 * request counter on AtomicLong, date and label formatting, copying of map-state Bundles, Firebase
 * Messaging delivery logging, and composable screens written directly against the composer. Most
 * helpers stand alone. logDeliveryMetrics calls isFirebaseEvent, logScionEvent and
 * isBigQueryExportEnabled. copyMapOptions reads through getParcelableFromMapState and writes
 * through putParcelableInMapState. The route composables obtain a view model and pass its state to
 * SearchContent or ErrorBanner. AppUtils and its companion give Kotlin callers entry points that
 * forward here, and most composables fold changed into dirty bits, then skip or build their
 * content, and end by giving a restart lambda with the same arguments to the scope from
 * composer.s().
 */
package app.util5

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.Role
import au.gov.sa.safecom.calmero.domain.model.Category
import au.gov.sa.safecom.calmero.domain.model.Severity
import com.google.firebase.messaging.FirebaseMessaging
import java.io.InputStream
import java.math.RoundingMode
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import nl.adaptivity.xmlutil.EventType

abstract class AppUtils {
    /**
     * Set to 23 and never reassigned in this class, so the when branches below always take the 23
     * case and never reach super.
     */
    @JvmField
    val tag: Int = 23

    /**
     * With tag at 23, the hash is the hash of the simple class name, so any two instances of the
     * same subclass hash alike.
     */
    override fun hashCode(): Int = when (tag) {
        23 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Returns just the subclass's simple name, so a subclass named Foo prints "Foo"; the !! throws
     * NullPointerException when simpleName is null.
     */
    override fun toString(): String = when (tag) {
        23 -> this::class.simpleName!!
        else -> super.toString()
    }

    /** The calls that the Kotlin callers make through AppUtils: the composables below, with the composer of the running composition. */
    companion object {
        /**
         * HorizontalPager as ScreenContent calls it: the state's current page, composed by [content] in [modifier]; the
         * pager's other settings (spacing, padding, page size, fling, snapping) are not laid out here.
         */
        @Composable
        fun HorizontalPager(
            pageSpacing: Float, beyondCount: Int, changed: Int, changed1: Int, contentPadding: Any?,
            state: androidx.compose.foundation.pager.PagerState, pageSize: Any?, composer: androidx.compose.runtime.Composer,
            content: androidx.compose.runtime.internal.ComposableLambdaImpl, alignment: Any?, modifier: androidx.compose.ui.Modifier?,
            key: Any?, nestedScroll: Any?, flingBehavior: Any?, snapPosition: Any?, scrollEnabled: Boolean, reverse: Boolean
        ) = androidx.compose.foundation.layout.Box(modifier ?: androidx.compose.ui.Modifier) {
            content.invoke(androidx.compose.foundation.pager.PagerScope.Instance, state.currentPage, composer, 0)
        }

        /** BackNavigationBar for the host's navigation state, as NavRouteContent calls it. */
        fun BackNavigationBar(navController: navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.util5.BackNavigationBar(navController.navHostController, composer as T.r_2, changed)

        /** PriviNiaCard, as the onboarding's location page calls it with its action. */
        fun PriviNiaCard(onContinue: app.actions.ActionReference, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.util5.PriviNiaCard(onContinue, composer as T.r_2, changed)

        /**
         * Forwards to the top-level charsetParam, which gives null when the charset parameter is
         * absent or names a charset the runtime rejects.
         */
        fun charsetParam(params: I7.f_2): java.nio.charset.Charset? = app.util5.charsetParam(params)

        /**
         * Forwards to packIntPair, where x lands in the high 32 bits and y in the low 32 bits.
         */
        fun packIntPair(x: Int, y: Int): Long = app.util5.packIntPair(x, y)

        /**
         * Takes the composer from currentComposer and passes 0 for both changed and defaults, so
         * SearchContent computes every parameter's bits itself and uses all three callbacks as
         * given.
         */
        @Composable
        fun SearchContent(viewState: R3.o_2, onSearchTextChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit, onDismiss: () -> Unit, onResultSelected: (au.gov.sa.safecom.calmero.domain.model.Place) -> Unit) =
            app.util5.SearchContent(viewState, onSearchTextChange, onDismiss, onResultSelected, androidx.compose.runtime.currentComposer as T.r_2, 0, 0)

        /**
         * As with SearchContent, the composer comes from currentComposer and changed is 0, so
         * WebViewScreen checks each of its seven arguments itself.
         */
        @Composable
        fun WebViewScreen(title: String, initialUrl: String, failurePath: String?, onClose: () -> Unit, showToolbar: Boolean, showProgress: Boolean, allowNavigation: Boolean) =
            app.util5.WebViewScreen(title, initialUrl, failurePath, onClose, showToolbar, showProgress, allowNavigation, androidx.compose.runtime.currentComposer as T.r_2, 0)

        /**
         * Forwards to formatDateShort, which returns "Today", "Tomorrow" or a day name followed by
         * a zero-padded day/month.
         */
        fun formatDateShort(date: C9.u_2): String = app.util5.formatDateShort(date)

        /**
         * Forwards to formatRelativeDate, which returns "Today", "Tomorrow" or "<day name> -
         * <day>st/nd/rd/th of <month>".
         */
        fun formatRelativeDate(date: C9.u_2): String = app.util5.formatRelativeDate(date)

        /**
         * Forwards to categoryLabelRes; a null category falls through to the default string
         * resource.
         */
        fun categoryLabelRes(category: Category?): Int = app.util5.categoryLabelRes(category)

        /**
         * Forwards to severityLabelRes; a null severity falls through to the default string
         * resource.
         */
        fun severityLabelRes(severity: Severity?): Int = app.util5.severityLabelRes(severity)

        /**
         * A row of [title] and [subtitle], with [description] under them while [expanded], and a switch showing [checked];
         * a tap on the row or the switch runs [onClick] while [enabled]. Its restart lambda (ToggleRowLambda) calls it.
         */
        @JvmStatic
        @Composable
        fun toggleRow(
            title: String, subtitle: String?, description: String?, onClick: () -> Unit, enabled: Boolean, checked: Boolean, expanded: Boolean,
            composer: androidx.compose.runtime.Composer, changed: Int
        ) {
            // The whole row is clickable with Role.Switch, so accessibility services announce it
            // as a switch, and enabled gates the click as well as the switch itself.
            Row(Modifier.clickable(enabled = enabled, role = Role.Switch, onClick = onClick)) {
                // weight(1f) lets the text column take all the width the switch leaves over.
                Column(Modifier.weight(1f)) {
                    Text(title)
                    if (subtitle != null) Text(subtitle)
                    // The description shows only when expanded is true and description is
                    // non-null; a null subtitle just omits its line.
                    if (expanded && description != null) Text(description)
                }
                // The new value from the switch is discarded: both the switch and the row call
                // onClick, and the displayed state changes only when the caller passes a new
                // checked.
                Switch(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
            }
        }
    }
}

/**
 * The new M.m_2 takes the value of (pages.e as M0.G_2).a(index), the index itself and pageAnchor.c
 * unchanged; the cast throws ClassCastException when pages.e is of another type.
 */
fun anchorAt(pageAnchor: M.m_2, pages: M.l_2, index: Int): M.m_2 {
    val direction = (pages.e as M0.G_2).a(index)
    return M.m_2(direction, index, pageAnchor.c)
}

/**
 * Charset.forName reports both an illegal name and an unsupported charset with subclasses of
 * IllegalArgumentException, so either case gives null, as does a missing parameter; "UTF-8" gives
 * the UTF-8 charset and "no-such" gives null.
 */
fun charsetParam(params: I7.f_2): Charset? = params.S("charset")?.let { try { Charset.forName(it) } catch (e: IllegalArgumentException) { null } }

fun checkProvided(value: Any?) { if (value == null) { throw NullPointerException("Cannot return null from a non-@Nullable @Provides method") } }

/**
 * Wraps the stream in h4.o_2 and decodes with m9.r_2.j; reader.p() runs in finally, so it happens
 * whether decoding returns or throws, and any exception still propagates.
 */
fun decodeFromStream(json: l9.b_2, deserializer: g9.b_2<*>, stream: InputStream): Any? {
    val reader = h4.o_2(stream)
    try {
        return m9.r_2.j(json, deserializer, reader)
    } finally {
        reader.p()
    }
}

/**
 * Decides whether delivery metrics are exported: a stored "export_to_big_query" preference wins
 * when present, the manifest meta-data flag is used next, and anything missing or unreadable means
 * false.
 */
fun isBigQueryExportEnabled(): Boolean {
    // K5.g_2.c() is called once here only as a probe; when it throws IllegalStateException the
    // function logs and answers false before touching preferences.
    try {
        K5.g_2.c()
    } catch (e: IllegalStateException) {
        Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query")
        return false
    }
    val firebaseApp = K5.g_2.c()
    firebaseApp.a()
    val context = firebaseApp.a
    val sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
    // contains is checked first so that an explicitly stored false is honoured instead of falling
    // through to the manifest value.
    if (sharedPreferences.contains("export_to_big_query")) {
        return sharedPreferences.getBoolean("export_to_big_query", false)
    }
    try {
        val packageManager = context.packageManager
        if (packageManager != null) {
            // PackageManager.GET_META_DATA is required, otherwise applicationInfo.metaData is not
            // filled in and the manifest flag could not be read.
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                    return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
    }
    // A NameNotFoundException, absent meta-data or an absent key all end here with false.
    return false
}

/**
 * Divides i1 by i2 and rounds the quotient according to mode instead of always truncating; for 7/2
 * the result is 3 for DOWN, FLOOR and HALF_DOWN, and 4 for UP, CEILING, HALF_UP and HALF_EVEN.
 */
fun divideRounding(i1: Int, i2: Int, mode: RoundingMode): Int {
    // A zero divisor raises the same ArithmeticException text that plain integer division uses.
    if (i2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    // Integer division truncates toward zero, so rem keeps the sign of i1: -7/2 gives div -3 and
    // rem -1.
    var div: Int = (i1 / i2)
    val rem: Int = (i1 - (i2 * div))
    // An exact quotient needs no rounding, so every mode, UNNECESSARY included, returns here.
    if (rem == 0) {
        return div
    }
    // increment is +1 when i1 and i2 have the same sign and -1 when they differ: the xor's sign
    // bit shifted arithmetically gives 0 or -1, and or 1 turns these into 1 or -1. For 7 and 2 it
    // is 1; for -7 and 2 it is -1.
    val increment: Int = ((i1 xor i2) shr 31) or 1
    val absRem: Int
    val cmpRemToHalfDivisor: Int
    val mode: RoundingMode = mode
    val increment2: Int = increment
    when (mode) {
        // rem is non-zero by this point, so UNNECESSARY always throws here.
        RoundingMode.UNNECESSARY -> if (rem != 0) {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        } else return div
        RoundingMode.DOWN -> return div
        RoundingMode.UP -> return div + increment2
        // CEILING moves up only when the true quotient is positive: 7/2 gives 4, while -7/2 stays
        // at -3.
        RoundingMode.CEILING -> if (increment2 > 0) {
            return div + increment2
        } else return div
        // FLOOR is the mirror case: -7/2 becomes -4, while 7/2 stays 3.
        RoundingMode.FLOOR -> if (increment2 < 0) {
            return div + increment2
        } else return div
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            absRem = abs(rem)
            // Compares |rem| with the remaining distance |i2| - |rem| instead of halving i2, so
            // odd divisors need no special case: 7/2 gives 1 - 1 = 0, an exact half; 8/3 gives 2 -
            // 1 = 1, past half, so 8/3 rounds to 3.
            cmpRemToHalfDivisor = absRem - (abs(i2) - absRem)
            return if (cmpRemToHalfDivisor == 0) {
                // On an exact half, HALF_UP always moves away from zero, HALF_EVEN moves only when
                // div is odd, and HALF_DOWN never moves: 5/2 gives 3, 2, 2 and 7/2 gives 4, 4, 3.
                // The odd test with and 1 also works for negative div, since -3 and 1 is 1.
                if ((mode == RoundingMode.HALF_UP) || ((mode == RoundingMode.HALF_EVEN) && ((div and 1) != 0))) {
                    div + increment2
                } else div
            } else if (cmpRemToHalfDivisor > 0) {
                div + increment2
            } else div
        }
        else -> throw AssertionError()
    }
}

fun isSameInt(i1: Int, i2: Int): Boolean = i1 == i2

/**
 * Returns "Today" when date.m() equals C9.u_2.n().m(), "Tomorrow" when date.m() is exactly one
 * greater, and otherwise "<day name> - <day with suffix> of <month name>".
 */
fun formatRelativeDate(date: C9.u_2): String {
    if (C9.u_2.n().m() == date.m()) {
        return "Today"
    }
    if (C9.u_2.n().m() == date.m() - 1) {
        return "Tomorrow"
    }
    // The remaining parts come from date converted with C9.r_2.p(): the day name goes through
    // v0.c_2.H, and the month name is the C9.j_2 constant's name as it stands.
    val local = date.t(C9.r_2.p()).o
    val dayName = v0.c_2.H(local.o.q().name)
    val monthName = C9.j_2.o(local.o.p.toInt()).name
    val day = local.o.q.toInt()
    // The English ordinal suffix comes from the last digit, with 11, 12 and 13 forced to "th":
    // 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, 21st, 22nd, 23rd, 31st.
    val lastDigit = day % 10
    val dayText = day.toString() + (if (lastDigit == 1 && day != 11) "st" else if (lastDigit == 2 && day != 12) "nd" else if (lastDigit == 3 && day != 13) "rd" else "th")
    return "$dayName - $dayText of $monthName"
}

/**
 * Walks from view up through its ancestors and returns the first g2.g_2 stored under the tag key
 * that setOwnerTag writes; it stops with null once a parent is not a View, as happens at the top
 * of the hierarchy.
 */
fun findViewOwner(view: android.view.View): g2.g_2? {
    var current: android.view.View? = view
    while (current != null) {
        val tag = current.getTag(2131296529)
        if (tag is g2.g_2) return tag
        val parent = current.parent
        current = if (parent is android.view.View) parent else null
    }
    return null
}

/**
 * Chains the modifier produced by block onto modifier only when condition is true; block receives
 * f0.l_2.o, the composer and 6. Both outcomes pass through the same composer.U and
 * composer.q(false) pair.
 */
fun thenIf(modifier: f0.o_2, condition: Boolean, block: Function3<Any?, Any?, Any?, Any?>, composer: T.r_2, changed: Int): f0.o_2 {
    composer.U(932588838)
    val result = if (condition) modifier.o(block.invoke(f0.l_2.o, composer, 6) as f0.o_2) else modifier
    composer.q(false)
    return result
}

/**
 * Base-2 logarithm of a positive int, rounded by mode; x = 5 gives 2 for DOWN and FLOOR and 3 for
 * UP and CEILING.
 */
fun log2Rounded(x: Int, mode: RoundingMode): Int {
    // Zero and negative values are rejected with IllegalArgumentException before any mode is
    // considered.
    require(x > 0) { "x ($x) must be > 0" }
    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x and (x - 1) clears the lowest set bit, so it is zero only for powers of two: 8
            // passes and yields 3, while 6 throws.
            if (!(x > 0 && (x and (x - 1)) == 0)) {
                throw java.lang.ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            (31 - Integer.numberOfLeadingZeros(x))
        }
        // 31 minus the leading-zero count is the index of the highest set bit: 5 has 29 leading
        // zeros, giving 2.
        RoundingMode.DOWN, RoundingMode.FLOOR -> (31 - Integer.numberOfLeadingZeros(x))
        // One more than the floor log2 of x - 1 rounds up while leaving exact powers alone: x = 8
        // gives 32 - 29 = 3, x = 9 gives 32 - 28 = 4, and x = 1 gives 32 - 32 = 0.
        RoundingMode.UP, RoundingMode.CEILING -> (32 - Integer.numberOfLeadingZeros(x - 1))
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            // Unsigned bits of sqrt(2) shifted to the magnitude of x
            val cmp = -1257966797 ushr leadingZeros
            val logFloor = 31 - leadingZeros
            // (cmp - x) ushr 31 is 1 exactly when cmp - x is negative as an int, that is, when x
            // exceeds the shifted constant, so the result is the floor plus one above that
            // threshold and the floor otherwise.
            val increment = (cmp - x) ushr 31
            logFloor + increment
        }
    }
}

/**
 * Records one received message. It first logs an "_nr" analytics event when isFirebaseEvent
 * accepts the intent. Then, unless the intent is a direct-boot delivery or export is switched off,
 * it builds a delivery-metrics event from the intent extras and sends it through the transport.
 */
fun logDeliveryMetrics(intent: Intent?) {
    if (isFirebaseEvent(intent)) {
        logScionEvent("_nr", intent?.extras)
    }
    var priority = 0
    // The direct-boot action is excluded here as in isFirebaseEvent, and && makes
    // isBigQueryExportEnabled run only when the intent passes that first check.
    if ((intent != null && intent.getAction() != "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT") && isBigQueryExportEnabled()) {
        // When the value read from FirebaseMessaging.l is null, the only effect is the error log;
        // no event is built.
        val transportFactory = FirebaseMessaging.l.get() as C4.g_2?
        if (transportFactory == null) {
            Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
        } else {
            var topic: String? = null
            var event: O6.d_2? = null
            if (intent != null) {
                val extras = intent.extras ?: Bundle.EMPTY
                val ttlValue = extras.get("google.ttl")
                // google.ttl may arrive as an Int or as a String; a String that fails to parse
                // logs a warning and counts as 0, and any other type, null included, also counts
                // as 0.
                val ttl: Int = when (ttlValue) {
                    is Int -> ttlValue
                    is String -> try {
                        ttlValue.toInt()
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                        0
                    }
                    else -> 0
                }
                var instanceId = extras.getString("google.to")
                // An empty or missing google.to is filled in through the H6.e_2 component;
                // ExecutionException and InterruptedException from that lookup are rethrown as
                // RuntimeException, which nothing in this function catches.
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val installations = K5.g_2.c().b(H6.e_2::class.java) as H6.d_2
                        instanceId = v9.b_2.h(installations.c()) as String
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val app = K5.g_2.c()
                app.a()
                val packageName = app.a.packageName
                // N6.q_2.g(extras) decides the message type: true gives DISPLAY_NOTIFICATION and
                // false gives DATA_MESSAGE.
                val messageType = if (N6.q_2.g(extras)) O6.b_2.DISPLAY_NOTIFICATION else O6.b_2.DATA_MESSAGE
                var deliveredPriority = extras.getString("google.delivered_priority")
                // A missing delivered priority together with google.priority_reduced "1" gives
                // code 2. Otherwise google.delivered_priority, or google.priority when it is
                // missing, maps "high" to 1, "normal" to 2 and anything else to 0.
                val messagePriority: Int = if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                    2
                } else {
                    if (deliveredPriority == null) {
                        deliveredPriority = extras.getString("google.priority")
                    }
                    if ("high" == deliveredPriority) 1 else if ("normal" != deliveredPriority) 0 else 2
                }
                // The code becomes the reported priority: 2 gives 5, 1 gives 10, and 0 leaves
                // priority at 0. So "high" reports 10, while "normal" or a reduced priority
                // reports 5.
                if (messagePriority == 2) {
                    priority = 5
                } else if (messagePriority == 1) {
                    priority = 10
                }
                // google.message_id is preferred and message_id is the fallback; when both are
                // missing the event gets an empty string.
                var messageId = extras.getString("google.message_id")
                if (messageId == null) {
                    messageId = extras.getString("message_id")
                }
                val messageIdValue = messageId ?: ""
                val from = extras.getString("from")
                // Only a sender of the form /topics/... is reported as the topic; any other sender
                // leaves it empty.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from
                }
                val topicValue = topic ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // Project number from the message, the sender id or the app id, in that order
                val projectNumber: Long = run {
                    // A google.c.sender.id that fails to parse is logged, and the search moves on
                    // to the sender id from the options instead of giving up.
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val firebaseApp = K5.g_2.c()
                    firebaseApp.a()
                    val options = firebaseApp.c
                    val gcmSenderId = options.e
                    if (gcmSenderId != null) {
                        try {
                            return@run java.lang.Long.parseLong(gcmSenderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    firebaseApp.a()
                    val appId = options.b
                    // An app id of the form 1:<number>:... yields its second colon-separated part,
                    // so "1:1234:android:abcd" gives 1234; any other id is parsed whole. A parse
                    // failure, an empty part or too few parts gives 0.
                    if (!appId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(appId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        val parts = appId.split(":")
                        if (parts.size >= 2) {
                            val part = parts[1]
                            if (part.isNotEmpty()) {
                                try {
                                    java.lang.Long.parseLong(part)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // A project number that is not positive is reported as 0.
                val senderId = if (projectNumber > 0L) projectNumber else 0L
                event = O6.d_2(senderId, messageIdValue, instanceId, messageType, packageName, collapseKey, priority, ttl, topicValue, analyticsLabel, composerLabel)
            }
            if (event != null) {
                try {
                    // The product id comes from the intent extra when present, else from the fixed
                    // default.
                    val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                    val code = C4.b_2(productId)
                    val encoding = C4.c_2("proto")
                    val transformer = K5.i_2(14)
                    // The transport is requested by name with proto encoding. Building it and
                    // sending sit in one try, so a RuntimeException from either is logged and the
                    // event dropped.
                    val transport = (transportFactory as F4.r_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                    val payload = O6.e_2(event)
                    transport.C(C4.a_2(payload, C4.d_2.DEFAULT, code), B6.k_2(28))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }
}

/**
 * Sends an analytics event named str under the "fcm" origin, with parameters renamed from the
 * google.c.a.* keys and the sender of the message bundle; a missing default app logs an error and
 * returns at once.
 */
fun logScionEvent(str: String, bundle: Bundle?) {
    try {
        K5.g_2.c()
    } catch (e: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    // A null bundle becomes an empty Bundle, so every lookup below just finds nothing.
    val bundle: Bundle = bundle ?: Bundle()
    val bundle2: Bundle = Bundle()
    // Keys are renamed one by one: c_id to _nmid, c_l to _nmn, m_l to label and m_c to
    // message_channel. Null values are skipped, and for label and message_channel empty strings
    // are skipped too.
    val stringExtra = bundle.getString("google.c.a.c_id")
    if (stringExtra != null) {
        bundle2.putString("_nmid", stringExtra)
    }
    val stringExtra2 = bundle.getString("google.c.a.c_l")
    if (stringExtra2 != null) {
        bundle2.putString("_nmn", stringExtra2)
    }
    val stringExtra3 = bundle.getString("google.c.a.m_l")
    if (!TextUtils.isEmpty(stringExtra3)) {
        bundle2.putString("label", stringExtra3)
    }
    val stringExtra4 = bundle.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(stringExtra4)) {
        bundle2.putString("message_channel", stringExtra4)
    }
    var stringExtra5 = bundle.getString("from")
    // The rule matches logDeliveryMetrics: only a from value starting with /topics/ is forwarded,
    // under _nt.
    if (stringExtra5 == null || !stringExtra5.startsWith("/topics/")) {
        stringExtra5 = null
    }
    if (stringExtra5 != null) {
        bundle2.putString("_nt", stringExtra5)
    }
    val stringExtra6 = bundle.getString("google.c.a.ts")
    // ts and udt must parse as Int; a value that does not is logged and left out, and the event is
    // still sent.
    if (stringExtra6 != null) {
        try {
            bundle2.putInt("_nmt", stringExtra6.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    var stringExtra7 = if (bundle.containsKey("google.c.a.udt")) bundle.getString("google.c.a.udt") else null
    if (stringExtra7 != null) {
        try {
            bundle2.putInt("_ndt", stringExtra7.toInt())
        } catch (e2: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2)
        }
    }
    val str2 = if (N6.q_2.g(bundle)) "display" else "data"
    // _nmc, holding "display" or "data", is added only to the "_nr" and "_nf" events.
    if (str == "_nr" || str == "_nf") {
        bundle2.putString("_nmc", str2)
    }
    // Level 3 is Log.DEBUG, so the payload is printed only when debug logging is enabled for the
    // tag.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        Log.d("FirebaseMessaging", "Logging to scion event=$str scionPayload=$bundle2")
    }
    // When the O5.d_2 component is absent, the event is dropped with a warning and no exception
    // escapes.
    val analytics = K5.g_2.c().b(O5.d_2::class.java) as O5.d_2?
    if (analytics != null) {
        analytics.g("fcm", str, bundle2)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

/**
 * Maps a category to its string resource through the switch-map table indexed by ordinal. Null
 * selects -1, and -1 or any value outside 1..12 gives the default resource.
 */
fun categoryLabelRes(category: Category?): Int = when (if (category == null) -1 else c3.b_2.`$SwitchMap$au$gov$sa$safecom$calmero$domain$model$Category`[category.ordinal]) {
    1 -> 2131689757
    2 -> 2131689758
    3 -> 2131689782
    4 -> 2131689783
    5 -> 2131689754
    6 -> 2131689759
    7 -> 2131689739
    8 -> 2131689923
    9 -> 2131689918
    10 -> 2131689921
    11 -> 2131689922
    12 -> 2131689531
    else -> 2131689785
}

/**
 * Same scheme for severity, with five mapped cases; null or any other value gives the default
 * resource.
 */
fun severityLabelRes(severity: Severity?): Int = when (if (severity == null) -1 else c3.b_2.`$SwitchMap$au$gov$sa$safecom$calmero$domain$model$Severity`[severity.ordinal]) {
    1 -> 2131689775
    2 -> 2131689773
    3 -> 2131689779
    4 -> 2131689774
    5 -> 2131689776
    else -> 2131689777
}

/**
 * Subtracts l1 from the counter in a compare-and-set loop. Long.MAX_VALUE is left untouched, and a
 * result below zero is reported through b7.l_2.T and stored as 0: 5 minus 7 reports -2 and stores
 * 0.
 */
fun decrementRequested(al: AtomicLong, l1: Long) {
    while (true) {
        val current = al.get()
        if (current == Long.MAX_VALUE) return
        var updated = current - l1
        if (updated < 0L) {
            b7.l_2.T(IllegalStateException("More produced than requested: $updated"))
            updated = 0L
        }
        // A failed compareAndSet means another thread changed the value meanwhile, so the loop
        // rereads it and recomputes.
        if (al.compareAndSet(current, updated)) break
    }
}

/**
 * Multiplies dpValue by the factor read through composer.k(E0.s0_2.f) and p(), so 16 at 2.5 gives
 * 40. The product is stored on the first pass, when composer.I() returns T.n_2.a, and later passes
 * return the stored value.
 */
fun rememberSizePx(dpValue: Float, composer: T.r_2): Float {
    composer.U(1704464239)
    val density = (composer.k(E0.s0_2.f) as Y0.b_2).p()
    composer.U(700866694)
    var cached = composer.I()
    if (cached == T.n_2.a) {
        cached = Y0.e_2(dpValue * density)
        composer.e0(cached)
    }
    val value = (cached as Y0.e_2).o
    // The two composer.q(false) calls match the two composer.U calls opened above, innermost
    // first.
    composer.q(false)
    composer.q(false)
    return value
}

/**
 * True when the factor read through composer.k(E0.s0_2.f) exceeds 1.4, so 1.5 gives true and 1.0
 * gives false. Like rememberSizePx, it stores the answer on the first pass and returns the stored
 * answer afterwards.
 */
fun rememberIsScaledUp(composer: T.r_2): Boolean {
    composer.U(2057994158)
    val density = (composer.k(E0.s0_2.f) as Y0.b_2).p()
    composer.U(-733955028)
    var cached = composer.I()
    if (cached == T.n_2.a) {
        cached = density > 1.4f
        composer.e0(cached)
    }
    val result = cached as Boolean
    composer.q(false)
    composer.q(false)
    return result
}

/**
 * Looks for a host view with a fixed id inside container and creates and adds one when it is
 * missing, so repeated calls share one host. view is then added to the host and given parent as
 * its parent composition context, and d7.Q_2(host, view) is closed.
 */
fun setComposeContent(container: p5.b_2, view: E0.r0_2, parent: T.p) {
    var host: d7.n0_2? = container.findViewById<d7.n0_2>(2131296411)
    if (host == null) {
        val context = container.context
        host = d7.n0_2(context)
        // The id is set before the host is added, so the findViewById above finds this host on the
        // next call.
        host.id = 2131296411
        container.addView(host)
    }
    host.addView(view)
    view.setParentCompositionContext(parent)
    d7.Q_2(host, view).close()
}

/**
 * Rounds the two values that l0.c_2.d and l0.c_2.e read from l1 and packs them into a Long, the
 * first in the high 32 bits and the second in the low 32; 10.4 and 3.6 become 10 and 4, giving (10
 * shl 32) or 4.
 */
fun roundSizeToLong(l1: Long): Long {
    val w = Math.round(l0.c_2.d(l1)).toLong()
    val h = Math.round(l0.c_2.e(l1)).toLong()
    val hi = w shl 32
    // The mask keeps a negative second value from sign-extending into the high half.
    return hi or (h and 0xFFFFFFFFL)
}

/**
 * Stores owner under the same tag key that findViewOwner searches, so any descendant of view can
 * find it.
 */
fun setOwnerTag(view: android.view.View, owner: g2.g_2) {
    view.setTag(2131296529, owner)
}

/**
 * True only for a non-null intent whose action is not the direct-boot receive and whose extras
 * have google.c.a.e equal to "1"; missing extras give false.
 */
fun isFirebaseEvent(intent: Intent?): Boolean {
    if (intent != null && intent.action != "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT") {
        val extras = intent.getExtras()
        var isFirebaseEvent = false
        if (extras != null) {
            isFirebaseEvent = "1" == extras.getString("google.c.a.e")
        }
        return isFirebaseEvent
    }
    return false
}

/**
 * Bit 2 of duration suppresses details: duration 2 or 3 passes null, while duration 1 passes
 * details. The third argument is always null.
 */
fun showMessage(target: o9.U_2, message: String, details: String?, duration: Int) {
    target.p0(message, if ((duration and 2) != 0) null else details, null)
}

/**
 * Same Today and Tomorrow rule as formatRelativeDate; other dates become "<day name> - DD/MM" with
 * both numbers zero-padded, so day 5 of month 3 ends in "05/03".
 */
fun formatDateShort(date: C9.u_2): String {
    if (C9.u_2.n().m() == date.m()) {
        return "Today"
    }
    if (C9.u_2.n().m() == date.m() - 1) {
        return "Tomorrow"
    }
    val local = date.t(C9.r_2.p()).o
    val dayName = v0.c_2.H(local.o.q().name)
    val month = local.o.p.toString()
    val day = local.o.q.toString()
    // Padding goes by string length, so a single digit gets a leading 0 and two digits stay as
    // they are.
    val monthText = if (month.length == 1) "0$month" else month
    return dayName + " - " + (if (day.length == 1) "0$day" else day) + "/" + monthText
}

/**
 * Formats date as "<day> <Month> <year>, <time>". The day has no leading zero, the month name is
 * lower-cased and then capitalised, and the time comes from the "h:mm a" pattern, upper-cased.
 */
fun formatFullDate(date: C9.u_2): String {
    val local = date.t(C9.r_2.p()).o
    // Lower-casing uses the locale from T0.c_2.a.l().a().a; replaceFirstChar then title-cases only
    // the first letter, whatever case the enum name had.
    var month = C9.j_2.o(local.o.p.toInt()).name.lowercase(T0.c_2.a.l().a().a)
    month = month.replaceFirstChar { it.titlecaseChar() }
    val localDate = local.o
    val day = localDate.q
    val year = localDate.o
    // Builds the formatter for the pattern letter by letter
    val pattern = "h:mm a"
    val builder = E9.r_2()
    var pos = 0
    // Each run of one letter becomes one builder step; for "h:mm a" that is h once, the literal
    // ':', m twice, a literal space and a once.
    while (pos < pattern.length) {
        var cur = pattern[pos]
        if (cur in 'A'..'Z' || cur in 'a'..'z') {
            var end = pos + 1
            // The run extends while the same letter repeats, so count is the run length: "mm"
            // gives 2.
            while (end < pattern.length && pattern[end] == cur) end++
            var count = end - pos
            // A run of p sets the pad width to its own length and applies it to the following
            // letter run, so "ppH" pads H to width 2 with spaces. A p run not followed by a letter
            // throws.
            if (cur == 'p') {
                var padWidth = 0
                if (end < pattern.length) {
                    cur = pattern[end]
                    if (cur in 'A'..'Z' || cur in 'a'..'z') {
                        var next = end + 1
                        while (next < pattern.length && pattern[next] == cur) next++
                        padWidth = count
                        count = next - end
                        end = next
                    }
                }
                if (padWidth == 0) {
                    throw IllegalArgumentException("Pad letter 'p' must be followed by valid pad pattern: $pattern")
                }
                if (padWidth < 1) {
                    throw IllegalArgumentException(com.google.protobuf.T_2.j(padWidth, "The pad width must be at least one but was "))
                }
                val active = builder.a
                active.e = padWidth
                active.f = ' '
                active.g = -1
            }
            // Letters for which E9.r_2.i has no field are handled by the branches after this one.
            val field = E9.r_2.i.get(cur) as G9.n_2?
            if (field != null) {
                // For M and Q, one letter calls builder.j and two call builder.k with width 2;
                // three, four and five choose the SHORT, FULL and NARROW text styles, and six or
                // more throw.
                when (cur) {
                    'Q', 'M' -> when (count) {
                        1 -> builder.j(field)
                        2 -> builder.k(field, 2)
                        3 -> builder.h(field, E9.C_2.SHORT)
                        4 -> builder.h(field, E9.C_2.FULL)
                        5 -> builder.h(field, E9.C_2.NARROW)
                        else -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    'S' -> builder.b(E9.f_2(G9.a_2.NANO_OF_SECOND, count, count, false))
                    'a' -> {
                        if (count != 1) {
                            throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                        }
                        builder.h(field, E9.C_2.SHORT)
                    }
                    'h', 'k', 'm', 's', 'H', 'K', 'd' -> {
                        // These letters allow one or two: "h" calls builder.j, "mm" calls
                        // builder.k with 2, and three or more throw.
                        if (count == 1) {
                            builder.j(field)
                        } else {
                            if (count != 2) {
                                throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                            }
                            builder.k(field, count)
                        }
                    }
                    'q', 'L' -> when (count) {
                        1 -> builder.j(field)
                        2 -> builder.k(field, 2)
                        3 -> builder.h(field, E9.C_2.SHORT_STANDALONE)
                        4 -> builder.h(field, E9.C_2.FULL_STANDALONE)
                        5 -> builder.h(field, E9.C_2.NARROW_STANDALONE)
                        else -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    'u', 'y' -> {
                        // For years, two letters use the fixed base date E9.k_2.v; one or three
                        // call builder.l with 1 as the last argument, and four or more with 5.
                        if (count == 2) {
                            val baseDate = E9.k_2.v
                            p5.c_2.T(baseDate, "baseDate")
                            builder.i(E9.k_2(field, baseDate))
                        } else if (count < 4) {
                            builder.l(field, count, 19, 1)
                        } else {
                            builder.l(field, count, 19, 5)
                        }
                    }
                    'D' -> {
                        if (count == 1) {
                            builder.j(field)
                        } else {
                            if (count > 3) {
                                throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                            }
                            builder.k(field, count)
                        }
                    }
                    'E', 'G' -> when (count) {
                        1, 2, 3 -> builder.h(field, E9.C_2.SHORT)
                        4 -> builder.h(field, E9.C_2.FULL)
                        5 -> builder.h(field, E9.C_2.NARROW)
                        else -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    'F' -> {
                        if (count != 1) {
                            throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                        }
                        builder.j(field)
                    }
                    'c' -> when (count) {
                        // c accepts 1, 3, 4 or 5 letters; exactly 2 is rejected with its own
                        // message.
                        1 -> builder.b(E9.n_2('c', count))
                        2 -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Invalid number of pattern letters: "))
                        3 -> builder.h(field, E9.C_2.SHORT_STANDALONE)
                        4 -> builder.h(field, E9.C_2.FULL_STANDALONE)
                        5 -> builder.h(field, E9.C_2.NARROW_STANDALONE)
                        else -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    'e' -> when (count) {
                        1, 2 -> builder.b(E9.n_2('e', count))
                        3 -> builder.h(field, E9.C_2.SHORT)
                        4 -> builder.h(field, E9.C_2.FULL)
                        5 -> builder.h(field, E9.C_2.NARROW)
                        else -> throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    else -> if (count == 1) builder.j(field) else builder.k(field, count)
                }
            } else if (cur == 'z') {
                // z allows up to four letters: four gives the FULL style, and one to three give
                // SHORT.
                if (count > 4) {
                    throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                }
                if (count == 4) {
                    builder.b(E9.q_2(E9.C_2.FULL, 0))
                } else {
                    builder.b(E9.q_2(E9.C_2.SHORT, 0))
                }
            } else if (cur == 'V') {
                // V must appear exactly twice; any other count throws.
                if (count != 2) {
                    throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Pattern letter count must be 2: "))
                }
                builder.b(E9.p(G9.o_2.a, "ZoneId()"))
            } else {
                var noOffsetText = "+0000"
                // For Z, up to three letters give +HHMM with "+0000" for a zero offset, four give
                // the FULL style, and five give +HH:MM:ss with "Z".
                if (cur == 'Z') {
                    if (count < 4) {
                        builder.f("+HHMM", "+0000")
                    } else if (count == 4) {
                        builder.e(E9.C_2.FULL)
                    } else {
                        if (count != 5) {
                            throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                        }
                        builder.f("+HH:MM:ss", "Z")
                    }
                } else if (cur == 'O') {
                    if (count == 1) {
                        builder.e(E9.C_2.SHORT)
                    } else {
                        if (count != 4) {
                            throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Pattern letter count must be 1 or 4: "))
                        }
                        builder.e(E9.C_2.FULL)
                    }
                } else if (cur == 'X') {
                    if (count > 5) {
                        throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    // X indexes E9.i_2.q by count, shifted up by one for counts above 1: X reads
                    // index 1, XX index 3, XXX index 4. A zero offset prints as "Z".
                    builder.f(E9.i_2.q[count + (if (count == 1) 0 else 1)], "Z")
                } else if (cur == 'x') {
                    if (count > 5) {
                        throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    // x uses the same table with a numeric zero-offset text: "+00" for one letter,
                    // "+00:00" for three or five, and "+0000" for two or four.
                    if (count == 1) {
                        noOffsetText = "+00"
                    } else if (count % 2 != 0) {
                        noOffsetText = "+00:00"
                    }
                    builder.f(E9.i_2.q[count + (if (count == 1) 0 else 1)], noOffsetText)
                } else if (cur == 'W') {
                    if (count > 1) {
                        throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    builder.b(E9.n_2('W', count))
                } else if (cur == 'w') {
                    if (count > 2) {
                        throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Too many pattern letters: "))
                    }
                    builder.b(E9.n_2('w', count))
                } else {
                    // Any letter not matched so far, other than Y, is rejected as unknown.
                    if (cur != 'Y') {
                        throw IllegalArgumentException(com.google.protobuf.T_2.i(cur, "Unknown pattern letter: "))
                    }
                    builder.b(E9.n_2('Y', count))
                }
            }
            // pos moves to the last letter of the run, and the pos++ at the bottom then steps past
            // it.
            pos = end - 1
        } else {
            // A quoted section is copied literally: doubled quotes inside it become one quote, and
            // an empty pair '' emits a single quote.
            if (cur == '\'') {
                var end = pos + 1
                val start = end
                while (end < pattern.length) {
                    if (pattern[end] == '\'') {
                        val next = end + 1
                        // A quote followed by another quote is an escaped quote, so scanning
                        // continues; a lone quote ends the literal.
                        if (next >= pattern.length || pattern[next] != '\'') {
                            break
                        }
                        end = next
                    }
                    end++
                }
                // Reaching the end of the pattern without a closing quote throws.
                if (end >= pattern.length) {
                    throw IllegalArgumentException("Pattern ends with an incomplete string literal: $pattern")
                }
                val literal = pattern.substring(start, end)
                if (literal.length == 0) {
                    builder.c('\'')
                } else {
                    builder.d(literal.replace("''", "'"))
                }
                // pos stops on the closing quote, which the pos++ below then skips.
                pos = end
            } else if (cur == '[') {
                // [ calls builder.n and ] calls builder.m; ] throws when builder.a.b is null, as
                // the error text describes.
                builder.n()
            } else if (cur == ']') {
                if (builder.a.b == null) {
                    throw IllegalArgumentException("Pattern invalid as it contains ] without previous [")
                }
                builder.m()
            } else {
                // {, } and # are reserved and throw; every other character is emitted as a
                // literal.
                if (cur == '{' || cur == '}' || cur == '#') {
                    throw IllegalArgumentException("Pattern includes reserved character: '$cur'")
                }
                builder.c(cur)
            }
        }
        pos++
    }
    // The built formatter is applied to local.p, and the result is upper-cased with Locale.ROOT,
    // so the case change does not depend on the device locale.
    val formatter = builder.o()
    val time = local.p
    val formatted = formatter.a(time)
    val timeText = formatted.uppercase(Locale.ROOT)
    // day.toInt() drops any leading zero, so day 5 prints as "5".
    return day.toInt().toString() + " " + month + " " + year + ", " + timeText
}

/**
 * Reads key from the nested "map_state" Bundle, or returns null when that Bundle is missing. The
 * class loader of AppUtils is set on both Bundles first, because unparcelling app or library
 * Parcelable classes can fail with the default loader.
 */
fun getParcelableFromMapState(key: String, bundle: Bundle): Parcelable? {
    val classLoader = AppUtils::class.java.classLoader
    X4.B_2.j(classLoader)
    bundle.classLoader = classLoader
    val mapState = bundle.getBundle("map_state") ?: return null
    mapState.classLoader = classLoader
    return mapState.getParcelable<Parcelable>(key)
}

/**
 * Copies saved map view state from inState to outState: three Parcelables through the nested
 * map_state Bundle, plus the position string and the low-bit ambient flag, each only when present.
 */
fun copyMapOptions(inState: Bundle, outState: Bundle) {
    val mapOptions = getParcelableFromMapState("MapOptions", inState)
    if (mapOptions != null) {
        putParcelableInMapState(outState, "MapOptions", mapOptions)
    }
    val streetViewPanoramaOptions = getParcelableFromMapState("StreetViewPanoramaOptions", inState)
    if (streetViewPanoramaOptions != null) {
        putParcelableInMapState(outState, "StreetViewPanoramaOptions", streetViewPanoramaOptions)
    }
    val cameraPosition = getParcelableFromMapState("camera", inState)
    if (cameraPosition != null) {
        putParcelableInMapState(outState, "camera", cameraPosition)
    }
    if (inState.containsKey("position")) {
        outState.putString("position", inState.getString("position"))
    }
    // The boolean is copied only when its key exists, so an absent flag stays absent instead of
    // becoming false.
    if (inState.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        outState.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", inState.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false))
    }
}

/**
 * Reuses the existing map_state Bundle so that earlier keys survive, adds value under key, and
 * stores the Bundle back in case it was newly created.
 */
fun putParcelableInMapState(bundle: Bundle, key: String, value: Parcelable) {
    val classLoader = AppUtils::class.java.classLoader
    X4.B_2.j(classLoader)
    bundle.classLoader = classLoader
    val mapState = bundle.getBundle("map_state") ?: Bundle()
    mapState.classLoader = classLoader
    mapState.putParcelable(key, value)
    bundle.putBundle("map_state", mapState)
}

/**
 * Builds an M.n_2 from two ends resolved by resolveOffset, the start first and then the end, with
 * crossed true exactly when range.g() is 1.
 */
fun buildPageRange(range: B9.c_2, index: M.i_2): M.n_2 {
    val crossed = range.g() == 1
    val info = range.r as M.l_2
    return M.n_2(resolveOffset(info, crossed, true, index), resolveOffset(info, crossed, false, index), crossed)
}

/**
 * Walks iterable times times and merges runs of neighbouring events whose b values are equal,
 * except COMMENT, by joining their c values into a new o9.K_2 with a null first argument: TEXT
 * "a", TEXT "b", COMMENT "x" gives TEXT "ab", COMMENT "x". An empty iterable gives an empty list.
 */
fun mergeEvents(iterable: Iterable<o9.K_2>, times: Int): List<o9.K_2> {
    if (!iterable.iterator().hasNext()) {
        return emptyList()
    }
    val result = ArrayList<o9.K_2>()
    // pending carries over from one round to the next, so the last event of a round can merge with
    // the first event of the following round; times 0 on a non-empty iterable gives an empty list.
    var pending: o9.K_2? = null
    for (round in 0 until times) {
        for (event in iterable) {
            if (pending != null) {
                val type = pending.b
                // A pending COMMENT is never merged: it is added as it stands, and the next event
                // starts a new run.
                if (type != EventType.COMMENT) {
                    val nextType = event.b
                    // Consecutive events of the same type are joined into one
                    if (type == nextType) {
                        if (nextType == type) {
                            pending = o9.K_2(null, pending.c + event.c, type)
                        }
                        continue
                    }
                }
                // A change of type flushes the finished run before the new event becomes pending.
                result.add(pending)
            }
            pending = event
        }
    }
    // The last run is still pending after the loops and is flushed here.
    if (pending != null) {
        result.add(pending)
    }
    return result
}

/**
 * Reports the whole text: startOffset 0 and partialStartOffset -1 mark full content rather than a
 * partial change, and the selection ends come from M0.I_2.e and M0.I_2.d applied to value.b.
 */
fun toExtractedText(value: S0.z_2): ExtractedText = android.view.inputmethod.ExtractedText().apply {
    val content = value.a_3.a
    text = content
    startOffset = 0
    partialEndOffset = content.length
    partialStartOffset = -1
    val selection = value.b
    selectionStart = M0.I_2.e(selection)
    selectionEnd = M0.I_2.d(selection)
    // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set when Q8.k_2.r0(text, '\n') returns false;
    // otherwise flags is 0.
    flags = if (!Q8.k_2.r0(value.a_3.a, '\n')) 1 else 0
}

/**
 * Chooses the anchor for one end of a selection from info and the incoming anchor. offset is
 * info.b when crossed and info.c otherwise. The lazily built M.p result is used when anchor.c is
 * not 1, or when offset sits on a different line from info.d; otherwise direction and
 * word-boundary checks pick between that result and info.b(offset).
 */
fun findPageAnchor(range: B9.c_2, info: M.l_2, anchor: M.m_2): M.m_2 {
    var result = anchor
    val crossed = range.p
    val end = info.c
    val start = info.b
    val offset = if (crossed) start else end
    val mode = LazyThreadSafetyMode.NONE
    // Both values are lazy with mode NONE, with no locking: each is computed only on a path that
    // reads it, and offsetLine also feeds the adjusted value.
    val offsetLine = lazy(mode, M.q_2(offset, info))
    val previous = if (crossed) end else start
    val adjusted = lazy(mode, M.p(info, offset, previous, range, offsetLine))
    // Any anchor.c other than 1L takes the adjusted value straight away.
    if (1L != anchor.c) {
        result = adjusted.value as M.m_2
    } else {
        val previousOffset = info.d
        // When offset equals info.d, nothing changes and the incoming anchor is returned.
        if (offset != previousOffset) {
            val layout = info.e as M0.G_2
            val previousLine = layout.e(previousOffset)
            if ((offsetLine.value as Number).toInt() != previousLine) {
                result = adjusted.value as M.m_2
            } else {
                val anchorOffset = anchor.b
                val wordRange = layout.k(anchorOffset)
                // A previousOffset of -1 counts as moving forward; otherwise offset must have
                // moved past previousOffset in the direction set by crossed xor (start > end),
                // since start >= end && start > end reduces to start > end.
                if (previousOffset == -1 || offset != previousOffset && (if (crossed xor (start >= end && start > end)) offset < previousOffset else offset > previousOffset)) {
                    // wordRange packs two offsets into its high and low 32 bits; an anchor offset
                    // equal to neither gives info.b(offset), while an anchor offset equal to
                    // either gives the adjusted value.
                    if (anchorOffset != (wordRange shr 32).toInt() && anchorOffset != (0xffffffffL and wordRange).toInt()) {
                        result = info.b(offset)
                    } else {
                        result = adjusted.value as M.m_2
                    }
                } else {
                    // Moving back toward previousOffset, or staying level with it, always uses
                    // info.b(offset).
                    result = info.b(offset)
                }
            }
        }
    }
    return result
}

/**
 * Adds l1 with saturation in a compare-and-set loop and returns the value seen before the add:
 * from 5, adding 3 stores 8 and returns 5. Once the counter is Long.MAX_VALUE it stays there, and
 * that value is returned.
 */
fun addRequestedSaturating(al: AtomicLong, l1: Long): Long {
    while (true) {
        val current = al.get()
        if (current == Long.MAX_VALUE) return current
        val updated = saturatedAdd(current, l1)
        if (al.compareAndSet(current, updated)) return current
    }
}

/**
 * Any negative sum, including the wrapped result of an overflow, is replaced by Long.MAX_VALUE, so
 * Long.MAX_VALUE + 1 gives Long.MAX_VALUE.
 */
fun saturatedAdd(l1: Long, l2: Long): Long {
    val b: Long = l1 + l2
    return if (b < 0) Long.MAX_VALUE else b
}

/**
 * Asks adjustment.a for a packed range around info.b (start) or info.c (end) and keeps one half:
 * crossed xor isStart picks the high 32 bits, otherwise the low 32. An uncrossed start takes the
 * high half, and a crossed start the low half.
 */
fun resolveOffset(info: M.l_2, crossed: Boolean, isStart: Boolean, adjustment: M.i_2): M.m_2 {
    val range = adjustment.a(if (isStart) info.b else info.c, info)
    val offset: Long = if (crossed xor isStart) range shr 32 else 0xffffffffL and range
    return info.b(offset.toInt())
}

fun wrapString(s: String): O7.e_2 {
    return O7.e_2(s)
}

/**
 * Draws a full-size filled box holding a padded column with an image, a title, a message and a
 * primary button that runs onClick, separated by gaps of 30, 30 and 60.
 */
fun ActionButtonBar(changed: Int, composer: T.r_2, modifier: f0.o_2, onClick: Function0<*>) {
    composer.W(-1700444135)
    val dirtyBase = changed or 6
    // onClick's group is 0x70: with changed 0 and composer.h(onClick) false, dirty is 6 or 16 =
    // 22, and 22 and 0x5b is 18, which passes the skip test; a true result gives 38, and 38 and
    // 0x5b is 2, so the body runs.
    val dirty = if ((changed and 0x70) == 0) dirtyBase or (if (composer.h(onClick)) 32 else 16) else dirtyBase
    val usedModifier: f0.o_2
    // The body is skipped only when the masked bits equal 18 and composer.z() returns true;
    // modifier is then kept for the restart lambda.
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.N()
        usedModifier = modifier
    } else {
        val companion = f0.l_2.o
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val colorScheme = R.Q_2.a
        val boxModifier = B.c_2.g(B.c_2.h(androidx.compose.foundation.a_2.a(fillMaxSize, (composer.k(colorScheme) as R.O).p, m0.E_2.a)))
        val boxPolicy = B.p.e(f0.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = f0.a_2.d(composer, boxModifier)
        val constructor = D0.k_2.b
        composer.Y()
        // composer.O selects composer.l(constructor) over composer.h0(); the same choice is
        // repeated before each layout node below.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = D0.k_2.f
        T.f_2.E(composer, boxPolicy, setMeasurePolicy)
        val setLocals = D0.k_2.e
        T.f_2.E(composer, boxLocals, setLocals)
        val setHash = D0.k_2.g
        // The hash is passed on through com.google.protobuf.T_2.r when composer.O is set or
        // composer.I() differs from boxHash.
        if (composer.O || composer.I() != boxHash) {
            com.google.protobuf.T_2.r(boxHash, composer, boxHash, setHash)
        }
        val setModifier = D0.k_2.d
        T.f_2.E(composer, boxMaterialized, setModifier)
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 20f), f0.b_2.e)
        val columnPolicy = B.w_2.a(B.k_2.c, f0.b_2.n, composer, 48)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, columnModifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        T.f_2.E(composer, columnPolicy, setMeasurePolicy)
        T.f_2.E(composer, columnLocals, setLocals)
        if (composer.O || composer.I() != columnHash) {
            com.google.protobuf.T_2.r(columnHash, composer, columnHash, setHash)
        }
        T.f_2.E(composer, columnMaterialized, setModifier)
        R.j0_2.a(f5.f_2.L(2131165311, composer, 8), null, null, (composer.k(colorScheme) as R.O).w, composer, 48, 4)
        val gap = 30f
        f5.f_2.s(gap, composer, 6)
        val titleModifier = K0.k_2.b(companion, false, b3.d_2(25))
        val title = d5.a_2.e0(2131689868, composer)
        composer.U(-1342258445)
        val typography = composer.k(app.theme.LocalAppTextStyles)
        composer.q(false)
        val titleStyle = typography.subtitle
        R.U2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020)
        f5.f_2.s(gap, composer, 6)
        val message = d5.a_2.e0(2131689866, composer)
        val messageStyle = (composer.k(R.X2_2.a) as R.W2_2).k
        R.U2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65022)
        f5.f_2.s(60f, composer, 6)
        // (dirty shl 12) and 0x70000 moves onClick's bits from 0x70 up to 0x70000 for the button's
        // changed argument, and 0x30 is ored in beside them.
        app.components.primaryButton(d5.a_2.e0(2131689867, composer), fillMaxWidth, null, null, false, onClick, composer, ((dirty shl 12) and 0x70000) or 0x30, 28)
        composer.q(true)
        composer.q(true)
        // After a full pass the restart lambda receives companion instead of the caller's
        // modifier.
        usedModifier = companion
    }
    val scope = composer.s()
    if (scope != null) {
        // D3.a_2 receives the same onClick and changed so the function can be run again with them.
        scope.d = D3.a_2(usedModifier, onClick, changed, 3)
    }
}

/**
 * Shows v0.c_2.a with a fixed title resource and a body built from k3.a_2(navController, 0). With
 * changed 0, composer.f returning false gives dirty 2, which matches the skip test (dirty and 0xb)
 * == 2, while true gives 4, which never matches.
 */
fun BackNavigationBar(navController: b3.c_2, composer: T.r_2, changed: Int) {
    composer.W(-1274686611)
    val dirty = if ((changed and 0xe) == 0) (if (composer.f(navController)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.N()
    } else {
        v0.c_2.a(d5.a_2.e0(2131689869, composer), null, null, null, b0.b_2.c(1968716574, composer, k3.a_2(navController, 0)), composer, 24576, 14)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = M3.b_2(navController, changed, 1)
    }
}

/**
 * Fills in pager defaults and forwards everything to q2.p.n. When (changed and 1) is set and
 * composer.y() is false, the passed padding, page size, alignment, key, fling, snap and connection
 * are kept. Otherwise they are replaced by zero padding, E.n_2.a, f0.b_2.k, a null key, z.o_2.a
 * and stored fling and nested-scroll objects, and spacing, beyond and reverseLayout are reset to
 * 0, 0 and false.
 */
fun ExpandableSheet(
    pageSpacing: Float,
    beyondCount: Int,
    changed: Int,
    changed1: Int,
    contentPadding: B.p0_2,
    state: E.e_2,
    pageSize: E.n_2,
    composer: T.r_2,
    content: b0.a_2,
    alignment: f0.f_2,
    modifier: f0.o_2,
    key: Function1<*, *>?,
    nestedScroll: w0.a_2,
    flingBehavior: z.i_2,
    snapPosition: z.o_2,
    scrollEnabled: Boolean,
    reverse: Boolean
) {
    var spacing = pageSpacing
    var beyond = beyondCount
    var reverseLayout = reverse
    composer.W(1870896258)
    var dirty = if ((changed and 6) == 0) changed or (if (composer.f(state)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    // 0x1b6d80 is always ored into dirty; the extra 0x400000 of 0x5b6d80 goes in only when changed
    // has no bits in 0xc00000.
    var dirtyDefaults = 0x1b6d80 or dirty
    if ((changed and 0xc00000) == 0) {
        dirtyDefaults = 0x5b6d80 or dirty
    }
    val dirty2 = 0x30000000 or (if ((changed and 0x6000000) == 0) dirtyDefaults or (if (composer.g(scrollEnabled)) 67108864 else 33554432) else dirtyDefaults)
    var dirty3 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
    if ((changed1 and 0xc00) == 0) {
        dirty3 = dirty3 or (if (composer.h(content)) 2048 else 1024)
    }
    val padding: B.p0_2
    val size: E.n_2
    val align: f0.f_2
    val keyFn: Function1<*, *>?
    val connection: w0.a_2
    val fling: z.i_2
    val snap: z.o_2
    // Skip test: the masked dirty words must equal 306783378 and 1170 and composer.z() must return
    // true; the passed values are then kept for the restart lambda.
    if ((0x12492493 and dirty2) == 306783378 && (dirty3 and 0x493) == 1170 && composer.z()) {
        composer.N()
        padding = contentPadding
        size = pageSize
        align = alignment
        keyFn = key
        connection = nestedScroll
        fling = flingBehavior
        snap = snapPosition
    } else {
        composer.P()
        val finalDirty: Int
        val finalDirty1: Int
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            padding = contentPadding
            size = pageSize
            align = alignment
            keyFn = key
            fling = flingBehavior
            snap = snapPosition
            // 0xfe3fffff clears the 0x1c00000 bits of dirty2 before they are forwarded; the same
            // mask is applied in the default branch.
            finalDirty = dirty2 and 0xfe3fffff.toInt()
            finalDirty1 = dirty3 and 0x70.inv()
            connection = nestedScroll
        } else {
            val zero = 0f
            padding = B.q0_2(zero, zero, zero, zero)
            size = E.n_2.a
            spacing = 0f
            align = f0.b_2.k
            val flingDirty = (dirty2 and 0xe) or 0x30000
            val decay = E.E_2()
            val decayAnimation = u.L_2.a(composer)
            val spring = v.e_2.h(400.0f, 1, 1f)
            val density = composer.k(E0.s0_2.f) as Y0.b_2
            val layoutDirection = composer.k(E0.s0_2.l) as Y0.k_2
            // The fling object is rebuilt when state, the decay animation, the spring, the decay,
            // density or layout direction report a change, or on the first pass; otherwise the
            // stored z.i_2 is reused.
            val flingChanged = ((((flingDirty and 0xe) xor 6) > 4 && composer.f(state)) || (flingDirty and 6) == 4) or
                composer.f(decayAnimation) or composer.f(spring) or composer.f(decay) or
                composer.f(density) or composer.f(layoutDirection)
            var cached = composer.I()
            val empty = T.n_2.a
            if (flingChanged || cached == empty) {
                // E.q_2 receives state, the layout direction and 0.5f, and its result feeds z.b_2
                // together with decay.
                val provider = E.q_2(state, layoutDirection, 0.5f)
                val behavior = z.b_2(state, provider, decay)
                cached = z.i_2(behavior, decayAnimation, spring)
                composer.e0(cached)
            }
            fling = cached as z.i_2
            finalDirty = 0xfe3fffff.toInt() and dirty2
            // The E.a_2 connection is rebuilt only for a changed state or on the first pass.
            val connectionDirty = (dirty2 and 0xe) or 0x1b0
            val connectionChanged = (((connectionDirty and 0xe) xor 6) > 4 && composer.f(state)) || (connectionDirty and 6) == 4
            var cached2 = composer.I()
            if (connectionChanged || cached2 == empty) {
                cached2 = E.a_2(state)
                composer.e0(cached2)
            }
            connection = cached2 as E.a_2
            snap = z.o_2.a
            keyFn = null
            finalDirty1 = dirty3 and 0x70.inv()
            reverseLayout = false
            beyond = 0
        }
        composer.r()
        val shifted = finalDirty shl 9
        val shifted1 = finalDirty1 shl 6
        // The dirty words are repacked into the bit positions of q2.p.n's own parameters; each
        // shift moves one parameter's group, so (finalDirty shl 3) and 0x70 moves the bits in 0xe
        // up by three places.
        q2.p.n(
            spacing, beyond,
            (finalDirty and 0x380) or (((finalDirty shr 3) and 0xe) or 0x6000 or ((finalDirty shl 3) and 0x70)) or
                ((finalDirty shr 18) and 0x1c00) or ((finalDirty shr 6) and 0x380000) or
                (shifted and 0x1c00000) or (shifted and 0xe000000) or ((finalDirty shl 18) and 0x70000000),
            ((finalDirty1 shl 3) and 0x70) or 0x180 or ((finalDirty shr 9) and 0x1c00) or (0xe000 and shifted1) or (shifted1 and 0x70000),
            padding, state, size, composer, content, align, modifier, keyFn, connection, fling, snap, reverseLayout, scrollEnabled
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // E.f_2 receives the values actually used, defaults included, together with the caller's
        // changed and changed1.
        scope.d = E.f_2(state, modifier, padding, size, beyond, spacing, align, fling, scrollEnabled, reverseLayout, keyFn, connection, snap, content, changed, changed1)
    }
}

fun packIntPair(i1: Int, i2: Int): Long = (i2.toLong() and 0xffff_ffffL) or (i1.toLong() shl 32)

/**
 * Lays out a vertical lazy list. It keeps an item provider, a semantics state, a coroutine scope,
 * a measure policy and an E.f_2 state in composer slots, then hands the modifier chain and measure
 * policy to p5.c_2.f. Each stored object is rebuilt only when an input it depends on reports a
 * change, or on the first pass.
 */
fun LazyListContent(
    modifier: f0.o_2,
    state: C.E_2,
    contentPadding: B.p0_2,
    reverseLayout: Boolean,
    flingBehavior: y.X_2,
    userScrollEnabled: Boolean,
    beyondCount: Int,
    horizontalAlignment: f0.e_2,
    verticalArrangement: B.i_2,
    verticalAlignment: f0.f_2?,
    horizontalArrangement: B.f_2?,
    content: Function1<*, *>,
    composer: T.r_2,
    changed: Int,
    changed1: Int
) {
    var beyond = beyondCount
    composer.W(620764179)
    // Each parameter owns a group in changed; when that group is zero its bits are computed, so
    // modifier gets 4 when composer.f(modifier) is true and 2 when false.
    var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(true)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
    }
    // 0xc00000 is ored into dirty2 unconditionally for the parameter group at that position.
    var dirty2 = (if ((changed and 0x180000) == 0) dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
    if ((changed and 0x6000000) == 0) {
        dirty2 = dirty2 or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty2 = dirty2 or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
    }
    val dirty3Base = changed1 or 0x36
    val dirty3 = if ((changed1 and 0x180) == 0) dirty3Base or (if (composer.h(content)) 256 else 128) else dirty3Base
    val usedVerticalAlignment: f0.f_2?
    val usedHorizontalArrangement: B.f_2?
    if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x93) == 146 && composer.z()) {
        // Reached only when (dirty2 and 0x12492493) equals 306783378, (dirty3 and 0x93) equals 146
        // and composer.z() is true; the passed alignment and arrangement are then kept for the
        // restart lambda.
        composer.N()
        usedVerticalAlignment = verticalAlignment
        usedHorizontalArrangement = horizontalArrangement
    } else {
        val stateBits = (dirty2 shr 3) and 0xe
        val providerBits = stateBits or ((dirty3 shr 3) and 0x70)
        // The provider chain C.n_2, C.o_2, C.m_2 is built around T.f_2.C(content, composer) and
        // rebuilt only when providerChanged is true or on the first pass.
        val latestContent = T.f_2.C(content, composer)
        val providerChanged = (((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4
        var cached = composer.I()
        val empty = T.n_2.a
        if (providerChanged || cached == empty) {
            val intervals = C.c_2()
            // Both fields of intervals start from T.f_2.y(Int.MAX_VALUE).
            intervals.a = T.f_2.y(Int.MAX_VALUE)
            intervals.b = T.f_2.y(Int.MAX_VALUE)
            val stateClass = T.i1_2::class.java
            val policy = T.h0_2.c
            val contentState = T.f_2.t(policy, C.n_2(latestContent, 0))
            val providerState = T.f_2.t(policy, C.o_2(contentState, state, intervals, 0))
            // The stored object is a property reference to providerState's getValue, which is cast
            // to KProperty0 below.
            cached = C.m_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
            composer.e0(cached)
        }
        val itemProvider = cached as kotlin.reflect.KProperty0<*>
        val semanticBits = stateBits or ((dirty2 shr 9) and 0x70)
        val stateChanged = (((semanticBits and 0xe) xor 6) > 4 && composer.f(state)) || (semanticBits and 6) == 4
        val semanticsChanged = ((((semanticBits and 0x70) xor 0x30) > 32 && composer.g(true)) || (semanticBits and 0x30) == 32) or stateChanged
        var cached2 = composer.I()
        if (semanticsChanged || cached2 == empty) {
            cached2 = C.d_2(state)
            composer.e0(cached2)
        }
        val semanticState = cached2 as D.V_2
        var cached3 = composer.I()
        // The coroutine-scope holder is created on the first pass and never rebuilt.
        if (cached3 == empty) {
            val compositionScope = T.O.g(EmptyCoroutineContext, composer)
            val holder = T.B_2(compositionScope)
            composer.e0(holder)
            cached3 = holder
        }
        val coroutineScope = (cached3 as T.B_2).o
        val graphicsContext = composer.k(E0.s0_2.e) as m0.v_2
        val notInspecting = !(composer.k(E0.s0_2.t) as Boolean)
        val reverseBits = dirty2 and 0x1c00
        val shifted = dirty2 shr 6
        val shifted1 = dirty3 shl 21
        // measureBits gathers the dirty bits of every measure-policy input into one word, and each
        // term of measureChanged tests one parameter's group in it.
        val measureBits = (dirty2 and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
            (shifted1 and 0x1c00000) or (shifted1 and 0xe000000) or (dirty2 and 0x70000000)
        val measureStateChanged = (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32
        val measureChanged = ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) || (measureBits and 0x180) == 256) or
            measureStateChanged or
            ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureBits and 0xc00) == 2048) or
            ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(true)) || (measureBits and 0x6000) == 16384) or
            ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) || (measureBits and 0x180000) == 1048576) or
            (((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(null)) or
            (((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(null)) or
            ((((measureBits and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) || (measureBits and 0x30000000) == 536870912) or
            composer.f(graphicsContext) or composer.g(notInspecting)
        var cached4 = composer.I()
        if (measureChanged || cached4 == empty) {
            val policy = C.s_2(state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null, notInspecting, 0, coroutineScope, graphicsContext, horizontalAlignment, null)
            composer.e0(policy)
            cached4 = policy
        }
        val measurePolicy = cached4 as Function2<*, *, *>
        val orientation = y.a0_2.Vertical
        // state.l and state.m are chained onto modifier before the lazy-layout modifier, which
        // gets vertical orientation, userScrollEnabled and reverseLayout.
        val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.o(state.l).o(state.m), itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout)
        val beyondBits = stateBits or ((dirty2 shr 18) and 0x70)
        val beyondChanged = ((((beyondBits and 0xe) xor 6) > 4 && composer.f(state)) || (beyondBits and 6) == 4) or
            (((beyondBits and 0x70) xor 0x30) > 32 && composer.d(0))
        var cached5 = composer.I()
        if (beyondChanged || cached5 == empty) {
            cached5 = C.f_2(state, 0)
            composer.e0(cached5)
        }
        val beyondState = cached5 as C.f_2
        val layoutDirection = composer.k(E0.s0_2.l) as Y0.k_2
        p5.c_2.f(
            itemProvider,
            v0.f_2.e(
                a6.u0_2.D(layoutModifier, beyondState, state.o, reverseLayout, layoutDirection, orientation, userScrollEnabled, composer, 0x200 or reverseBits or (dirty2 and 0x380000)).o(state.n.i),
                state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64
            ),
            state.p, measurePolicy, composer, 0
        )
        // After a full pass the restart lambda gets 0 for beyond and null for both the alignment
        // and the arrangement.
        beyond = 0
        usedVerticalAlignment = null
        usedHorizontalArrangement = null
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = C.p(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyond, horizontalAlignment, verticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, changed, changed1)
    }
}

/**
 * Reads the registry through c0.l_2.a, builds a holder with d5.a_2.c0 keyed on it and with a saver
 * made from D.b0_2.o and D.a0_2, and provides registryLocal.a(holder) around content.
 */
fun ProvideLocalAppTheme(content: b0.a_2, composer: T.r_2, changed: Int) {
    composer.W(674185128)
    val dirty = if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.z()) {
        composer.N()
    } else {
        val keys = arrayOfNulls<Any>(1)
        val registryLocal = c0.l_2.a
        val registry = composer.k(registryLocal) as c0.j_2?
        keys[0] = registry
        val save = D.b0_2.o
        val restore = D.a0_2(registry, 1)
        val saver = K.v_2(save, restore)
        // The A1.x_2 factory is rebuilt when composer.h(registry) reports a change, or on the
        // first pass.
        val registryChanged = composer.h(registry)
        var cached = composer.I()
        if (registryChanged || cached == T.n_2.a) {
            cached = A1.x_2(registry, 6)
            composer.e0(cached)
        }
        val holder = d5.a_2.c0(keys, saver, null, cached as Function0<*>, composer, 0, 4) as D.c0_2
        T.f_2.a(registryLocal.a(holder), b0.b_2.c(1863926504, composer, B.t_2(holder, content, 4)), composer, 56)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = B.m_2(changed, 2, content)
    }
}

/**
 * Links a saved-state key to onChange. It finds or creates the L1.G_2 entry for key in handle.c,
 * keeps a stored observer built around onChange, and passes the lifecycle owner and that observer
 * to liveData.d on every pass.
 */
fun BindViewModelFlow(handle: L1.V_2, key: String, onChange: Function1<*, *>, composer: T.r_2, changed: Int) {
    composer.W(564168298)
    val lifecycleOwner = composer.k(LocalLifecycleOwner) as L1.x_2
    val latest = d5.a_2.c0(arrayOf<Any>(), null, null, C3.d_2(20), composer, 3080, 6) as T.g0_2
    val liveDatas = handle.c
    val existing = liveDatas.get(key)
    // An entry of another type under key is treated as absent and replaced below.
    var liveData: L1.G_2? = if (existing is L1.G_2) existing else null
    if (liveData == null) {
        val regular = handle.a
        // A new L1.U_2 is seeded from handle.a when key is present there and created empty
        // otherwise; either way it gets key and handle in l and m, and is stored in handle.c so
        // later calls reuse it.
        if (regular.containsKey(key)) {
            val created = L1.U_2(regular.get(key))
            created.l = key
            created.m = handle
            liveData = created
        } else {
            val created = L1.U_2()
            liveData = created
            created.l = key
            created.m = handle
        }
        liveDatas.put(key, liveData)
    }
    composer.U(-597821805)
    // The observer is rebuilt when latest changes, when onChange's bits in changed (0x380) show a
    // change, or on the first pass.
    val observerChanged = composer.f(latest) or ((((changed and 0x380) xor 0x180) > 256 && composer.f(onChange)) || (changed and 0x180) == 256)
    var cached = composer.I()
    if (observerChanged || cached == T.n_2.a) {
        val callback = C3.k_2(onChange, latest)
        cached = e3.k0_2(callback)
        composer.e0(cached)
    }
    val observer = cached as L1.H_2
    composer.q(false)
    liveData.d(lifecycleOwner, observer)
    val scope = composer.s()
    if (scope != null) {
        scope.d = A3.e_2(handle, key, onChange, changed)
    }
}

/**
 * Draws a box holding R.w2_2.a, whose content F3.v_2 gets the message resource and onRetry; the
 * resource depends on the exception type, one id for W2.a_2 and another for any other exception.
 */
fun ErrorState(modifier: f0.o_2, exception: java.lang.Exception, messageRes: Int, onRetry: Function0<*>, composer: T.r_2, changed: Int) {
    composer.W(464057589)
    val companion = f0.l_2.o
    val message = if (exception is W2.a_2) 2131689938 else 2131689658
    val boxPolicy = B.p.e(f0.b_2.a, false)
    val boxHash = composer.P
    val boxLocals = composer.m()
    val boxMaterialized = f0.a_2.d(composer, companion)
    val constructor = D0.k_2.b
    composer.Y()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.h0()
    }
    T.f_2.E(composer, boxPolicy, D0.k_2.f)
    T.f_2.E(composer, boxLocals, D0.k_2.e)
    val setHash = D0.k_2.g
    if (composer.O || composer.I() != boxHash) {
        com.google.protobuf.T_2.r(boxHash, composer, boxHash, setHash)
    }
    T.f_2.E(composer, boxMaterialized, D0.k_2.d)
    R.w2_2.a(null, null, 0L, 0L, 0f, 4f, null, b0.b_2.c(-1192267596, composer, F3.v_2(companion, message, 1, onRetry)), composer, 12804096, 79)
    composer.q(true)
    val scope = composer.s()
    if (scope != null) {
        scope.d = T3.d_2(companion, exception, message, onRetry, changed)
    }
}

/**
 * Builds a full-screen white column: a top spacer, an image, a title whose first eight characters
 * are styled in the scheme colour, a body with one styled range, another spacer and a primary
 * button that runs onContinue.
 */
fun PriviNiaCard(onContinue: C3.i_2, composer: T.r_2, changed: Int) {
    composer.W(-1563286225)
    val dirty = if ((changed and 0xe) == 0) (if (composer.h(onContinue)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.N()
    } else {
        val companion = f0.l_2.o
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val white = m0.q_2.d
        val rectangle = m0.E_2.a
        val columnModifier = app.ui.A0.g(androidx.compose.foundation.a_2.a(fillMaxSize, white, rectangle), app.ui.A0.e(composer), false, 14)
        val columnPolicy = B.w_2.a(B.k_2.c, f0.b_2.n, composer, 48)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, columnModifier)
        val constructor = D0.k_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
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
        val topModifier = B.z_2.a(companion, 0.5f)
        val boxPolicy = B.p.e(f0.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = f0.a_2.d(composer, topModifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        T.f_2.E(composer, boxPolicy, setMeasurePolicy)
        T.f_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.I() != boxHash) {
            com.google.protobuf.T_2.r(boxHash, composer, boxHash, setHash)
        }
        T.f_2.E(composer, boxMaterialized, setModifier)
        val colorScheme = R.Q_2.a
        B.c_2.b(composer, androidx.compose.foundation.a_2.a(fillMaxSize, (composer.k(colorScheme) as R.O).a, rectangle))
        composer.q(true)
        val imageModifier = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.c_2.b(companion, 300f).o(androidx.compose.foundation.layout.c_2.a),
            (composer.k(colorScheme) as R.O).a, rectangle
        )
        val fit = B0.j_2.b
        w.g0_2.a(android.support.v4.media.session.a_2.G(2131165410, composer, 0), imageModifier, null, fit, 0.0f, null, composer, 24632, 104)
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 40f))
        val title = d5.a_2.e0(2131689879, composer)
        composer.U(2812704)
        val titleBuilder = M0.c_2()
        // The first eight characters of the title are highlighted
        val titleStyleIndex = titleBuilder.e(M0.B_2((composer.k(colorScheme) as R.O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
        try {
            // title must have at least eight characters, or substring throws
            // StringIndexOutOfBoundsException; the finally still pairs titleBuilder.d with the
            // earlier e call.
            val head = title.substring(0, 8)
            titleBuilder.c(head)
        } finally {
            titleBuilder.d(titleStyleIndex)
        }
        val tail = title.substring(8, title.length)
        titleBuilder.c(tail)
        val titleText = titleBuilder.f()
        composer.q(false)
        composer.U(-1342258445)
        val typography = composer.k(app.theme.LocalAppTextStyles)
        composer.q(false)
        val titleTextStyle = M0.J_2.a(typography.heading, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
        R.U2_2.c(titleText, K0.k_2.b(companion, false, P3.c_2(9)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, titleTextStyle, composer, 0, 0, 131068)
        val body = d5.a_2.e0(2131689876, composer)
        // The single styled range covers body characters 42 up to 50, so the body must be at least
        // 50 characters long.
        val highlights: List<*> = w.z_2.d(Pair(42, 50))
        composer.U(2834175)
        val bodyBuilder = M0.c_2()
        // Text before the first range is appended unstyled: for a 60-character body that is 0 up
        // to 42, then 42 up to 50 in the scheme colour, then 50 up to 60 in m0.q_2.b.
        val start = body.substring(0, ((y8.f_2.u(highlights) as Pair<*, *>).first as Number).toInt())
        bodyBuilder.c(start)
        composer.U(2838067)
        // Highlighted ranges are colored, the text between them is drawn plain
        highlights.forEachIndexed { index, item ->
            val pair = item as Pair<*, *>
            val highlightIndex = bodyBuilder.e(M0.B_2((composer.k(R.Q_2.a) as R.O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            val rangeStart = pair.first
            val rangeEnd = pair.second
            try {
                val highlighted = body.substring((rangeStart as Number).toInt(), (rangeEnd as Number).toInt())
                bodyBuilder.c(highlighted)
            } finally {
                bodyBuilder.d(highlightIndex)
            }
            val plainIndex = bodyBuilder.e(M0.B_2(m0.q_2.b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
            try {
                // After the last range the rest of the body is appended; between ranges, the text
                // up to the next range's start.
                if (index == highlights.size - 1) {
                    val rest = body.substring((rangeEnd as Number).toInt(), body.length)
                    bodyBuilder.c(rest)
                } else {
                    val between = body.substring((rangeEnd as Number).toInt(), ((highlights[index + 1] as Pair<*, *>).first as Number).toInt())
                    bodyBuilder.c(between)
                }
            } finally {
                bodyBuilder.d(plainIndex)
            }
        }
        composer.q(false)
        val bodyText = bodyBuilder.f()
        composer.q(false)
        val bodyStyle = M0.J_2.a((composer.k(R.X2_2.a) as R.W2_2).e, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
        val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
        val horizontalPadding = 16f
        val verticalPadding = 20f
        R.U2_2.c(bodyText, androidx.compose.foundation.layout.b_2.i(fillMaxWidth, horizontalPadding, verticalPadding), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 48, 0, 131068)
        B.c_2.b(composer, B.z_2.a(companion, 0.5f))
        // (dirty shl 15) and 0x70000 moves onContinue's bits from 0xe up to 0x70000 for the
        // button, and 0x30 is ored in.
        app.components.primaryButton(d5.a_2.e0(2131689877, composer), androidx.compose.foundation.layout.b_2.j(fillMaxWidth, horizontalPadding, 0.0f, 2), null, null, false, onContinue, composer, ((dirty shl 15) and 0x70000) or 0x30, 28)
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, verticalPadding))
        composer.q(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = Q3.a_2(changed, 3, onContinue)
    }
}

/**
 * Shows the search screen. Bits 2, 4 and 8 of defaults mark onQuery, onBack and onSelect as
 * omitted: their dirty groups are preset, and in the running branch they are replaced with
 * P3.c_2(11), C3.d_2(12) and P3.c_2(12).
 */
fun SearchContent(state: R3.o_2, onQuery: Function1<*, *>?, onBack: Function0<*>?, onSelect: Function1<*, *>?, composer: T.r_2, changed: Int, defaults: Int) {
    composer.W(1912701625)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    val queryDefault = defaults and 2
    var queryCallback = onQuery
    if (queryDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onQuery)) 32 else 16)
    }
    val backDefault = defaults and 4
    var backCallback = onBack
    if (backDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 256 else 128)
    }
    val selectDefault = defaults and 8
    var selectCallback = onSelect
    if (selectDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onSelect)) 2048 else 1024)
    }
    // Skip test: (dirty and 0x16db) must equal 1170 and composer.z() must be true.
    if ((dirty and 0x16db) == 1170 && composer.z()) {
        composer.N()
    } else {
        if (queryDefault != 0) {
            queryCallback = P3.c_2(11)
        }
        if (backDefault != 0) {
            backCallback = C3.d_2(12)
        }
        if (selectDefault != 0) {
            selectCallback = P3.c_2(12)
        }
        composer.U(-1907692373)
        var cached = composer.I()
        val empty = T.n_2.a
        // focusRequester is created once and kept, and the R3.i_2 effect built around it is passed
        // to T.O.d with Unit as key.
        if (cached == empty) {
            cached = k0.o_2()
            composer.e0(cached)
        }
        val focusRequester = cached as k0.o_2
        composer.q(false)
        composer.U(-1907690597)
        var cached2 = composer.I()
        if (cached2 == empty) {
            cached2 = R3.i_2(focusRequester, null)
            composer.e0(cached2)
        }
        val focusEffect = cached2 as Function2<*, *, *>
        composer.q(false)
        T.O.d(composer, Unit, focusEffect)
        v0.c_2.b(
            b0.b_2.c(-391855261, composer, C3.r_2(state, focusRequester, queryCallback, 1)), false,
            b0.b_2.c(106701541, composer, C3.j_2(3, backCallback)), b0.b_2.c(-83581874, composer, A3.n_2(state, 6)),
            b0.b_2.c(975234666, composer, C3.n_2(2, state, selectCallback)), composer, 28038, 2
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart lambda gets the callbacks actually used plus the caller's changed and
        // defaults.
        scope.d = R3.d_2(state, queryCallback, backCallback, selectCallback, changed, defaults)
    }
}

/**
 * Resolves the R3.r_2 view model, collects its uiState through T.f_2.p, and passes the current
 * value to SearchContent together with onQueryTextChange, a popBackStack callback and
 * onResultSelect.
 */
fun SearchRoute(navController: b3.c_2, viewModel: R3.r_2?, composer: T.r_2, changed: Int) {
    composer.W(964935807)
    // 0x10 is always ored into viewModel's group.
    val dirty = (if ((changed and 0xe) == 0) (if (composer.f(navController)) 4 else 2) or changed else changed) or 0x10
    val model: R3.r_2?
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.N()
        model = viewModel
    } else {
        composer.P()
        val dirty2: Int
        // With (changed and 1) set and composer.y() false, the passed viewModel is kept; otherwise
        // one is obtained from the ViewModelStoreOwner, and a missing owner throws
        // IllegalStateException.
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            dirty2 = dirty and 0x70.inv()
            model = viewModel
        } else {
            composer.V(1890788296)
            val owner = O1.b_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = p5.c_2.y(owner, composer)
            composer.V(1729797275)
            // Owners of type L1.j_2 supply their default creation extras; any other owner gets
            // N1.a_2.b.
            val extras = if (owner is L1.j_2) owner.defaultViewModelCreationExtras else N1.a_2.b
            val created = android.support.v4.media.session.a_2.Z(R3.r_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            model = created as R3.r_2
            dirty2 = dirty and 0x70.inv()
        }
        composer.r()
        val uiState = T.f_2.p(model!!.uiState, composer, 8)
        T.O.d(composer, Unit, R3.h_2(model, navController, null))
        val value = uiState.value as R3.o_2
        val onQuery = A3.p(1, model, R3.r_2::class.java, "onQueryTextChange", "onQueryTextChange(Landroidx/compose/ui/text/input/TextFieldValue;)V", 0, 15)
        composer.U(-1907703735)
        // The popBackStack reference is rebuilt only when navController's bits read 4, or on the
        // first pass.
        val navChanged = (dirty2 and 0xe) == 4
        var cached = composer.I()
        if (navChanged || cached == T.n_2.a) {
            val popBack = C3.h_2(0, 4, b3.c_2::class.java, navController, "popBackStack", "popBackStack()Z")
            composer.e0(popBack)
            cached = popBack
        }
        val onBack = cached as Function0<*>
        composer.q(false)
        SearchContent(
            value, onQuery, onBack,
            A3.p(1, model, R3.r_2::class.java, "onResultSelect", "onResultSelect(Lau/gov/sa/safecom/calmero/domain/model/SearchPlaceResult;)V", 0, 16),
            composer, 0, 0
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = C3.b_2(navController, changed, 6, model)
    }
}

/**
 * Keeps two boolean states, both starting false, and a coroutine scope across passes. R3.e_2 goes
 * to T.O.f, R3.k_2 goes to T.O.e keyed on pending and flag, and shownState's value is passed to
 * K5.b_2.e along with R3.c_2.b.
 */
fun ObserveFlag(flag: Boolean, composer: T.r_2, changed: Int) {
    composer.W(-741866424)
    val dirty = if ((changed and 0xe) == 0) (if (composer.g(flag)) 4 else 2) or changed else changed
    if ((dirty and 0xb) == 2 && composer.z()) {
        composer.N()
    } else {
        composer.U(2001677833)
        var cached = composer.I()
        val empty = T.n_2.a
        val policy = T.h0_2.e
        if (cached == empty) {
            cached = T.f_2.z(java.lang.Boolean.FALSE, policy)
            composer.e0(cached)
        }
        val shownState = cached as T.g0_2
        composer.q(false)
        composer.U(2001680105)
        var cached2 = composer.I()
        if (cached2 == empty) {
            cached2 = T.f_2.z(java.lang.Boolean.FALSE, policy)
            composer.e0(cached2)
        }
        val pendingState = cached2 as T.g0_2
        composer.q(false)
        var cached3 = composer.I()
        if (cached3 == empty) {
            val compositionScope = T.O.g(EmptyCoroutineContext, composer)
            val holder = T.B_2(compositionScope)
            composer.e0(holder)
            cached3 = holder
        }
        val coroutineScope = (cached3 as T.B_2).o
        T.O.f(R3.e_2(coroutineScope, flag, pendingState, shownState), composer)
        val pending = pendingState.value as Boolean
        composer.U(2001694347)
        val flagChanged = (dirty and 0xe) == 4
        var cached4 = composer.I()
        // R3.k_2 is rebuilt when flag's bits read 4, or on the first pass.
        if (flagChanged || cached4 == empty) {
            cached4 = R3.k_2(flag, pendingState, shownState, null)
            composer.e0(cached4)
        }
        val effect = cached4 as Function2<*, *, *>
        composer.q(false)
        T.O.e(pending, flag, effect, composer)
        K5.b_2.e(shownState.value as Boolean, null, null, null, null, R3.c_2.b, composer, 196608)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = R3.f_2(changed, flag)
    }
}

/**
 * Builds a padded column with an image, a row holding a small R.B_2 item and a loading text, a
 * hint, and a label whose semantics come from the link text.
 */
fun EmptyMessage(modifier: f0.o_2, composer: T.r_2, changed: Int) {
    composer.W(1183880112)
    val usedModifier: f0.o_2
    // or 6 forces bits 1 and 2 on, so the body is skipped when bits 0 and 3 of changed are clear
    // and composer.z() is true.
    if (((changed or 6) and 0xb) == 2 && composer.z()) {
        composer.N()
        usedModifier = modifier
    } else {
        val companion = f0.l_2.o
        val columnModifier = androidx.compose.foundation.layout.b_2.k(
            app.ui.A0.g(androidx.compose.foundation.layout.c_2.c, app.ui.A0.e(composer), false, 14),
            composer.k(app.theme.ThemeSpacingLocal.LocalSpacing).listPadding, 100f, composer.k(app.theme.ThemeSpacingLocal.LocalSpacing).listTopPadding, 88
        )
        val columnPolicy = B.w_2.a(B.k_2.g(12f), f0.b_2.n, composer, 54)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = f0.a_2.d(composer, columnModifier)
        val constructor = D0.k_2.b
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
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
        b7.l_2.a(2131165374, null, 120f, false, composer, 3120, 20)
        val rowModifier = K0.k_2.b(androidx.compose.foundation.layout.c_2.a, true, P3.c_2(13))
        val centerVertically = f0.b_2.k
        val rowPolicy = B.w0_2.b(B.k_2.e, centerVertically, composer, 54)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = f0.a_2.d(composer, rowModifier)
        composer.Y()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.h0()
        }
        T.f_2.E(composer, rowPolicy, setMeasurePolicy)
        T.f_2.E(composer, rowLocals, setLocals)
        if (composer.O || composer.I() != rowHash) {
            com.google.protobuf.T_2.r(rowHash, composer, rowHash, setHash)
        }
        T.f_2.E(composer, rowMaterialized, setModifier)
        R.B_2.a(androidx.compose.foundation.layout.c_2.g(companion, 10f), 0L, 0L, null, composer, 6)
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.j(companion, composer.k(app.theme.ThemeSpacingLocal.LocalSpacing).spaceS))
        val loadingText = d5.a_2.e0(2131689997, composer)
        val loadingStyle = app.designsystem.appTypography().itemTitle
        R.U2_2.b(loadingText, null, 0L, 0L, null, R0.z_2.u, null, 0L, null, X0.i_2(3), 0L, 0, false, 0, 0, null, loadingStyle, composer, 196608, 0, 64990)
        composer.q(true)
        B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, composer.k(app.theme.ThemeSpacingLocal.LocalSpacing).spaceXS))
        val hint = d5.a_2.e0(2131689993, composer)
        val hintStyle = app.designsystem.appTypography().itemText
        R.U2_2.b(hint, null, app.designsystem.appColors().secondaryText, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65018)
        val linkText = d5.a_2.e0(2131690001, composer)
        composer.U(2002068581)
        val linkChanged = composer.f(linkText)
        var cached = composer.I()
        // The A3.d_2 semantics block is rebuilt when the link text changes, or on the first pass.
        if (linkChanged || cached == T.n_2.a) {
            cached = A3.d_2(linkText, 12)
            composer.e0(cached)
        }
        val semantics = cached as Function1<*, *>
        composer.q(false)
        val linkModifier = K0.k_2.b(companion, false, semantics)
        val label = d5.a_2.e0(2131690000, composer)
        val labelStyle = app.designsystem.appTypography().itemText
        R.U2_2.b(label, linkModifier, app.designsystem.appColors().secondaryText, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65016)
        composer.q(true)
        usedModifier = companion
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = F3.j_2(changed, 2, usedModifier)
    }
}

/**
 * Passes items, flag and onClick to q2.p.e through T3.e_2, inside a full-size area padded by the
 * theme's listPadding.
 */
fun AlertList(modifier: f0.o_2, items: List<*>, flag: Boolean, onClick: Function2<*, *, *>, composer: T.r_2, changed: Int) {
    composer.W(1326721410)
    val companion = f0.l_2.o
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    composer.U(-1719212955)
    val spacing = composer.k(app.theme.ThemeSpacingLocal.LocalSpacing)
    composer.q(false)
    q2.p.e(androidx.compose.foundation.layout.b_2.h(fillMaxSize, spacing.listPadding), null, null, false, null, null, null, false, T3.e_2(items, flag, onClick), composer, 0, 254)
    val scope = composer.s()
    if (scope != null) {
        scope.d = D3.b_2(companion, items, flag, onClick, changed, 1)
    }
}

/**
 * Bit 4 of defaults marks onOpen as omitted: its dirty group is preset, and it becomes null before
 * C3.p receives state, the callback and onAdd.
 */
fun ErrorBanner(state: T3.n_2, onAdd: Function0<*>, onOpen: Function2<*, *, *>?, composer: T.r_2, changed: Int, defaults: Int) {
    composer.W(-2120393287)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onAdd)) 32 else 16)
    }
    val openDefault = defaults and 4
    var openCallback = onOpen
    if (openDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onOpen)) 256 else 128)
    }
    // Skip test: (dirty and 0x2db) must equal 146 and composer.z() must be true.
    if ((dirty and 0x2db) == 146 && composer.z()) {
        composer.N()
    } else {
        if (openDefault != 0) {
            openCallback = null
        }
        v0.c_2.a(d5.a_2.e0(2131689999, composer), null, null, null, b0.b_2.c(2092188522, composer, C3.p(state, openCallback, onAdd, 1)), composer, 24576, 14)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = T3.d_2(state, onAdd, openCallback, changed, defaults)
    }
}

/**
 * Resolves the T3.r_2 view model the same way as SearchRoute and passes its current state,
 * onAddPriviNia and a navigation callback to ErrorBanner.
 */
fun PriviNiaRoute(navController: b3.c_2, viewModel: T3.r_2?, composer: T.r_2, changed: Int) {
    composer.W(-1440441945)
    val dirty = (if ((changed and 0xe) == 0) (if (composer.f(navController)) 4 else 2) or changed else changed) or 0x10
    val model: T3.r_2?
    if ((dirty and 0x5b) == 18 && composer.z()) {
        composer.N()
        model = viewModel
    } else {
        composer.P()
        val dirty2: Int
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            dirty2 = dirty and 0x70.inv()
            model = viewModel
        } else {
            composer.V(1890788296)
            val owner = O1.b_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = p5.c_2.y(owner, composer)
            composer.V(1729797275)
            val extras = if (owner is L1.j_2) owner.defaultViewModelCreationExtras else N1.a_2.b
            val created = android.support.v4.media.session.a_2.Z(T3.r_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            model = created as T3.r_2
            dirty2 = dirty and 0x70.inv()
        }
        composer.r()
        // uiState is collected through android.support.v4.media.session.a_2.p, and its value is
        // cast to T3.n_2 for ErrorBanner.
        val uiState = android.support.v4.media.session.a_2.p(model!!.uiState, composer)
        T.O.d(composer, Unit, T3.j_2(model, navController, null))
        val value = uiState.value as T3.n_2
        val onAdd = C3.i_2(0, model, T3.r_2::class.java, "onAddPriviNia", "onAddPriviNia()V", 0, 18)
        composer.U(-994328703)
        // The T3.c_2 callback is rebuilt only when navController's bits read 4, or on the first
        // pass.
        val navChanged = (dirty2 and 0xe) == 4
        var cached = composer.I()
        if (navChanged || cached == T.n_2.a) {
            cached = T3.c_2(navController, 0)
            composer.e0(cached)
        }
        val onOpen = cached as Function2<*, *, *>
        composer.q(false)
        ErrorBanner(value, onAdd, onOpen, composer, 0, 0)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = C3.b_2(navController, changed, 7, model)
    }
}

/**
 * Resolves the V3.u_2 view model the same way as the other routes and shows v0.c_2.a with content
 * from D3.c_2(flag, model, page).
 */
fun PageRoute(page: p3.k_2, viewModel: V3.u_2?, flag: Boolean, composer: T.r_2, changed: Int) {
    composer.W(-1891252838)
    val dirty = (if ((changed and 0xe) == 0) (if (composer.h(page)) 4 else 2) or changed else changed) or 0x10
    // flag's group 0x380 gets 256 or 128 from composer.g(flag) when the caller left it empty.
    val dirty2 = if ((changed and 0x380) == 0) dirty or (if (composer.g(flag)) 256 else 128) else dirty
    val model: V3.u_2?
    if ((dirty2 and 0x2db) == 146 && composer.z()) {
        composer.N()
        model = viewModel
    } else {
        composer.P()
        if ((changed and 1) != 0 && !composer.y()) {
            composer.N()
            model = viewModel
        } else {
            composer.V(1890788296)
            val owner = O1.b_2.a(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = p5.c_2.y(owner, composer)
            composer.V(1729797275)
            val extras = if (owner is L1.j_2) owner.defaultViewModelCreationExtras else N1.a_2.b
            val created = android.support.v4.media.session.a_2.Z(V3.u_2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            model = created as V3.u_2
        }
        composer.r()
        v0.c_2.a(null, null, null, null, b0.b_2.c(483997257, composer, D3.c_2(flag, model, page)), composer, 24582, 14)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = F3.g_2(page, model, flag, changed, 2)
    }
}

/**
 * Keeps an error state starting null, a loading state starting false, a page state, a navigator
 * from B4.s_2.c and a web state, and passes them with the arguments to v0.c_2.a as one lambda
 * built from onBack and two content lambdas.
 */
fun WebViewScreen(
    title: String,
    initialUrl: String,
    fallbackUrl: String?,
    onBack: Function0<*>,
    showToolbar: Boolean,
    showProgress: Boolean,
    allowNavigation: Boolean,
    composer: T.r_2,
    changed: Int
) {
    composer.W(1769006413)
    // Each of the seven arguments fills its own group from composer.f, composer.h or composer.g
    // when changed leaves that group empty.
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(initialUrl)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(fallbackUrl)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showToolbar)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.g(showProgress)) 131072 else 65536)
    }
    val dirty2 = if ((0x380000 and changed) == 0) dirty or (if (composer.g(allowNavigation)) 1048576 else 524288) else dirty
    // Skip test: (dirty2 and 0x2db6db) must equal 599186 and composer.z() must be true.
    if ((dirty2 and 0x2db6db) == 599186 && composer.z()) {
        composer.N()
    } else {
        composer.U(1480753576)
        var cached = composer.I()
        val empty = T.n_2.a
        val policy = T.h0_2.e
        if (cached == empty) {
            cached = T.f_2.z(null, policy)
            composer.e0(cached)
        }
        val errorState = cached as T.g0_2
        composer.q(false)
        val pageState = d5.a_2.c0(arrayOf<Any>(), null, null, C3.d_2(19), composer, 3080, 6) as T.g0_2
        val navigator = B4.s_2.c(composer)
        composer.U(1480759872)
        var cached2 = composer.I()
        if (cached2 == empty) {
            cached2 = T.f_2.z(java.lang.Boolean.FALSE, policy)
            composer.e0(cached2)
        }
        val loadingState = cached2 as T.g0_2
        composer.q(false)
        composer.V(955189303)
        val webState = d5.a_2.c0(arrayOf<Any>(), B4.s_2.a, null, B4.r_2.o, composer, 3144, 4) as B4.z_2
        composer.q(false)
        // title's bits in 0xe pass through as they stand, fallbackUrl's bits in 0x380 are shifted
        // down to 0x70, and 0x6d80 is ored in beside them.
        v0.c_2.a(
            title, fallbackUrl, b0.b_2.c(879464353, composer, C3.j_2(4, onBack)),
            b0.b_2.c(-1620525800, composer, e3.q_2(webState, showProgress, navigator, initialUrl, loadingState, errorState)),
            b0.b_2.c(-1863465092, composer, e3.w_2(pageState, navigator, initialUrl, loadingState, errorState, allowNavigation, webState, showToolbar)),
            composer, (dirty2 and 0xe) or 0x6d80 or ((dirty2 shr 3) and 0x70), 0
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart lambda receives all seven arguments and the caller's changed.
        scope.d = e3.o_2(title, initialUrl, fallbackUrl, onBack, showToolbar, showProgress, allowNavigation, changed)
    }
}
