/*
 * Immutable set of nine spacing and padding floats with value equality. The public constructor
 * fills in defaults chosen by a bit mask, and equals, hashCode and toString each walk all nine
 * fields in declaration order.
 */
package app.theme;

import com.google.protobuf.T_2;

public final class AppDimensions {
    public final float spaceXS;
    public final float spaceS;
    public final float spaceM;
    public final float spaceL;
    public final float spaceXL;
    public final float spaceXXL;
    public final float listPadding;
    public final float listTopPadding;
    public final float listBottomPadding;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public AppDimensions(float spaceXS, float spaceS, float spaceM, float spaceL, float spaceXL, float listPadding, float listTopPadding, float listBottomPadding, int defaultsMask) {
        // Bit 1 gives spaceXS 4, 2 gives spaceS 8, 4 gives spaceM 16, 8 gives spaceL 32, 16 gives
        // spaceXL 48, 64 gives listPadding 20, 128 gives listTopPadding 20 and 256 gives
        // listBottomPadding 40; spaceXXL is always 80 and bit 32 is never read. For example, mask
        // 3 with spaceXS 1 and spaceS 2 yields 4 and 8, and the other arguments are kept.
        this((defaultsMask & 1) != 0 ? 4 : spaceXS, (defaultsMask & 2) != 0 ? 8 : spaceS, (defaultsMask & 4) != 0 ? 16 : spaceM, (defaultsMask & 8) != 0 ? 32 : spaceL, (defaultsMask & 16) != 0 ? 48 : spaceXL, 80, (defaultsMask & 64) != 0 ? 20 : listPadding, (defaultsMask & 128) != 0 ? 20 : listTopPadding, (defaultsMask & 256) != 0 ? 40 : listBottomPadding);
    }

    /**
     * Takes every field explicitly, spaceXXL included; within this class only the mask constructor
     * above calls it.
     */
    private AppDimensions(float spaceXS, float spaceS, float spaceM, float spaceL, float spaceXL, float spaceXXL, float listPadding, float listTopPadding, float listBottomPadding) {
        this.spaceXS = spaceXS;
        this.spaceS = spaceS;
        this.spaceM = spaceM;
        this.spaceL = spaceL;
        this.spaceXL = spaceXL;
        this.spaceXXL = spaceXXL;
        this.listPadding = listPadding;
        this.listTopPadding = listTopPadding;
        this.listBottomPadding = listBottomPadding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDimensions)) {
            return false;
        }
        AppDimensions appDimensions = (AppDimensions) obj;
        // All nine fields are compared with Y0.e_2.a; a field added to the class must be added
        // here, in hashCode and in toString to keep the three consistent.
        return Y0.e_2.a(this.spaceXS, appDimensions.spaceXS) && Y0.e_2.a(this.spaceS, appDimensions.spaceS) && Y0.e_2.a(this.spaceM, appDimensions.spaceM) && Y0.e_2.a(this.spaceL, appDimensions.spaceL) && Y0.e_2.a(this.spaceXL, appDimensions.spaceXL) && Y0.e_2.a(this.spaceXXL, appDimensions.spaceXXL) && Y0.e_2.a(this.listPadding, appDimensions.listPadding) && Y0.e_2.a(this.listTopPadding, appDimensions.listTopPadding) && Y0.e_2.a(this.listBottomPadding, appDimensions.listBottomPadding);
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(spaceXS) * 31, folds spaceS through listTopPadding in through
        // nested T_2.b calls with 31, and adds Float.hashCode(listBottomPadding) last.
        return Float.hashCode(this.listBottomPadding) + T_2.b(T_2.b(T_2.b(T_2.b(T_2.b(T_2.b(T_2.b(Float.hashCode(this.spaceXS) * 31, this.spaceS, 31), this.spaceM, 31), this.spaceL, 31), this.spaceXL, 31), this.spaceXXL, 31), this.listPadding, 31), this.listTopPadding, 31);
    }

    @Override
    public final String toString() {
        String spaceXSStr = Y0.e_2.b(this.spaceXS);
        String spaceSStr = Y0.e_2.b(this.spaceS);
        String spaceMStr = Y0.e_2.b(this.spaceM);
        String spaceLStr = Y0.e_2.b(this.spaceL);
        String spaceXLStr = Y0.e_2.b(this.spaceXL);
        String spaceXXLStr = Y0.e_2.b(this.spaceXXL);
        String listPaddingStr = Y0.e_2.b(this.listPadding);
        String listTopPaddingStr = Y0.e_2.b(this.listTopPadding);
        String listBottomPaddingStr = Y0.e_2.b(this.listBottomPadding);
        StringBuilder sb = new StringBuilder("AppDimensions(spaceXS=");
        sb.append(spaceXSStr);
        sb.append(", spaceS=");
        sb.append(spaceSStr);
        sb.append(", spaceM=");
        // The label strings passed here and to T.d_2.q name each field, so renaming a field means
        // editing its label as well.
        T.d_2.w(sb, spaceMStr, ", spaceL=", spaceLStr, ", spaceXL=");
        T.d_2.w(sb, spaceXLStr, ", spaceXXL=", spaceXXLStr, ", listPadding=");
        T.d_2.w(sb, listPaddingStr, ", listTopPadding=", listTopPaddingStr, ", listBottomPadding=");
        return T.d_2.q(sb, listBottomPaddingStr, ")");
    }
}
