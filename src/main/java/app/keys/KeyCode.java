/*
 * Wraps a key code as a long in a small value class, with named constants for back, the
 * directional pad, tab, enter, escape, paging and numpad enter. Each constant is produced by
 * NativeKeyCodes.toKeyCode from a platform number and assigned once during class initialization.
 * Equality, hashing and text all come from the stored long, and isSameCode_impl compares two raw
 * codes without wrapping them.
 */
package app.keys;

import com.google.protobuf.T_2;

public final class KeyCode {
    public static final int STABLE;
    public static final /* android/view/KeyEvent.KEYCODE_BACK */ long BACK;
    public static final /* android/view/KeyEvent.KEYCODE_DPAD_UP */ long DPAD_UP;
    public static final /* android/view/KeyEvent.KEYCODE_DPAD_DOWN */ long DPAD_DOWN;
    public static final /* android/view/KeyEvent.KEYCODE_DPAD_LEFT */ long DPAD_LEFT;
    public static final /* android/view/KeyEvent.KEYCODE_DPAD_RIGHT */ long DPAD_RIGHT;
    public static final /* android/view/KeyEvent.KEYCODE_DPAD_CENTER */ long DPAD_CENTER;
    public static final /* android/view/KeyEvent.KEYCODE_TAB */ long TAB;
    public static final /* android/view/KeyEvent.KEYCODE_ENTER */ long ENTER;
    public static final /* android/view/KeyEvent.KEYCODE_ESCAPE */ long ESCAPE;
    public static final /* android/view/KeyEvent.KEYCODE_PAGE_UP */ long PAGE_UP;
    public static final /* android/view/KeyEvent.KEYCODE_PAGE_DOWN */ long PAGE_DOWN;
    public static final /* android/view/KeyEvent.KEYCODE_NUMPAD_ENTER */ long NUMPAD_ENTER;
    /**
     * The converted code; two KeyCode objects are equal exactly when these longs match.
     */
    public final long keyCode;

