/*
 * Renders the home screen as a RecyclerView of home items and forwards every tap from its adapter
 * to a presenter given through setPresenter. Content arrives through onHomeContentProvided, which
 * fills the adapter and installs a scroll listener. That listener sums vertical scrolling to hide
 * a floating more button and looks for the first idle dynamic card in view. Tapping the more
 * button hides it and smooth-scrolls to the next banner section. The remaining public methods let
 * the presenter show toasts, dialogs and bottom sheets, and push credit, point, ride and dynamic
 * card updates into the adapter.
 */
package cab.snapp.passenger.units.super_app.home

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cab.tallano.arch.protocol.BaseView
import cab.tallano.passenger.R
import cab.snapp.passenger.activities.super_app.SuperAppActivity
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.tallano.passenger.data.models.super_app.DynamicCard
import cab.tallano.passenger.data.models.super_app.DynamicCardItem
import cab.tallano.passenger.data.models.super_app.HomeItem
import cab.tallano.passenger.data.models.super_app.ServiceBanner
import cab.tallano.passenger.data.models.super_app.ServiceIcon
import cab.tallano.passenger.data.models.super_app.ServiceItem
import cab.snapp.passenger.data_access_layer.network.requests.CreditRequest
import cab.snapp.passenger.helpers.UIHelper
import cab.snapp.passenger.units.super_app.home.adapter.HomeContentAdapter
import cab.snapp.passenger.units.top_up_payment.TopUpBottomSheetDialogFragment
import cab.snapp.snappdialog.TallanoDialog
import cab.snapp.snappdialog.dialogViews.data.SnappMessageData
import cab.tallano.snappuikit_old.TallanoToast

/**
 * Passes itself to HomeContentAdapter and to the services bottom sheet as the click callback, so
 * taps in both come back here.
 */
class HomeView : FrameLayout, BaseView<HomePresenter>, HomeContentAdapter.OnClickItem {
    /**
     * Drives the scroll speed in smoothScrollTo: at 400 dpi, 50 / 400 = 0.125 ms per pixel, so a
     * 1000 px scroll takes about 125 ms.
     */
    private val MILLISECONDS_PER_INCH = 50f
    @BindView(R.id.home_more_btn)
    @JvmField
    var homeMoreButton: AppCompatTextView? = null

    @BindView(R.id.recycler_view_home)
    @JvmField
    var homeRecyclerView: RecyclerView? = null
    /**
     * Running sum of every dy since the first scroll listener was added; the shown code never
     * resets it, not even when new content replaces the list.
     */
    private var homeRecyclerViewScrollTotalDy: Int = 0
    private var presenter: HomePresenter? = null
    private var homeContentAdapter: HomeContentAdapter? = null
    private var uiHelper: UIHelper? = null
    private var freeRideDialog: TallanoDialog? = null
    private var receiptFailedDialog: TallanoDialog? = null
    /**
     * Kept so the open sheet can be cancelled before a new one opens, and when a service that is
     * not grouped is picked.
     */
    private var superAppServicesBottomSheet: SuperAppServicesBottomSheet? = null
    private var isMoreButtonHidden = false
    /**
     * Held so the previous listener can be removed before a new one is added; otherwise repeated
     * content delivery would stack listeners and add each dy more than once.
     */
    private var homeScrollListener: RecyclerView.OnScrollListener? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    @OnClick(R.id.home_more_btn)
    fun onClickMoreButton() {
        // The button is hidden first, and the scroll target is then worked out from the positions
        // visible at this moment.
        hideMoreButton()
        smoothScrollTo(findFirstNotCompletelyVisibleBannerSectionPosition())
        if (presenter != null) {
            presenter!!.reportTapOnMoreOnTallanoToAppmetrica()
        }
    }

    override fun onFinishInflate() {

        super.onFinishInflate()
        // Bound children exist only once inflation has finished, so the binding must happen here,
        // before any bound field is read.
        ButterKnife.bind(this, this)
        uiHelper = UIHelper(context)
    }

    override fun setPresenter(presenter: HomePresenter?) {
        this.presenter = presenter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without an item animator, adapter changes such as the full list swap or ride updates
        // appear at once, with no default change animation.
        homeRecyclerView?.itemAnimator = null
        // Throws if the binding did not find the button in the layout.
        ViewCompat.setElevation(homeMoreButton!!, resources.getDimension(cab.tallano.passenger.play.R.dimen.home_more_button_elevation))
    }

