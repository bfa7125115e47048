/*
 * Holds a shimmer card view as a placeholder item, adding no behaviour.
 */
package home.dynamiccard.ui

import androidx.recyclerview.widget.RecyclerView
import app.card.view.ShimmerCardView

class ShimmerViewHolder(shimmer: ShimmerCardView) : RecyclerView.ViewHolder(shimmer)
