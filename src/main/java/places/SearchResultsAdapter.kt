/*
 * Shows a list of any item type as two-line rows built in code, not from a layout, and passes each
 * tap to the listener given at construction. submitList replaces the whole list at once and
 * redraws every row.
 */
package places

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of a search's results, each with the place's two lines; a tap goes to the listener.
 */
class SearchResultsAdapter<T>(
    private val context: Context,
    private val listener: OnItemClickListener<T>,
) : RecyclerView.Adapter<SearchResultsAdapter.Row>() {
    private var items: List<T> = emptyList()

    /**
     * The reference is swapped with no diffing, so every visible row is rebound after each call.
     */
    fun submitList(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row = Row(context)

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        // Items that are not SearchPlaceResult fall back to their toString on the first line and a
        // blank second line; a plain String item, for example, shows itself with nothing under it.
        val result = item as? SearchPlaceResult
        holder.primary.text = result?.primaryText ?: item.toString()
        holder.secondary.text = result?.secondaryText ?: ""
        // The position is captured at bind time, so the listener gets the row's index as of its
        // last bind.
        holder.itemView.setOnClickListener { listener.onItemClick(item, position) }
    }

    /**
     * The root view is a vertical LinearLayout, so the primary text sits above the secondary.
     */
    class Row(context: Context) : RecyclerView.ViewHolder(LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }) {
        val primary = TextView(context)
        val secondary = TextView(context)

        init {
            (itemView as LinearLayout).addView(primary)
            (itemView as LinearLayout).addView(secondary)
        }
    }
}
