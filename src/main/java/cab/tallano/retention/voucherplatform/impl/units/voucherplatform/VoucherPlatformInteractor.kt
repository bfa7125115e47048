/*
 * Runs a voucher list screen. On creation it gets its dependencies injected, asks the presenter to
 * initialize, and either loads vouchers from the voucher data manager in a coroutine or, when
 * PrimaryAboutUs.comesFromActiveVoucher is set, registers itself on PrimaryAboutUs so that
 * fetchActiveVouchers can later read the vouchers held there. Both paths merge the four voucher
 * lists of a GeneralVoucherResponse into one list for the presenter. Each voucher's button either
 * applies its code to the ride (primary) or copies it (secondary), as getActionButtonType decides
 * from ride and pricing state. Most other methods only send analytics events.
 */
package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

import analytics.AnalyticsReporter
import androidx.lifecycle.viewModelScope
import app.accessibility.RideUtils
import app.cab.pricing.CabPriceRepository
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.ride.state3.RideVoucherStore
import app.ride.state3.ScheduledRideState
import app.deeplink4.SideMenuNavigator
import voucherdata.VoucherPlatformDataManager
import app.voucher2.getVoucherPlatformComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.Voucher
import cab.tallano.core.data.model.VoucherPlatformCopiedCode
import cab.tallano.core.data.model.VoucherPlatformCopiedCode.VoucherPlatformCodeType
import cab.tallano.core.data.model.responses.GeneralVoucherResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.ActionButtonType.PrimaryActionButtonType
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.ActionButtonType.SecondaryActionButtonType
import analytics3.AnalyticsEventSender
import config.RemoteConfig
import illustration.reportScreenNameToFirebaseAndWebEngage
import illustration.sendEventToMetricaAndWebEngage
import kotlinx.coroutines.launch
import voucher.injection.VoucherPlatformRouter
import javax.inject.Inject

/**
 * The lateinit fields below are set only by inject in onUnitCreated, so any method that reads them
 * must run after that call.
 */
