/*
 * Renders the ride history details screen as a passive view: the presenter decides each state and
 * calls the show, hide and set methods here, and the view only forwards clicks back to it. bind
 * must run first, because most methods reach their widgets through the binding and throw once
 * unBind has cleared it. Hiding goes through the shown helper, so hidden cells free their space.
 * Messages go out as long snackbars through message. The ride code travels through the code cell's
 * tag: updateRideId sets it, and the click listener reads it back.
 */
package cab.tallano.cab.units.ride_history_details

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ridehistory.details.RideHistoryDetailsPresenter
import app.snackbar.TallanoSnackbar
import app.ui.binding2.RideHistoryDetailsBinding
import app.ui.extensions.loadImage
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.R
import com.google.android.material.snackbar.Snackbar
import ride.rating.ui.formatWithCurrency

/**
 * The ride history details screen: the ride's map, driver, places, price, rows, rating, receipt
 * and scheduled-ride cells, each shown or hidden as its presenter tells it.
 */
class RideHistoryDetailsView : ConstraintLayout, BaseViewWithBinding<RideHistoryDetailsPresenter, RideHistoryDetailsBinding> {

    /**
     * The click lambdas read this at click time, so a presenter set after bind still receives the
     * events.
     */
    @JvmField
    var presenter: RideHistoryDetailsPresenter? = null
    private var binding: RideHistoryDetailsBinding? = null
    /**
     * Non-null access to the binding; any call that uses it before bind or after unBind throws a
     * NullPointerException here.
     */
    private val views get() = binding!!

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun setPresenter(presenter: RideHistoryDetailsPresenter?) {
        this.presenter = presenter
    }

    /**
     * Stores the binding, then attaches each click listener and the two fixed cell titles. Every
     * listener calls the presenter through a safe call, so a click with no presenter does nothing.
     * A null binding makes the first listener line throw.
     */
    override fun bind(binding: RideHistoryDetailsBinding?) {
        this.binding = binding
        views.toolbar.setNavigationOnClickListener { presenter?.onBackClicked() }
        views.rateRide.setOnClickListener { presenter?.onRateRideClicked() }
        views.receipt.setOnClickListener { presenter?.onDownloadRideReceiptClicked() }
        // Reads back the code that updateRideId stored in the tag; until then the tag is null and
        // the presenter receives null.
        views.rideCode.setOnClickListener { presenter?.onCopyRideCodeClicked(views.rideCode.tag as String?) }
        views.rideHistoryOriginFavorite.setOnClickListener { presenter?.onOriginFavoriteClicked() }
        views.rideHistoryDestinationFavorite.setOnClickListener { presenter?.onDestinationFavoriteClicked() }
        views.rideHistorySecondDestinationFavorite.setOnClickListener { presenter?.onSecondDestinationFavoriteClicked() }
        views.buttonSafety.setOnClickListener { presenter?.onSafetyClicked() }
        views.corporateCell.setOnClickListener { presenter?.onCorporateClicked() }
        views.cellEditSchedule.setOnClickListener { presenter?.onEditMireVikClicked() }
        views.cellCancelSchedule.setOnClickListener { presenter?.onCancelMireVikButtonClick() }
        views.tippingView.setOnClickListener { presenter?.onTipPaymentClicked() }
        views.receipt.setTitleText(R.string.cab_ride_history_details_download_ride_receipt)
        views.rideCode.setTitleText(R.string.cab_ride_history_details_ride_code)
    }

    /**
     * Drops only the binding; the listeners stay on the widgets, but later calls that go through
     * views throw.
     */
    override fun unBind() {
        binding = null
    }

