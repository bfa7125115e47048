package footer.schedule_ride_service_type

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import app.cab.pricing.CabPriceRepository
import app.deeplink4.SideMenuNavigator
import app.di4.getCabComponent
import app.format.extractErrorMessage
import app.network2.RideService
import app.ride.state3.DestinationState
import app.ride.state3.RideStateManager
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState
import cab.snapp.passenger.helpers.ClipboardManagerHelper
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.requests.MireVikRequest
import cab.tallano.core.data.model.requests.MireVikServicePriceRequest
import cab.tallano.core.data.model.requests.ScheduleCoordinates
import cab.tallano.core.data.model.requests.UpdateMireVikRequest
import cab.tallano.core.data.model.responses.MireVikResponse
import cab.tallano.core.data.model.responses.MireVikServicePriceResponse
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import kotlinx.coroutines.launch
import locale.LocaleManager
import metrica.sendAppMetricaNestedEvent
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import voucherapi.VoucherPlatformApiContract
import java.util.Date

/**
 * The scheduled ride's service type footer: the ride's time, its service type with the price for
 * that time, its voucher, and the request that sends the changes to the ride-scheduling service.
 * The server's answers go through [MireVikResultHandler]'s cases. The ride-scheduling service's
 * times are in seconds.
 */
class MireVikServiceTypeInteractor : BaseInteractor<MireVikServiceTypeRouter, MireVikServiceTypePresenter>() {

