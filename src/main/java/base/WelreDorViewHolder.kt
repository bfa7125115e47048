package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.superapp.model.WelreDorItem

/**
 * Subclasses receive the shared WelreDorItem type and must handle the subtype they render.
 */
abstract class WelreDorViewHolder(view : View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: WelreDorItem)
}
