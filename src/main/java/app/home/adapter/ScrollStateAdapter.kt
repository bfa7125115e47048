/*
 * Keeps a scroll position for each item of a RecyclerView adapter. When scrolling settles, the
 * layout manager's state is stored under the current item's id. When a new list is diffed in, that
 * state is restored, or the list goes to the top. Attaching sets recyclerView and registers the
 * listener, which both paths need.
 */
package app.home.adapter

import android.os.Parcelable
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.coachmark.ListItem
import app.coachmark.ServiceItem
import banners.ItemIdDiffCallback

abstract class ScrollStateAdapter<T : RecyclerView.ViewHolder>() : RecyclerView.Adapter<T>() {
  var recyclerView: RecyclerView? = null
  var currentItem: ListItem? = null
  /**
   * Created lazily on first access; open so subclasses may supply their own differ.
   */
  open val asyncListDiffer: AsyncListDiffer<ServiceItem> by
      lazy { AsyncListDiffer(this@ScrollStateAdapter, ItemIdDiffCallback()) }
  abstract val scrollStates: HashMap<String, Parcelable>
  val scrollListener: RecyclerView.OnScrollListener =
      object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
          super.onScrollStateChanged(recyclerView, newState)
          // State is saved only once scrolling settles, not at every intermediate position.
          if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            updateScroll()
          }
        }
      }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
    // Removing the listener first keeps it registered once even if the adapter is attached again.
    recyclerView.removeOnScrollListener(scrollListener)
    recyclerView.addOnScrollListener(scrollListener)
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // The recyclerView reference is kept after detaching, so later updates still target the last
    // attached view.
    recyclerView.removeOnScrollListener(scrollListener)
  }

  /**
   * Nothing is submitted unless a RecyclerView with a layout manager is attached. Once the diff is
   * committed, this item's scroll state is restored, or the list scrolls to the top.
   */
  fun updateListItems(newItems: List<ServiceItem>) {
    // submit new list
    recyclerView
        ?.layoutManager
        ?.let { layoutManager: RecyclerView.LayoutManager ->
          asyncListDiffer.submitList(newItems) {
            // A null current item yields a null key, which has no entry, so the list scrolls to
            // the top.
            scrollStates[currentItem?.id]?.let(layoutManager::onRestoreInstanceState) ?: layoutManager.scrollToPosition(0)
          }
        }
  }

  fun updateScroll() {
    currentItem?.apply {
      recyclerView
          ?.layoutManager
          ?.apply save@{
            this@save.onSaveInstanceState()?.let { parcelable: Parcelable ->
              scrollStates[id] = parcelable
            }
          }
    }
  }
}
