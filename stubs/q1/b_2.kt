// Stand-in for Compose UI's SoftwareKeyboardControllerCompat under its machine name: it keeps its view.
package q1

import android.view.View

class b_2(@JvmField val view: View?)
