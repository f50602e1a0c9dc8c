/*
 * Acts as a single-argument function whose kind picks one action. Some kinds cast the argument and
 * do nothing else. Some set fields on an R1.h_2 builder or call K0.t_2 helpers. One kind loads
 * every watch_zone row into NamedZoneData objects.
 */
package app.ui.callbacks

import R1.W_2
import app.defaults.Defaults
import app.helpers.AppHelpers
import app.privinia.db.NamedZoneData
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

class ConfigLambda(val kind: Int) : (Any?) -> Any? {

    /**
     * W_2.j is read on every call, although only kinds 4, 20 to 22, 27 and the default branch use
     * it.
     */
    override fun invoke(value: Any?): Any? {
        val navType = W_2.j
        return when (kind) {
            // The upper 32 bits of the packed Long are taken. For example, 0x0000000500000003
            // gives 5.
            0 -> Y0.h_2(q5.c_2.e(((value as Y0.j_2).a shr 32).toInt(), 0))
            1 -> Y0.h_2(q5.c_2.e(((value as Y0.j_2).a shr 32).toInt(), 0))
            // Cast-only kinds return Unit. A value of the wrong type, or null, throws
            // ClassCastException or NullPointerException here.
            2 -> { value as K0.i_2; Unit }
            3 -> { value as K0.i_2; Unit }
            4 -> { (value as R1.h_2).a.c = navType; Unit }
            // Kind 5 writes W_2.h where the related kinds write navType.
            5 -> { (value as R1.h_2).a.c = W_2.h; Unit }
            6 -> { value as f.a_2; Unit }
            7 -> { value as String; Unit }
            8 -> { (value as Float).toFloat(); Unit }
            9 -> { value as LatLng; Unit }
            10 -> { value as x3.f_2; Unit }
            11 -> { K0.t_2.d(value as K0.i_2); Unit }
            12 -> { K0.t_2.d(value as K0.i_2); Unit }
            13 -> { value as K0.i_2; Unit }
            14 -> { K0.t_2.d(value as K0.i_2); Unit }
            15 -> { K0.t_2.g(value as K0.i_2, 0); Unit }
            16 -> { value as K0.i_2; Unit }
            17 -> {
                // Rows come back ordered by id, so the list keeps that order.
                val cursor = (value as h2.a_2).N0("SELECT * FROM watch_zone ORDER BY id")
                try {
                    // Column positions are resolved once, before the loop, and each row is then
                    // read by position.
                    val idxId = AppHelpers.getColumnIndexOrThrow(cursor, "id")
                    val idxNick = AppHelpers.getColumnIndexOrThrow(cursor, "nick_name")
                    val idxAddr = AppHelpers.getColumnIndexOrThrow(cursor, "address")
                    val idxLat = AppHelpers.getColumnIndexOrThrow(cursor, "latitude")
                    val idxLng = AppHelpers.getColumnIndexOrThrow(cursor, "longitude")
                    val idxRad = AppHelpers.getColumnIndexOrThrow(cursor, "radius")
                    val idxFire = AppHelpers.getColumnIndexOrThrow(cursor, "show_fire_warnings")
                    val idxFlood = AppHelpers.getColumnIndexOrThrow(cursor, "show_flood_warnings")
                    val idxSevere = AppHelpers.getColumnIndexOrThrow(cursor, "show_severe_weather_warnings")
                    val idxTree = AppHelpers.getColumnIndexOrThrow(cursor, "show_tree_down_warnings")
                    val idxHazmat = AppHelpers.getColumnIndexOrThrow(cursor, "show_hazmat_warnings")
                    val idxBurnoff = AppHelpers.getColumnIndexOrThrow(cursor, "show_burnoff_warnings")
                    val list = ArrayList<NamedZoneData>()
                    // The loop runs until D0 returns false, so an empty table yields an empty
                    // list.
                    while (cursor.D0()) {
                        // Warning flags are stored as integers, and any non-zero value counts as
                        // true: both 1 and 2 give true.
                        list.add(NamedZoneData(
                            cursor.Z(idxId),
                            cursor.s(idxNick),
                            cursor.s(idxAddr),
                            cursor.K(idxLat).toFloat(),
                            cursor.K(idxLng).toFloat(),
                            cursor.K(idxRad).toFloat(),
                            cursor.Z(idxFire).toInt() != 0,
                            cursor.Z(idxFlood).toInt() != 0,
                            cursor.Z(idxSevere).toInt() != 0,
                            cursor.Z(idxTree).toInt() != 0,
                            cursor.Z(idxHazmat).toInt() != 0,
                            cursor.Z(idxBurnoff).toInt() != 0
                        ))
                    }
                    // The list becomes the result of invoke.
                    list
                } finally {
                    // The cursor is closed even when reading a row throws.
                    cursor.close()
                }
            }
            18 -> { (value as l9.h_2).c = true; Unit }
            // Unlike the other cast-only kinds, kind 19 returns null.
            19 -> { value as String; null }
            // Kinds 20 and 21 differ only in which Defaults.standard argument is written to d as a
            // string.
            20 -> {
                val builder = (value as R1.h_2).a
                builder.c = navType
                builder.d = Defaults.standard.firstArgument.toString()
                builder.b = true
                Unit
            }
            21 -> {
                val builder = (value as R1.h_2).a
                builder.c = navType
                builder.d = Defaults.standard.secondArgument.toString()
                builder.b = true
                Unit
            }
            // Kind 22 sets a instead of writing d and b.
            22 -> {
                val builder = (value as R1.h_2).a
                builder.c = navType
                builder.a = true
                Unit
            }
            23 -> { K0.t_2.d(value as K0.i_2); Unit }
            24 -> { K0.t_2.d(value as K0.i_2); Unit }
            25 -> { K0.t_2.d(value as K0.i_2); Unit }
            26 -> { K0.t_2.g(value as K0.i_2, 0); Unit }
            // Kind 27 behaves like kind 4, and so does any kind below 0 or above 28 through the
            // else branch.
            27 -> { (value as R1.h_2).a.c = navType; Unit }
            28 -> { K0.t_2.d(value as K0.i_2); Unit }
            else -> { (value as R1.h_2).a.c = navType; Unit }
        }
    }
}
