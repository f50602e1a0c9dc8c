/*
 * Immutable bundle of 23 colors packed in longs, with value equality. The constructor takes only
 * two colors and a bit mask: bits 1 and 2 decide whether subtitleText and disabled use the passed
 * values or a built-in default, and every other field gets a fixed value. equals, hashCode and
 * toString each cover all 23 fields in declaration order, so any added field has to be threaded
 * through all three.
 */
package app.theme;

import com.google.protobuf.T_2;

import kotlin.ULong;

import m0.E_2;
import m0.q_2;

public final class ExtendedColors {
    /**
     * Each field holds a color packed in a long; equals compares them with q_2.c and toString
     * formats them with q_2.i.
     */
    public final long subtitleText;
    public final long disabled;
    public final long selected;
    public final long error;
    public final long unchecked;
    public final long uncheckedTrack;
    public final long textField;
    public final long priviNiaMapBackGround;
    public final long inactiveColor;
    public final long severityAdvice;
    public final long severityWatch;
    public final long severityEmergency;
    public final long severityIncident;
    public final long severityWatchText;
    public final long severityEmergencyText;
    public final long severityText;
    public final long onboardingTabSelected;
    public final long onboardingTabUnSelected;
    public final long cardShadow;
    public final long ratingCatastrophic;
    public final long ratingExtreme;
    public final long ratingHigh;
    public final long ratingModerate;

