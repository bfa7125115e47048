/*
 * Drives the ride-history details screen. It turns a loaded RideHistoryInfo into calls on
 * RideHistoryDetailsView, and it passes user taps on to RideHistoryDetailsInteractor. Data comes
 * in through setRideHistoryInfo, which wraps the ride, the SOS flag and the favourite-location
 * state in a RideHistoryDetailsUiState and hands it to onInitialize. onInitialize lays out the
 * rating, driver, price, extra-trip, detail-row and corporate sections. The interactor reports
 * back through the on… and show… callbacks for cancel, resume, tip status and errors, which only
 * update the view. Calls go through the nullable view and interactor, so they do nothing while
 * either is absent.
 */
package app.ridehistory.details

import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.extensions.DeviceUtils
import app.ui.extensions.formatDouble
import app.resources11.AttrResources
import app.resources11.StringResources
import app.view.ext.getColorFromAttribute
import cab.tallano.snappuikit.utils.resolve
import app.ui.binding2.SocketInstrument
import app.di4.getCabComponent
import app.snackbar.TallanoSnackbar
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import app.accessibility.RideUtils
import locale.LocaleManager
import config.RemoteConfig
import ride.history.details.RideHistoryDetailsAdapter
import ride.rating.ui.formatWithCurrency
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.ride_history_details.RideHistoryDetailsView
import cab.tallano.core.data.model.RideHistoryDetailRow
import cab.tallano.core.data.model.RideHistoryInfo
import cab.tallano.finance.api.data.model.tipping.TippingStatus
import cab.tallano.finance.api.data.model.tipping.getTipsAmount
import cab.tallano.finance.api.data.model.tipping.toTippingStatus
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The nullable view and interactor used with safe calls throughout come from BasePresenter, since
 * this class does not declare them.
 */
class RideHistoryDetailsPresenter : BasePresenter<RideHistoryDetailsView, RideHistoryDetailsInteractor>() {

    companion object

    /**
     * In this class this field is set only by the inject call in onInitialize.
     * onDownloadRideReceiptClicked therefore relies on onInitialize having run with a non-null
     * context.
     */
    @Inject lateinit var analytics: AnalyticsReporter
    /**
     * Also injected in onInitialize, just before its first use there. It is read for the late-rate
     * restriction and for the corporate-promotion A/B flag.
     */
    @Inject lateinit var configDataManager: RemoteConfig
    /**
     * Each showCorporateDialog call replaces this with that dialog's own CompositeDisposable,
     * which then receives the dialog's click subscriptions.
     */
    var compositeDisposable: CompositeDisposable? = null

    fun onDisableEditAtGallaRo() {
        view?.apply { showDisableEditErrorAtGallaRo() }
    }

    fun onEditMireVikClicked() {
        interactor?.onEditMireVikClicked()
    }

    fun onBackClicked() {
        interactor?.finish()
    }

    fun onCancelMireVikButtonClick() {
        interactor?.cancelMireVik()
    }

    /**
     * On a successful cancel, the success message is shown first and the cancel dialog is hidden
     * after it.
     */
    fun onCancelMireVikSuccess(successMessage: String) {
        view?.apply {
            showCancelSuccess(successMessage)
            hideCancelMireVikDialog()
        }
    }

    /**
     * There are two overloads. A string resource id goes to the view's snackbar, while a ready
     * message string goes to showError.
     */
    fun onError(messageStringRes: Int) {
        view?.showErrorSnackbar(messageStringRes)
    }

    fun onError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    fun onStopCancelMireVikDialogPositiveButtonLoading() {
        view?.stopCancelMireVikDialogPositiveButtonLoading()
    }

    fun onHideCancelMireVikDialog() {
        view?.hideCancelMireVikDialog()
    }

    fun onResumeMireVikIsSuccessful(message: String) {
        view?.showResumeSuccessMessage(message)
    }

    fun onCorporateClicked() {
        interactor?.onCorporateClicked()
    }

