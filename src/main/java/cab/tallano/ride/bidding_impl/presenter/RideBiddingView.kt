package cab.tallano.ride.bidding_impl.presenter

import databinding.RideBiddingBinding
import ride.bidding.RideBiddingClickListener
import ride.bidding.RideBiddingPresenter
import ride.bidding.BidScrollListener
import app.ride.bidding2.BiddingOfferAdapter
import app.ride.bidding2.ShimmerItem
import app.ride.bidding2.BiddingOfferItem
import sellanor.SellaNorModel
import app.ui.extensions.animateAndHide
import app.ui.extensions.animateAndShow
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.resources22.BiddingStrings
import illustration.IllustrationResource
import illustration.loadIllustration
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.arch.protocol.BaseViewWithBinding

class RideBiddingView : ConstraintLayout, BaseViewWithBinding<RideBiddingPresenter, RideBiddingBinding> {

    private var _binding: RideBiddingBinding? = null
    @JvmField
    internal var presenter: RideBiddingPresenter? = null
    private var adapter: BiddingOfferAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Throws if accessed before bind or after unBind. Every update method below goes through this
     * getter.
     */
    private val binding: RideBiddingBinding
        get() = _binding!!

    override fun bind(binding: RideBiddingBinding?) {
        _binding = binding
        // The callbacks read presenter when clicked, not when bound, so setPresenter may run
        // before or after bind.
        adapter = BiddingOfferAdapter().apply {
            onAcceptBidOfferBtnClicked = { bid -> presenter?.acceptBidOffer(bid) }
            onRejectBidOfferBtnClicked = { bid -> presenter?.rejectBidOffer(bid) }
        }
        this.binding.rideBiddingRv.adapter = adapter
        this.binding.rideBiddingRv.addOnScrollListener(BidScrollListener(this))
        this.binding.rideBiddingNewOfferBtn.setOnClickListener(RideBiddingClickListener(this, 1))
        this.binding.rideBidingToolbar.setEndIconClickListener(RideBiddingClickListener(this, 0))
    }

    override fun unBind() {
        _binding = null
    }

    override fun setPresenter(presenter: RideBiddingPresenter?) {
        this.presenter = presenter
    }

    /**
     * Updates base offer views based on the provided values.
     *
     * @param origin The origin text value of the base offer.
     * @param destination The destination text value of the base offer.
     * @param price The price value of the base offer.
     */
    fun updateBaseOfferViews(origin: String, destination: String, price: String) {
        val baseOfferDescription = getString(
            BiddingStrings.ride_bidding_origin_destination_desc,
            origin,
            destination
        )
        binding.rideBiddingBaseOfferLocationDescription.setText(baseOfferDescription)
        binding.rideBiddingBaseOfferPriceValue.text = price
    }

    /**
     * Updates the bid offer list with the provided list of bids.
     *
     * @param bids The list of bids to display.
     * @param baseOfferPrice The price of the base offer.
     */
    fun updateBidList(bids: List<SellaNorModel>, baseOfferPrice: Int) {
        // Real data replaces the header shimmer.
        binding.rideBiddingHeaderShimmer.root.gone()
        binding.rideBiddingHeaderGroup.visible()
        // Once the diff is committed, the visible range is recomputed so unseen-bid tracking
        // covers new items without waiting for a scroll.
        adapter?.submitList(bids.map { BiddingOfferItem(it, baseOfferPrice) }) {
            (_binding?.rideBiddingRv?.layoutManager as? LinearLayoutManager)?.let { onBidListScrolled(it) }
        }
    }

    /**
     * Updates the title text.
     *
     * @param title The title text to display.
     */
    fun updateTitle(title: String) {
        binding.rideBiddingTitle.text = title
    }

    /**
     * Displays a progress loading view.
     */
    fun showProgressLoading() {
        binding.rideBiddingLoadingOverlay.visible()
    }

    /**
     * Hides the progress loading view.
     */
    fun hideProgressLoading() {
        binding.rideBiddingLoadingOverlay.gone()
    }

    /**
     * Starts the loading animation on the error page retry button and disables it.
     */
    fun showErrorPageRetryButtonLoading() {
        val rideBiddingErrorPageLayout = binding.rideBiddingErrorPageLayout

        // This does nothing unless the error page is showing.
        if (rideBiddingErrorPageLayout.root.isVisible) {
            rideBiddingErrorPageLayout.rideBiddingErrorPageRetryBtn.startAnimating()
            rideBiddingErrorPageLayout.rideBiddingErrorPageRetryBtn.disabled()
        }
    }

    /**
     * Stops the loading animation on the error page retry button and enables it.
     */
    fun hideErrorPageRetryButtonLoading() {
        val rideBiddingErrorPageLayout = binding.rideBiddingErrorPageLayout

        if (rideBiddingErrorPageLayout.root.isVisible) {
            rideBiddingErrorPageLayout.rideBiddingErrorPageRetryBtn.stopAnimating()
            rideBiddingErrorPageLayout.rideBiddingErrorPageRetryBtn.enabled()
        }
    }

    /**
     * Displays an error message, or a general error message when none is given.
     *
     * @param errorMessage The error message to display.
     */
    fun showSnackbarError(errorMessage: String?) {
        // A null or empty message falls back to the general error text. Type 2 is the type both
        // error overloads use.
        showSnackbar(
            2,
            errorMessage?.takeUnless { it.isEmpty() } ?: getString(BiddingStrings.ride_general_error_desc)
        )
    }

