/*
 * Wraps an item view that is shown as is, with no binding.
 */
package cab.tallano.passenger.units.super_app.home.adapter.view_holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
