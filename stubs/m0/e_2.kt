// Stand-in for Compose UI's AndroidImageBitmap under its machine name: a framework Bitmap (a).
package m0

import android.graphics.Bitmap

class e_2(@JvmField val a: Bitmap)