    override fun onRideStateActionButtonClicked() {
        presenter?.onRideStateActionButtonClicked()
    }

    override fun onRideStateCardClicked() {
        presenter?.onRideStateCardClicked()
    }

    override fun onClickPointItem() {
        presenter?.onClickPoint()
    }

    override fun onClickAddCredit() {
        presenter?.addCreditClicked()
    }

    /**
     * Promotion and service taps share the routing in onServiceSelected; they differ only in which
     * report the presenter receives.
     */
    override fun onClickPromotionItem(promotion: ServiceIcon) {
        onServiceSelected(promotion)
        if (presenter != null) {
            presenter!!.reportTapOnPromotionToAppMetrica(promotion.trackId)
        }
    }

    override fun onClickServiceItem(service: ServiceIcon) {
        onServiceSelected(service)
        if (presenter != null) {
            presenter!!.reportTapOnServicesToAppMetrica(service.trackId)
        }
    }

    override fun onClickBannerItem(banner: ServiceBanner) {
        presenter?.bannerSelected(banner)
    }

    override fun onClickDynamicCardItem(dynamicCard: DynamicCard) {
        presenter?.dynamicCardSelected(dynamicCard)
    }

    override fun onClickBannerSeeMoreItem(service: ServiceItem) {
        presenter?.bannerSeeMoreItemSelected(service)
    }

    private fun onServiceSelected(serviceIcon: ServiceIcon) {
        // type 9 groups several services into a bottom sheet
        if (9 == serviceIcon.type) {
            // The !! throws if a grouped icon arrives with null services.
            openServicesBottomSheet(serviceIcon.services!!, serviceIcon.title)
        } else {
            closeServicesBottomSheet()
            presenter?.serviceSelected(serviceIcon)
        }
    }

    private fun openServicesBottomSheet(services: List<ServiceIcon>, title: String?) {
        // Cancelling first keeps at most one sheet on screen. The new sheet gets this view as its
        // callback, so taps inside it return through onClickServiceItem.
        closeServicesBottomSheet()
        superAppServicesBottomSheet = SuperAppServicesBottomSheet.getInstance(context, title, services, this)
        superAppServicesBottomSheet?.show()
    }

    fun closeServicesBottomSheet() {
        superAppServicesBottomSheet?.cancel()
    }

    fun openCreditBottomSheet() {
        val topUpFragment: TopUpBottomSheetDialogFragment = TopUpBottomSheetDialogFragment.newInstance(CreditRequest.PLACE.JEK_TOPUP)
        if (!topUpFragment.isAdded)
            // The cast throws ClassCastException when the view's context is not a
            // FragmentActivity.
            topUpFragment.show((context as FragmentActivity).supportFragmentManager, "top_up_bottom_sheet")
    }

    fun showToast(message: String) {
        if (context != null) {
            // This overload always uses the fixed cherry colour. The one below takes a string
            // resource id and a colour resource id.
            TallanoToast.makeText(context, message).textColor(ContextCompat.getColor(context, cab.tallano.cheetah_module.R.color.cherry)).show()
        }
    }

    fun showToast(message: Int, color: Int) {
        if (context != null) {
            TallanoToast.makeText(context, context.getString(message)).textColor(ContextCompat.getColor(context, color)).show()
        }
    }

    fun showReceiptFailedDialog() {
        // The previous dialog is dismissed before its reference is replaced, so repeated failures
        // leave at most one failure dialog showing.
        dismissReceiptFailedDialogIfPossible()
        receiptFailedDialog = TallanoDialog.Builder(context)
                .setIconFont(cab.tallano.passenger.play.R.string.ic_font_server_error)
                .setTheme(0)
                .isErrorInformation(true)
                .setDialogTitle(cab.tallano.passenger.play.R.string.server_connection_failed_label)
                .setDialogViewType(SnappMessageData.Builder()
                        .setMessage(context.getString(cab.tallano.passenger.play.R.string.server_connection_failed))
                        .build())
                .setPositiveButton(cab.tallano.passenger.play.R.string.close, OnClickListener { dismissReceiptFailedDialogIfPossible() })
                .build()
        receiptFailedDialog?.show()
    }

