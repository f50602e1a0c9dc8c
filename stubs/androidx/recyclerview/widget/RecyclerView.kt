// Stand-in for AndroidX RecyclerView (an AAR that can't be had here): a vertical LinearLayout that holds one view per adapter item, made again whenever the adapter says its data changed; nothing is recycled or scrolled.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    var layoutManager: LayoutManager? = null

    var adapter: Adapter<*>? = null
        set(value) {
            field?.recyclerView = null
            field = value
            value?.recyclerView = this
            rebuild()
        }

    internal fun rebuild() {
        removeAllViews()
        val current = adapter ?: return
        for (position in 0 until current.getItemCount()) {
            addView(current.createAndBind(this, position).itemView)
        }
    }

    open fun smoothScrollToPosition(position: Int) {}

    abstract class Adapter<VH : ViewHolder> {
        internal var recyclerView: RecyclerView? = null

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, position: Int)

        abstract fun getItemCount(): Int

        open fun getItemViewType(position: Int): Int = 0

        fun notifyDataSetChanged() {
            recyclerView?.rebuild()
        }

        internal fun createAndBind(parent: ViewGroup, position: Int): VH =
            onCreateViewHolder(parent, getItemViewType(position)).also { onBindViewHolder(it, position) }
    }

    abstract class ViewHolder(@JvmField val itemView: View)

    abstract class LayoutManager

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
