/*
 * Static holder for theme defaults: LocalExtendedColors created from DefaultProvider(13),
 * defaultColors built by Q_2.e from fixed colors, and emptyExtendedColors.
 */
package app.theme;

import T.j1_2;

import R.O;
import R.Q_2;

import m0.E_2;
import m0.q_2;

import S.c_2;

import app.calmero.lambdas.DefaultProvider;

public abstract class ThemeDefaults {
    public static final j1_2<ExtendedColors> LocalExtendedColors;
    public static final O defaultColors;
    public static final ExtendedColors emptyExtendedColors;

    static {
        LocalExtendedColors = new j1_2(new DefaultProvider(13));
        j1_2 schemeLocal = Q_2.a;
        new O(c_2.t, c_2.j, c_2.u, c_2.k, c_2.e, c_2.w, c_2.l, c_2.x, c_2.m, c_2.H, c_2.p, c_2.I, c_2.q, c_2.a, c_2.g, c_2.y, c_2.n, c_2.G, c_2.o, c_2.t, c_2.f, c_2.d, c_2.b, c_2.h, c_2.c, c_2.i, c_2.r, c_2.s, c_2.v, c_2.z, c_2.F, c_2.A, c_2.B, c_2.C, c_2.D, c_2.E);
        long accentColor = E_2.d(4278209416L);
        long sharedColor = q_2.d;
        // sharedColor (q_2.d) fills three argument slots, and 4278209416L, 4280491808L and
        // 4292862177L each go to E_2.d twice.
        defaultColors = Q_2.e(accentColor, sharedColor, E_2.d(4292862177L), E_2.d(4278209416L), sharedColor, E_2.d(4280491808L), E_2.d(4293585644L), E_2.d(4280491808L), E_2.d(4293407000L), sharedColor, E_2.d(4294953666L), E_2.d(4278200405L), E_2.d(4292862177L), -130514960);
        new ExtendedColors(8388604, sharedColor, q_2.c);
        // Mask 8388607 sets bits 1 and 2, so both 0L arguments are replaced by the ExtendedColors
        // defaults.
        emptyExtendedColors = new ExtendedColors(8388607, 0L, 0L);
    }
}
