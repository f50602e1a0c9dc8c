// Stand-in for Compose Material 3's ColorLightTokens under its machine name: the baseline light palette.
package S

import androidx.compose.ui.graphics.Color

object c_2 {
    @JvmField val a: Long = Color(0xFFFEF7FF) // background
    @JvmField val b: Long = Color(0xFFB3261E) // error
    @JvmField val c: Long = Color(0xFFF9DEDC) // errorContainer
    @JvmField val d: Long = Color(0xFFF5EFF7) // inverseOnSurface
    @JvmField val e: Long = Color(0xFFD0BCFF) // inversePrimary
    @JvmField val f: Long = Color(0xFF322F35) // inverseSurface
    @JvmField val g: Long = Color(0xFF1D1B20) // onBackground
    @JvmField val h: Long = Color(0xFFFFFFFF) // onError
    @JvmField val i: Long = Color(0xFF410E0B) // onErrorContainer
    @JvmField val j: Long = Color(0xFFFFFFFF) // onPrimary
    @JvmField val k: Long = Color(0xFF21005D) // onPrimaryContainer
    @JvmField val l: Long = Color(0xFFFFFFFF) // onSecondary
    @JvmField val m: Long = Color(0xFF1D192B) // onSecondaryContainer
    @JvmField val n: Long = Color(0xFF1D1B20) // onSurface
    @JvmField val o: Long = Color(0xFF49454F) // onSurfaceVariant
    @JvmField val p: Long = Color(0xFFFFFFFF) // onTertiary
    @JvmField val q: Long = Color(0xFF31111D) // onTertiaryContainer
    @JvmField val r: Long = Color(0xFF79747E) // outline
    @JvmField val s: Long = Color(0xFFCAC4D0) // outlineVariant
    @JvmField val t: Long = Color(0xFF6750A4) // primary
    @JvmField val u: Long = Color(0xFFEADDFF) // primaryContainer
    @JvmField val v: Long = Color(0xFF000000) // scrim
    @JvmField val w: Long = Color(0xFF625B71) // secondary
    @JvmField val x: Long = Color(0xFFE8DEF8) // secondaryContainer
    @JvmField val y: Long = Color(0xFFFEF7FF) // surface
    @JvmField val z: Long = Color(0xFFFEF7FF) // surfaceBright
    @JvmField val A: Long = Color(0xFFECE6F0) // surfaceContainerHigh
    @JvmField val B: Long = Color(0xFFE6E0E9) // surfaceContainerHighest
    @JvmField val C: Long = Color(0xFFF7F2FA) // surfaceContainerLow
    @JvmField val D: Long = Color(0xFFFFFFFF) // surfaceContainerLowest
    @JvmField val E: Long = Color(0xFFDED8E1) // surfaceDim
    @JvmField val F: Long = Color(0xFFF3EDF7) // surfaceContainer
    @JvmField val G: Long = Color(0xFFE7E0EC) // surfaceVariant
    @JvmField val H: Long = Color(0xFF7D5260) // tertiary
    @JvmField val I: Long = Color(0xFFFFD8E4) // tertiaryContainer
}
