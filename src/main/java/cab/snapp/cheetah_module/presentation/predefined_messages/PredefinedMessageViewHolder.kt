/*
 * Holds one predefined-message row: it looks up the Chip with id message once at construction,
 * failing at once if it is absent, and sets its text on each bind.
 */
package cab.snapp.cheetah_module.presentation.predefined_messages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.R
import com.google.android.material.chip.Chip

class PredefinedMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val messageView: Chip = itemView.findViewById(R.id.message)!!

    fun bind(text: String) {
        messageView.text = text
    }

}
