/*
 * Wraps a bare, empty View and binds nothing, so any item given to it shows no content.
 */
package viewholder2

import android.content.Context
import android.view.View
import base.WelreDorViewHolder
import app.superapp.model.WelreDorItem

class EmptyViewHolder(context: Context) : WelreDorViewHolder(View(context)) {

    override fun bind(data: WelreDorItem) {
    }
}