    lateinit var tallanoDataLayer: RideService
    lateinit var rideInfoManager: RideStateManager
    lateinit var coordinateManager: DestinationState
    lateinit var cabPriceDataManager: CabPriceRepository
    lateinit var rideVoucherManager: RideVoucherStore
    lateinit var voucherPlatformContract: VoucherPlatformApiContract
    lateinit var clipboardManager: ClipboardManagerHelper
    lateinit var analytics: AnalyticsReporter
    lateinit var mireVikDataManager: ScheduledRideState
    lateinit var configDataManager: RemoteConfig
    lateinit var crashlytics: CrashlyticsLogger
    lateinit var localeManager: LocaleManager
    lateinit var sideMenuHelper: SideMenuNavigator

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity = activity ?: return
        activity.application.getCabComponent().inject(this)
        addDisposable(mireVikDataManager.mireVikSignal.subscribe { MireVikResultHandler(this, 0).invoke(it) })
        presenter?.onInitialize(
            serviceTypeName = mireVikDataManager.serviceTypeName,
            categoryName = mireVikDataManager.categoryName,
            iconUrl = mireVikDataManager.serviceTypeIconUrl,
            description = mireVikDataManager.serviceTypeDescription,
            pickupTime = mireVikDataManager.pickupTime,
        )
        showPrice()
        mireVikDataManager.timeStamp?.let { rideInfoManager.selectedRideInquiryTime = Date(it * 1000) }
        // A ride not scheduled yet is priced for the time picked on the service type footer.
        if (mireVikDataManager.scheduledRideId == null && mireVikDataManager.priceLowerBound == null) {
            mireVikDataManager.timeStamp?.let { fetchMireVikServiceTypePrice(it) }
        }
        fetchMireVikAvailableTimes()
    }

    val isCurrentLocalRtl: Boolean
        get() = localeManager.isCurrentLocalRtl()

    /** The price kept for the ride: its range, or the text that says it can't be told yet. */
    private fun showPrice() {
        val low = mireVikDataManager.priceLowerBound
        val high = mireVikDataManager.priceUpperBound
        val notPredicted = mireVikDataManager.notPredictedText
        when {
            low != null && high != null -> presenter?.onMireVikServicePriceReady(low, high)
            !notPredicted.isNullOrEmpty() -> presenter?.onMireVikServicePriceNotPredicted(notPredicted)
        }
    }

    /** The times the ride may be moved to; the ride's own time is left out of the conflicts. */
    fun fetchMireVikAvailableTimes() {
        viewModelScope.launch {
            tallanoDataLayer.fetchMireVikAvailableTimes(mireVikDataManager.scheduledRideId)
                .then { MireVikResultHandler(this@MireVikServiceTypeInteractor, 8).invoke(it) }
                .catchServerError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 9).invoke(it) }
                .catchConnectionError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 10).invoke(it) }
                .catchUnknownError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 11).invoke(it) }
        }
    }

    /** The scheduling rules, shown in their dialog. */
    fun fetchMireVikRules() {
        viewModelScope.launch {
            tallanoDataLayer.fetchMireVikTermsAndConditions()
                .then { MireVikResultHandler(this@MireVikServiceTypeInteractor, 4).invoke(it) }
                .catchServerError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 5).invoke(it) }
                .catchConnectionError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 6).invoke(it) }
                .catchUnknownError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 7).invoke(it) }
        }
    }

    /**
     * A time picked on the picker: the day, hour and minute are kept, the ride's time is the
     * minute's, and the ride is priced again for it.
     */
    fun onMireVikTimeSelected(dayIndex: Int, hourIndex: Int, minuteIndex: Int) {
        val minute = mireVikDataManager.availableTime?.getOrNull(dayIndex)?.availableHours?.getOrNull(hourIndex)
            ?.availableMinutes?.getOrNull(minuteIndex) ?: return
        mireVikDataManager.selectedDayIndex = dayIndex
        mireVikDataManager.selectedHourIndex = hourIndex
        mireVikDataManager.selectedMinuteIndex = minuteIndex
        mireVikDataManager.timeStamp = minute.timestamp
        rideInfoManager.selectedRideInquiryTime = Date(minute.timestamp * 1000)
        mireVikDataManager.pickupTime = mireVikDataManager.selectedTime
        presenter?.onMireVikTimeChanged(mireVikDataManager.selectedTime.orEmpty())
        fetchMireVikServiceTypePrice(minute.timestamp)
    }

    /** The ride's price at [reservedAt] for its service type, from its origin to its destination. */
    fun fetchMireVikServiceTypePrice(reservedAt: Long) {
        val serviceType = mireVikDataManager.serviceType ?: return
        val origin = coordinateManager.originLatLng ?: return
        val destination = coordinateManager.destinationLatLng ?: return
        presenter?.onMireVikServicePriceLoading()
        val request = MireVikServicePriceRequest(reservedAt, serviceType,
            listOf(ScheduleCoordinates(origin.lat, origin.lng), ScheduleCoordinates(destination.lat, destination.lng)))
        viewModelScope.launch {
            tallanoDataLayer.fetchMireVikServicePrice(request, mireVikDataManager.scheduledRideId)
                .then { MireVikResultHandler(this@MireVikServiceTypeInteractor, 1).invoke(it) }
                .catchServerError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 2).invoke(it) }
                .catchConnectionError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 13).invoke(it) }
                .catchUnknownError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 3).invoke(it) }
        }
    }

    fun onFetchMireVikServiceTypePriceSucceed(response: MireVikServicePriceResponse) {
        mireVikDataManager.priceLowerBound = response.estimatedPrice.lowerBound
        mireVikDataManager.priceUpperBound = response.estimatedPrice.upperBound
        mireVikDataManager.notPredictedText = response.estimatedPrice.notPredicted
        showPrice()
        presenter?.onMireVikServicePriceTip(response.priceTip.tip, response.priceMoreInfo.title,
            response.priceMoreInfo.description, response.priceMoreInfo.imageUrl)
    }

    fun onFetchMireVikServiceTypeServerError(exception: NetworkErrorException.ServerErrorException) {
        presenter?.onMireVikServicePriceFailed()
        presenter?.onError(exception.extractErrorMessage())
    }

    fun onFetchMireVikServiceTypeUnknownError() {
        presenter?.onMireVikServicePriceFailed()
        presenter?.onError(app.resources11.StringResources.cab_server_connection_failed_label)
    }

    /** The voucher typed on the promo dialog goes with the ride's changes. */
    fun onPromoCodeSubmitted(promoCode: String) {
        mireVikDataManager.promoCode = promoCode
    }

    /** The ride's changes (time, voucher) sent for the scheduled ride; a ride not scheduled yet is scheduled. */
    fun updateMireVik() {
        val origin = coordinateManager.originLatLng ?: return
        val destination = coordinateManager.destinationLatLng ?: return
        val startTimestamp = mireVikDataManager.timeStamp ?: return
        val rideId = mireVikDataManager.scheduledRideId ?: return mireVik(origin.lat, origin.lng, destination.lat, destination.lng, startTimestamp)
        presenter?.onUpdateMireVikStarted()
        val request = UpdateMireVikRequest(destination.lat, destination.lng, origin.lat, origin.lng,
            mireVikDataManager.promoCode, null, null, startTimestamp)
        viewModelScope.launch {
            tallanoDataLayer.updateMireVik(request, rideId)
                .then { MireVikResultHandler(this@MireVikServiceTypeInteractor, 15).invoke(it) }
                .catchServerError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 16).invoke(it) }
                .catchConnectionError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 17).invoke(it) }
                .catchUnknownError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 18).invoke(it) }
        }
    }

    /** The ride scheduled on the ride-scheduling service with its service type, points, time and voucher. */
    private fun mireVik(originLat: Double, originLng: Double, destLat: Double, destLng: Double, startTimestamp: Long) {
        val serviceType = mireVikDataManager.serviceType ?: return
        presenter?.onUpdateMireVikStarted()
        val request = MireVikRequest(destLat, destLng, originLat, originLng, serviceType, startTimestamp, mireVikDataManager.promoCode,
            originAddress = coordinateManager.originFormattedAddress, destinationAddress = coordinateManager.destinationFormattedAddress)
        viewModelScope.launch {
            tallanoDataLayer.mireVik(request)
                .then { onMireVikSucceed(it) }
                .catchServerError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 16).invoke(it) }
                .catchConnectionError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 17).invoke(it) }
                .catchUnknownError { MireVikResultHandler(this@MireVikServiceTypeInteractor, 18).invoke(it) }
        }
    }

    /** The ride is scheduled: it keeps its id and price range, and its page opens. */
    fun onMireVikSucceed(response: MireVikResponse) {
        mireVikDataManager.scheduledRideId = response.id
        response.estimatedPrice?.let {
            mireVikDataManager.priceLowerBound = it.min.toLong()
            mireVikDataManager.priceUpperBound = it.max.toLong()
        }
        presenter?.onMireVikSucceed()
        router?.navigateToMireVikInfo()
    }

    fun reportToAppMetrica(vararg events: String) {
        sendAppMetricaNestedEvent(analytics, "Pre-ride", "MireVik", "MireVikServiceType", *events)
    }

    /**
     * Back leaves the edit: the scheduled ride is dropped, and its reset takes the footer back; the
     * ride's state is reset after, with the main footer shown.
     */
    override fun handlesBackPress(): Boolean {
        mireVikDataManager.reset()
        rideInfoManager.reset()
        return true
    }

    fun onNavigateToMainFooterError(e: Exception) = crashlytics.logNonFatalException(e)

    fun onNavigateToMireVikInfoError(e: Exception) = crashlytics.logNonFatalException(e)
}