class VoucherPlatformInteractor : BaseInteractor<VoucherPlatformRouter, VoucherPlatformPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var configDataManager: RemoteConfig

    @Inject
    lateinit var mireVikDataManager: ScheduledRideState

    @Inject
    lateinit var voucherPlatformDataManager: VoucherPlatformDataManager

    @Inject
    lateinit var rideInfoManager: RideStateManager

    @Inject
    lateinit var rideVoucherManager: RideVoucherStore

    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var priceContract: CabPriceRepository

    @Inject
    lateinit var sideMenuHelper: SideMenuNavigator

    /**
     * Falls back to an empty string when the config or profile is missing, so every analytics map
     * still gets a User_ID value.
     */
    fun getUserTallanoId(): String {
        return configDataManager.config?.profileResponse?.tallanoId.orEmpty()
    }

    private fun onErrorResponse(throwable: Throwable) {
        presenter?.onRequestError()
    }

    /**
     * Branches on the same type that getActionButtonType gives the view, so a click does what the
     * button shows: copy for secondary, apply for primary.
     */
    fun actionButtonClicked(voucher: Voucher) {
        when (getActionButtonType(voucher)) {
            SecondaryActionButtonType -> {
                presenter?.onCopyClicked(voucher)
                analytics.sendEventToMetricaAndWebEngage("VP_VoucherCopy")
            }

            PrimaryActionButtonType -> {
                analytics.sendEventToMetricaAndWebEngage("VP_AutoApply")
                // A voucher with a null code still records VP_AutoApply but applies nothing,
                // closes no menu and reports nothing more.
                voucher.code?.let { voucherCode ->
                    // Apply Code
                    voucherPlatformDataManager.voucherPlatformAppliedCode = voucherCode
                    // Reads the code back from the data manager property it just set, rather than
                    // passing voucherCode directly.
                    rideVoucherManager.setVoucher(voucherPlatformDataManager.voucherPlatformAppliedCode)

                    // Close Menu
                    controller?.overtheMapNavigationController?.let { navigation ->
                        sideMenuHelper.closeSideMenu(navigation)
                    }

                    // Report
                    if (PrimaryAboutUs.comesFromActiveVoucher) {
                        // Counts 0 when no active-vouchers interactor or data manager is
                        // registered on PrimaryAboutUs.
                        val activeVoucherCount =
                            PrimaryAboutUs.activeVouchersInteractor?.activeVouchersDataManager?.numberOfActiveVouchers()
                                ?: 0
                        // A null id is sent as 0; the code is already non-null inside this let.
                        analytics.sendEventToMetricaAndWebEngage(
                            "Cab_voucherlistAutoApply",
                            mapOf(
                                "User_ID" to getUserTallanoId(),
                                "Number of visible vouchers" to activeVoucherCount,
                                "Voucher_ID" to (voucher.id ?: 0),
                                "Voucher_Code" to (voucher.code ?: "")
                            )
                        )
                        // Runs after the analytics event has been sent.
                        PrimaryAboutUs.onApplyClicked()
                    }
                }
            }
        }
    }

    /**
     * A null response does nothing, so the presenter gets neither success nor error after
     * onBeforeRequest. Lists are appended in the order regular, compound, discount, reward, and a
     * null list adds nothing: 2 regular and 1 reward voucher give [regular1, regular2, reward1].
     */
    internal fun handleVoucherResponse(generalVoucherResponse: GeneralVoucherResponse?) {
        if (generalVoucherResponse != null) {
            val newList: MutableList<Voucher> = ArrayList()
            newList.addAll(generalVoucherResponse.regularVoucherList ?: emptyList())
            newList.addAll(generalVoucherResponse.compoundVoucherList ?: emptyList())
            newList.addAll(generalVoucherResponse.discountVoucherList ?: emptyList())
            newList.addAll(generalVoucherResponse.rewardVoucherList ?: emptyList())
            presenter?.onRequestSuccess(newList)
        }
    }

    /**
     * If PrimaryAboutUs has no active vouchers, onBeforeRequest is the only presenter call made.
     */
    fun fetchActiveVouchers() {
        presenter?.onBeforeRequest()
        PrimaryAboutUs.activeVouchersInteractor?.activeVouchersDataManager?.activeVouchers?.let { modelList ->
            handleVoucherResponse(
                GeneralVoucherResponse.create(
                    modelList.regulars,
                    modelList.rewardVoucherList,
                    modelList.discountVoucherList,
                    modelList.compoundVoucherList
                )
            )
        }
    }

    /**
     * The back event is sent before the activity handles the back press.
     */
    fun finish() {
        analytics.sendEventToMetricaAndWebEngage("VP_Back")
        activity?.onBackPressed()
    }

    /**
     * In the active-voucher flow every voucher gets the apply button. Otherwise, copy is shown
     * unless auto-apply is available, no scheduled ride submission has started and isGallaRo is
     * false. Past that check, apply is shown when prices are unavailable or the voucher's
     * supported service ids are null or empty. With ids [1, 3] and serviceType 2 the result is
     * copy; with serviceType 3 it is apply.
     */
    fun getActionButtonType(voucher: Voucher): ActionButtonType {
        return if (PrimaryAboutUs.comesFromActiveVoucher) {
            PrimaryActionButtonType
        } else {
            if (voucherPlatformDataManager.isVoucherPlatformAutoApplyAvailable() &&
                !mireVikDataManager.isUserStartedSubmittingScheduledRide &&
                !rideStatusManager.isGallaRo()) {
                if (priceContract.serviceTypePricesAreAvailable()) {
                    voucher.supportedServiceTypesId?.let { supportedServiceIds ->
                        if (supportedServiceIds.isEmpty()) PrimaryActionButtonType
                        else {
                            if (supportedServiceIds.contains(rideInfoManager.serviceType)) PrimaryActionButtonType
                            else SecondaryActionButtonType
                        }
                    } ?: run { PrimaryActionButtonType }
                } else PrimaryActionButtonType
            } else SecondaryActionButtonType
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.application?.let {
            it.getVoucherPlatformComponent()?.inject(this)
        }
        presenter?.onInitialize()
        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
        activity?.let { analytics.reportScreenNameToFirebaseAndWebEngage(it, "Promotions Screen") }
        // Only outside the active-voucher flow does the screen load its own vouchers.
        if (!PrimaryAboutUs.comesFromActiveVoucher) {
            presenter?.onBeforeRequest()
            // The coroutine is tied to viewModelScope. Any Exception thrown by fetchVouchers goes
            // to onErrorResponse, which drops the throwable and only tells the presenter.
            viewModelScope.launch {
                try {
                    handleVoucherResponse(voucherPlatformDataManager.fetchVouchers())
                } catch (exception: Exception) {
                    onErrorResponse(exception)
                }
            }
        } else {
            // Stores this instance on PrimaryAboutUs so the active-voucher flow can call back into
            // it.
            PrimaryAboutUs.voucherPlatformInteractor = this
        }
        val attributes = mutableMapOf("User_ID" to getUserTallanoId())

        // The order of the branches matters: boarding is checked first, so a ride that is both
        // accepted and boarded reports "after board on". A ride that is only requested gives null,
        // and the status attribute is left out.
        val rideStatus = when {
            rideStatusManager.isPassengerBoarded -> "after board on"
            rideStatusManager.isRideAccepted || rideStatusManager.hasDriverArrived -> "after driver accept and before board on"
            rideStatusManager.isRideRequested -> null
            else -> "Before ride submission"
        }
        rideStatus?.let { status -> attributes.put(RideUtils.AttributeKeys.RIDE_STATUS, status) }
        // The scheduled-ride flag is added only when no ride has been requested, mapped to a
        // yes/no value by RideUtils.mapToYesOrNo.
        if (!rideStatusManager.isRideRequested) {
            val isScheduled = RideUtils.mapToYesOrNo { mireVikDataManager.isUserStartedSubmittingScheduledRide }
            attributes.put(RideUtils.AttributeKeys.IS_SCHEDULED_RIDE, isScheduled)
        }

        analytics.sendEventToMetricaAndWebEngage("VP_TapOnIcon", attributes)
    }

    /**
     * Scroll events are reported only in the active-voucher flow, with the same user id and
     * visible-voucher count as the apply event.
     */
    fun onVoucherPlatformScrolled() {
        if (PrimaryAboutUs.comesFromActiveVoucher) {
            val allValidVouchersCount =
                PrimaryAboutUs.activeVouchersInteractor?.activeVouchersDataManager?.numberOfActiveVouchers()
                    ?: 0
            analytics.sendEventToMetricaAndWebEngage(
                "Cab_voucherlistScroll",
                mapOf(
                    "User_ID" to getUserTallanoId(),
                    "Number of visible vouchers" to allValidVouchersCount
                )
            )
        }
    }

    /**
     * Each code type sends its own Firebase event name, with a matching VOUCHER_TYPE value. A null
     * type sends nothing.
     */
    fun reportVoucherPlatformCopyCodeToFirebase(type: VoucherPlatformCodeType?) {
        when (type) {
            VoucherPlatformCodeType.COMPOUND_CODE -> {
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                    analytics,
                    AnalyticsEventProviders.Firebase,
                    RideUtils.RideEvents.COPY_COMPOUND_VOUCHER_DVB_CODE,
                    RideUtils.RideEvents.VOUCHER_TYPE,
                    RideUtils.RideEvents.DIFFERENT_VALUE_BASED
                )
            }
            VoucherPlatformCodeType.DISCOUNT_CODE -> {
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                    analytics,
                    AnalyticsEventProviders.Firebase,
                    RideUtils.RideEvents.COPY_DIRECT_DISCOUNT_CODE,
                    RideUtils.RideEvents.VOUCHER_TYPE,
                    RideUtils.RideEvents.DIRECT_DISCOUNT
                )
            }
            VoucherPlatformCodeType.REWARD_CODE -> {
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                    analytics,
                    AnalyticsEventProviders.Firebase,
                    RideUtils.RideEvents.COPY_REWARD_CODE,
                    RideUtils.RideEvents.VOUCHER_TYPE,
                    RideUtils.RideEvents.TARGET_BASED
                )
            }
            VoucherPlatformCodeType.VOUCHER_CODE -> {
                AnalyticsEventSender.sendSingleKeyValueAnalyticEvent(
                    analytics,
                    AnalyticsEventProviders.Firebase,
                    RideUtils.RideEvents.COPY_VOUCHER_CODE,
                    RideUtils.RideEvents.VOUCHER_TYPE,
                    RideUtils.RideEvents.RIDE_VOUCHER
                )
            }
            null -> Unit
        }
    }

    /**
     * Only stores the copied code on the data manager; the copy is reported separately by
     * reportVoucherPlatformCopyCodeToFirebase.
     */
    fun saveCopiedCurrentCode(copiedCode: VoucherPlatformCopiedCode) {
        voucherPlatformDataManager.voucherPlatformCopiedCode = copiedCode
    }

    fun triggerEventBadgeScroll() {
        analytics.sendEventToMetricaAndWebEngage("VP_TagScroll")
    }
}