    /**
     * GONE rather than INVISIBLE, so a hidden cell takes no space in the layout.
     */
    private fun View.shown(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun message(text: CharSequence) {
        TallanoSnackbar.make(this, text, Snackbar.LENGTH_LONG).show()
    }

    fun showLoading() {
        views.loadingView.shown(true)
        views.content.shown(false)
    }

    fun hideLoading() {
        views.loadingView.shown(false)
        views.content.shown(true)
    }

    /**
     * Only the loader is hidden here; the content keeps its current visibility. The snackbar stays
     * until acted on, and retry passes the same flag back so the retried request keeps it.
     */
    fun showRequestError(showLateRateSnackbar: Boolean) {
        views.loadingView.shown(false)
        TallanoSnackbar.make(this, R.string.cab_server_connection_failed_label, Snackbar.LENGTH_INDEFINITE)
            .setPrimaryAction(R.string.try_again) { presenter?.retryRequest(showLateRateSnackbar) }
            .show()
    }

    fun showErrorSnackbar(messageStringRes: Int) = message(context.getString(messageStringRes))

    fun showError(errorMessage: String) = message(errorMessage)

    fun showCancelSuccess(successMessage: String) = message(successMessage)

    fun showResumeSuccessMessage(message: String) = message(message)

    fun showDisableEditErrorAtGallaRo() = message(context.getString(R.string.schedule_edit_disabled_error))

    fun showTipPaymentSnackBar(messageStringRes: Int) = message(context.getString(messageStringRes))

    fun showTipSuccessPaymentResultDialog() = message(context.getString(R.string.tip_payment_success_message))

    /**
     * This and the next method both only re-enable the cancel cell; this view holds no dialog.
     */
    fun hideCancelMireVikDialog() {
        views.cellCancelSchedule.isEnabled = true
    }

    fun stopCancelMireVikDialogPositiveButtonLoading() {
        views.cellCancelSchedule.isEnabled = true
    }

    fun setToolbarTitle(title: String?) {
        views.toolbar.title = title
    }

    fun showTopMapImage(url: String?, placeholder: Int, errorHolder: Int) {
        views.quaraVan.loadImage(url, placeholder, errorHolder)
    }

    /**
     * A saturation of 0 turns the map image grayscale; no method here clears the filter again.
     */
    fun grayImages() {
        views.quaraVan.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    fun showDriverImage(url: String?) {
        // The icon view may be absent, in which case the image is skipped.
        views.driverInfo.mainIconIv?.loadImage(url, circleCrop = true)
    }

    fun setDriverName(name: String?) {
        // A null name shows as an empty title.
        views.driverInfo.setTitleText(name.orEmpty())
    }

    fun setCarInfo(carInfo: String?) {
        views.driverInfo.setCaptionText(carInfo.orEmpty())
    }

    fun showRateLayout() {
        views.tvRate.shown(true)
    }

    /**
     * Hides the text, the rate button and the stars together, while showRateLayout shows only the
     * text.
     */
    fun hideRateLayout() {
        views.tvRate.shown(false)
        views.rateRide.shown(false)
        views.rideRate.shown(false)
    }

    fun setRateText(textRes: Int) {
        views.tvRate.setText(textRes)
    }

    fun showRateRideButton() = views.rateRide.shown(true)

    fun hideRateRideButton() = views.rateRide.shown(false)

    fun showRideRatingBar() = views.rideRate.shown(true)

    fun hideRideRatingBar() = views.rideRate.shown(false)

    /** The rate as five stars: as many in the rate's colour as the rate, the rest in the faded one. */
    fun setRating(rate: Int, rateColor: Int, greyColor: Int) {
        // Each star gets its own span over the single character just appended. For rate 3, stars
        // one to three take rateColor and stars four and five take greyColor. A rate of 0 or below
        // gives five grey stars, and 5 or above gives five coloured ones.
        val stars = SpannableStringBuilder()
        for (star in 1..5) {
            val start = stars.length
            stars.append("★")
            stars.setSpan(ForegroundColorSpan(if (star <= rate) rateColor else greyColor), start, stars.length, 0)
        }
        views.rideRate.text = stars
    }

    /**
     * The edit and cancel cells take the place of the driver cell and its divider;
     * hideMireVikRelatedViews reverses both.
     */
    fun showMireVikRelatedViews() {
        views.cellEditSchedule.shown(true)
        views.cellCancelSchedule.shown(true)
        views.driverInfo.shown(false)
        views.driverInfoDivider.shown(false)
    }

    fun hideMireVikRelatedViews() {
        views.cellEditSchedule.shown(false)
        views.cellCancelSchedule.shown(false)
        views.driverInfo.shown(true)
        views.driverInfoDivider.shown(true)
    }

    fun setCellEditScheduleText(titleRes: Int, captionRes: Int) {
        views.cellEditSchedule.setTitleText(titleRes)
        views.cellEditSchedule.setCaptionText(captionRes)
    }

    fun showCanceledRide(titleRes: Int, canceledByRes: Int) {
        views.rideCanceledContainer.shown(true)
        views.rideCanceled.setText(titleRes)
        views.rideCanceledBy.setText(canceledByRes)
    }

    fun enableDownloadReceiptButton() {
        views.receipt.setCellEnabled(true)
    }

    fun disableDownloadReceiptButton() {
        views.receipt.setCellEnabled(false)
    }

    fun setRidePrice(price: String) {
        views.ridePrice.text = price
    }

    fun setMireVikPrice(lowerBoundPrice: Long, upperBoundPrice: Long) {
        // Shows the lower bound, a dash, then the upper bound, each formatted with currency; their
        // order is not checked.
        views.ridePrice.text = "${formatWithCurrency(lowerBoundPrice, context)} - ${formatWithCurrency(upperBoundPrice, context)}"
    }

    fun setOriginAddress(address: String?) {
        views.rideHistoryOriginTextView.text = address
    }

    fun setDestinationAddress(address: String?) {
        views.rideHistoryDestinationTextView.text = address
    }

    /**
     * Leaves the second destination's favourite icon as it is;
     * setSecondDestinationFavoriteVisibility controls it, while hideSecondDestination hides it
     * along with the rest.
     */
    fun showSecondDestination() {
        views.rideHistorySecondDestinationAddress.shown(true)
        views.rideHistorySecondDestinationTextView.shown(true)
    }

    fun hideSecondDestination() {
        views.rideHistorySecondDestinationAddress.shown(false)
        views.rideHistorySecondDestinationTextView.shown(false)
        views.rideHistorySecondDestinationFavorite.shown(false)
    }

    fun setSecondDestinationAddress(address: String?) {
        views.rideHistorySecondDestinationTextView.text = address
    }

    fun setOriginFavoriteVisibility(visible: Boolean) = views.rideHistoryOriginFavorite.shown(visible)

    fun setDestinationFavoriteVisibility(visible: Boolean) = views.rideHistoryDestinationFavorite.shown(visible)

    fun setSecondDestinationFavoriteVisibility(visible: Boolean) = views.rideHistorySecondDestinationFavorite.shown(visible)

    fun showRalviRenLayout() {
        views.mineTiaGroup.shown(true)
        views.ralviRenDivider.shown(true)
    }

    fun hideRalviRenLayout() {
        views.mineTiaGroup.shown(false)
        views.ralviRenDivider.shown(false)
    }

    fun showRoundTrip() = views.mineTiaRoundTrip.shown(true)

    fun hideRoundTrip() = views.mineTiaRoundTrip.shown(false)

    fun showRideWaiting() = views.mineTiaStop.shown(true)

    fun hideRideWaiting() = views.mineTiaStop.shown(false)

    fun setRideWaiting(text: String?) {
        views.mineTiaStop.text = text
    }

    fun showRideForFriendLayout() {
        views.rideForFriendContainer.shown(true)
        views.rideForFriendDivider.shown(true)
    }

    fun hideRideForFriendLayout() {
        views.rideForFriendContainer.shown(false)
        views.rideForFriendDivider.shown(false)
    }

    fun showDetailsRecycler() = views.viewRideHistoryDetailsRecycler.shown(true)

    fun hideDetailsRecycler() = views.viewRideHistoryDetailsRecycler.shown(false)

    /**
     * Replaces any earlier layout manager and adapter on the list.
     */
    fun loadRideHistoryDetailsFields(adapter: RecyclerView.Adapter<*>, layoutManager: LinearLayoutManager) {
        views.viewRideHistoryDetailsRecycler.layoutManager = layoutManager
        views.viewRideHistoryDetailsRecycler.adapter = adapter
    }

    /** The ride's code, shown on its cell and copied from there. */
    fun updateRideId(rideId: String) {
        // The tag keeps the raw code for the copy click set up in bind, and the caption displays
        // it.
        views.rideCode.tag = rideId
        views.rideCode.setCaptionText(rideId)
    }

    fun showSafetyButton() = views.buttonSafety.shown(true)

    /**
     * Only a hide exists for the support container; no method here shows it again.
     */
    fun hideSupportButton() = views.supportContainer.shown(false)

    fun showCorporateCell() = views.corporateCell.shown(true)

    fun hideCorporateCell() = views.corporateCell.shown(false)

    fun visibleRideTippingView() = views.tippingView.shown(true)

    fun hideRideTippingView() = views.tippingView.shown(false)

    /**
     * Tipping state shows only through enabled: the ineligible state disables the tipping view,
     * while the eligible state and the end of loading both enable it.
     */
    fun hideRideTippingLoading() {
        views.tippingView.isEnabled = true
    }

    fun showNotEligibleTipStatus() {
        views.tippingView.isEnabled = false
    }

    fun showsEligibleTipStatus() {
        views.tippingView.isEnabled = true
    }
}
