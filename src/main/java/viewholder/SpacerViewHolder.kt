/*
 * Holder over a bare View created in code, with no content to bind.
 */
package viewholder

import android.content.Context
import android.view.View
import app.club.items.ReceivedCodeItem
import app.connection.error.BaseViewHolder

class SpacerViewHolder(context: Context) :
    BaseViewHolder(View(context)) {

    override fun bind(data: ReceivedCodeItem) {
    }
}
