/*
 * Feeds a RecyclerView with chat messages held in a list it shares by reference with the caller.
 * Each row is inflated from one layout into a TextViewHolder, which also gets typedArray. Binding
 * passes the message, the user me, and flags that compare the sender type with the neighbouring
 * messages. updateItems swaps the list contents and redraws every row.
 */
package cab.snapp.cheetah_module.presentation.adapter

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.presentation.ContentViewHolder
import cab.snapp.cheetah_module.presentation.TextViewHolder
import cab.snapp.snapp_core_messaging.model.Message
import cab.snapp.snapp_core_messaging.model.User

class ChatAdapter(
    private val messageList: ArrayList<Message>,
    private val me: User
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders that
     * already exist keep the value they were given.
     */
    var typedArray: TypedArray? = null

    override fun getItemCount(): Int = messageList.size

    /**
     * Example with sender types A, A, B: position 0 gets false, false, true; position 1 gets true,
     * true, false; position 2 gets true, true, true, because the last and first checks
     * short-circuit before the neighbour lookups.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Flags mark where the sender type changes against the next and the previous message
        (holder as ContentViewHolder).bind(
            position,
            messageList[position],
            me,
            position == messageList.size - 1 || (position + 1 < messageList.size && (messageList[position].sender.type != messageList[position + 1].sender.type)),
            position == messageList.size - 1 || (position + 1 < messageList.size && (messageList[position].sender.type != messageList[position + 1].sender.type)),
            position == 0 || (position - 1 >= 0 && (messageList[position].sender.type != messageList[position - 1].sender.type))
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_chat, parent, false)
        return TextViewHolder(view, typedArray, view.context)
    }

    /**
     * Mutates the list passed to the constructor in place, then rebinds every row instead of
     * computing a diff.
     */
    fun updateItems(messages: List<Message>) {
        messageList.clear()
        messageList.addAll(messages)
        notifyDataSetChanged()
    }
}
