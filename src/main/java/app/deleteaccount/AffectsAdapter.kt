/*
 * Shows a fixed list of strings in a RecyclerView, one row per string, with the row count equal to
 * the list size. Each row inflates the delete-account affects layout and sets its title text to
 * the string at that position.
 */
package app.deleteaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeleteAccountAffectsBinding

class AffectsAdapter(private val items: List<String>) :
    RecyclerView.Adapter<AffectsAdapter.AffectsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffectsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching to the RecyclerView, which adds the row itself.
        val binding = DeleteAccountAffectsBinding.inflate(inflater, parent, false)
        return AffectsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AffectsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    class AffectsViewHolder(val binding: DeleteAccountAffectsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            with(binding) {
                affectTitleTxt.text = item
            }
        }
    }
}
