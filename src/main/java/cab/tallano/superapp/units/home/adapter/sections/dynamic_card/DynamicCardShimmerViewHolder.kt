/*
 * Wraps a DynamicCardShimmer view in a ViewHolder, so a placeholder card can fill an adapter slot.
 */
package cab.tallano.superapp.units.home.adapter.sections.dynamic_card

import androidx.recyclerview.widget.RecyclerView

import cab.tallano.superapp.units.home.adapter.sections.dynamic_card.shimmer.DynamicCardShimmer

internal class DynamicCardShimmerViewHolder(shimmer: DynamicCardShimmer) : RecyclerView.ViewHolder(shimmer)