    fun onDownloadRideReceiptClicked() {
        // The receipt event is sent to analytics before the interactor is asked to start the
        // download.
        analytics.sendAnalyticEvent(AnalyticsEventProviders.WebEngage, RideUtils.EventProperties.CORPORATE_RIDE_RECEIPT)
        interactor?.downloadRideReceipt()
    }

    fun onTipPaymentClicked() {
        interactor?.onTipClicked()
    }

    /**
     * A failed tip-status request hides the loader and shows the same not-eligible state that the
     * not-eligible statuses use below.
     */
    fun showFailedTipRequest() {
        view?.apply {
            hideRideTippingLoading()
            showNotEligibleTipStatus()
        }
    }

    /**
     * The tipping view is made visible first and then hidden again for Paid, Unknown and Reverted,
     * so the when decides the final state. FailedEligible, InsufficientPaid and IpgEligible are
     * treated as eligible along with Eligible.
     */
    fun successTipStatusResult(tippingStatus: TippingStatus) {
        view?.apply {
            hideRideTippingLoading()
            visibleRideTippingView()
            when (tippingStatus) {
                is TippingStatus.Paid,
                TippingStatus.Unknown,
                TippingStatus.Reverted -> hideRideTippingView() // Don't show anything
                TippingStatus.FailedNotEligible,
                TippingStatus.NotEligible,
                TippingStatus.IpgNotEligible -> showNotEligibleTipStatus()
                TippingStatus.FailedEligible,
                TippingStatus.Eligible,
                TippingStatus.InsufficientPaid,
                TippingStatus.IpgEligible -> showsEligibleTipStatus()
            }
        }
    }

    fun showTipSuccessPaymentResultDialog() {
        view?.showTipSuccessPaymentResultDialog()
    }

    /**
     * Callers that leave out the flag get false. The flag is handed to the view unchanged.
     */
    fun onRequestError(showLateRateSnackbar: Boolean = false) {
        view?.showRequestError(showLateRateSnackbar)
    }

    /** A loaded ride shown with its SOS and favourite states, as the interactor gives them. */
    fun setRideHistoryInfo(rideHistoryInfo: RideHistoryInfo) {
        // With no interactor attached, SOS is treated as unavailable and a default
        // favourite-location state is used, so the screen still renders.
        onInitialize(
            RideHistoryDetailsUiState(
                rideHistoryInfo,
                interactor?.canSubmitSOSRequest(rideHistoryInfo) ?: false,
                interactor?.getRideHistoryFavoriteLocationState(rideHistoryInfo) ?: RideHistoryFavoriteLocationUiState(),
            )
        )
    }

    /** A scheduled ride's cancel refused: its button is usable again and the failure shown. */
    fun showCancelMireVikError() {
        // The dialog button's loading is stopped before the connection-failure snackbar appears,
        // using the resource-id overload of onError.
        onStopCancelMireVikDialogPositiveButtonLoading()
        onError(StringResources.cab_server_connection_failed_label)
    }

    fun onLoading() {
        view?.showLoading()
    }

