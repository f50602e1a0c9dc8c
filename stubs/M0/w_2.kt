// Stand-in for Compose UI's PlatformTextStyle under its machine name.
package M0

class w_2(includeFontPadding: Boolean) : androidx.compose.ui.text.PlatformTextStyle(includeFontPadding)
