// Stand-in for AndroidX RecyclerView's LinearLayoutManager: the orientation is kept; the RecyclerView stand-in always lays its items out in a column.
package androidx.recyclerview.widget

import android.content.Context

open class LinearLayoutManager(context: Context, val orientation: Int, val reverseLayout: Boolean) : RecyclerView.LayoutManager()
