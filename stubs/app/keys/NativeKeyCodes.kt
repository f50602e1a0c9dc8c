// Stand-in for Compose UI's Key(nativeKeyCode) under the name app.keys.NativeKeyCodes: the key is the Android key code in the upper 32 bits.
package app.keys

object NativeKeyCodes {
    @JvmStatic
    fun toKeyCode(nativeKeyCode: Int): Long = nativeKeyCode.toLong() shl 32
}
