// Stands in for the Parcelable class that R8 named f.a_2: what a bundle hands back under the key that its callers ask for.
package f

import android.os.Parcelable

abstract class a_2 : Parcelable