    // Bits 1 and 2 of defaultsMask replace the two color arguments with their defaults.
    public ExtendedColors(int defaultsMask, long subtitleTextColor, long disabledColor) {
        // Both defaults use the same E_2.d(4284371798L), so with bits 1 and 2 set, subtitleText
        // and disabled end up equal. For example, ThemeDefaults passes mask 8388607, which has
        // both bits set, so its 0L arguments are never stored. Mask 8388604 is 8388607 minus 3,
        // which leaves both bits clear, so the passed colors are kept.
        this.subtitleText = (defaultsMask & 1) != 0 ? E_2.d(4284371798L) : subtitleTextColor;
        this.disabled = (defaultsMask & 2) != 0 ? E_2.d(4284371798L) : disabledColor;
        // From here on no field reads defaultsMask or the arguments, so every instance gets the
        // same values for these fields.
        this.selected = E_2.d(4278219471L);
        this.error = E_2.d(4293728076L);
        // unchecked and onboardingTabUnSelected receive the same E_2.d argument.
        this.unchecked = E_2.d(4286612101L);
        this.uncheckedTrack = E_2.d(4293258739L);
        this.textField = E_2.d(4294112243L);
        // priviNiaMapBackGround and cardShadow are built with E_2.c from an int, unlike the E_2.d
        // calls on longs around them.
        this.priviNiaMapBackGround = E_2.c(855667407);
        this.inactiveColor = E_2.d(4290822594L);
        this.severityAdvice = E_2.d(4294697010L);
        this.severityWatch = E_2.d(4294932736L);
        this.severityEmergency = E_2.d(4292214812L);
        this.severityIncident = E_2.d(4294967295L);
        // q_2.d is read once and stored in severityWatchText, severityEmergencyText and
        // onboardingTabSelected, while severityText takes q_2.b.
        long sharedColor = q_2.d;
        this.severityWatchText = sharedColor;
        long severityTextColor = q_2.b;
        this.severityEmergencyText = sharedColor;
        this.severityText = severityTextColor;
        this.onboardingTabSelected = sharedColor;
        this.onboardingTabUnSelected = E_2.d(4286612101L);
        this.cardShadow = E_2.c(436207616);
        this.ratingCatastrophic = E_2.d(4289530121L);
        this.ratingExtreme = E_2.d(4294410496L);
        this.ratingHigh = E_2.d(4294892858L);
        this.ratingModerate = E_2.d(4284792624L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other class are never equal, and neither is null, since instanceof is
        // false for null.
        if (!(obj instanceof ExtendedColors)) {
            return false;
        }
        ExtendedColors extendedColors = (ExtendedColors) obj;
        // Fields are compared one by one with q_2.c, and the chain stops at the first mismatch.
        return q_2.c(this.subtitleText, extendedColors.subtitleText) && q_2.c(this.disabled, extendedColors.disabled) && q_2.c(this.selected, extendedColors.selected) && q_2.c(this.error, extendedColors.error) && q_2.c(this.unchecked, extendedColors.unchecked) && q_2.c(this.uncheckedTrack, extendedColors.uncheckedTrack) && q_2.c(this.textField, extendedColors.textField) && q_2.c(this.priviNiaMapBackGround, extendedColors.priviNiaMapBackGround) && q_2.c(this.inactiveColor, extendedColors.inactiveColor) && q_2.c(this.severityAdvice, extendedColors.severityAdvice) && q_2.c(this.severityWatch, extendedColors.severityWatch) && q_2.c(this.severityEmergency, extendedColors.severityEmergency) && q_2.c(this.severityIncident, extendedColors.severityIncident) && q_2.c(this.severityWatchText, extendedColors.severityWatchText) && q_2.c(this.severityEmergencyText, extendedColors.severityEmergencyText) && q_2.c(this.severityText, extendedColors.severityText) && q_2.c(this.onboardingTabSelected, extendedColors.onboardingTabSelected) && q_2.c(this.onboardingTabUnSelected, extendedColors.onboardingTabUnSelected) && q_2.c(this.cardShadow, extendedColors.cardShadow) && q_2.c(this.ratingCatastrophic, extendedColors.ratingCatastrophic) && q_2.c(this.ratingExtreme, extendedColors.ratingExtreme) && q_2.c(this.ratingHigh, extendedColors.ratingHigh) && q_2.c(this.ratingModerate, extendedColors.ratingModerate);
    }

    @Override
    public final int hashCode() {
        int colorStaticValue = q_2.i;
        ULong.Companion companion = ULong.Companion;
        // Seeds with Long.hashCode(subtitleText) * 31, folds disabled through ratingHigh in
        // through 21 nested T_2.d calls with 31, then adds Long.hashCode(ratingModerate).
        return Long.hashCode(this.ratingModerate) + T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(T_2.d(Long.hashCode(this.subtitleText) * 31, 31, this.disabled), 31, this.selected), 31, this.error), 31, this.unchecked), 31, this.uncheckedTrack), 31, this.textField), 31, this.priviNiaMapBackGround), 31, this.inactiveColor), 31, this.severityAdvice), 31, this.severityWatch), 31, this.severityEmergency), 31, this.severityIncident), 31, this.severityWatchText), 31, this.severityEmergencyText), 31, this.severityText), 31, this.onboardingTabSelected), 31, this.onboardingTabUnSelected), 31, this.cardShadow), 31, this.ratingCatastrophic), 31, this.ratingExtreme), 31, this.ratingHigh);
    }

    @Override
    public final String toString() {
        // Each color is first turned into text by q_2.i, and the labels passed to T.d_2.w and
        // T.d_2.q then name the fields in declaration order.
        String subtitleTextStr = q_2.i(this.subtitleText);
        String disabledStr = q_2.i(this.disabled);
        String selectedStr = q_2.i(this.selected);
        String errorStr = q_2.i(this.error);
        String uncheckedStr = q_2.i(this.unchecked);
        String uncheckedTrackStr = q_2.i(this.uncheckedTrack);
        String textFieldStr = q_2.i(this.textField);
        String priviNiaMapBackGroundStr = q_2.i(this.priviNiaMapBackGround);
        String inactiveColorStr = q_2.i(this.inactiveColor);
        String severityAdviceStr = q_2.i(this.severityAdvice);
        String severityWatchStr = q_2.i(this.severityWatch);
        String severityEmergencyStr = q_2.i(this.severityEmergency);
        String severityIncidentStr = q_2.i(this.severityIncident);
        String severityWatchTextStr = q_2.i(this.severityWatchText);
        String severityEmergencyTextStr = q_2.i(this.severityEmergencyText);
        String severityTextStr = q_2.i(this.severityText);
        String onboardingTabSelectedStr = q_2.i(this.onboardingTabSelected);
        String onboardingTabUnSelectedStr = q_2.i(this.onboardingTabUnSelected);
        String cardShadowStr = q_2.i(this.cardShadow);
        String ratingCatastrophicStr = q_2.i(this.ratingCatastrophic);
        String ratingExtremeStr = q_2.i(this.ratingExtreme);
        String ratingHighStr = q_2.i(this.ratingHigh);
        String ratingModerateStr = q_2.i(this.ratingModerate);
        // The builder starts with the class name and the first label, and the closing ")" is
        // passed to T.d_2.q at the end.
        StringBuilder sb = new StringBuilder("ExtendedColors(subtitleText=");
        sb.append(subtitleTextStr);
        sb.append(", disabled=");
        sb.append(disabledStr);
        sb.append(", selected=");
        T.d_2.w(sb, selectedStr, ", error=", errorStr, ", unchecked=");
        T.d_2.w(sb, uncheckedStr, ", uncheckedTrack=", uncheckedTrackStr, ", textField=");
        T.d_2.w(sb, textFieldStr, ", priviNiaMapBackGround=", priviNiaMapBackGroundStr, ", inactiveColor=");
        T.d_2.w(sb, inactiveColorStr, ", severityAdvice=", severityAdviceStr, ", severityWatch=");
        T.d_2.w(sb, severityWatchStr, ", severityEmergency=", severityEmergencyStr, ", severityIncident=");
        T.d_2.w(sb, severityIncidentStr, ", severityWatchText=", severityWatchTextStr, ", severityEmergencyText=");
        T.d_2.w(sb, severityEmergencyTextStr, ", severityText=", severityTextStr, ", onboardingTabSelected=");
        T.d_2.w(sb, onboardingTabSelectedStr, ", onboardingTabUnSelected=", onboardingTabUnSelectedStr, ", cardShadow=");
        T.d_2.w(sb, cardShadowStr, ", ratingCatastrophic=", ratingCatastrophicStr, ", ratingExtreme=");
        T.d_2.w(sb, ratingExtremeStr, ", ratingHigh=", ratingHighStr, ", ratingModerate=");
        return T.d_2.q(sb, ratingModerateStr, ")");
    }
}
