// Stand-in for a cloneable Play services measurement record under its machine name: clone gives a field-by-field copy.
package com.google.android.gms.internal.measurement

open class c_2 : Cloneable {
    public override fun clone(): Any = super.clone()
}
