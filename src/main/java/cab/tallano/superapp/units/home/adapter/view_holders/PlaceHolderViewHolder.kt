/*
 * Wraps a layout that is shown as is, with no bound data.
 */
package cab.tallano.superapp.units.home.adapter.view_holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PlaceHolderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
