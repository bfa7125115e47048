/*
 * Shows a fixed list of strings in a RecyclerView, one changelog row per entry. Each row is
 * inflated from ItemChangelogBinding, and binding hands the string at that position to the holder.
 */
package ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.updateui.ItemChangelogBinding

internal class StringListAdapter(private val items: List<String>) : RecyclerView.Adapter<StringViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.bind(data = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return StringViewHolder(ItemChangelogBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