    /**
     * Displays a snackbar of the given type at the top of the view.
     *
     * @param type The snackbar type.
     * @param message The message to display.
     */
    fun showSnackbar(type: Int, message: String) {
        // The okay action's handler is empty, so it does no work of its own here.
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(type)
            .setPrimaryAction(BiddingStrings.okay) { }
            .show()
    }

    /**
     * Displays an error message.
     *
     * @param errorMessageResId The error message resource ID.
     */
    fun showSnackbarError(errorMessageResId: Int) {
        showSnackbar(2, getString(errorMessageResId))
    }

    /**
     * Displays a "driver not found" message as a snackbar.
     */
    fun showDriverNotFoundMessage() {
        showSnackbar(0, getString(BiddingStrings.cab_no_driver_accepted))
    }

    /**
     * Shows the "New Offer" button if hidden and updates it with the specified count of new bids.
     *
     * @param newBidSize The number of new bids to display.
     */
    fun showNewOfferButton(newBidSize: Int) {
        // Animate only when hidden, so repeated calls don't replay the show animation. The count
        // text updates on every call.
        if (binding.rideBiddingNewOfferBtn.isVisible.not()) {
            binding.rideBiddingNewOfferBtn.animateAndShow()
        }
        binding.rideBiddingNewOfferBtn.text = getString(BiddingStrings.ride_bidding_unseen_bids_count, newBidSize)
    }

    /**
     * Hides the "New Offer" button.
     */
    fun hideNewOfferButton() {
        if (binding.rideBiddingNewOfferBtn.isVisible) {
            binding.rideBiddingNewOfferBtn.animateAndHide()
        }
    }

    /**
     * Shows the recycler view for list of bids and ride information.
     */
    fun showBidsRelatedViews() {
        binding.apply {
            rideBiddingEmptyListLayout.root.gone()
            rideBiddingErrorPageLayout.root.gone()

            rideBiddingTitle.visible()
            rideBiddingHeaderContainer.visible()
            rideBiddingDivider.visible()
            rideBiddingRv.visible()
        }
    }

    /**
     * Displays shimmer loading indicators for the ride-bid header and the bid list.
     */
    fun displayShimmerLoading() {
        binding.rideBiddingHeaderShimmer.root.visible()
        binding.rideBiddingHeaderGroup.gone()
        // Three placeholders replace the whole list. Either updateBidList or hideShimmerLoading
        // removes them.
        adapter?.submitList(listOf(ShimmerItem(), ShimmerItem(), ShimmerItem()))
    }

    /**
     * Clears the shimmer items from the bid list.
     */
    fun hideShimmerLoading() {
        // Submitting an empty list also clears any bids currently shown.
        adapter?.submitList(emptyList())
    }

    /**
     * Scrolls to a specific bid position based on the index provided.
     *
     * @param index The position to scroll to.
     */
    fun scrollToBidIndex(index: Int) {
        binding.rideBiddingRv.smoothScrollToPosition(index)
    }

    /**
     * Hides all bid request related views.
     */
    fun hideBidsRelatedViews() {
        binding.apply {
            rideBiddingTitle.gone()
            rideBiddingHeaderContainer.gone()
            rideBiddingDivider.gone()
            rideBiddingRv.gone()
        }
    }

    /**
     * Displays an empty list view with an illustration and description.
     *
     * @param illustrationResource The illustration to display.
     * @param message The description to display in the empty list view.
     */
    fun showEmptyListView(illustrationResource: IllustrationResource, message: String) {
        // Bid views and the loading overlay are hidden first, so only the empty layout remains.
        hideBidsRelatedViews()
        binding.rideBiddingLoadingOverlay.gone()

        binding.rideBiddingEmptyListLayout.rideBiddingEmptyListImage.loadIllustration(illustrationResource)
        binding.rideBiddingEmptyListLayout.rideBiddingEmptyListDesc.text = message
        binding.rideBiddingEmptyListLayout.root.visible()
    }

    /**
     * Displays an error page view with a retry action.
     * @param hasRetry When true, the toolbar end icon is hidden; also passed on to the retry action.
     */
    fun showErrorPageView(hasRetry: Boolean) {
        hideBidsRelatedViews()
        binding.rideBiddingLoadingOverlay.gone()
        binding.rideBiddingErrorPageLayout.root.visible()

        // With hasRetry the toolbar end icon, which is wired to onBackBtnClicked in bind, is
        // hidden. showBidsRelatedViews does not show it again.
        if (hasRetry) {
            binding.rideBidingToolbar.getEndIconButton()?.gone()
        }
        // The listener is replaced on each call, so the most recent hasRetry is the one passed to
        // refreshBids.
        binding.rideBiddingErrorPageLayout.rideBiddingErrorPageRetryBtn.setOnClickListener {
            presenter?.onErrorViewRetryButtonClicked(hasRetry)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reports the visible range of the bid list, and whether its last item is visible, to the presenter.
     * @param linearLayoutManager The LinearLayoutManager of the bid list.
     */
    fun onBidListScrolled(linearLayoutManager: LinearLayoutManager) {
        // With 5 items, a last visible position of 4 gives true. A null adapter compares against
        // null and gives false. An empty list gives -1 == -1, which is true, but the guard below
        // then skips reporting.
        val isLastItemVisible = adapter?.itemCount?.minus(1).let { linearLayoutManager.findLastVisibleItemPosition() == it }
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()

        // findLastVisibleItemPosition returns -1 when nothing is laid out. Checking against 0
        // skips reporting in that case.
        if (lastVisibleItem >= DEFAULT_VALUE) {
            presenter?.checkUnseenBidsVisibilityIsUpdated(
                isVisible = isLastItemVisible,
                firstItemIndex = firstVisibleItem,
                lastItemIndex = lastVisibleItem
            )
        }
    }
}
