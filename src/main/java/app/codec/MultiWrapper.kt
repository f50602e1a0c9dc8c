/*
 * Wraps one `delegate` object and an integer `kind` behind many interfaces, with each method
 * casting `delegate` to the one type it needs and forwarding the call. Each constructor fixes
 * `kind` and usually sets `delegate`, so an instance supports only the methods that match the
 * delegate it was built with; any other method throws ClassCastException. Only `n` reads `kind`
 * after construction, to pick between its two branches.
 */
package app.codec

import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.location.LocationResult
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Charsets
import l.E_2
import m.j0_2
import m7.Z_2
import n7.K0_2
import n7.R0_2

class MultiWrapper : a4.b_2, h4.r_2, W4.i_2, j0_2, a8.h_2, e8.c_2, l.x_2, l.k_2, m.m_2, R0_2 {

    /**
     * Wraps the stream in m9.j_2 with UTF-8; `releaseBuffer` depends on this delegate type.
     */
    constructor(stream: InputStream) {
        kind = 21
        this.delegate = m9.j_2(stream, Charsets.UTF_8)
    }

    /**
     * Hands the backing array of the reader's buffer `c` to the shared pool m9.e_2.c only while
     * `pool.b` plus the array size stays below m9.d_2.a, and raises `pool.b` by half the array
     * size. For example, with b = 100, size 64 and a limit of 8192, 164 < 8192, so the array is
     * queued and b becomes 132. Otherwise the array is simply not kept.
     */
    fun releaseBuffer() {
        val stream = delegate as m9.j_2
        val pool = m9.e_2.c
        val buffer = stream.c.array()
        // The check and the append happen under one lock so that threads sharing the pool cannot
        // both pass the limit test.
        synchronized(pool) {
            val length = pool.b
            if (buffer.size + length < m9.d_2.a) {
                pool.b = length + buffer.size / 2
                pool.a.addLast(buffer)
            }
        }
    }

    val kind: Int

    /**
     * Its runtime type depends on the constructor used; every method below casts it without
     * checking.
     */
    var delegate: Any? = null

    /**
     * Sets only `kind`, so `delegate` stays null until something assigns it.
     */
    constructor(x: Int, z: Boolean) {
        kind = x
    }

    /**
     * Stores any delegate and kind exactly as given.
     */
    constructor(o1: Any?, i1: Int) {
        kind = i1
        delegate = o1
    }

    constructor(p: e5.a_2) {
        kind = 28
        X4.B_2.j(p)
        delegate = p
    }

    /**
     * Picks a default delegate from `kind`. For example, 4 builds MultiWrapper(0), which falls to
     * the else branch and holds h4.m_2(500L), and that nested wrapper is what `V` expects. 20
     * builds the map that `lookupSerializer` reads.
     */
    constructor(x: Int) {
        kind = x
        delegate = when (kind) {
            4 -> MultiWrapper(0)
            6 -> null
            18 -> m0.b_2()
            20 -> ConcurrentHashMap<Any, Any>(16)
            else -> h4.m_2(500L)
        }
    }

    /**
     * Builds an m6.e_2 writer over a StringWriter using the four settings of the m6.d_2 delegate,
     * writes `obj`, then calls `j` and flushes before returning the text.
     */
    fun serialize(obj: Any?): String {
        val write = StringWriter()
        try {
            val p = delegate as m6.d_2
            val jsonWriter = m6.e_2(
                write,
                p.a,
                p.b,
                p.c,
                p.d
            )
            jsonWriter.h(obj)
            jsonWriter.j()
            jsonWriter.b.flush()
        } catch (e: IOException) {
            //never happens
        }
        return write.toString()
    }

    /**
     * Removes only the callbacks posted with `menu` as their token, which is the delayed open
     * scheduled by `m`.
     */
    override fun g(menu: l.m_2?, item: l.o_2?) {
        (this.delegate as l.g_2).t.removeCallbacksAndMessages(menu)
    }

    /**
     * Looks up `menu` among the showing states and schedules l.e_2 200 ms later, passing it the
     * state after that menu. With states [A, B, C], B yields C, while C yields null. If `menu` is
     * not showing, nothing is posted.
     */
    override fun m(menu: l.m_2?, item: l.o_2?) {
        val popup = this.delegate as l.g_2

        // A null token clears every pending callback, so at most one delayed open is queued at a
        // time.
        popup.t.removeCallbacksAndMessages(null)
        // find the index of the menu among the showing menus
        val states = popup.v
        val stateCount = states.size
        var j = 0
        while (true) {
            if (j >= stateCount) {
                j = -1
                break
            }
            if (menu === (states[j] as l.f_2).b) {
                break
            }
            j++
        }
        if (j == -1) {
            return
        }
        j++
        val nextState = if (j < states.size) states[j] as l.f_2 else null
        val submenuOpenRunnable = l.e_2(this, nextState, item, menu, 0)
        // post with the menu as token so a later hover can cancel it
        val timeAtShow = SystemClock.uptimeMillis() + 200L
        popup.t.postAtTime(
            submenuOpenRunnable, menu,
            timeAtShow
        )
    }

    /**
     * Does a two-level lookup, first by descriptor in the map and then by key. It returns null if
     * either level is missing.
     */
    fun lookupSerializer(
        descriptor: i9.g_2,
        key: m9.s_2?,
    ): Any? {
        val provider: Map<Any?, Any?>? =
            (delegate as ConcurrentHashMap<Any, Map<Any?, Any?>>)[descriptor]
        return provider?.get(key)
    }

    override fun V(w: h4.w_2?): h4.q_2 {
        return i4.a_2(delegate as MultiWrapper)
    }

