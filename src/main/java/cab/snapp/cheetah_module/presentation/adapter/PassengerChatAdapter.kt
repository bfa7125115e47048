/*
 * Feeds a RecyclerView with passenger chat messages, using view binding to inflate each row into a
 * PassengerChatViewHolder. Binding passes the message, the user me, and two flags that compare the
 * sender type with the next message only. The caller's list is shared by reference. updateItems
 * replaces that list's contents and rebinds all rows.
 */
package cab.snapp.cheetah_module.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.databinding.ItemChatPassengerBinding
import cab.snapp.cheetah_module.presentation.PassengerChatViewHolder
import cab.tallano.core_messaging.model.Message
import cab.tallano.core_messaging.model.User

class PassengerChatAdapter(
    private val messageList: ArrayList<Message>,
    private val me: User
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = messageList.size
    /**
     * Example with sender types A, B, B: position 0 gets true, true because the next sender
     * differs; position 1 gets false, false; position 2 gets true, true because it is last.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Flags mark where the sender type changes against the next message
        (holder as PassengerChatViewHolder).bind(
            position,
            messageList[position],
            me,
            position == messageList.size - 1 || (position + 1 < messageList.size && (messageList[position].sender.type != messageList[position + 1].sender.type)),
            position == messageList.size - 1 || (position + 1 < messageList.size && (messageList[position].sender.type != messageList[position + 1].sender.type))
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemChatPassengerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PassengerChatViewHolder(view)
    }

    /**
     * Clears and refills the constructor's list in place, so the caller sees the new contents too;
     * every visible row is then rebound.
     */
    fun updateItems(messages: List<Message>) {
        messageList.clear()
        messageList.addAll(messages)
        notifyDataSetChanged()
    }
}
