/*
 * Abstract RecyclerView holder: a subclass renders one Message for the current core User, with
 * flags for caption, bubble background and time.
 */
package cab.snapp.cheetah_module.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.User

abstract class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(position: Int, item: Message, currentUser: User, showCaption: Boolean, showBubbleBackground: Boolean, showTime: Boolean)
}
