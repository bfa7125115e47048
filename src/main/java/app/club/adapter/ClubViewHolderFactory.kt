/*
 * Turns the integer row type from ClubAdapter.getItemViewType back into a ClubViewType and builds
 * the matching holder. Transaction and shimmer rows are inflated from their bindings, and any
 * other type gets a spacer.
 */
package app.club.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.club.databinding.TransactionBinding
import app.club.databinding.TransactionShimmerBinding
import app.club.viewholder.TransactionShimmerViewHolder
import app.club.viewholder.TransactionViewHolder
import app.connection.error.BaseViewHolder
import cab.tallano.superapp.club.impl.units.model.ClubViewType
import viewholder.SpacerViewHolder

object ClubViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The adapter passes enum ordinals, so they are mapped back to the enum here. Layouts
        // inflate with attachToRoot false because RecyclerView attaches rows itself.
        return when (ClubViewType.getSafeValue(viewType)) {
            ClubViewType.TRANSACTION ->
                TransactionViewHolder(
                    TransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            ClubViewType.TRANSACTION_SHIMMER ->
                TransactionShimmerViewHolder(
                    TransactionShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            else -> SpacerViewHolder(parent.context)
        }
    }
}
