/*
 * Builds club list holders from the integer view type, which is mapped back to a ClubViewType.
 * LOADING inflates an empty-state layout into a PlaceholderViewHolder. RETRY inflates a button
 * layout into a ButtonViewHolder that gets the click callback. Every other type falls back to a
 * SpacerViewHolder built from the parent's context.
 */
package clubadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.connection.error.BaseViewHolder
import baseadapter.ViewHolderFactory
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import clubcallbacks.ItemClickCallback
import databinding.ButtonItemBinding
import databinding.EmptyStateBinding
import viewholder.ButtonViewHolder
import viewholder.PlaceholderViewHolder
import viewholder.SpacerViewHolder

internal object ClubViewHolderFactory : ViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int, viewHolderFactory: ItemClickCallback?): BaseViewHolder {
        return when (ClubViewType.getSafeValue(viewType)) {
            ClubViewType.LOADING ->
                LayoutInflater.from(parent.context)
                    .run {
                        // The layout is not attached to the parent, because RecyclerView adds
                        // holder views itself.
                        EmptyStateBinding.inflate(
                            this,
                            parent,
                            false
                        )
                    }
                    .run { PlaceholderViewHolder(this) }

            ClubViewType.RETRY ->
                LayoutInflater.from(parent.context)
                    .run {
                        ButtonItemBinding.inflate(
                            this,
                            parent,
                            false
                        )
                    }
                    .run { ButtonViewHolder(this, viewHolderFactory) }

            else -> {
                getUnknownViewHolder(parent)
            }
        }
    }

    /**
     * The fallback for unmatched types, so every view type still gets a holder.
     */
    override fun getUnknownViewHolder(parent: ViewGroup): SpacerViewHolder {
        return SpacerViewHolder(parent.context)
    }
}
