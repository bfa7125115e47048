/*
 * Binds a RecyclerView of vouchers to a VoucherPresenter. Adapter callbacks go to the presenter,
 * and the presenter drives the list back through the VoucherListView methods. setPresenter must
 * run before any adapter callback or animation fires, and initVouchersRecyclerView must run before
 * the list methods. Both fields are lateinit and throw if they are read before being set. A scroll
 * listener records the furthest position reached, but only while no category is selected.
 */
package app.voucher

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.promotion.VoucherItem
import app.cydanor.Attr
import app.cydanor.DrawableRes
import app.cydanor.StringRes
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.scroll.NewItemVisibleScrollListener
import cab.tallano.snappuikit.utils.resolve as resolveAttribute
import cydaNor.voucher.list.VoucherAdapter

class VoucherListViewImpl(
  private val view: View,
  private val recyclerView: RecyclerView
) : VoucherListView {

  private lateinit var voucherAdapter: VoucherAdapter
  private lateinit var presenter: VoucherPresenter

  /**
   * 0 means no category is selected. In that case showVouchersList attaches the scroll listener;
   * any other value detaches it.
   */
  private var selectedCategory = 0L
  private val scrollListener = NewItemVisibleScrollListener {}

  override fun animateVentureRedirectView(position: Int) {
    // The method returns early in three cases: redirect is unavailable, the item is missing or has
    // no venture detail, or the item is already expanded. So an expanded row is not expanded
    // again.
    if (!presenter.ventureRedirectIsAvailable()) return
    val voucher = voucherAdapter.getItemAt(position)
    if (voucher?.ventureDetail == null) return
    if (voucherAdapter.checkAlreadyExpanded(position)) return
    val recyclerChild = recyclerView.findViewHolderForAdapterPosition(position)
    // The RecyclerView itself becomes the transition root when the row has no bound view holder or
    // its itemView is not a ViewGroup.
    val parent = (recyclerChild?.itemView as? ViewGroup) ?: recyclerView
    val transition = TransitionSet().apply {
      addTransition(ChangeBounds())
      setDuration(250L)
      setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
    }

    // Expand the item once the layout pass has run, animating the bounds change
    parent.post {
      TransitionManager.beginDelayedTransition(parent, transition)
      voucherAdapter.expandItem(position)
    }
  }

  override fun initVouchersRecyclerView() {
    // The adapter is created once and kept. A repeated call reattaches the same adapter and its
    // items to the RecyclerView.
    if (!this::voucherAdapter.isInitialized)
      voucherAdapter = VoucherAdapter(
        ::onActionButtonClicked,
        ::getActionButtonType,
        ::onRedirectToVentureClicked,
        ::onNewBadgeScrolled,
        ::onUsedVoucherEventSenderClicked
      )
    recyclerView.apply {
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      adapter = voucherAdapter
      // The RecyclerView's own change animations are turned off, leaving the ChangeBounds
      // transition as the only animation when an item expands.
      itemAnimator = null
    }
  }

  private fun onActionButtonClicked(position: Int, voucherItem: VoucherItem) {
    presenter.onActionButtonClicked(position, voucherItem)
  }

  private fun getActionButtonType(voucherItem: VoucherItem) =
    presenter.getActionButtonType(voucherItem)

  private fun onRedirectToVentureClicked(item: VoucherItem, voucherDeepLink: String) {
    presenter.reportTapOnRedirectVoucher(item)
    presenter.redirectToVenture(voucherDeepLink)
  }

  private fun onNewBadgeScrolled() {
    presenter.onNewBadgeScrolled()
  }

  private fun onUsedVoucherEventSenderClicked(position: Int, item: VoucherItem) {
    presenter.onUsedVoucherEventSenderClicked(position, item)
  }

  /**
   * Reads the furthest position recorded by the scroll listener. It stays unchanged while a
   * category is selected, because the listener is then detached.
   */
  override fun maxReachedVoucher() = scrollListener.maxPosReachedAfterScroll

  override fun removeAllVouchersItems() = voucherAdapter.removeAllItems()

  override fun resetMaxReachedVouchers() {
    // -1 is the reset value, which is lower than any adapter position.
    scrollListener.maxPosReachedAfterScroll = -1
  }

  override fun setPresenter(presenter: VoucherPresenter) {
    this.presenter = presenter
  }

  override fun setSelectedCategory(category: Long) {
    selectedCategory = category
  }

  override fun showSuccessfulCopySnackBar() {
    val message = view.getString(StringRes.copy_message, "")
    TallanoSnackbar.make(view, message, TallanoSnackbar.LENGTH_LONG)
      .setGravity(Gravity.TOP)
      .setIcon(DrawableRes.uikit_ic_info_outline_24)
      .setType(TallanoSnackbar.TYPE_NEUTRAL)
      .apply {
        // The snackbar icon is tinted with the theme's colorOnSurface only when that attribute
        // resolves to a resource; otherwise the default tint is kept.
        this@VoucherListViewImpl.view.context.resolveAttribute(Attr.colorOnSurface)?.resourceId
          ?.let(this::setIconTintColor)
      }
      .show()
  }

  override fun showVouchersList(items: List<VoucherItem>) {
    voucherAdapter.addItems(items)
    recyclerView.layoutManager?.scrollToPosition(0)

    if (selectedCategory != 0L)
      recyclerView.removeOnScrollListener(scrollListener)
    else
      recyclerView.addOnScrollListener(scrollListener)

  }

  override fun updatePageContent() = voucherAdapter.onDataSetUpdated()

  companion object {}
}
