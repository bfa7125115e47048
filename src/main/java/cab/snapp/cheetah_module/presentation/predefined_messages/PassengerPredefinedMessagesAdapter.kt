/*
 * Shows a list of predefined message strings in a RecyclerView, one chip per string, and reports
 * taps as position-and-text pairs through the PublishSubject returned by itemClick().
 * updateMessages replaces the whole list and redraws it.
 */
package cab.snapp.cheetah_module.presentation.predefined_messages

import android.view.LayoutInflater
import android.view.ViewGroup
import cab.tallano.cheetah_module.R
import cab.snapp.cheetah_module.presentation.adapter.PredefinedMessageAdapter
import io.reactivex.subjects.PublishSubject

class PassengerPredefinedMessagesAdapter(private val messages: MutableList<String>) :
    PredefinedMessageAdapter<PredefinedMessageViewHolder>() {

    private val itemClicks = PublishSubject.create<Pair<Int, String>>()

    override fun itemClick(): PublishSubject<Pair<Int, String>> = itemClicks

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: PredefinedMessageViewHolder, position: Int) {
        holder.bind(messages[position])
        // The position is read when the tap happens, not captured at bind time, so a moved row
        // reports its current index. NO_POSITION (-1) fails the indices check and emits nothing.
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos in messages.indices) itemClicks.onNext(pos to (messages[pos]))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredefinedMessageViewHolder =
            PredefinedMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_predefined_message, parent, false))

    override fun updateMessages(list: List<String>) {
        // Clears and refills the same list object passed to the constructor.
        messages.clear()
        messages.addAll(list)
        notifyDataSetChanged()
    }
}
