/*
 * Builds text styles once, in the static initializer. It makes a font family from two fonts that
 * a.a_2.c creates from integer ids with two weights, packs ten styles into textStyles, pairs two
 * styles built with B9.e_2.T(17) into defaultTextStyle, and creates LocalTextStyles from
 * DefaultProvider(15).
 */
package app.theme;

import M0.J_2;
import M0.w_2;

import R.W2_2;

import R0.F_2;
import R0.r_2;
import R0.z_2;

import T.j1_2;

import app.ui.y_2;

import app.calmero.lambdas.DefaultProvider;

public abstract class AppTextStyles {
    public static final AppTypography textStyles;
    public static final W2_2 defaultTextStyle;
    public static final j1_2<AppTypography> LocalTextStyles;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(15);
        LocalTextStyles = new j1_2(defaultProvider);
        F_2[] fonts = new F_2[2];
        z_2 primaryWeight = z_2.s;
        fonts[0] = a.a_2.c(2131230720, primaryWeight);
        z_2 secondaryWeight = z_2.u;
        fonts[1] = a.a_2.c(2131230721, secondaryWeight);
        // primaryWeight and secondaryWeight are reused below, so each style's weight argument is
        // one of the two fonts' weights.
        r_2 fontFamily = new r_2(y_2.c(fonts));
        // In the styles shown, the last argument tracks the other arguments. Styles that pass a
        // nonzero seventh argument, such as B9.e_2.T(25) in size22Style, end with 16121817 instead
        // of 16252889, which is 131072 less. size17AltWeightStyle also passes a nonzero
        // letterSpacing and ends 128 lower again, at 16121689.
        J_2 size34Style = new J_2(0L, B9.e_2.T(34), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size28Style = new J_2(0L, B9.e_2.T(28), secondaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size22Style = new J_2(0L, B9.e_2.T(22), primaryWeight, fontFamily, 0L, 0, B9.e_2.T(25), new w_2(true), 16121817);
        J_2 size20Style = new J_2(0L, B9.e_2.T(20), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size16Style = new J_2(0L, B9.e_2.T(16), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size18Style = new J_2(0L, B9.e_2.T(18), primaryWeight, fontFamily, 0L, 0, B9.e_2.T(24), new w_2(true), 16121817);
        J_2 size15Style = new J_2(0L, B9.e_2.T(15), primaryWeight, fontFamily, 0L, 0, B9.e_2.T(20), new w_2(true), 16121817);
        J_2 size13Style = new J_2(0L, B9.e_2.T(13), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size12Style = new J_2(0L, B9.e_2.T(12), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        J_2 size16AltWeightStyle = new J_2(0L, B9.e_2.T(16), secondaryWeight, fontFamily, 0L, 0, B9.e_2.T(20), new w_2(true), 16121817);
        // AppTypography takes these styles by position, so reordering the arguments moves styles
        // between slots.
        textStyles = new AppTypography(size34Style, size28Style, size22Style, size20Style, size16Style, size18Style, size15Style, size13Style, size12Style, size16AltWeightStyle);
        long size17 = B9.e_2.T(17);
        long lineHeight24 = B9.e_2.T(24);
        long letterSpacing = B9.e_2.S(0.17);
        J_2 size17AltWeightStyle = new J_2(0L, size17, secondaryWeight, fontFamily, letterSpacing, 0, lineHeight24, new w_2(true), 16121689);
        J_2 size17Style = new J_2(0L, B9.e_2.T(17), primaryWeight, fontFamily, 0L, 0, 0L, new w_2(true), 16252889);
        // Both styles share fontFamily; the first adds letterSpacing and lineHeight24 on
        // secondaryWeight, and the second uses primaryWeight with zeros in those slots.
        defaultTextStyle = new W2_2(size17AltWeightStyle, size17Style, 31727);
    }
}
