/*
 * Shows quick reply options and turns taps into a stream. Each bind sets the text and a click
 * listener that pushes the bound reply into a subject. Callers read the taps from clicks().
 * Replies are matched by their text when the list is diffed.
 */
package app.chat.ui

import io.reactivex.subjects.PublishSubject
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuickReplyItemBinding
import cab.tallano.chat.api.model.QuickReply
import io.reactivex.Observable

internal class QuickReplyAdapter : ListAdapter<QuickReply, QuickReplyAdapter.QuickReplyViewHolder>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<QuickReply>() {
        override fun areItemsTheSame(oldItem: QuickReply, newItem: QuickReply): Boolean =
            oldItem.text == newItem.text

        override fun areContentsTheSame(oldItem: QuickReply, newItem: QuickReply): Boolean =
            oldItem == newItem
    }

    /**
     * A PublishSubject only delivers to current subscribers, so taps made before anyone subscribes
     * to clicks() are dropped.
     */
    private val clickSubject = PublishSubject.create<QuickReply>()
    /**
     * hide() returns a plain Observable, so callers cannot cast it back and emit into the subject.
     */
    fun clicks(): Observable<QuickReply> = clickSubject.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickReplyViewHolder =
        QuickReplyViewHolder(QuickReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuickReplyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class QuickReplyViewHolder(private val binding: QuickReplyItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(model: QuickReply) {
            binding.message.text = model.text

            // The listener is set again on every bind, so a recycled holder emits its current
            // reply and not the one it showed earlier.
            binding.message.setOnClickListener {
                clickSubject.onNext(model)
            }
        }
    }
}
