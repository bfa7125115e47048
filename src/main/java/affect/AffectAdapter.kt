/*
 * Shows a fixed list of AffectItem entries in a RecyclerView, each row inflated from
 * CreatePasskeyBenefitBinding with a title and an icon. onCreateViewHolder inflates a row, and
 * onBindViewHolder passes the item at that position to the holder's bind, which fills the row's
 * views.
 */
package affect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.drawable3.R
import app.passkey.binding.CreatePasskeyBenefitBinding
import app.view.ext.getColorFromAttribute
import passkey.model.AffectItem

internal class AffectAdapter(private val items: List<AffectItem>) : RecyclerView.Adapter<AffectAdapter.AffectViewHolder>() {
    override fun getItemCount() = items.count()

    override fun onBindViewHolder(holder: AffectViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffectViewHolder {
        // Passing false for attachToRoot leaves adding the row to the RecyclerView itself.
        return AffectViewHolder(CreatePasskeyBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class AffectViewHolder(val binding: CreatePasskeyBenefitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AffectItem) {
            // Holders are reused across positions, so each bind sets the title color from the
            // theme's colorOnSurface and clears any click listener rather than keeping what a
            // previous item left.
            binding.affectTitleTxt.setTextColor(itemView.context.getColorFromAttribute(R.attr.colorOnSurface))
            binding.affectTitleTxt.setOnClickListener(null)
            binding.affectTitleTxt.text = item.title
            // item.icon is passed to ContextCompat.getDrawable as a drawable resource id.
            binding.affectIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, item.icon))
        }
    }
}
