/*
 * Holds a set of unrelated static helpers in the companion of an abstract decoder. The helpers
 * cover index and range checks, persistent-list conversion, QName and XML text handling, stream
 * reading, geometry and interpolation maths, WorkManager, JSON and descriptor builders, map camera
 * updates and Compose screens. The decoder sends each element-level read to the matching
 * single-value read on itself. It leaves only the Int, Long, Byte and Short reads abstract and
 * fails the Boolean, Char, Float, Double, String and enum reads. The companion's four mutable
 * fields are the only shared state, and cameraUpdateFactoryDelegate must be assigned before any
 * camera-update builder runs.
 */
package app.serialization

import B.p0_2
import B.q0_2
import B.w0_2
import B.w_2

import C.H_2

import D.P
import D.V_2

import E.S_2

import K.v_2

import M0.J_2

import R.F_2
import R.O
import R.Q_2
import R.U2_2
import R.W2_2
import R.X2_2
import R.u0_2

import R1.X_2
import R1.Z_2

import T.g0_2
import T.h0_2
import T.i1_2
import T.r_2

import Z1.B_2
import Z1.N
import Z1.z_2

import android.content.Context
import android.os.RemoteException

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService

import au.gov.sa.safecom.calmero.domain.model.IncidentType

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.protobuf.T_2

import d0.t_2

import d7.A_2
import d7.D_2
import d7.I_2
import d7.K_2
import d7.M_2

import app.ui.alert.Y_2
import app.ui.alert.j0_2

import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.concurrent.CancellationException

import javax.xml.namespace.QName

import k9.i0_2
import k9.k0_2

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0

import m0.E_2

import o9.s_2

import u.L_2

import app.ui.A0

import y.a0_2

/**
 * Element reads (T, Z, c0, M, N, d0, p0, r, O) ignore the descriptor and index and call the
 * matching value read on this decoder. A subclass that implements X, q, e0 and l0 therefore
 * decodes those four kinds from both entry points, and every other primitive kind fails either
 * way.
 */
abstract class p : j9.c_2, j9.a_2 {

    companion object {
        @JvmField
        var graphicsCache: m0.e_2? = null

        @JvmField
        var graphicsResource: m0.b_2? = null

        @JvmField
        var imageResource: o0.b_2? = null

        /**
         * Read by newCameraPosition, newLatLng, newLatLngZoom and newLatLngBounds. While it is
         * null, the delegate!! in each of them fails before any data is written.
         */
        @JvmField
        var cameraUpdateFactoryDelegate: q5.a_2? = null

        @JvmStatic
        fun toPrefixedName(name: QName): String {
            // With an empty prefix only the local part is returned. For example, QName("urn:a",
            // "item", "x") gives "x:item", while the same name without a prefix gives "item".
            if ("" == name.prefix) {
                return name.localPart
            }
            return name.prefix + ":" + name.localPart
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Accepts 0 until size, so for size 3 index 2 passes and index 3 or -1 throws.
            // checkPositionIndex differs only in also allowing index == size.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(U1.a_2.f("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun toImmutableList(iterable: Iterable<*>): S8.b_2 {
            // An S8.b_2 is returned as the same object. Any other Iterable goes through
            // toPersistentList, so the result may be a new persistent list.
            val immutable = iterable as? S8.b_2
            return immutable ?: toPersistentList(iterable)
        }

        @JvmStatic
        fun checkNotNullFromComponent(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable component method")
            }
        }

        @JvmStatic
        fun toPersistentList(iterable: Iterable<*>): S8.d_2 {
            // Tries three routes in order: the input itself if it is already an S8.d_2, then s()
            // on it as T8.g_2 if it is an S8.c_2, then a fresh build starting from T8.j_2.q.
            var persistent: S8.d_2? = iterable as? S8.d_2
            if (persistent == null) {
                val builder = iterable as? S8.c_2
                var built: S8.d_2? = null
                if (builder != null) {
                    built = (builder as T8.g_2).s()
                }
                if (built == null) {
                    // A Collection is handed to m on T8.j_2.q in one call. Any other Iterable is
                    // fed element by element into the builder from s() through y8.d_2.n, and that
                    // builder's s() gives the result.
                    val empty = T8.j_2.q
                    if (iterable is Collection<*>) {
                        persistent = empty.m(iterable)
                    } else {
                        val listBuilder = empty.s()
                        y8.d_2.n(listBuilder, iterable)
                        persistent = listBuilder.s()
                    }
                } else {
                    persistent = built
                }
            }
            return persistent
        }

        // Parses "{namespace}local" literals; without braces the given namespace is used.
        @JvmStatic
        fun toQName(literal: String, namespace: s_2): QName {
            // closeIndex splits the literal: characters 1 until closeIndex become the namespace
            // and everything after it the local part. For "{urn:a}item" with closeIndex 6, this
            // gives "urn:a" and "item". Without a closing brace, namespace.j() supplies the
            // namespace and the whole literal is the local part.
            val closeIndex = Q8.k_2.v0(literal, '}', 0, false, 6)
            val namespaceUri: String
            val localPart: String
            if (closeIndex >= 0) {
                // A closing brace without an opening brace at index 0, as in "a}b", is rejected.
                if (literal[0] != '{') {
                    throw IllegalArgumentException("Not a valid qname literal")
                }
                namespaceUri = literal.subSequence(1, closeIndex).toString()
                localPart = literal.subSequence(closeIndex + 1, literal.length).toString()
            } else {
                namespaceUri = namespace.j()
                localPart = literal
            }
            return QName(namespaceUri, localPart)
        }

