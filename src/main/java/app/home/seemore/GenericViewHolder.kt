/*
 * Wraps a given item view in a holder that has no binding logic.
 */
package app.home.seemore

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GenericViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
