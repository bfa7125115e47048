/*
 * Shows items through one view holder type, diffing each new list with AsyncListDiffer and keeping
 * the scroll position across updates. The attached RecyclerView is remembered so refreshListItems
 * can save its layout manager state before submitting and restore it once the differ commits the
 * new list.
 */
package app.onboarding.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.faq.databinding.FaqBinding
import viewholder2.FaqViewHolder
import app.faq.listener.FaqClickListener
import app.superapp.model.WelreDorItem
import app.ui.adapter.ProItemDiffCallback

class OnboardingAdapter(private val listener: FaqClickListener? = null) :
    RecyclerView.Adapter<FaqViewHolder>() {
    private val differ = AsyncListDiffer(this, ProItemDiffCallback())

    private var recyclerView: RecyclerView? = null
    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].viewType.ordinal
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    fun refreshListItems(newItems: List<WelreDorItem>) {
        // Copies the list so later changes to the caller's list cannot alter the one being diffed.
        val submitList = newItems.toList()

        val layoutManager = recyclerView?.let { recyclerView ->
            recyclerView.layoutManager
        }
        // Null before the adapter is attached, in which case nothing is saved and the restore does
        // nothing.
        val parcelable = layoutManager?.onSaveInstanceState()
        // Restore the scroll position once the new list has been committed
        differ.submitList(submitList) {
            layoutManager?.onRestoreInstanceState(parcelable)
        }
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder =
        FaqViewHolder(
            FaqBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )
}