    static {
        STABLE = 0;
        NativeKeyCodes.toKeyCode(0);
        NativeKeyCodes.toKeyCode(1);
        NativeKeyCodes.toKeyCode(2);
        NativeKeyCodes.toKeyCode(3);
        // Each named field holds the converted value of the platform number given in its field
        // comment, e.g. BACK from 4 and ENTER from 66.
        BACK = NativeKeyCodes.toKeyCode(4);
        T_2.q(259, 260, 261, 262, 263);
        T_2.q(280, 281, 282, 283, 5);
        NativeKeyCodes.toKeyCode(6);
        DPAD_UP = NativeKeyCodes.toKeyCode(19);
        DPAD_DOWN = NativeKeyCodes.toKeyCode(20);
        DPAD_LEFT = NativeKeyCodes.toKeyCode(21);
        DPAD_RIGHT = NativeKeyCodes.toKeyCode(22);
        DPAD_CENTER = NativeKeyCodes.toKeyCode(23);
        T_2.q(268, 269, 270, 271, 24);
        T_2.q(25, 26, 27, 28, 7);
        T_2.q(8, 9, 10, 11, 12);
        T_2.q(13, 14, 15, 16, 81);
        T_2.q(69, 17, 70, 18, 29);
        T_2.q(30, 31, 32, 33, 34);
        T_2.q(35, 36, 37, 38, 39);
        T_2.q(40, 41, 42, 43, 44);
        T_2.q(45, 46, 47, 48, 49);
        T_2.q(50, 51, 52, 53, 54);
        T_2.q(55, 56, 57, 58, 59);
        NativeKeyCodes.toKeyCode(60);
        TAB = NativeKeyCodes.toKeyCode(61);
        NativeKeyCodes.toKeyCode(62);
        NativeKeyCodes.toKeyCode(63);
        NativeKeyCodes.toKeyCode(64);
        NativeKeyCodes.toKeyCode(65);
        ENTER = NativeKeyCodes.toKeyCode(66);
        NativeKeyCodes.toKeyCode(67);
        NativeKeyCodes.toKeyCode(112);
        ESCAPE = NativeKeyCodes.toKeyCode(111);
        T_2.q(113, 114, 115, 116, 117);
        T_2.q(118, 119, 120, 121, 122);
        T_2.q(123, 124, 277, 278, 279);
        T_2.q(68, 71, 72, 76, 73);
        T_2.q(74, 75, 77, 78, 79);
        NativeKeyCodes.toKeyCode(80);
        NativeKeyCodes.toKeyCode(82);
        NativeKeyCodes.toKeyCode(83);
        NativeKeyCodes.toKeyCode(84);
        PAGE_UP = NativeKeyCodes.toKeyCode(92);
        PAGE_DOWN = NativeKeyCodes.toKeyCode(93);
        T_2.q(94, 95, 96, 97, 98);
        T_2.q(99, 100, 101, 102, 103);
        T_2.q(104, 105, 106, 107, 108);
        T_2.q(109, 110, 188, 189, 190);
        T_2.q(191, 192, 193, 194, 195);
        T_2.q(196, 197, 198, 199, 200);
        T_2.q(201, 202, 203, 125, 131);
        T_2.q(132, 133, 134, 135, 136);
        T_2.q(137, 138, 139, 140, 141);
        T_2.q(142, 143, 144, 145, 146);
        T_2.q(147, 148, 149, 150, 151);
        T_2.q(152, 153, 154, 155, 156);
        NativeKeyCodes.toKeyCode(157);
        NativeKeyCodes.toKeyCode(158);
        NativeKeyCodes.toKeyCode(159);
        NUMPAD_ENTER = NativeKeyCodes.toKeyCode(160);
        T_2.q(161, 162, 163, 126, 127);
        T_2.q(85, 86, 130, 87, 88);
        T_2.q(89, 90, 128, 222, 129);
        T_2.q(226, 272, 273, 274, 275);
        T_2.q(91, 164, 165, 166, 167);
        T_2.q(168, 169, 170, 171, 172);
        T_2.q(173, 174, 175, 176, 177);
        T_2.q(178, 179, 180, 181, 182);
        T_2.q(183, 184, 185, 186, 187);
        T_2.q(204, 205, 206, 207, 208);
        T_2.q(209, 210, 211, 212, 213);
        T_2.q(214, 215, 216, 217, 218);
        T_2.q(219, 220, 221, 223, 224);
        T_2.q(276, 225, 229, 230, 231);
        T_2.q(232, 233, 234, 235, 236);
        T_2.q(237, 238, 239, 240, 241);
        T_2.q(242, 243, 244, 245, 246);
        T_2.q(247, 248, 249, 250, 251);
        T_2.q(252, 253, 254, 255, 256);
        T_2.q(257, 258, 264, 265, 266);
        T_2.q(267, 284, 285, 286, 287);
        NativeKeyCodes.toKeyCode(288);
    }

    /**
     * Stores the long as given; there is no range check, so any value can be wrapped.
     */
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Static comparison on raw longs that lets callers compare codes without allocating a KeyCode;
     * it gives the same answer as equals on two wrapped codes.
     */
    public static final boolean isSameCode_impl(long first, long second) {
        return first == second;
    }

    /**
     * Only another KeyCode can be equal; null or any other type fails the instanceof test, so even
     * a Long with the same value is not equal.
     */
    @Override
    public final boolean equals(Object obj) {
        long other;
        if (!(obj instanceof KeyCode)) {
            return false;
        }
        other = ((KeyCode) obj).keyCode;
        return keyCode == other;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits, which keeps it consistent with equals
     * because equal longs hash alike.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Long.hashCode(keyCode);
    }

    /**
     * The text is a fixed prefix followed by the decimal long, e.g. a code of 42 prints as Key
     * code: 42.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "Key code: " + keyCode;
    }
}