        @JvmStatic
        fun checkNotNullFromProvides(value: Any?) {
            if (value == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun collapseWhitespace(original: String): String {
            val builder = StringBuilder(original.length)
            // previous starts as ' ', so leading whitespace is dropped. Each run of space, tab, CR
            // or LF becomes one space. For example, "  a \t b  " becomes "a b".
            var previous = ' '
            for (i in 0 until original.length) {
                val ch = original[i]
                if (ch == '\t' || ch == '\n' || ch == '\r' || ch == ' ') {
                    if (previous != ' ') {
                        builder.append(' ')
                    }
                    previous = ' '
                } else {
                    builder.append(ch)
                    previous = ch
                }
            }
            // A trailing run has already left exactly one space in the builder, and that space is
            // removed here. Empty or all-whitespace input skips this step and returns "".
            if (previous == ' ' && builder.length > 0) {
                builder.deleteCharAt(builder.length - 1)
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(U1.a_2.f("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        fun escapeXmlText(text: String): String {
            // Only '<', '>' and '&' are replaced, and quotes pass through unchanged. For example,
            // "a<b&c" becomes "a&lt;b&amp;c".
            val builder = StringBuilder()
            for (i in 0 until text.length) {
                val ch = text[i]
                if (ch == '<') {
                    builder.append("&lt;")
                } else if (ch == '>') {
                    builder.append("&gt;")
                } else if (ch == '&') {
                    builder.append("&amp;")
                } else {
                    builder.append(ch)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. From -1 to 5 with size 3 gives
            // IndexOutOfBoundsException, while from 2 to 1 with size 3 gives
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(
                    U1.a_2.i("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString()
                )
            }
            // fromIndex above size is caught here rather than by the bounds test, because toIndex
            // has already been limited to size. For example, from 5 to 3 with size 3 fails here.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(U1.a_2.f("fromIndex: ", fromIndex, " > toIndex: ", toIndex))
            }
        }

        @JvmStatic
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // An empty deque gives an empty array whatever totalLength says.
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            // Chunks are removed from the caller's deque as they are used, so the deque is shorter
            // or empty afterwards.
            val first = buffers.remove()
            // When the first chunk is exactly the requested length, it is returned without
            // copying.
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf pads or truncates the first chunk to totalLength. If the first chunk is
            // larger, remaining goes negative and the loop never runs. For example, a 128-byte
            // chunk holding 50 read bytes is cut to 50.
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                // Later chunks are copied in order, and the last may be only partly used. With
                // totalLength 11 and two 8-byte chunks, 3 bytes of the second go to offset 8. The
                // deque must hold at least totalLength bytes, or remove() throws
                // NoSuchElementException.
                val next = buffers.remove()
                val count = Math.min(remaining, next.size)
                System.arraycopy(next, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        @JvmStatic
        fun containsPoint(rect: l0.d_2, x: Float, y: Float): Boolean {
            val left = rect.a_3
            // All four edges are inclusive, so a point lying exactly on rect.a_3, rect.b, rect.c
            // or rect.d counts as contained.
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        @JvmStatic
        fun createWorkManager(context: Context, configuration: p2.b_2): n_2 {
            val executor = configuration.b
            val taskExecutor = y2.i_2(executor)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.o as N
            // A boolean resource picks the database. When it is true, B_2 is built without a name
            // and its i flag is set. Otherwise d5.a_2.K names it "androidx.work.workdb" and h is
            // set from B6.B_2.
            val useInMemoryDatabase = context.resources.getBoolean(2130968582)
            val clock = configuration.c
            val builder: B_2
            if (useInMemoryDatabase) {
                builder = B_2(applicationContext, WorkDatabase::class.java, null)
                builder.i = true
            } else {
                builder = d5.a_2.K(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                builder.h = B6.B_2(applicationContext, 24)
            }
            // The serial executor cast from taskExecutor.o becomes builder.f, and the z_2 wrapper
            // around the configured clock is added to builder.d before the build.
            builder.f = serialExecutor
            val clockCallback = z_2(clock)
            builder.d.add(clockCallback)
            // Fourteen objects are passed to builder.a in a fixed sequence, some of them e_2
            // instances carrying number pairs. Keep this sequence when adding entries.
            builder.a(c_2.h)
            builder.a(e_2(applicationContext, 2, 3))
            builder.a(c_2.i)
            builder.a(c_2.j)
            builder.a(e_2(applicationContext, 5, 6))
            builder.a(c_2.k)
            builder.a(c_2.l)
            builder.a(c_2.m)
            builder.a(e_2(applicationContext))
            builder.a(e_2(applicationContext, 10, 11))
            builder.a(c_2.d)
            builder.a(c_2.e)
            builder.a(c_2.f)
            builder.a(c_2.g)
            // builder.p is cleared and builder.q is set before b() produces the WorkDatabase. The
            // processor, constraint trackers and returned n_2 all receive this same database and
            // taskExecutor.
            builder.p = false
            builder.q = true
            val database = builder.b() as WorkDatabase
            val constraintTrackers = y2.i_2(context.applicationContext, taskExecutor)
            val processor = d_2(context.applicationContext, configuration, taskExecutor, database)
            o_2.w
            h_2.a
            val systemJobScheduler = t2.b_2(context, database, configuration)
            z2.j_2.a(context, SystemJobService::class.java, true)
            p2.p.d().a(h_2.a, "Created SystemJobScheduler and enabled SystemJobService")
            // The list always holds two schedulers. The first is the t2.b_2 scheduler created
            // above. The second is an r2.c_2 built from the same trackers and processor, plus a
            // v_2 over processor and executor.
            val schedulers = y8.b_2.h(
                systemJobScheduler,
                r2.c_2(context, configuration, constraintTrackers, processor, v_2(processor, taskExecutor), taskExecutor)
            ) as List<*>
            return n_2(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor,
                constraintTrackers
            )
        }

        // Cube root: bit-level first guess refined by two Newton steps.
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            // Each Newton step computes x − (x − v/x²)/3. For value 8, an estimate of 2.1 becomes
            // 2.1 − (2.1 − 1.814)/3 ≈ 2.005, and the second step narrows it further.
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        @JvmStatic
        fun boundsOfPolygons(polygons: List<List<LatLng>>): LatLngBounds {
            // Latitude is a plain min/max that starts from the infinities. Longitude keeps a
            // west–east interval that may cross the 180° line, in which case west > east.
            var south = Double.POSITIVE_INFINITY
            var north = Double.NEGATIVE_INFINITY
            var west = Double.NaN
            var east = Double.NaN
            for (polygon in polygons) {
                for (point in polygon) {
                    X4.B_2.k(point, "point must not be null")
                    val latitude = point.latitude
                    south = Math.min(south, latitude)
                    north = Math.max(north, latitude)
                    val longitude = point.longitude
                    // The first point sets both longitude edges. west stays NaN only while no
                    // point has been seen.
                    if (west.isNaN()) {
                        west = longitude
                        east = west
                        continue
                    }
                    // For an interval with west ≤ east, a point outside [west, east] widens it.
                    // For a wrapped interval, a point is outside only when it lies below west and
                    // above east. With west 170 and east -170, longitude 0 is outside while 175 is
                    // inside.
                    val outside = if (west <= east) {
                        !(west <= longitude) || !(longitude <= east)
                    } else {
                        !(west <= longitude) && !(longitude <= east)
                    }
                    // The edge that needs the smaller eastward or westward move is extended. For
                    // points at 170 then -170, the west move is (170+170+360)%360 = 340 and the
                    // east move is (−170−170+360)%360 = 20. So east becomes -170 and the box wraps
                    // across 180°.
                    if (outside) {
                        // Widen towards whichever side needs the smaller longitude span.
                        if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                            west = longitude
                            continue
                        }
                        east = longitude
                    }
                }
            }
            // With no points at all, west is still NaN, and X4.B_2.l receives false with the
            // message "no included points".
            X4.B_2.l("no included points", !west.isNaN())
            return LatLngBounds(LatLng(south, west), LatLng(north, east))
        }

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            // The name is cached in Z_2.b per class, so the X_2 annotation is read only on the
            // first lookup. A missing or empty value throws IllegalArgumentException and nothing
            // is cached.
            val names = Z_2.b
            var name = names.get(navigatorClass) as String?
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(X_2::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.simpleName)
                }
                names.put(navigatorClass, name)
            }
            return name
        }

        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int {
            // Extracts the five bits starting at shift, so the result is always 0..31. For
            // example, hash 933 with shift 5 gives 933 shr 5 = 29, and 29 and 31 = 29. Thanks to
            // the mask, a negative hash still lands in range.
            return (hash shr shift) and 0x1f
        }

        @JvmStatic
        fun isXmlWhitespace(data: String): Boolean {
            // An empty string returns true. Only space, tab, CR and LF count, so any other
            // character, including a non-breaking space, returns false.
            for (i in 0 until data.length) {
                val ch = data[i]
                if (ch != '\n' && ch != '\t' && ch != '\r' && ch != ' ') {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun confirmationDialog(
            heading: String,
            bodyText: String,
            primaryButtonText: String,
            modifier: f0.o_2?,
            color: Long,
            leadingText: String?,
            subheadingText: String?,
            negativeButtonText: String?,
            onNegativeButtonClicked: Function0<Unit>?,
            onPositiveButtonClicked: Function0<Unit>,
            composer: r_2,
            changed: Int,
            defaults: Int
        ) {
            var actualColor = color
            composer.W(1309561082)
            // Each parameter whose bits in changed are zero is tested with composer.f, e or h. Its
            // field in dirty gets the higher value (4, 32, 256, …) when the call returns true,
            // else the lower (2, 16, 128, …). Fields the caller already filled are kept as given.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.f(heading)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(bodyText)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(primaryButtonText)) 256 else 128)
            }
            // Each bit of defaults selects a default for one parameter: 8 for modifier, 0x10 for
            // color, 0x20 for leading text, 0x40 for subheading, 0x80 for negative text and 0x100
            // for the negative callback. A defaulted parameter gets a fixed field value instead of
            // a composer query.
            val modifierDefault = defaults and 8
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.e(actualColor)) 16384 else 8192)
            }
            val leadingDefault = defaults and 0x20
            var actualLeading = leadingText
            if (leadingDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.f(leadingText)) 131072 else 65536)
            }
            val subheadingDefault = defaults and 0x40
            var actualSubheading = subheadingText
            if (subheadingDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.f(subheadingText)) 1048576 else 524288)
            }
            val negativeTextDefault = defaults and 0x80
            if (negativeTextDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.f(negativeButtonText)) 8388608 else 4194304)
            }
            val onNegativeDefault = defaults and 0x100
            if (onNegativeDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.h(onNegativeButtonClicked)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.h(onPositiveButtonClicked)) 536870912 else 268435456)
            }
            var actualModifier: f0.o_2?
            var actualOnNegative: Function0<Unit>?
            var actualNegativeText: String?
            if ((dirty and 0x5b6db6db) == 306783378 && composer.z()) {
                composer.N()
                actualModifier = modifier
                actualOnNegative = onNegativeButtonClicked
                actualNegativeText = negativeButtonText
            } else {
                composer.P()
                // When bit 1 of changed is set and composer.y() is false, the caller's values are
                // kept even for parameters flagged in defaults. Only the color field is cleared
                // from dirty.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    actualModifier = modifier
                    actualNegativeText = negativeButtonText
                    actualOnNegative = onNegativeButtonClicked
                } else {
                    // The defaulted modifier becomes f0.l_2.o, and defaulted text and callbacks
                    // become null. confirmationPrompt passes defaults 112 (0x10 | 0x20 | 0x40), so
                    // only color, leading text and subheading are resolved here.
                    actualModifier = if (modifierDefault != 0) f0.l_2.o else modifier
                    if ((defaults and 0x10) != 0) {
                        // A defaulted color replaces whatever was passed, so the 0L from
                        // confirmationPrompt never reaches the dialog. The value comes from
                        // composer.k(Q_2.a), and the color field in dirty is cleared.
                        actualColor = (composer.k(Q_2.a) as O).a
                        dirty = dirty and 0xe000.inv()
                    }
                    if (leadingDefault != 0) {
                        actualLeading = null
                    }
                    actualNegativeText = if (negativeTextDefault != 0) null else negativeButtonText
                    actualSubheading = if (subheadingDefault != 0) null else subheadingText
                    actualOnNegative = if (onNegativeDefault == 0) onNegativeButtonClicked else null
                }
                composer.r()
                val dialogProperties = c1.p(4, true)
                composer.U(617674832)
                // 67108864 is the value written earlier when composer.h(onNegativeButtonClicked)
                // returned true. confirmationPrompt produces the same value by shifting its own
                // 0x20 left by 21.
                val onNegativeChanged = (dirty and 0xe000000) == 67108864
                var dismissSlot = composer.I()
                // The dismiss lambda from A3.f_2 over the negative callback is rebuilt only when
                // that callback is flagged changed or the slot still holds T.n_2.a. Otherwise the
                // stored lambda is passed to p5.c_2.b again.
                if (onNegativeChanged || dismissSlot === T.n_2.a) {
                    dismissSlot = A3.f_2(13, actualOnNegative)
                    composer.e0(dismissSlot)
                }
                val onDismissRequest = dismissSlot as Function0<*>
                composer.q(false)
                p5.c_2.b(
                    onDismissRequest, dialogProperties,
                    b0.b_2.c(
                        -1105072125, composer,
                        e3.n_2(
                            actualModifier, actualLeading, heading, actualSubheading, bodyText, actualNegativeText,
                            onPositiveButtonClicked, actualOnNegative, primaryButtonText, actualColor
                        )
                    ),
                    composer, 432, 0
                )
            }
            // Runs after either branch. A non-null scope from composer.s() gets an e3.j_2 holding
            // the resolved values together with the original changed and defaults words; the other
            // Compose helpers here follow the same pattern.
            val scope = composer.s()
            if (scope != null) {
                scope.d = e3.j_2(
                    heading, bodyText, primaryButtonText, actualModifier, actualColor, actualLeading,
                    actualSubheading, actualNegativeText, actualOnNegative, onPositiveButtonClicked, changed, defaults
                )
            }
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // lerp(10f, 20f, 0.25f) gives 0.25·20 + 0.75·10 = 12.5. Fractions outside 0..1
            // extrapolate rather than clamp.
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun choiceScreen(
            modifier: f0.o_2?,
            onFirstOptionClicked: Function0<Unit>,
            onSecondOptionClicked: Function0<Unit>,
            composer: r_2,
            changed: Int
        ) {
            composer.W(601993512)
            // Setting 6 fills the modifier field without a composer query. The non-skipped branch
            // also swaps modifier for f0.l_2.o, so the caller's modifier survives only in the
            // skipped branch.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onFirstOptionClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onSecondOptionClicked)) 256 else 128)
            }
            val actualModifier: f0.o_2?
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.N()
                actualModifier = modifier
            } else {
                val companion = f0.l_2.o
                composer.U(-1380129106)
                // The visibility state from T.f_2.z(false, h0_2.e) is created only while the slot
                // holds T.n_2.a. It starts false, and later passes reuse the stored object, which
                // both the second button and the animated content read.
                var stateSlot = composer.I()
                val empty = T.n_2.a
                if (stateSlot === empty) {
                    stateSlot = T.f_2.z(false, h0_2.e)
                    composer.e0(stateSlot)
                }
                val dialogVisible = stateSlot as g0_2
                composer.q(false)
                val boxModifier = B.c_2.g(
                    B.c_2.h(
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c, u0_2.m(composer).a, E_2.a
                        )
                    )
                )
                val boxPolicy = B.p.e(f0.b_2.a, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = f0.a_2.d(composer, boxModifier)
                val constructor = D0.k_2.b
                // This node-emission sequence repeats for every layout in this companion.
                // composer.Y() comes first, then composer.l(constructor) while composer.O is true
                // or composer.h0() otherwise. T.f_2.E then applies the measure policy, locals and
                // modifier. T_2.r updates the composite key only when composer.O is set or the
                // stored key differs.
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = D0.k_2.f
                T.f_2.E(composer, boxPolicy, setMeasurePolicy)
                val setLocals = D0.k_2.e
                T.f_2.E(composer, boxLocals, setLocals)
                val setCompositeKey = D0.k_2.g
                if (composer.O || composer.I() != boxKey) {
                    T_2.r(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = D0.k_2.d
                T.f_2.E(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.a_2.a
                val imageModifier = androidx.compose.foundation.layout.c_2.j(
                    androidx.compose.foundation.layout.b_2.l(
                        boxScope.a(companion, f0.b_2.h), 0.0f, 0.0f, 0.0f, 46f, 7
                    ),
                    108f
                )
                w.g0_2.b(f5.f_2.L(2131165308, composer, 8), imageModifier, composer, 48, 120)
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                val columnModifier = boxScope.a(androidx.compose.foundation.layout.b_2.h(fillMaxWidth, 20f), f0.b_2.e)
                val horizontalAlignment = f0.b_2.n
                val columnPolicy = w_2.a(B.k_2.c, horizontalAlignment, composer, 48)
                val columnKey = composer.P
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
                if (composer.O || composer.I() != columnKey) {
                    T_2.r(columnKey, composer, columnKey, setCompositeKey)
                }
                T.f_2.E(composer, columnMaterialized, setModifier)
                w.g0_2.b(f5.f_2.L(2131165311, composer, 8), null, composer, 48, 124)
                f5.f_2.s(60f, composer, 6)
                val firstPrompt = d5.a_2.e0(2131689714, composer)
                val firstPromptStyle = a.a_2.C(composer).j
                U2_2.b(
                    firstPrompt, null, u0_2.m(composer).x, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false,
                    0, 0, null, firstPromptStyle, composer, 0, 0, 65018
                )
                val spacing = 16f
                f5.f_2.s(spacing, composer, 6)
                // The first option's callback field (0x70 in dirty) is moved to 0x70000 for
                // y2.f_2.k, so 0x20 becomes 0x20000. The callback itself is passed straight
                // through, without a cached wrapper.
                y2.f_2.k(
                    d5.a_2.e0(2131689525, composer), fillMaxWidth, null,
                    F_2(u0_2.m(composer).p, u0_2.m(composer).a, u0_2.m(composer).c, a.a_2.v(composer).b), false,
                    onFirstOptionClicked, composer, ((dirty shl 12) and 0x70000) or 0x30, 20
                )
                f5.f_2.s(40f, composer, 6)
                val secondPrompt = d5.a_2.e0(2131689711, composer)
                val secondPromptStyle = a.a_2.C(composer).j
                U2_2.b(
                    secondPrompt, null, u0_2.m(composer).x, 0L, null, null, null, 0L, null, X0.i_2(3), 0L, 0, false,
                    0, 0, null, secondPromptStyle, composer, 0, 0, 65018
                )
                f5.f_2.s(spacing, composer, 6)
                val secondButtonText = d5.a_2.e0(2131689524, composer)
                val secondButtonColor = u0_2.m(composer).p
                val secondButtonColors = F_2(
                    u0_2.m(composer).a, u0_2.m(composer).x, u0_2.m(composer).c, a.a_2.v(composer).b
                )
                composer.U(-1027377726)
                // 256 in the 0x380 field is the value set when composer.h(onSecondOptionClicked)
                // was true. The click lambda from F3.m_2, capturing the callback and
                // dialogVisible, is rebuilt then or while the slot is empty.
                val onSecondChanged = (dirty and 0x380) == 256
                var clickSlot = composer.I()
                if (onSecondChanged || clickSlot === empty) {
                    clickSlot = F3.m_2(onSecondOptionClicked, dialogVisible, 1)
                    composer.e0(clickSlot)
                }
                val onSecondClick = clickSlot as Function0<*>
                composer.q(false)
                a6.u0_2.h(
                    secondButtonText, fillMaxWidth, null, secondButtonColors, secondButtonColor, onSecondClick, null,
                    composer, 48, 68
                )
                composer.q(true)
                composer.q(true)
                // Visibility is read from dialogVisible.value on each pass and given to
                // androidx.compose.animation.a_2.c. The content lambda A3.r_2 there captures the
                // same state object that the second button's click lambda holds.
                androidx.compose.animation.a_2.c(
                    dialogVisible.value as Boolean, null, u.w_2.e(o3.c_2(18)), u.w_2.h(o3.c_2(19)), null,
                    b0.b_2.c(-591888896, composer, A3.r_2(dialogVisible, 2)), composer, 200064, 18
                )
                actualModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Y_2(actualModifier, onFirstOptionClicked, onSecondOptionClicked, changed, 3)
            }
        }

        @JvmStatic
        fun buildJson(builderAction: Function1<l9.h_2, Unit>): l9.r_2 {
            val defaults = l9.c_2.d
            val builder = l9.h_2()
            val configuration = defaults.a
            // Every builder field is seeded from the default configuration, but the names do not
            // line up one to one: builder.b takes configuration.f, builder.c takes b, builder.k
            // takes o, and builder.l takes k. Keep this mapping consistent with the constructor
            // call below.
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            val defaultIndent = configuration.g
            builder.g = defaultIndent
            builder.h = configuration.h
            builder.i = configuration.i
            builder.j = configuration.j
            val defaultDiscriminator = configuration.j
            builder.k = configuration.o
            val defaultDiscriminatorMode = configuration.o
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = defaults.b
            // builderAction runs after seeding, so it can override any default. The checks below
            // judge only the values it leaves behind.
            builderAction.invoke(builder)
            // With builder.i set, builder.j must still be exactly "type" and builder.k must still
            // be POLYMORPHIC. For example, setting builder.j to "kind" together with builder.i
            // fails with the first message.
            if (builder.i) {
                if (builder.j != "type") {
                    throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
                }
                if (builder.k != l9.a_2.POLYMORPHIC) {
                    throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
                }
            }
            // When builder.f is false, the indent must remain the four-space default. When
            // builder.f is true, any other indent may contain only space, tab, CR or LF, so "\t"
            // passes and "--" throws.
            if (!builder.f) {
                if (builder.g != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (builder.g != "    ") {
                for (i in 0 until builder.g.length) {
                    val ch = builder.g[i]
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.g
                        )
                    }
                }
            }
            val arrayPolymorphism = builder.i
            val discriminator = builder.j
            // The constructor takes the builder fields in a different order from their
            // declaration, with builder.b sixth and builder.k last. Check this order against
            // l9.j_2 when adding options.
            val jsonConfiguration = l9.j_2(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h,
                arrayPolymorphism, discriminator, builder.l, builder.m, builder.n, builder.o, builder.k
            )
            val module = builder.p
            val json = l9.r_2(jsonConfiguration, module)
            // Only when builder.p is not n9.f_2.a does module.t receive Q4.a_2, built from the
            // final discriminator and array-polymorphism flag. This happens after the l9.r_2
            // instance already exists.
            if (module != n9.f_2.a) {
                module.t(Q4.a_2(discriminator, arrayPolymorphism))
            }
            return json
        }

        @JvmStatic
        fun lazyList(
            modifier: f0.o_2?,
            state: C.E_2?,
            contentPadding: p0_2?,
            reverseLayout: Boolean,
            verticalArrangement: B.i_2?,
            horizontalAlignment: f0.e_2?,
            flingBehavior: y.X_2?,
            userScrollEnabled: Boolean,
            content: Function1<*, Unit>,
            composer: r_2,
            changed: Int,
            defaults: Int
        ) {
            composer.W(-740714857)
            // Only bits 1 (modifier) and 2 (state) of defaults are read. No other parameter has a
            // default bit.
            val modifierDefault = defaults and 1
            var dirty: Int
            var actualModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var actualState = state
            if ((changed and 0x30) == 0) {
                val stateBits = if ((defaults and 2) == 0) {
                    if (composer.f(state)) 32 else 16
                } else {
                    16
                }
                dirty = dirty or stateBits
            }
            // Fields for the parameters between state and content are set to fixed values rather
            // than queried, because none of those arguments is passed to a composer comparison
            // here.
            var withDefaults = dirty or 0xd80
            if ((changed and 0x6000) == 0) {
                withDefaults = dirty or 0x2d80
            }
            var dirtyAll = (if ((0x180000 and changed) == 0) 0xb0000 or withDefaults else 0x30000 or withDefaults) or 0xc00000
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 67108864 else 33554432)
            }
            var actualReverseLayout = reverseLayout
            var actualUserScrollEnabled = userScrollEnabled
            var actualArrangement: B.i_2?
            var actualAlignment: f0.e_2?
            var actualFlingBehavior: y.X_2?
            var actualPadding: p0_2?
            if ((0x2492493 and dirtyAll) == 38347922 && composer.z()) {
                composer.N()
                actualArrangement = verticalArrangement
                actualAlignment = horizontalAlignment
                actualFlingBehavior = flingBehavior
                actualPadding = contentPadding
            } else {
                composer.P()
                val forwarded: Int
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    // In the keep-arguments branch, the state field is cleared when state was
                    // defaulted, and 0x38e000 is cleared in every case before forwarding.
                    forwarded = (if ((defaults and 2) != 0) dirtyAll and 0x70.inv() else dirtyAll) and 0x38e000.inv()
                    actualPadding = contentPadding
                    actualArrangement = verticalArrangement
                    actualAlignment = horizontalAlignment
                    actualFlingBehavior = flingBehavior
                } else {
                    // In this branch the caller's contentPadding, reverseLayout,
                    // verticalArrangement, horizontalAlignment, flingBehavior and
                    // userScrollEnabled are all replaced. They become zero padding, B.k_2.c,
                    // f0.b_2.m, no reverse, scrolling on, and a fling object built from
                    // L_2.a(composer).
                    actualModifier = if (modifierDefault != 0) f0.l_2.o else actualModifier
                    if ((defaults and 2) != 0) {
                        actualState = H_2.a(composer)
                        dirtyAll = dirtyAll and 0x70.inv()
                    }
                    val none = 0f
                    val noPadding = q0_2(none, none, none, none)
                    val topArrangement = B.k_2.c
                    actualAlignment = f0.b_2.m
                    val decay = L_2.a(composer)
                    val decayChanged = composer.f(decay)
                    var flingSlot = composer.I()
                    // The fling object y.p(decay) is rebuilt whenever composer.f(decay) is true or
                    // the slot is empty. A defaulted state from H_2.a(composer) also has its dirty
                    // field cleared.
                    if (decayChanged || flingSlot === T.n_2.a) {
                        flingSlot = y.p(decay)
                        composer.e0(flingSlot)
                    }
                    val defaultFling = flingSlot as y.p
                    forwarded = dirtyAll and 0x38e000.inv()
                    actualReverseLayout = false
                    actualArrangement = topArrangement
                    actualUserScrollEnabled = true
                    actualPadding = noPadding
                    actualFlingBehavior = defaultFling
                }
                composer.r()
                // forwarded is re-packed into the argument layout of q5.c_2.f. The second word
                // takes content's field through (forwarded shr 18) and 0x380, so 67108864 becomes
                // 256.
                q5.c_2.f(
                    actualModifier, actualState, actualPadding, actualReverseLayout, actualFlingBehavior,
                    actualUserScrollEnabled, 0, actualAlignment, actualArrangement, null, null, content, composer,
                    (forwarded and 0xe) or 0x6000 or (forwarded and 0x70) or (forwarded and 0x380) or
                        (forwarded and 0x1c00) or ((forwarded shr 3) and 0x380000) or ((forwarded shl 9) and 0xe000000),
                    (forwarded shr 18) and 0x380
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C.b_2(
                    actualModifier, actualState, actualPadding, actualReverseLayout, actualArrangement,
                    actualAlignment, actualFlingBehavior, actualUserScrollEnabled, content, changed, defaults
                )
            }
        }

        @JvmStatic
        fun lerp(fraction: Float, start: Int, stop: Int): Int {
            // The difference is scaled in double and rounded half up. For example, lerp(0.5f, 10,
            // 15) gives 10 + round(2.5) = 13, and a fraction of 0 always returns start.
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedItems: P, content: b0.a_2, composer: r_2, changed: Int) {
            composer.W(-2079116560)
            // Fields here are two bits wide (6, 0x30, 0x180, 0xc00) rather than three. composer.d
            // tests the Int index, and composer.h tests the other parameters.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.z()) {
                composer.N()
            } else {
                // `or` makes both composer.f calls run; the D.O item is rebuilt when either
                // reports true. The index is pushed into item.c on every pass, not only when the
                // item is rebuilt.
                val inputsChanged = composer.f(key) or composer.f(pinnedItems)
                var itemSlot = composer.I()
                val empty = T.n_2.a
                if (inputsChanged || itemSlot === empty) {
                    itemSlot = D.O(key, pinnedItems)
                    composer.e0(itemSlot)
                }
                val item = itemSlot as D.O
                val indexState = item.c
                val parentHandleState = item.e
                val parentState = item.f
                indexState.g(index)
                val localPinnable = B0.P.a
                val parent = composer.k(localPinnable) as D.O?
                val snapshot = t_2.c()
                val readObserver = snapshot?.f()
                val previous = t_2.d(snapshot)
                try {
                    // Only a parent that differs by identity from the stored one is recorded. The
                    // old handle's b(), the new parent's a() and the handle replacement happen
                    // only when item.d.f() is positive; at zero, the parent is stored but the
                    // handle stays.
                    if (parent !== parentState.value as D.O?) {
                        parentState.value = parent
                        if (item.d.f() > 0) {
                            val handle = parentHandleState.value as D.O?
                            handle?.b()
                            parent?.a()
                            parentHandleState.value = parent
                        }
                    }
                } finally {
                    t_2.f(snapshot, previous, readObserver)
                }
                val itemChanged = composer.f(item)
                var effectSlot = composer.I()
                if (itemChanged || effectSlot === empty) {
                    effectSlot = A1.q_2(item, 7)
                    composer.e0(effectSlot)
                }
                T.O.b(item, effectSlot as Function1<*, *>, composer)
                // Content's field at 0xc00 is moved to 0x70 by shr 6, so 0x800 becomes 0x20, and 8
                // is OR-ed in. T.f_2.a then supplies localPinnable.a(item) while running content.
                T.f_2.a(localPinnable.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = D.G_2(key, index, pinnedItems, content, changed)
            }
        }

        @JvmStatic
        fun incidentMapParameters(radius: Float, incidentLayers: S8.b_2): LinkedHashMap<String, String> {
            // LinkedHashMap keeps "radius" first, then each layer key in first-seen order. A
            // second layer of the same type overwrites the earlier value but keeps its position.
            val parameters = LinkedHashMap<String, String>()
            // toInt truncates toward zero, so radius 2.9 is sent as "2" and -0.5 as "0".
            parameters["radius"] = radius.toInt().toString()
            for (incidentLayer in incidentLayers as Iterable<app.ui.alert.O>) {
                // Because the when is used as an expression with no else, it must list every
                // IncidentType. Each type maps to a fixed key, and the layer's p flag gives "ON"
                // or "OFF".
                val layerKey = when (incidentLayer.o.o) {
                    IncidentType.FIRE -> "fire"
                    IncidentType.FLOOD -> "flood"
                    IncidentType.STORM -> "severe_weather"
                    IncidentType.TREE_DOWN -> "tree_down"
                    IncidentType.HAZMAT -> "hazardous_materials"
                    IncidentType.BURN_OFF -> "burn_off"
                }
                parameters[layerKey] = if (incidentLayer.p) "ON" else "OFF"
            }
            return parameters
        }

        @JvmStatic
        fun listenerNode(property: MutablePropertyReference0Impl, factory: K3.a_2, composer: r_2, changed: Int) {
            composer.W(-1042600347)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(property)) 4 else 2) or changed
            } else {
                changed
            }
            val dirtyAll = if ((changed and 0x70) == 0) dirty or (if (composer.h(factory)) 32 else 16) else dirty
            // When property.get() returns null, nothing is emitted even though the skip test
            // failed. The node exists only while the property holds a value.
            if ((dirtyAll and 0x5b) == 18 && composer.z()) {
                composer.N()
            } else if (property.get() != null) {
                composer.V(1886828752)
                // composer.a_3 is expected to be a d7.y_2; otherwise T.f_2.v() is called before
                // the node is started.
                if (composer.a_3 !is d7.y_2) {
                    T.f_2.v()
                }
                composer.S()
                // A new node is made from R1.s_2(factory, 13) only while composer.O is true; on
                // other passes composer.h0() is called instead.
                if (composer.O) {
                    composer.l(R1.s_2(factory, 13))
                } else {
                    composer.h0()
                }
                composer.q(true)
                composer.q(false)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = C3.b_2(property, changed, 11, factory)
            }
        }

        @JvmStatic
        fun mapListenerUpdater(
            property: MutablePropertyReference0Impl,
            setter: Function2<*, *, *>,
            listener: Any?,
            composer: r_2,
            changed: Int
        ) {
            composer.V(-649632125)
            // The cast requires composer.a_3 to be a d7.y_2 and throws ClassCastException
            // otherwise. listenerNode always receives changed 8, whatever this method's own
            // changed argument is.
            val applier = composer.a_3 as d7.y_2
            listenerNode(property, K3.a_2(applier, setter, listener), composer, 8)
            composer.q(false)
        }

        @JvmStatic
        fun newCameraPosition(position: CameraPosition): h4.o_2 {
            X4.B_2.k(position, "cameraPosition must not be null")
            try {
                val delegate = cameraUpdateFactoryDelegate
                X4.B_2.k(delegate, "CameraUpdateFactory is not initialized")
                val data = delegate!!.E()
                l5.h_2.c(data, position)
                val reply = delegate.e(data, 7)
                val update = e5.b_2.H(reply.readStrongBinder())
                reply.recycle()
                return h4.o_2(update)
            } catch (e: RemoteException) {
                throw B5.l_2(e, 13)
            }
        }

        @JvmStatic
        fun mapClickListeners(changed: Int, composer: r_2) {
            composer.W(1792062778)
            // changed == 0 with composer.z() true skips all seven registrations; any nonzero
            // changed runs them all.
            if (changed == 0 && composer.z()) {
                composer.N()
            } else {
                val applier = composer.a_3 as d7.y_2
                composer.V(1577826274)
                val listeners = applier.f
                // Each block builds a property reference over applier.f for one listener getter,
                // paired with a setter object and a wrapper over the same reference. Each block
                // passes them to mapListenerUpdater inside its own V/q group with a distinct key.
                val indoorStateListener = E0.r_2(
                    0, 3, A_2::class.java, listeners, "indoorStateChangeListener",
                    "getIndoorStateChangeListener()Lcom/google/maps/android/compose/IndoorStateChangeListener;"
                )
                // Only this first registration passes 8; the other six pass 520.
                mapListenerUpdater(indoorStateListener, d7.L_2.w, M_2(indoorStateListener), composer, 8)
                composer.q(false)
                composer.V(1577843195)
                val mapClickListener = E0.r_2(
                    0, 4, A_2::class.java, listeners, "onMapClick",
                    "getOnMapClick()Lkotlin/jvm/functions/Function1;"
                )
                mapListenerUpdater(mapClickListener, d7.N.w, d7.B_2(mapClickListener), composer, 520)
                composer.q(false)
                composer.V(1577851107)
                val mapLongClickListener = E0.r_2(
                    0, 5, A_2::class.java, listeners, "onMapLongClick",
                    "getOnMapLongClick()Lkotlin/jvm/functions/Function1;"
                )
                mapListenerUpdater(mapLongClickListener, d7.O.w, d7.C_2(mapLongClickListener), composer, 520)
                composer.q(false)
                composer.V(1577859163)
                val mapLoadedListener = E0.r_2(
                    0, 6, A_2::class.java, listeners, "onMapLoaded",
                    "getOnMapLoaded()Lkotlin/jvm/functions/Function0;"
                )
                mapListenerUpdater(mapLoadedListener, d7.P.w, D_2(mapLoadedListener), composer, 520)
                composer.q(false)
                composer.V(1577867388)
                val myLocationButtonListener = E0.r_2(
                    0, 7, A_2::class.java, listeners, "onMyLocationButtonClick",
                    "getOnMyLocationButtonClick()Lkotlin/jvm/functions/Function0;"
                )
                mapListenerUpdater(myLocationButtonListener, I_2.w, d7.E_2(myLocationButtonListener), composer, 520)
                composer.q(false)
                composer.V(1577876425)
                val myLocationListener = E0.r_2(
                    0, 1, A_2::class.java, listeners, "onMyLocationClick",
                    "getOnMyLocationClick()Lkotlin/jvm/functions/Function1;"
                )
                mapListenerUpdater(myLocationListener, d7.J_2.w, d7.F_2(myLocationListener), composer, 520)
                composer.q(false)
                composer.V(1577884635)
                val poiClickListener = E0.r_2(
                    0, 2, A_2::class.java, listeners, "onPOIClick",
                    "getOnPOIClick()Lkotlin/jvm/functions/Function1;"
                )
                mapListenerUpdater(poiClickListener, K_2.w, d7.G_2(poiClickListener), composer, 520)
                composer.q(false)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = d7.H_2(changed, 0)
            }
        }

        @JvmStatic
        fun newLatLng(latLng: LatLng): h4.o_2 {
            X4.B_2.k(latLng, "latLng must not be null")
            try {
                val delegate = cameraUpdateFactoryDelegate
                X4.B_2.k(delegate, "CameraUpdateFactory is not initialized")
                val data = delegate!!.E()
                l5.h_2.c(data, latLng)
                val reply = delegate.e(data, 8)
                val update = e5.b_2.H(reply.readStrongBinder())
                reply.recycle()
                return h4.o_2(update)
            } catch (e: RemoteException) {
                throw B5.l_2(e, 13)
            }
        }

        @JvmStatic
        fun confirmationPrompt(
            modifier: f0.o_2?,
            onNegativeButtonClicked: Function0<Unit>,
            onPositiveButtonClicked: Function0<Unit>,
            composer: r_2,
            changed: Int
        ) {
            composer.W(-891829457)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onNegativeButtonClicked)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onPositiveButtonClicked)) 256 else 128)
            }
            val actualModifier: f0.o_2?
            if ((dirty and 0x2db) == 146 && composer.z()) {
                composer.N()
                actualModifier = modifier
            } else {
                val companion = f0.l_2.o
                val heading = d5.a_2.e0(2131689624, composer)
                val bodyText = d5.a_2.e0(2131689621, composer)
                val positiveText = d5.a_2.e0(2131689623, composer)
                val negativeText = d5.a_2.e0(2131689622, composer)
                // shifted moves the negative callback's field from 0x70 to 0xe000000 and the
                // positive one's from 0x380 to 0x70000000, matching confirmationDialog's layout.
                // For example, 0x20 becomes 67108864, which confirmationDialog reads as a changed
                // negative callback. The modifier's forced 6 becomes 0xc00 through shl 9.
                val shifted = dirty shl 21
                // defaults 112 makes confirmationDialog resolve color, leading text and
                // subheading, so the 0L and the two nulls passed here are replaced there. The
                // modifier, negative text and both callbacks arrive as given.
                confirmationDialog(
                    heading, bodyText, positiveText, companion, 0L, null, null, negativeText,
                    onNegativeButtonClicked, onPositiveButtonClicked, composer,
                    ((dirty shl 9) and 0x1c00) or (0xe000000 and shifted) or (shifted and 0x70000000), 112
                )
                actualModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Y_2(actualModifier, onNegativeButtonClicked, onPositiveButtonClicked, changed, 0)
            }
        }

        @JvmStatic
        fun introScreen(onContinue: Q3.g_2, composer: r_2, changed: Int) {
            composer.W(-198495137)
            val dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(onContinue)) 4 else 2) or changed
            } else {
                changed
            }
            // With (dirty and 0xb) == 2 and composer.z() true, the screen is skipped. Otherwise a
            // column is emitted, holding a fixed-fraction image box, the styled heading and body,
            // and the continue button.
            if ((dirty and 0xb) == 2 && composer.z()) {
                composer.N()
            } else {
                val companion = f0.l_2.o
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val screenBackground = m0.q_2.d
                val backgroundShape = E_2.a
                val columnModifier = A0.g(
                    androidx.compose.foundation.a_2.a(fillMaxSize, screenBackground, backgroundShape),
                    A0.e(composer), false, 14
                )
                val horizontalAlignment = f0.b_2.n
                val columnPolicy = w_2.a(B.k_2.c, horizontalAlignment, composer, 48)
                val columnKey = composer.P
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
                val setCompositeKey = D0.k_2.g
                if (composer.O || composer.I() != columnKey) {
                    T_2.r(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = D0.k_2.d
                T.f_2.E(composer, columnMaterialized, setModifier)
                val imageBoxModifier = B.z_2.a(companion, 0.6f)
                val boxPolicy = B.p.e(f0.b_2.a, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = f0.a_2.d(composer, imageBoxModifier)
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                T.f_2.E(composer, boxPolicy, setMeasurePolicy)
                T.f_2.E(composer, boxLocals, setLocals)
                if (composer.O || composer.I() != boxKey) {
                    T_2.r(boxKey, composer, boxKey, setCompositeKey)
                }
                T.f_2.E(composer, boxMaterialized, setModifier)
                val localColor = Q_2.a
                B.c_2.b(
                    composer,
                    androidx.compose.foundation.a_2.a(fillMaxSize, (composer.k(localColor) as O).a, backgroundShape)
                )
                composer.q(true)
                val imageModifier = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.b(companion, 300f).o(androidx.compose.foundation.layout.c_2.a),
                    (composer.k(localColor) as O).a, backgroundShape
                )
                val contentScale = B0.j_2.b
                w.g0_2.a(
                    android.support.v4.media.session.a_2.G(2131165408, composer, 0), imageModifier, null, contentScale,
                    0.0f, null, composer, 24632, 104
                )
                B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 40f))
                val headingDescription = d5.a_2.e0(2131689873, composer)
                val headingSource = d5.a_2.e0(2131689872, composer)
                composer.U(1104959788)
                // The heading is split at a fixed index: its first 10 characters are appended
                // unstyled and the rest get a span coloured from Q_2.a. A source shorter than 10
                // characters makes substring throw.
                val headingBuilder = M0.c_2()
                headingBuilder.c(headingSource.substring(0, 10))
                val highlightStyle = headingBuilder.e(
                    M0.B_2(
                        (composer.k(localColor) as O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534
                    )
                )
                // The value returned by headingBuilder.e is handed back to headingBuilder.d in
                // finally, so that call runs even when substring throws. The body and bullet loops
                // below use the same pairing.
                try {
                    headingBuilder.c(headingSource.substring(10, headingSource.length))
                } finally {
                    headingBuilder.d(highlightStyle)
                }
                val headingText = headingBuilder.f()
                composer.q(false)
                composer.U(-1342258445)
                val typography = composer.k(W3.g_2.a_3) as W3.e_2
                composer.q(false)
                val headingStyle = J_2.a(typography.b, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
                composer.U(1104972824)
                val descriptionChanged = composer.f(headingDescription)
                var semanticsSlot = composer.I()
                // The semantics lambda A3.d_2 over the heading description is rebuilt only when
                // composer.f reports the description changed or the slot is empty.
                if (descriptionChanged || semanticsSlot === T.n_2.a) {
                    semanticsSlot = A3.d_2(headingDescription, 9)
                    composer.e0(semanticsSlot)
                }
                val semantics = semanticsSlot as Function1<*, *>
                composer.q(false)
                U2_2.c(
                    headingText, K0.k_2.a(companion, semantics), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, headingStyle, composer, 0, 0, 131068
                )
                B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 20f))
                val body = d5.a_2.e0(2131689870, composer)
                // Character ranges of the body text that are drawn highlighted.
                val highlightRanges: List<Pair<Int, Int>> = y8.b_2.h(Pair(40, 69), Pair(122, 190), Pair(195, 210))
                val horizontalPadding = 16f
                val bodyModifier = androidx.compose.foundation.layout.b_2.j(companion, horizontalPadding, 0.0f, 2)
                composer.U(1104987398)
                val bodyBuilder = M0.c_2()
                // The body text must reach index 210, and the ranges must be ascending and
                // non-overlapping; otherwise one of the substring calls throws.
                bodyBuilder.c(body.substring(0, y8.f_2.u(highlightRanges).first))
                composer.U(1104991290)
                // With (40,69), (122,190) and (195,210), the spans are as follows: 40–69
                // highlighted, 69–122 in m0.q_2.b, 122–190 highlighted, 190–195 in m0.q_2.b,
                // 195–210 highlighted. The last index appends 210 to the end in m0.q_2.b.
                highlightRanges.forEachIndexed { index, range ->
                    val rangeStyle = bodyBuilder.e(
                        M0.B_2(
                            (composer.k(Q_2.a) as O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534
                        )
                    )
                    try {
                        bodyBuilder.c(body.substring(range.first, range.second))
                    } finally {
                        bodyBuilder.d(rangeStyle)
                    }
                    val plainStyle = bodyBuilder.e(
                        M0.B_2(m0.q_2.b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        if (index == highlightRanges.size - 1) {
                            bodyBuilder.c(body.substring(range.second, body.length))
                        } else {
                            bodyBuilder.c(body.substring(range.second, highlightRanges[index + 1].first))
                        }
                    } finally {
                        bodyBuilder.d(plainStyle)
                    }
                }
                composer.q(false)
                val bodyText = bodyBuilder.f()
                composer.q(false)
                U2_2.c(
                    bodyText, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    J_2.a((composer.k(X2_2.a) as W2_2).e, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447),
                    composer, 48, 0, 131068
                )
                B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, 12f))
                B.c_2.b(composer, B.z_2.a(companion, 0.4f))
                // The onContinue field at 0xe is moved to 0x70000 by shl 15, so 4 becomes 0x20000,
                // for y2.f_2.k.
                y2.f_2.k(
                    d5.a_2.e0(2131689871, composer),
                    androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.a, horizontalPadding, 0.0f, 2
                    ),
                    null, null, false, onContinue, composer, ((dirty shl 15) and 0x70000) or 0x30, 28
                )
                B.c_2.b(composer, androidx.compose.foundation.layout.c_2.b(companion, horizontalPadding))
                composer.q(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Q3.a_2(changed, 2, onContinue)
            }
        }

        @JvmStatic
        fun pager(
            pageSpacing: Float,
            beyondViewportPageCount: Int,
            changed: Int,
            changed1: Int,
            contentPadding: p0_2,
            state: E.e_2,
            pageSize: E.n_2,
            composer: r_2,
            pageContent: b0.a_2,
            verticalAlignment: f0.f_2,
            modifier: f0.o_2,
            key: Function1<*, *>?,
            nestedScrollConnection: w0.a_2,
            flingBehavior: z.i_2,
            snapPosition: z.o_2,
            reverseLayout: Boolean,
            userScrollEnabled: Boolean
        ) {
            // Orientation and horizontal alignment are fixed locals, not parameters. They still
            // get dirty fields through composer.f, so the cache checks below treat them like
            // inputs.
            val orientation = a0_2.Horizontal
            val horizontalAlignment = f0.b_2.n
            composer.W(538371694)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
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
                dirty = dirty or (if (composer.f(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.c(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(pageSize)) 536870912 else 268435456)
            }
            // dirty1 covers the second parameter group from changed1: nested scroll connection,
            // key, horizontal and vertical alignment, snap position and page content. Its bits
            // feed the provider and measure-policy checks together with dirty.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.h(nestedScrollConnection)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.h(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.f(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.f(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.h(pageContent)) 131072 else 65536)
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.z()) {
                composer.N()
            } else {
                // A negative beyondViewportPageCount throws IllegalArgumentException before any
                // slot is read or written.
                if (beyondViewportPageCount < 0) {
                    throw IllegalArgumentException(
                        T_2.j(
                            beyondViewportPageCount,
                            "beyondViewportPageCount should be greater than or equal to 0, you selected "
                        )
                    )
                }
                val stateBits = dirty and 0x70
                var providerCountSlot = composer.I()
                val empty = T.n_2.a
                // stateBits == 32 is the value set when composer.f(state) returned true. The
                // page-count lambda E.g_2(state, 1) is rebuilt then or while the slot is empty.
                // The same test drives E.g_2(state, 0) and the fling object below.
                if (stateBits == 32 || providerCountSlot === empty) {
                    providerCountSlot = E.g_2(state, 1)
                    composer.e0(providerCountSlot)
                }
                val providerPageCount = providerCountSlot as Function0<*>
                val shifted3 = dirty shr 3
                val stateParam = shifted3 and 0xe
                val shifted12 = dirty1 shr 12
                val providerBits = stateParam or (shifted12 and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = T.f_2.C(pageContent, composer)
                val latestKey = T.f_2.C(key, composer)
                // This tri-state test is used throughout. For the state field at 0xe, value 4
                // counts as changed without a query, 2 or 6 as unchanged, and 0 or 8 and up defer
                // to composer.f. Joining the terms with `or` instead of `||` runs every composer
                // call in the chain, in order, on each pass.
                val providerChanged =
                    ((((providerBits and 0xe) xor 6) > 4 && composer.f(state)) || (providerBits and 6) == 4) or
                        composer.f(latestContent) or composer.f(latestKey) or composer.f(providerPageCount)
                var providerSlot = composer.I()
                if (providerChanged || providerSlot === empty) {
                    val policy = h0_2.c
                    // Two T.f_2.t states under policy h0_2.c chain the interval content and the
                    // state together. The slot stores a property reference to providerState's
                    // value, so one reference object is handed on while its value can follow
                    // providerState.
                    val intervalState = T.f_2.t(policy, C.o_2(latestContent, latestKey, providerPageCount, 3))
                    val providerState = T.f_2.t(policy, C1.b_2(3, intervalState, state))
                    providerSlot = C.m_2(0, 1, i1_2::class.java, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.e0(providerSlot)
                }
                val itemProvider = providerSlot as KProperty0<*>
                var scopeSlot = composer.I()
                // The coroutine scope holder from T.O.g(EmptyCoroutineContext, composer) is
                // created only while the slot is empty; nothing here rebuilds it.
                if (scopeSlot === empty) {
                    val newScope = T.O.g(EmptyCoroutineContext, composer)
                    val scopeHolder = T.B_2(newScope)
                    composer.e0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                val coroutineScope = (scopeSlot as T.B_2).o
                var measureCountSlot = composer.I()
                if (stateBits == 32 || measureCountSlot === empty) {
                    measureCountSlot = E.g_2(state, 0)
                    composer.e0(measureCountSlot)
                }
                val measurePageCount = measureCountSlot as Function0<*>
                val shifted6 = dirty shr 6
                val shifted18 = dirty1 shl 18
                // Re-packing lines each field up with its check below. pageSpacing's changed value
                // 0x4000000 becomes 1048576 after shr 6, beyondViewportPageCount's 0x800000
                // becomes 131072, and pageSize's 0x20000000 becomes 8388608. The alignments' 0x100
                // and 0x800 from dirty1 become 67108864 and 536870912 after shl 18.
                val measureBits = (0xfff0 and dirty) or (shifted6 and 0x70000) or (shifted6 and 0x380000) or
                    (shifted6 and 0x1c00000) or (shifted18 and 0xe000000) or (shifted18 and 0x70000000)
                val reverseBits = dirty and 0x1c00
                val layoutInputsChanged =
                    ((((measureBits and 0x70) xor 0x30) > 32 && composer.f(state)) || (measureBits and 0x30) == 32) or
                        ((((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) ||
                            (measureBits and 0x180) == 256) or
                        ((((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) ||
                            (measureBits and 0xc00) == 2048) or
                        ((((0xe000 and measureBits) xor 0x6000) > 16384 && composer.f(orientation)) ||
                            (measureBits and 0x6000) == 16384)
                val measureInputsChanged =
                    ((((0xe000000 and measureBits) xor 0x6000000) > 67108864 && composer.f(horizontalAlignment)) ||
                        (measureBits and 0x6000000) == 67108864) or layoutInputsChanged or
                        ((((0x70000000 and measureBits) xor 0x30000000) > 536870912 && composer.f(verticalAlignment)) ||
                            (measureBits and 0x30000000) == 536870912) or
                        ((((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.c(pageSpacing)) ||
                            (measureBits and 0x180000) == 1048576) or
                        ((((0x1c00000 and measureBits) xor 0xc00000) > 8388608 && composer.f(pageSize)) ||
                            (measureBits and 0xc00000) == 8388608) or
                        ((((shifted12 and 0xe) xor 6) > 4 && composer.f(snapPosition)) || (shifted12 and 6) == 4) or
                        composer.f(measurePageCount)
                val beyondCountChanged: Boolean
                // This if/else is the tri-state test for beyondViewportPageCount. Field value
                // 131072 means changed, and composer.d is asked only when the field is
                // undetermined.
                if ((((measureBits and 0x70000) xor 0x30000) <= 131072 || !composer.d(beyondViewportPageCount)) &&
                    (measureBits and 0x30000) != 131072
                ) {
                    beyondCountChanged = false
                } else {
                    beyondCountChanged = true
                }
                // The measure policy E.A_2 is rebuilt when any layout or measure input, the
                // page-count lambda, the beyond-viewport count or the coroutine scope is flagged.
                // Otherwise the stored policy is reused.
                val policyChanged = measureInputsChanged or beyondCountChanged or composer.f(coroutineScope)
                var policySlot = composer.I()
                if (policyChanged || policySlot === empty) {
                    val newPolicy = E.A_2(
                        state, contentPadding, reverseLayout, pageSpacing, pageSize, itemProvider, measurePageCount,
                        verticalAlignment, beyondViewportPageCount, snapPosition, coroutineScope
                    )
                    composer.e0(newPolicy)
                    policySlot = newPolicy
                }
                val measurePolicy = policySlot as Function2<*, *, *>
                val stateChanged = ((stateParam xor 6) > 4 && composer.f(state)) || (shifted3 and 6) == 4
                // composer.g(false) is still called with the constant. The semantics state
                // E.k_2(state, false) is rebuilt only through a state change or an empty slot.
                val semanticsChanged = composer.g(false) or stateChanged
                var semanticsSlot = composer.I()
                if (semanticsChanged || semanticsSlot === empty) {
                    semanticsSlot = E.k_2(state, false)
                    composer.e0(semanticsSlot)
                }
                val semanticState = semanticsSlot as V_2
                // The fling wrapper S_2 is rebuilt when flingBehavior's field is 131072 or state
                // changed.
                val flingChanged = (dirty and 0x70000) == 131072 || stateBits == 32
                var flingSlot = composer.I()
                if (flingChanged || flingSlot === empty) {
                    flingSlot = S_2(flingBehavior, state)
                    composer.e0(flingSlot)
                }
                val pagerFling = flingSlot as S_2
                val overscroll = composer.k(y.h_2.a) as y.e_2
                // E.p is rebuilt when the overscroll value from composer.k(y.h_2.a) or state
                // changes.
                val overscrollChanged = composer.f(overscroll) or (stateBits == 32)
                var bringIntoViewSlot = composer.I()
                if (overscrollChanged || bringIntoViewSlot === empty) {
                    bringIntoViewSlot = E.p(state, overscroll)
                    composer.e0(bringIntoViewSlot)
                }
                val bringIntoView = bringIntoViewSlot as E.p
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.o(state.x).o(state.v_3), itemProvider, semanticState, orientation, userScrollEnabled,
                    reverseLayout
                )
                val companion = f0.l_2.o
                // With userScrollEnabled false, only f0.l_2.o is appended, so the E.t_2 semantics
                // are left out.
                val scrollModifier = if (userScrollEnabled) {
                    layoutModifier.o(K0.k_2.b(companion, false, E.t_2(false, state, coroutineScope, 0)))
                } else {
                    layoutModifier.o(companion)
                }
                // beyondBits puts state's field at 0xe and beyondViewportPageCount's at 0x70, so
                // 0x800000 shr 18 gives 32. E.o_2 is rebuilt on either change.
                val beyondBits = stateParam or ((dirty shr 18) and 0x70)
                val beyondStateChanged =
                    (((beyondBits and 0xe) xor 6) > 4 && composer.f(state)) || (beyondBits and 6) == 4
                var beyondCountFlag = true
                if ((((beyondBits and 0x70) xor 0x30) <= 32 || !composer.d(beyondViewportPageCount)) &&
                    (beyondBits and 0x30) != 32
                ) {
                    beyondCountFlag = false
                }
                val beyondInputsChanged = beyondStateChanged or beyondCountFlag
                var beyondSlot = composer.I()
                if (beyondInputsChanged || beyondSlot === empty) {
                    beyondSlot = E.o_2(state, beyondViewportPageCount)
                    composer.e0(beyondSlot)
                }
                val beyondBoundsState = beyondSlot as E.o_2
                val layoutDirection = composer.k(E0.s0_2.l) as Y0.k_2
                // The modifier chain is built inside out: scrollModifier through a6.u0_2.D, then
                // v0.f_2.e with fling and bring-into-view, then x0.C_2.a, then nested scroll with
                // nestedScrollConnection. The item provider, state.t and the measure policy go to
                // p5.c_2.f alongside it.
                p5.c_2.f(
                    itemProvider,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        v0.f_2.e(
                            a6.u0_2.D(
                                scrollModifier, beyondBoundsState, state.u, reverseLayout, layoutDirection,
                                orientation, userScrollEnabled, composer,
                                0x200 or reverseBits or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                            ),
                            state, orientation, userScrollEnabled, reverseLayout, pagerFling, state.q, bringIntoView,
                            composer, 0
                        ).o(x0.C_2.a(companion, state, E.j_2(state, null))),
                        nestedScrollConnection, null
                    ),
                    state.t, measurePolicy, composer, 0
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = E.f_2(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    beyondViewportPageCount, pageSpacing, pageSize, nestedScrollConnection, key, verticalAlignment,
                    snapPosition, pageContent, changed, changed1
                )
            }
        }

        @JvmStatic
        fun stringDescriptor(serialName: String): k0_2 {
            val kind = i9.e_2.j
            // Names for which Q8.k_2.y0 is true are rejected before any collision check.
            if (Q8.k_2.y0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // Each key of k9.l0_2.a is checked. A name equal to the built-in name, or to that name
            // prefixed with "kotlin.", ignoring case, is rejected. If a built-in name were "Int",
            // both "kotlin.int" and "INT" would throw.
            for (primitiveClass in (k9.l0_2.a as Map<KClass<*>, *>).keys) {
                val className = primitiveClass.h()!!
                val builtInName = k9.l0_2.a(className)
                if (serialName.equals("kotlin.$builtInName", ignoreCase = true) ||
                    serialName.equals(builtInName, ignoreCase = true)
                ) {
                    throw IllegalArgumentException(
                        Q8.e_2.d0(
                            T_2.o(
                                "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                                serialName, " there already exist "
                            ).append(k9.l0_2.a(builtInName))
                                .append("Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                                .toString()
                        )
                    )
                }
            }
            return k0_2(serialName, kind)
        }

        @JvmStatic
        fun newLatLngBounds(bounds: LatLngBounds, padding: Int): h4.o_2 {
            try {
                val delegate = cameraUpdateFactoryDelegate
                X4.B_2.k(delegate, "CameraUpdateFactory is not initialized")
                val data = delegate!!.E()
                l5.h_2.c(data, bounds)
                data.writeInt(padding)
                val reply = delegate.e(data, 10)
                val update = e5.b_2.H(reply.readStrongBinder())
                reply.recycle()
                return h4.o_2(update)
            } catch (e: RemoteException) {
                throw B5.l_2(e, 13)
            }
        }

        @JvmStatic
        fun bulletList(modifier: f0.o_2, textStyle: J_2, items: List<j0_2>, composer: r_2, changed: Int) {
            composer.W(-683261701)
            // Unlike the other Compose helpers here, this one never skips and computes no dirty
            // bits. Every call emits the column and then one row per item, holding a bullet and
            // the item's annotated text.
            val columnPolicy = w_2.a(B.k_2.c, f0.b_2.m, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = f0.a_2.d(composer, modifier)
            val constructor = D0.k_2.b
            composer.Y()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            T.f_2.E(composer, columnPolicy, D0.k_2.f)
            T.f_2.E(composer, columnLocals, D0.k_2.e)
            val setCompositeKey = D0.k_2.g
            if (composer.O || composer.I() != columnKey) {
                T_2.r(columnKey, composer, columnKey, setCompositeKey)
            }
            T.f_2.E(composer, columnMaterialized, D0.k_2.d)
            composer.U(927428962)
            for (item in items) {
                composer.U(927430006)
                val companion = f0.l_2.o
                val rowPolicy = w0_2.b(B.k_2.a, f0.b_2.j, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = f0.a_2.d(composer, companion)
                val rowConstructor = D0.k_2.b
                composer.Y()
                if (composer.O) {
                    composer.l(rowConstructor)
                } else {
                    composer.h0()
                }
                T.f_2.E(composer, rowPolicy, D0.k_2.f)
                T.f_2.E(composer, rowLocals, D0.k_2.e)
                val setRowCompositeKey = D0.k_2.g
                if (composer.O || composer.I() != rowKey) {
                    T_2.r(rowKey, composer, rowKey, setRowCompositeKey)
                }
                T.f_2.E(composer, rowMaterialized, D0.k_2.d)
                val bulletStyle = J_2.a(textStyle, 0L, 0L, null, null, null, 0L, 3, 0L, null, null, 16744447)
                val bulletColor = (composer.k(Q_2.a) as O).a
                U2_2.b(
                    "\u2022",
                    K0.k_2.b(androidx.compose.foundation.layout.c_2.n(), false, b3.d_2(15)), bulletColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bulletStyle, composer, 6, 0, 65528
                )
                composer.U(-964321413)
                val textBuilder = M0.c_2()
                val text = item.a
                // Character ranges of the item text that are drawn highlighted.
                val highlightRanges = item.b as List<Pair<Int, Int>>
                // Highlighting works as in introScreen, with item.b supplying the ranges. The
                // ranges must be ascending, non-overlapping and within item.a. For example, ranges
                // (0,4) and (6,9) on "Keep calm now" highlight "Keep" and "alm", with " c" and "
                // now" in m0.q_2.b.
                textBuilder.c(text.substring(0, y8.f_2.u(highlightRanges).first))
                composer.U(-964317037)
                highlightRanges.forEachIndexed { index, range ->
                    val rangeStyle = textBuilder.e(
                        M0.B_2(
                            (composer.k(Q_2.a) as O).a, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534
                        )
                    )
                    try {
                        textBuilder.c(text.substring(range.first, range.second))
                    } finally {
                        textBuilder.d(rangeStyle)
                    }
                    val plainStyle = textBuilder.e(
                        M0.B_2(m0.q_2.b, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        if (index == highlightRanges.size - 1) {
                            textBuilder.c(text.substring(range.second, text.length))
                        } else {
                            textBuilder.c(text.substring(range.second, highlightRanges[index + 1].first))
                        }
                    } finally {
                        textBuilder.d(plainStyle)
                    }
                }
                composer.q(false)
                val annotatedText = textBuilder.f()
                composer.q(false)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // The textStyle field at 0x70 of changed is moved to 0x1c00000 by shl 18 for
                // U2_2.c, so 0x20 becomes 0x800000.
                U2_2.c(
                    annotatedText,
                    androidx.compose.foundation.layout.b_2.l(
                        LayoutWeightElement(kotlin.ranges.a_2.d0(1.0f, Float.MAX_VALUE), true), 10f, 0.0f, 0.0f,
                        0.0f, 14
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0,
                    (changed shl 18) and 0x1c00000, 131068
                )
                composer.q(true)
                composer.q(false)
            }
            composer.q(false)
            composer.q(true)
            val scope = composer.s()
            if (scope != null) {
                scope.d = A3.e_2(modifier, textStyle, items, changed, 6)
            }
        }

        @JvmStatic
        fun appendAll(target: O7.m_2, builder: O7.m_2) {
            // Each entry of builder.c() goes to target.n with the value list first and the key
            // second. Entries keep the set's iteration order.
            for (entry in builder.c() as Set<Map.Entry<String, List<*>>>) {
                val key = entry.key
                target.n(entry.value as Iterable<*>, key)
            }
        }

        @JvmStatic
        fun newLatLngZoom(latLng: LatLng, zoom: Float): h4.o_2 {
            X4.B_2.k(latLng, "latLng must not be null")
            try {
                val delegate = cameraUpdateFactoryDelegate
                X4.B_2.k(delegate, "CameraUpdateFactory is not initialized")
                val data = delegate!!.E()
                l5.h_2.c(data, latLng)
                data.writeFloat(zoom)
                val reply = delegate.e(data, 9)
                val update = e5.b_2.H(reply.readStrongBinder())
                reply.recycle()
                return h4.o_2(update)
            } catch (e: RemoteException) {
                throw B5.l_2(e, 13)
            }
        }

        @JvmStatic
        fun parseContentType(value: String): I7.f_2 {
            // Input for which Q8.k_2.y0 is true returns I7.f_2.t without any parsing.
            if (Q8.k_2.y0(value)) {
                return I7.f_2.t
            }
            // Only the header value that y8.f_2.B picks from v0.c_2.z is used. Its b is passed
            // through as the third constructor argument.
            val header = y8.f_2.B(v0.c_2.z(value)) as I7.j_2
            val headerValue = header.a
            val slashIndex = Q8.k_2.v0(headerValue, '/', 0, false, 6)
            // Without a slash, only "*" is accepted, returning I7.f_2.t like blank input. Anything
            // else, such as "text", throws C7.a_2.
            if (slashIndex == -1) {
                if (Q8.k_2.L0(headerValue).toString() != "*") {
                    throw C7.a_2("Bad Content-Type format: " + value)
                }
                return I7.f_2.t
            }
            // For "text/plain", slashIndex 4 splits the value into "text" and "plain". An empty
            // type, a space in either part, an empty subtype or a further slash, as in "a/b/c"
            // whose subtype is "b/c", all throw C7.a_2.
            val contentType = Q8.k_2.L0(headerValue.substring(0, slashIndex)).toString()
            if (contentType.length == 0) {
                throw C7.a_2("Bad Content-Type format: " + value)
            }
            val contentSubtype = Q8.k_2.L0(headerValue.substring(slashIndex + 1)).toString()
            if (Q8.k_2.r0(contentType, ' ') || Q8.k_2.r0(contentSubtype, ' ')) {
                throw C7.a_2("Bad Content-Type format: " + value)
            }
            if (contentSubtype.length == 0 || Q8.k_2.r0(contentSubtype, '/')) {
                throw C7.a_2("Bad Content-Type format: " + value)
            }
            return I7.f_2(contentType, contentSubtype, header.b)
        }

        @JvmStatic
        fun persistentListOf(vararg elements: Any?): S8.d_2 {
            return T8.j_2.q.m(w.y_2.c(elements) as Collection<*>)
        }

        @JvmStatic
        suspend fun awaitTask(task: z5.k_2, cancellationSource: z5.b_2?): Any? {
            // A finished task is resolved without suspending. A non-null f() is thrown, a set d
            // flag gives CancellationException, and otherwise g() is returned. The cast means a
            // finished task must be a z5.s_2.
            if (task.h()) {
                val exception = task.f()
                if (exception != null) {
                    throw exception
                }
                if ((task as z5.s_2).d) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.g()
            }
            // An unfinished task suspends on a V8.k_2 over the intercepted continuation. J2.a_2 is
            // registered through task.a with f9.a_2.o, and a non-null cancellationSource gets a
            // T.G_2 handler through u. cancellable.q() becomes the block's value, which
            // suspendCoroutineUninterceptedOrReturn reads as either the result or the suspension
            // marker.
            return suspendCoroutineUninterceptedOrReturn { continuation ->
                val cancellable = V8.k_2(1, continuation.intercepted())
                cancellable.r()
                task.a(f9.a_2.o, J2.a_2(cancellable, 4))
                if (cancellationSource != null) {
                    cancellable.u(T.G_2(cancellationSource, 9))
                }
                cancellable.q()
            }
        }

        @JvmStatic
        fun qName(namespaceUri: String?, localname: String, prefix: String?): QName {
            // A null namespace or prefix becomes "". For example, qName(null, "a", null) equals
            // QName("", "a", "").
            return QName(namespaceUri ?: "", localname, prefix ?: "")
        }

        @JvmStatic
        fun rememberPixels(size: Float, composer: r_2): Int {
            composer.U(-1034461450)
            val density = (composer.k(E0.s0_2.f) as Y0.b_2).a()
            composer.U(202116891)
            // The pixel value is computed only while the slot is empty and is truncated: density
            // 2.75 with size 10 gives 27. Later changes to density or size do not update the
            // stored value.
            var pixelsSlot = composer.I()
            if (pixelsSlot === T.n_2.a) {
                pixelsSlot = (density * size).toInt()
                composer.e0(pixelsSlot)
            }
            val pixels = (pixelsSlot as Number).toInt()
            composer.q(false)
            composer.q(false)
            return pixels
        }

        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<i9.g_2>,
            builderAction: Function1<i9.a_2, Unit>
        ): i9.h_2 {
            if (Q8.k_2.y0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = i9.a_2(serialName)
            // builderAction runs before builder.c.size is read, so the element count includes
            // everything it added. The kind is always i9.m_2.b.
            builderAction.invoke(builder)
            return i9.h_2(serialName, i9.m_2.b, builder.c.size, kotlin.collections.c_2.E(typeParameters), builder)
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: q5.c_2,
            typeParameters: Array<i9.g_2>,
            builder: Function1<i9.a_2, Unit>
        ): i9.h_2 {
            if (Q8.k_2.y0(serialName)) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // i9.m_2.b is refused here, because buildClassDescriptor is the path for that kind.
            // Every other kind is built the same way as there.
            if (kind == i9.m_2.b) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = i9.a_2(serialName)
            builder.invoke(descriptorBuilder)
            return i9.h_2(
                serialName, kind, descriptorBuilder.c.size, kotlin.collections.c_2.E(typeParameters), descriptorBuilder
            )
        }

        // Reads the stream into growing chunks, capped at Integer.MAX_VALUE - 8 bytes in total.
        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: N6.d_2): ByteArray {
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalRead = 0
            while (totalRead < 2147483639) {
                // The last chunk shrinks to the bytes left before the cap, so totalRead never goes
                // beyond 2147483639.
                val chunkSize = Math.min(bufferSize, 2147483639 - totalRead)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(buffer, offset, chunkSize - offset)
                    // At end of stream the chunks are merged at the exact count read. A 50-byte
                    // stream leaves one 128-byte chunk, which combineBuffers truncates to 50.
                    if (read == -1) {
                        return combineBuffers(buffers, totalRead)
                    }
                    offset += read
                    totalRead += read
                }
                // Chunk sizes grow ×4 while below 4096 and ×2 after that: 128, 512, 2048, 8192,
                // 16384, and so on. The product is taken in Long and clamped to Int.MAX_VALUE
                // instead of wrapping.
                val grownSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                if (grownSize > 2147483647L) {
                    bufferSize = Int.MAX_VALUE
                } else {
                    if (grownSize < -2147483648L) {
                        bufferSize = Int.MIN_VALUE
                        continue
                    }
                    bufferSize = grownSize.toInt()
                }
            }
            // At the cap, one extra read() tells a stream of exactly that size from a longer one.
            // Any further byte raises OutOfMemoryError instead of returning a truncated array.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }
    }

    override fun <V> a0(descriptor: i9.g_2, index: Int, deserializer: g9.a_2<V>, previousValue: V?): V? {
        // Null is returned without running the deserializer only when deserializer.descriptor.i()
        // and v() are both false. The base v() returns true, so here the deserializer always runs
        // unless a subclass overrides v.
        return if (!deserializer.descriptor.i() && !v()) h0() else o0(deserializer)
    }

    override fun <V> q0(descriptor: i9.g_2, index: Int, deserializer: g9.a_2<V>, previousValue: V?): V =
        o0(deserializer)

    /**
     * f and D return this same decoder, so nested structures and inline values are read through
     * one object. l does nothing, so ending a structure leaves no state to unwind.
     */
    override fun f(descriptor: i9.g_2): j9.a_2 = this

    override fun l(descriptor: i9.g_2) {
    }

    /**
     * These four reads are all a subclass must supply. Each element-level read of the same kind
     * forwards to them.
     */
    abstract override fun X(): Int
    abstract override fun q(): Long
    abstract override fun e0(): Byte
    abstract override fun l0(): Short

    override fun <V> o0(deserializer: g9.a_2<V>): V =
        deserializer.deserialize(this)

    /**
     * These value reads all end in failUntyped, which throws g9.h_2 naming the runtime class.
     * Their element-level forms fail the same way.
     */
    override fun u(): Boolean = failUntyped()
    override fun A(): Char = failUntyped()
    override fun n0(): Float = failUntyped()
    override fun s0(): Double = failUntyped()
    override fun m0(): String = failUntyped()
    override fun v(): Boolean = true
    override fun h0(): Nothing? = null
    override fun D(descriptor: i9.g_2): j9.c_2 = this
    override fun L(enumDescriptor: i9.g_2): Int = failUntyped()

    open fun failUntyped(): Nothing = throw g9.h_2(
        this::class.toString() + " can't retrieve untyped values"
    )

    /**
     * Element reads drop descriptor and index and delegate to the value read, so the order of
     * calls on the decoder is the only link between elements and values.
     */
    override fun T(descriptor: i9.g_2, index: Int): Boolean = u()

    override fun Z(descriptor: i0_2, index: Int): Byte = e0()

    override fun c0(descriptor: i0_2, index: Int): Short = l0()

    override fun M(descriptor: i0_2, index: Int): Char = A()

    override fun N(descriptor: i9.g_2, index: Int): Int = X()

    override fun d0(descriptor: i9.g_2, index: Int): Long = q()

    override fun p0(descriptor: i0_2, index: Int): Float = n0()

    override fun r(descriptor: i9.g_2, index: Int): Double = s0()

    override fun O(descriptor: i9.g_2, index: Int): String = m0()

    /**
     * The element's descriptor comes from descriptor.k(index), and D returns this decoder for it.
     */
    override fun p(descriptor: i0_2, index: Int): j9.c_2 =
        D(descriptor.k(index))

    override fun J(): Boolean = false

    override fun x(descriptor: i9.g_2): Int = -1
}