    @Suppress("LongMethod", "ComplexMethod")
    fun onInitialize(rideHistoryDetailsUiState: RideHistoryDetailsUiState) {
        // All layout runs only while a view is attached and has a context. Otherwise the call
        // returns without injecting or changing anything.
        view?.let { view ->
            if (view.context == null) return
            // Injection runs on every call, and it must come before configDataManager is read
            // below.
            view.context.applicationContext.getCabComponent().inject(this)
            view.hideLoading()
            val rideHistoryInfo = rideHistoryDetailsUiState.rideHistoryInfo
            // A null rideHistoryInfo skips every ride section, but the corporate cell at the end
            // is still updated.
            rideHistoryInfo?.let {
                view.setToolbarTitle(rideHistoryInfo.title)
                // The map image is shown only if the theme attribute resolves. The same resource
                // id is passed as both of the last two arguments.
                val resolvedWrapper = view.context.resolve(AttrResources.colorOnSurfaceVariant)
                if (resolvedWrapper != null) {
                    view.showTopMapImage(
                        rideHistoryInfo.mapUrl,
                        resolvedWrapper.resourceId,
                        resolvedWrapper.resourceId
                    )
                }
                this.view?.run {
                    // Stars are shown only for a ride that was rated and not canceled. Every other
                    // case falls through to the rate-button logic in the else branch.
                    if ((!rideHistoryInfo.isRideCanceled && rideHistoryInfo.hasRated)) {
                        showRateLayout()
                        showRideRatingBar()
                        val context = this.context
                        // Maps the rate to a colour: 1 is error, 3 is warning and 5 is primary,
                        // with 2 and 4 as blends. Any other value, such as 0, falls back to the
                        // error colour.
                        val rideRateColor = when (rideHistoryInfo.rate) {
                            1 -> context.getColorFromAttribute(AttrResources.colorError)
                            // blendARGB with ratio 0.3 keeps 70 percent of the first colour and
                            // takes 30 percent of the second. So rate 2 is error leaning toward
                            // warning, and rate 4 below is primary leaning toward warning.
                            2 -> ColorUtils.blendARGB(
                                context.getColorFromAttribute(AttrResources.colorError),
                                context.getColorFromAttribute(AttrResources.colorWarning),
                                0.3f
                            )
                            3 -> context.getColorFromAttribute(AttrResources.colorWarning)
                            4 -> ColorUtils.blendARGB(
                                context.getColorFromAttribute(AttrResources.colorPrimary),
                                context.getColorFromAttribute(AttrResources.colorWarning),
                                0.3f
                            )
                            5 -> context.getColorFromAttribute(AttrResources.colorPrimary)
                            else -> context.getColorFromAttribute(AttrResources.colorError)
                        }
                        // An alpha of 26 out of 255 is about 10 percent opacity, which gives
                        // setRating a faint copy of the same colour as its second colour.
                        val greyRateColor = ColorUtils.setAlphaComponent(rideRateColor, 26)
                        setRating(rideHistoryInfo.rate, rideRateColor, greyRateColor)
                        hideRateRideButton()
                        setRateText(StringResources.cab_ride_history_details_your_rate)
                    } else {
                        // The button needs a ride that is not canceled and has no mireVikInfo.
                        // With the late-rate restriction on, isRatingAvailable must also be true.
                        // Example: a finished, unrated ride with isRatingAvailable false shows the
                        // button only when the restriction is off; with it on, the whole rate
                        // layout is hidden.
                        var isRateRideButtonShown =
                            !rideHistoryInfo.isRideCanceled && rideHistoryInfo.mireVikInfo == null

                        if (configDataManager.isRestrictLateRateEnabled) {
                            isRateRideButtonShown = isRateRideButtonShown && rideHistoryInfo.isRatingAvailable
                        }

                        if (isRateRideButtonShown) {
                            showRateLayout()
                            showRateRideButton()
                            setRateText(StringResources.cab_ride_history_details_rate_this_ride)
                            hideRideRatingBar()
                        } else {
                            hideRateLayout()
                        }
                    }
                }
                // Driver details are shown only when there is no mireVikInfo. With mireVikInfo,
                // only the paused and ready states set the edit-cell texts, and any other state
                // leaves them unchanged.
                if (rideHistoryInfo.mireVikInfo == null) {
                    this.view?.showDriverImage(rideHistoryInfo.driverPhotoUrl)
                    this.view?.setDriverName(rideHistoryInfo.driverName)
                    this.view?.setCarInfo(rideHistoryInfo.vehicleModel)
                    this.view?.hideMireVikRelatedViews()
                } else {
                    this.view?.showMireVikRelatedViews()
                    if (rideHistoryInfo.mireVikInfo!!.isPaused()) {
                        this.view?.setCellEditScheduleText(
                            StringResources.schedule_reactive_this_ride,
                            StringResources.schedule_reactive_paused_ride_caption
                        )
                    } else if (rideHistoryInfo.mireVikInfo!!.isReady()) {
                        this.view?.setCellEditScheduleText(
                            StringResources.schedule_ride_info_edit,
                            StringResources.cab_ride_history_detail_edit_schedule_caption
                        )
                    }
                }

                if (rideHistoryInfo.mireVikInfo == null) {
                    // Only rides without mireVikInfo reach this. Status 6, status 7, and status 8
                    // or 13 each choose a different canceled caption, and 7 also grays the images.
                    // Any other status shows no canceled caption.
                    when (rideHistoryInfo.lastestRideStatus) {
                        6 -> this.view?.showCanceledRide(
                            StringResources.cab_ride_history_details_canceled,
                            StringResources.cab_ride_history_details_canceled_by_you
                        )
                        7 -> {
                            this.view?.showCanceledRide(
                                StringResources.cab_ride_history_details_canceled,
                                StringResources.cab_ride_history_details_canceled_by_driver
                            )
                            this.view?.grayImages()
                        }
                        8,
                        13 -> this.view?.showCanceledRide(
                                StringResources.cab_ride_history_details_canceled,
                                StringResources.cab_ride_history_details_canceled_by_support
                        )
                    }
                    // These same four statuses disable the receipt download, and every other
                    // status enables it.
                    if (rideHistoryInfo.lastestRideStatus == 6 ||
                        rideHistoryInfo.lastestRideStatus == 7 ||
                        rideHistoryInfo.lastestRideStatus == 8 ||
                        rideHistoryInfo.lastestRideStatus == 13
                    ) {
                        this.view?.disableDownloadReceiptButton()
                    } else {
                        this.view?.enableDownloadReceiptButton()
                    }
                }

                this.view?.apply {
                    // For rides with mireVikInfo, a price range is shown only when both bounds
                    // exist. If either bound is missing, notPredictedPriceText is shown when it is
                    // non-empty; otherwise no price is set. When mireVikInfo is null, the elvis
                    // fallback below is used.
                    rideHistoryInfo.mireVikInfo?.let {
                        if (it.lowerBoundPrice == null ||
                            it.upperBoundPrice == null
                        ) {
                            if (!it.notPredictedPriceText.isNullOrEmpty()) {
                                it.notPredictedPriceText?.let { text ->
                                    this.setRidePrice(text)
                                }
                            }
                        } else {
                            setMireVikPrice(
                                it.lowerBoundPrice!!,
                                it.upperBoundPrice!!
                            )
                        }
                    }
                        ?: if (rideHistoryInfo.finalPrice > 0) {
                            // A positive finalPrice is formatted, converted to the current
                            // locale's digits and joined to the currency label with one space
                            // between them. Zero or a negative value shows the free-ride text
                            // instead.
                            val format = String.format(
                                "%s %s",
                                LocaleManager.getInstance()
                                    .changeNumbersBasedOnCurrentLocale(
                                        rideHistoryInfo.finalPrice.formatDouble()
                                    ),
                                context.resources.getString(StringResources.rial)
                            )
                            setRidePrice(format)
                        } else {
                            val text = context.resources.getString(StringResources.cab_free_ride)
                            setRidePrice(text)
                        }
                }

                // A null mineTia hides the ride-for-friend, second-destination and RalviRen
                // sections. Otherwise each section is decided from its own fields below.
                val mineTia = rideHistoryInfo.mineTia
                val favoriteLocationUiState = rideHistoryDetailsUiState.favoriteLocationUiState

                if (mineTia == null) {
                    this.view?.hideRideForFriendLayout()
                    this.view?.hideSecondDestination()
                    this.view?.hideRalviRenLayout()
                } else {
                    if (mineTia.extraDestination != null) {
                        this.view?.showSecondDestination()
                        this.view?.setSecondDestinationAddress(mineTia.extraDestination?.formattedAddress)
                        this.view?.setSecondDestinationFavoriteVisibility(favoriteLocationUiState.isSecondDestinationFavoriteLocation)
                    } else {
                        this.view?.hideSecondDestination()
                    }

                    // The shared RalviRen layout is shown when roundTripPrice is positive or
                    // tallanoWaiting is present. Example: a roundTripPrice of 0 with a waiting
                    // value shows the layout, hides the round-trip line and shows the waiting
                    // text.
                    if (!(mineTia.roundTripPrice > 0) && mineTia.tallanoWaiting == null) {
                        this.view?.hideRalviRenLayout()
                    } else {
                        this.view?.showRalviRenLayout()
                    }

                    if (!(mineTia.roundTripPrice > 0)) {
                        this.view?.hideRoundTrip()
                    } else {
                        this.view?.showRoundTrip()
                    }

                    if (mineTia.tallanoWaiting == null) {
                        this.view?.hideRideWaiting()
                    } else {
                        this.view?.showRideWaiting()
                        this.view?.setRideWaiting(mineTia.tallanoWaiting?.text)
                    }

                    // A positive servicePrice shows the ride-for-friend layout. For rides with
                    // mireVikInfo, isForFriend overrides this further down.
                    if (!(mineTia.servicePrice > 0)) {
                        this.view?.hideRideForFriendLayout()
                    } else {
                        this.view?.showRideForFriendLayout()
                    }
                }

                val rows = rideHistoryInfo.rows
                // Null or empty rows hide the recycler. A list that the filter empties still
                // reaches the adapter, and it may then hold only the tip row.
                if (rows.isNullOrEmpty()) {
                    this.view?.hideDetailsRecycler()
                } else {
                    /**
                     * humanReadableID is duplicate meaning ignore to add it
                     **/
                    val mutableListDetails =
                        rideHistoryInfo.rows!!.filter { it.description != rideHistoryInfo.humanReadableID }.toMutableList()

                    this.view?.apply {
                        val rideHistoryDetailsAdapter = RideHistoryDetailsAdapter(
                            context,
                            mutableListDetails.apply {
                                // A tip row is added after the ride rows only when tipsStatus
                                // converts to a status that has an amount; a null amount adds
                                // nothing. The amount is converted to Long before it is formatted
                                // with the currency.
                                if (rideHistoryInfo.tipsStatus != null) {
                                    rideHistoryInfo.tipsStatus?.toTippingStatus()?.getTipsAmount()?.let {
                                        val columnDescription = context.getString(StringResources.tip_driver)
                                        val columnRightText = formatWithCurrency(it.toLong(), context)
                                        this.add(
                                            RideHistoryDetailRow(
                                                columnRightText,
                                                columnDescription
                                            )
                                        )
                                    }
                                }
                            },
                            rideHistoryInfo.vehicleModel
                        )
                        // The rows are shown inside the scrolling screen, so the list itself does not scroll
                        val layoutManager =
                            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                                override fun canScrollVertically(): Boolean = false
                            }
                        // The recycler is made visible before the adapter and the non-scrolling
                        // layout manager are handed to the view.
                        showDetailsRecycler()
                        loadRideHistoryDetailsFields(
                            rideHistoryDetailsAdapter,
                            layoutManager
                        )
                    }
                }

                // This runs after the rating section, so for deliveries it hides the rate button
                // whatever that section decided.
                if (rideHistoryInfo.isDelivery) {
                    view.hideRateRideButton()
                }

                // For rides with mireVikInfo, isForFriend decides the ride-for-friend layout and
                // overrides the servicePrice choice made in the mineTia section.
                if (rideHistoryInfo.mireVikInfo != null) {
                    if (rideHistoryInfo.isForFriend) {
                        this.view?.showRideForFriendLayout()
                    } else {
                        this.view?.hideRideForFriendLayout()
                    }
                }

                // Addresses and favourite markers are set for every loaded ride. The ride id is
                // updated only when humanReadableID is non-null.
                view.setOriginAddress(rideHistoryInfo.originFormattedAddress)
                view.setDestinationAddress(rideHistoryInfo.destinationFormattedAddress)
                view.setOriginFavoriteVisibility(rideHistoryDetailsUiState.favoriteLocationUiState.isOriginFavoriteLocation)
                view.setDestinationFavoriteVisibility(rideHistoryDetailsUiState.favoriteLocationUiState.isDestinationFavoriteLocation)
                rideHistoryInfo.humanReadableID?.let { humanReadableID ->
                    view.updateRideId(humanReadableID)
                }
                // This method only ever shows the safety button and never hides it. Rides with
                // mireVikInfo hide the support button.
                if (rideHistoryDetailsUiState.canSubmitSOSRequest) view.showSafetyButton()
                if (rideHistoryInfo.mireVikInfo != null) view.hideSupportButton()
            }

            // The corporate cell is shown only when the flag is exactly true. A null config, a
            // null abTest, or a false or null flag hides it.
            configDataManager.config?.abTest?.let {
                if (it.isCorporatePromotionAvailable == true) {
                    // Corporate promotion
                    view.showCorporateCell()
                } else {
                    // Hide corporate promotion
                    view.hideCorporateCell()
                }
            } ?: run {
                // Hide corporate promotion
                view.hideCorporateCell()
            }
        }
    }

    fun onSafetyClicked() {
        interactor?.navigateToSafety()
    }

    /**
     * Nothing is copied when the view has no context or the code is null. Otherwise the code goes
     * to the clipboard, and a short neutral snackbar at the top of the screen confirms it.
     */
    fun onCopyRideCodeClicked(rideCode: String?) {
        this.view?.apply {
            if (context == null || rideCode == null) {
                return
            }
            DeviceUtils.copyToClipboard(context, rideCode)
            TallanoSnackbar.make(this, StringResources.copy_message, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
                .setGravity(Gravity.TOP)
                .setType(TallanoSnackbar.TYPE_NEUTRAL)
                .show()
        }
    }

    fun onRateRideClicked() {
        interactor?.rateRide()
    }

    fun onOriginFavoriteClicked() {
        interactor?.onOriginFavoriteClicked()
    }

    fun onDestinationFavoriteClicked() {
        interactor?.onDestinationFavoriteClicked()
    }

    fun onSecondDestinationFavoriteClicked() {
        interactor?.onSecondDestinationFavoriteClicked()
    }

    /**
     * Asks the interactor to load the ride again, passing the late-rate flag along.
     */
    fun retryRequest(showLateRateSnackbar: Boolean) {
        interactor?.requestRideData(showLateRateSnackbar)
    }

    fun showTipPaymentMessage(messageStringRes: Int) {
        view?.showTipPaymentSnackBar(messageStringRes)
    }

    /**
     * Without an interactor, right-to-left is assumed.
     */
    fun isCurrentLocalRtl(): Boolean {
        return interactor?.isCurrentLocalRtl() ?: true
    }

    /**
     * Builds a dialog that appears as soon as it is built, with titleStringRes as the negative
     * button's text. The positive button only dismisses. The negative button and cancel both
     * dismiss and then run block when one is given.
     */
    fun showCorporateDialog(titleStringRes: Int, block: (() -> Unit)? = null) {
        view?.apply {
            if (context == null) return
            // The new disposable is kept both locally and in the field. Subscriptions added
            // through the field therefore belong to this dialog, and its dismiss listener disposes
            // them.
            val dialogDisposable = CompositeDisposable().also { compositeDisposable = it }

            val binding = SocketInstrument.inflate(LayoutInflater.from(context))
            val dialogHandle = TallanoDialog2.Builder(context)
                .positiveBtnText(StringResources.cab_ride_history_detail_corporate_request_consultation)
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .negativeBtnText(titleStringRes)
                .positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY)
                .title(StringResources.cab_ride_history_detail_corporate)
                .withCustomView()
                .view(binding.root)
                .fullScreen(false)
                .showCancel(true)
                .cancelable(true)
                .showOnBuild(true)
                .build()

            // A click stream that is null gets no subscription. Each subscription that is made is
            // added to compositeDisposable.
            dialogHandle.positiveClick()?.subscribe {
                dialogHandle.dismiss()
            }?.let { compositeDisposable?.add(it) }

            dialogHandle.negativeClick()?.subscribe {
                dialogHandle.dismiss()
                block?.invoke()
            }?.let { compositeDisposable?.add(it) }

            dialogHandle.cancelClick()?.subscribe {
                dialogHandle.dismiss()
                block?.invoke()
            }?.let { compositeDisposable?.add(it) }

            // Dismissing the dialog disposes its subscriptions, which stops the click handlers
            // above.
            dialogHandle.setOnDismissListener {
                dialogDisposable.dispose()
            }
        }
    }
}