    private fun dismissReceiptFailedDialogIfPossible() {
        if (receiptFailedDialog != null) {
            receiptFailedDialog!!.dismiss()
        }
    }

    fun displayRideIsFreeDialog() {
        if (context == null) return
        // Built with showOnBuild(false), so only the show call below displays it.
        freeRideDialog = TallanoDialog.Builder(context)
                .setIconFont(cab.tallano.passenger.play.R.string.ic_font_free_ride)
                .setTheme(0)
                .setDialogTitle(cab.tallano.passenger.play.R.string.free_ride_new)
                .setDialogViewType(SnappMessageData.Builder()
                        .setMessage(context.getString(cab.tallano.passenger.play.R.string.enjoy_free_ride))
                        .build())
                .setPositiveButton(cab.tallano.passenger.play.R.string.ok, OnClickListener { freeRideDialog?.dismiss() })
                .setCancelable(true)
                .showOnBuild(false)
                .build()
        freeRideDialog?.show()
    }

    fun onHomeContentProvided(itemList: List<HomeItem>) {
        // The adapter is created once and reused; later calls only replace its items.
        if (homeContentAdapter == null)
            homeContentAdapter = HomeContentAdapter(this)

        // Replaces whatever the adapter already holds.
        homeContentAdapter?.items?.clear()
        homeContentAdapter?.items?.addAll(itemList)
        // Setting the adapter again makes the RecyclerView bind every row from the new list.
        homeRecyclerView?.adapter = homeContentAdapter
        // The old listener goes before the new one is added, so scroll events are counted once.
        homeScrollListener?.let { homeRecyclerView?.removeOnScrollListener(it) }
        homeScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Net vertical scroll since content was first provided; scrolling back up subtracts.
                // On a 1920 px tall display the button hides once this exceeds 960 px.
                homeRecyclerViewScrollTotalDy += dy
                if (homeRecyclerViewScrollTotalDy > resources.displayMetrics.heightPixels / 2) {
                    hideMoreButton()
                }
                // Runs on every scroll callback, however small the dy.
                findVisibleDynamicCards()
            }
        }
        homeRecyclerView?.addOnScrollListener(homeScrollListener!!)
    }

    fun updateStatusBarColor() {
        val activity = context as? SuperAppActivity
        activity?.updateStatusBarColor(cab.tallano.passenger.play.R.color.pale_grey)
    }

    @Synchronized
    fun findVisibleDynamicCards() {
        // Both positions fall back to 0 when the layout manager is not linear. An empty list gives
        // -1 (NO_POSITION), which the validity check rejects.
        var firstVisible = (homeRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        var lastVisible = (homeRecyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        if (isValidRecyclerViewPosition(firstVisible) && isValidRecyclerViewPosition(lastVisible) && firstVisible <= lastVisible) {
            // Walks from the first visible row to the last. For example, with first 2, last 5 and
            // an idle card at 4, it checks 2, 3 and 4 and reports 4. If no row up to 5 is idle, it
            // returns without calling the presenter.
            while (!isIdleDynamicCard(firstVisible)) {
                if (firstVisible == lastVisible)
                    return
                firstVisible++
            }
            // Only the first idle card in view is reported per call. The cast holds because
            // isIdleDynamicCard has already confirmed the item is a DynamicCardItem.
            presenter?.onFindVisibleDynamicCard(homeContentAdapter?.items?.get(firstVisible) as DynamicCardItem)
        }
    }

    @Synchronized
    private fun isIdleDynamicCard(position: Int): Boolean {
        if (isDynamicCard(position)) {
            val dynamicCardItem = (homeContentAdapter?.items?.get(position)) as? DynamicCardItem
            // state 1 marks an idle card
            return dynamicCardItem != null && 1 == dynamicCardItem.state
        }
        return false
    }

    @Synchronized
    private fun isDynamicCard(position: Int): Boolean {
        // view type 4 is the dynamic card section
        if (homeContentAdapter?.getItemViewType(position) == 4) {
            // Both the view type and the item's class must match; a type-4 row holding another
            // item kind is not counted.
            if (homeContentAdapter?.items?.get(position) is DynamicCardItem) {
                return true
            }
        }
        return false
    }

    @Synchronized
    fun resetAllDynamicCards() {
        // Sets every dynamic card back to state 1, so findVisibleDynamicCards can report each one
        // again. Only the data changes; the adapter is not notified here.
        for (i in 0 until (homeContentAdapter?.itemCount ?: 0)) {
            if (isDynamicCard(i)) {
                ((homeContentAdapter?.items?.get(i)) as? DynamicCardItem)?.state = 1
            }
        }
    }

    @Synchronized
    private fun isValidRecyclerViewPosition(position: Int): Boolean {
        val itemCount = homeContentAdapter?.itemCount ?: 0
        // With 5 items, positions 0 through 4 are valid; -1 and 5 are not.
        return position in 0 until itemCount
    }


    fun showMoreButton() {
        isMoreButtonHidden = false
        // The view becomes visible at once, and the slide back to translation 0 begins after 500
        // ms.
        homeMoreButton?.visibility = View.VISIBLE
        homeMoreButton?.animate()?.translationY(0f)?.setStartDelay(500)?.start()
    }

    private fun hideMoreButton() {
        // The flag makes the slide-out animation and the presenter report happen at most once per
        // showing. It is set here and cleared in showMoreButton.
        if (!isMoreButtonHidden) {
            isMoreButtonHidden = true
            // Moves the button down by the bottom bar's height. The start delay is set to 0
            // because the same view animator still holds the 500 ms delay from showMoreButton.
            homeMoreButton?.animate()?.translationY(resources.getDimension(cab.tallano.passenger.play.R.dimen.super_app_bottom_bar_size))?.setStartDelay(0)?.start()
            presenter?.onMoreButtonHided()
        }
    }

    private fun findFirstNotCompletelyVisibleBannerSectionPosition(): Int {
        // Scans from the last visible row, partly visible included, for the first banner section.
        // With the last visible row at 3 and banners at 1 and 6, it returns 6. It returns 0, the
        // top, when no banner follows or the list is empty.
        val index = (homeRecyclerView?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        if (index >= 0 && index < (homeContentAdapter?.itemCount ?: 0)) {
            for (i in index until (homeContentAdapter?.itemCount ?: 0)) {
                // view type 3 is the banner section
                if (homeContentAdapter?.getItemViewType(i) == 3) {
                    return i
                }
            }
        }
        return 0
    }

    private fun smoothScrollTo(position: Int) {
        if (homeRecyclerView?.layoutManager is LinearLayoutManager) {
            val smoothScroller = object : LinearSmoothScroller(context) {
                // SNAP_TO_START aligns the target row's top with the list's top instead of
                // scrolling just enough to reveal it.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
                }
            }
            smoothScroller.targetPosition = position
            homeRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * This and the following adapter-forwarding methods do nothing until onHomeContentProvided has
     * created the adapter.
     */
    fun setCreditText(creditText: String?) {
        homeContentAdapter?.setCreditText(creditText)
    }

    fun showAddCreditLayout() {
        homeContentAdapter?.showAddCreditLayout()
    }

    fun hideAddCreditLayout() {
        homeContentAdapter?.hideAddCreditLayout()
    }

    fun setPointText(point: Long) {
        // The point value reaches the adapter as a plain decimal string.
        homeContentAdapter?.setPointText(point.toString())
    }

    fun updateRideView(rideSummary: RideSummaryEntity?, sectionPosition: Int) {
        homeContentAdapter?.updateRideItem(rideSummary, sectionPosition)
    }

    fun updateDynamicCardView(sectionName: String, itemPosition: Int, dynamicCards: List<DynamicCard>?) {
        homeContentAdapter?.updateDynamicCardItem(sectionName, itemPosition, dynamicCards)
    }

    fun showNoLocationDialog(positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?) {
        if (context != null) {
            // The dialog itself is owned by UIHelper, so cancelNoLocationDialog must go through
            // the same helper to close it.
            uiHelper?.showNoLocationDialog(positiveClickListener, negativeClickListener)
        }
    }

    fun showNoPermissionDialog(positiveClickListener: View.OnClickListener?, negativeClickListener: View.OnClickListener?) {
        if (context != null) {
            uiHelper?.showNoPermissionDialog(positiveClickListener, negativeClickListener)
        }
    }

    fun cancelNoLocationDialog() {
        if (context != null) {
            uiHelper?.dismissNoLocationDialog()
        }
    }

}