    /**
     * Returns false when `e` is null or when the m.j_2 delegate has no callback `s`.
     */
    override fun f(e: E_2?): Boolean {
        if (e == null) {
            return false
        }
        val subMenuCallback = (delegate as m.j_2).s
        return subMenuCallback?.f(e) ?: false
    }

    override fun e(menu: l.m_2?, viewer: Boolean) {
        if (menu is E_2) {
            // close from the root menu, not from the sub-menu that is closing
            menu.N.k().c(false)
        }
        val subMenuCallback = (delegate as m.j_2).s
        subMenuCallback?.e(menu, viewer)
    }

    /**
     * Returns false if either the view's `O` or the toolbar's `U` is null. Otherwise it returns
     * the result of `onMenuItemSelected`.
     */
    override fun a(menu: l.m_2?, item: MenuItem): Boolean {
        return with(this.delegate as ActionMenuView) {
            O?.run {
                val menuHost = ((this as MultiWrapper).delegate as Toolbar).U
                menuHost?.let {
                    (menuHost as i.v_2).o.c.o.onMenuItemSelected(
                        0,
                        item
                    )
                } ?: false
            } ?: false
        }
    }

    override fun j(menu: l.m_2?) {
        val callback = (this.delegate as ActionMenuView).J
        callback?.j(menu)
    }

    /**
     * Passes `o1` to the held function as a one-element argument array.
     */
    override fun apply(o1: Any?): Any? {
        val holder = this.delegate as l8.h_2
        return (holder.q as com.google.gson.internal.e_2).apply(arrayOf<Any?>(o1))
    }

    /**
     * Along with `d` and `onError`, forwards straight to the l8.b_2 delegate's downstream `p`.
     */
    override fun b() {
        ((delegate as l8.b_2).p as a8.h_2).b()
    }

    override fun c(b: c8.b_2?) {
        f8.a_2.e(delegate as l8.b_2, b)
    }

    override fun d(o1: Any?) {
        ((delegate as l8.b_2).p as a8.h_2).d(o1)
    }

    override fun onError(e: Throwable?) {
        ((delegate as l8.b_2).p as a8.h_2).onError(e)
    }

    /**
     * Shrinks the current size by the insets and then offsets by (left, top). For example, 100×80
     * with insets 10, 5, 10, 5 becomes 80×70, moved by (10, 5).
     */
    fun setSize(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val state = delegate as y6.f_2
        val i = state.k()
        val e = d5.a_2.p(
            l0.f_2.d(state.q()) - (left + right),
            l0.f_2.b(state.q()) - (top + bottom)
        )
        // The check runs before any state changes, so insets larger than the size leave the size
        // and offset untouched.
        require(
            l0.f_2.d(e) >= 0.0f && l0.f_2.b(e) >= 0.0f
        ) { "Width and height must be greater than or equal to zero" }

        state.y(e)
        i.h(left, top)
    }

    fun translate(dx: Float, dy: Float) = (delegate as y6.f_2)
        .k().h(dx, dy)

    /**
     * Applies `i.b(angle, dz)` between a move to `point` and the reverse move, so the operation is
     * centred on `point` instead of the origin.
     */
    fun rotateAround(angle: Float, dz: Float, point: Long) {
        val state = delegate as y6.f_2
        val i = state.k()
        i.h(l0.c_2.d(point), l0.c_2.e(point))
        i.b(angle, dz)
        i.h(-l0.c_2.d(point), -l0.c_2.e(point))
    }

    fun updateInUse(inUse: Boolean) {
        val owner = delegate as K0_2
        owner.W.L0(owner.D, inUse)
    }

    /**
     * Copies the stream into `file` in chunks, using a 65536-byte array taken from the e4.f_2
     * pool. It returns true only when the copy and the close both succeeded; an IOException is
     * logged at debug level and returns false.
     */
    override fun h(data: Any?, file: File?, g: a4.g_2?): Boolean {
        val byteArray = data as InputStream
        val p = delegate as e4.f_2
        val buffer = p.c(ByteArray::class.java, 65536) as ByteArray

        var didWrite = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = byteArray.read(buffer)
                if (read == -1) {
                    break
                }
                // `read` may be shorter than the buffer, so only that many bytes are written.
                fos.write(buffer, 0, read)
            }
            fos.close()
            didWrite = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                    // Do nothing.
                }
            }
            p.g(buffer)
        }
        return didWrite
    }

    /**
     * When kind is 7, the LocationResult delegate is delivered to `plugin`. For any other kind,
     * `plugin` is ignored and `zzc` is called on the k5.j_2 delegate's `e`.
     */
    override fun n(plugin: Any?) {
        when (kind) {
            7 -> (plugin as o5.c_2).a(delegate as LocationResult)
            else -> {
                (delegate as k5.j_2).e.zzc()
            }
        }
    }

    /**
     * Builds the path "/" + `x.d`. When a message is given, it sets `E` and appends "?" plus the
     * message encoded by F5.e_2.d.c; for example, "m" becomes "/m?…".
     */
    fun dispatchRequest(direction: Z_2?, message: ByteArray?) {
        Z7.b_2.c()
        val stream = delegate as o7.j_2
        var path = "/" + (stream.x.d as String)
        if (message != null) {
            stream.E = true
            path += "?"
            path += F5.e_2.d.c(message)
        }

        // Holds the lock on `B.w` so that concurrent dispatches on the same stream do not run
        // o7.i_2.j at the same time.
        synchronized(stream.B.w) {
            o7.i_2.j(stream.B, direction, path)
        }
    }
}
