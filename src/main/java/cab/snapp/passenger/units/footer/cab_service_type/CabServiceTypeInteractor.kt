/*
 * Drives the service type selection footer. On creation it seeds the price data manager from the
 * ride data manager, sets up the presenter and subscribes to the ride update and ride owner
 * streams. Ride state changes reach handleState, which either moves the footer away or, in state
 * 2, resets and refetches the categories. Categories and prices come through getCategories and
 * getPrices, whose results feed the presenter and whose errors go through handleException. The
 * selected type is held both in currentServiceTypeId and in the ride data manager's serviceType,
 * and update signal 1009 brings the first back in line with the second. The action button path
 * checks ride-for-friend, the confirmation prompts and the service type before requestRide hands
 * over to the main interactor's waiting screen, while voucher entry, contact picking and phone
 * verification run as side flows.
 */
package cab.snapp.passenger.units.footer.cab_service_type

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View

import androidx.fragment.app.FragmentManager

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.extensions.isUserConnectedToNetwork
import cab.tallano.passenger.BaseApplication
import cab.snapp.passenger.activities.root.RootActivity
import cab.snapp.passenger.data.cab.price.CabPriceDataManager
import cab.tallano.passenger.data.cab.price.model.CabPriceItem
import cab.tallano.passenger.data.cab.price.model.CabServiceTypeItem
import cab.snapp.passenger.data.cab.price.model.CabServiceTypesCategory
import cab.snapp.passenger.data.cab.price.model.FetchCabServiceTypesError
import cab.snapp.passenger.data.models.RideOwnerModel
import cab.snapp.passenger.data.models.VoucherPlatformCopiedCode
import cab.snapp.passenger.data_access_layer.core.PrivateChannel
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer
import cab.snapp.passenger.data_access_layer.core.TallanoDataLayerError
import config.RemoteConfig as TallanoConfigDataManager
import cab.snapp.passenger.data_managers.TallanoRideDataManager
import cab.tallano.passenger.data_managers.TallanoVoucherDataManager
import cab.tallano.passenger.helpers.coachmark.CoachMarkCategory
import cab.tallano.passenger.helpers.coachmark.CoachMarkManager
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import cab.tallano.passenger.play.R
import cab.snapp.passenger.units.main.MainController
import cab.snapp.passenger.units.main.MainInteractor
import cab.snapp.passenger.units.phone_verification.PhoneVerificationController
import cab.snapp.passenger.units.phone_verification.PhoneVerificationInteractor
import cab.snapp.passenger.units.webhost.WebHostController
import preferences.SharedPreferencesManager
import cab.snapp.snappdialog.TallanoControllerDialog

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

/**
 * Reads ride values (state, voucher, service type, origin and destination) from
 * tallanoRideDataManager and category and price data from cabPriceDataManager. The interactor
 * itself keeps only currentServiceTypeId, the retry target and a few flags.
 */
class CabServiceTypeInteractor : BaseInteractor<CabServiceTypeRouter, CabServiceTypePresenter>() {

    /*
       ************************* Variables ************************
        */

    @set:Inject
    lateinit var tallanoRideDataManager: TallanoRideDataManager

    /**
     * Like the other injected fields, this is set by the inject call in onUnitCreated. Until that
     * call runs, the nullable fields are null and the lateinit ones throw on read.
     */
    @set:Inject
    var tallanoDataLayer: TallanoDataLayer? = null

    /**
     * Read for mapType in onUnitCreated, where a null manager gives false, and for the abTest
     * group in the confirmation path of onActionButtonClicked.
     */
    @set:Inject
    var tallanoConfigDataManager: TallanoConfigDataManager? = null

    @set:Inject
    var tallanoVoucherDataManager: TallanoVoucherDataManager? = null

    @set:Inject
    lateinit var reportManagerHelper: ReportManagerHelper

    @set:Inject
    lateinit var cabPriceDataManager: CabPriceDataManager

    /**
     * Used only in onDetach, to dismiss the coach marks of the CAB_SERVICE_TYPE category.
     */
    @set:Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Filled from the footer_request string only when a controller exists at creation. Otherwise
     * null is passed to setRequestText.
     */
    private var requestText: String? = null
    /**
     * Set by the category prices error fallback. While it is non-null, onRetryClicked refetches
     * that category's prices instead of the whole category list.
     */
    internal var failedCategory: CabServiceTypesCategory? = null

    /**
     * Holds the private channel subscription of the phone verification flow. It is disposed before
     * a new one is made and again when a number arrives, so at most one listener from this
     * interactor is live.
     */
    private var phoneVerificationDisposable: Disposable? = null
    /**
     * Set on resume and cleared just before each navigation in handleState, so a repeated state
     * signal does not navigate a second time while this unit is still around.
     */
    private var isVisible: Boolean = false

    /**
     * Makes refreshWithPrices call updateSelectedServiceType only on the first prices refresh
     * after a resume or after a state 2 rebuild in handleState.
     */
    private var isFirstTime: Boolean = true

    /**
     * Stays 1 until onUnitCreated copies the ride data manager's serviceType. Within this class it
     * changes again only on update signal 1009.
     */
    var currentServiceTypeId: Int = 1

    /*
       ************************* Unit Life Cycle ************************
        */

    override fun onUnitCreated() {
        // Injection must come before anything that reads the data managers. With no activity the
        // method returns before injection and before all later setup.
        super.onUnitCreated()
        if (activity == null) {
            return
        }
        (BaseApplication.get(activity)).getDataManagerComponent().inject(this)
        // All further setup, including the stream subscriptions and the screen event, runs only
        // while a presenter exists.
        presenter?.let { presenter ->
            // Set MapBox copyright status
            presenter.onUpdateMapBoxCopyRightStatus(tallanoConfigDataManager?.mapType == 2)
            // Copied before handleOptionsCount below, which counts options for
            // currentServiceTypeId. For example, a ride serviceType of 3 makes the adapter start
            // on 3 and the options count use 3.
            currentServiceTypeId = tallanoRideDataManager.serviceType
            // Init priceDataManager
            cabPriceDataManager.voucher = tallanoRideDataManager.voucher
            // The price manager is seeded with the ride's voucher and options so that the later
            // fetches start from them. onDetach clears both again.
            cabPriceDataManager.options = tallanoRideDataManager.aldeZaOptions
            // Set request button text
            controller?.let {
                requestText = it.getString(R.string.footer_request)
            }
            // Init presenter
            presenter.onInitialize()
            // The adapter starts on the ride data manager's serviceType, the same value that was
            // just copied into currentServiceTypeId.
            presenter.setCategoriesAdapter(tallanoRideDataManager.serviceType)
            presenter.setRequestText(requestText)
            // Listen for ride state updates
            addDisposable(tallanoRideDataManager.updateSignalObservable.subscribe(SubscribeToUpdateSignalConsumer(this)))
            // Listen for ride owner
            addDisposable(tallanoRideDataManager.rideOwnerObservable.subscribe(SubscribeToRideOwnerConsumer(this)))
            // Handle ride options and voucher views
            handleOptionsCount()
            // An empty bundle sends the screen event without parameters.
            val eventValueBundle = Bundle()
            reportManagerHelper.reportFirebaseAnalyticsEvent(
                ReportManagerHelper.FirebaseAnalyticsEventKey.SERVICE_TYPE_SCREEN,
                eventValueBundle
            )
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Each resume marks the unit visible, lets the next prices refresh reselect the service
        // type, and then syncs with the ride state. For example, if the state became 4 while
        // paused, handleState goes to the driver assigned footer at once, as long as the root
        // activity is visible and the parent interactor and router exist.
        isVisible = true
        isFirstTime = true
        handleState()
    }

    override fun onUnitPause() {
        super.onUnitPause()
        // Pausing hides the keyboard and the promo dialog. The dialog is opened again through
        // onPromoClicked.
        presenter?.let {
            it.hideKeyboard()
            it.hidePromoDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 0 is the code startSelectContact uses for the contact picker. Other codes
        // and results that are not OK are ignored, and a failed lookup passes an empty string to
        // onSelectMobileNumber.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                val number = getPhoneNumberFromIntentData(data)
                presenter?.onSelectMobileNumber(number)
            }
        }
    }

    /*
       ************************* Components ************************
        */

    fun onDetach() {
        // Called from the controller's onDestroyView. The exit event names the ride data manager's
        // serviceType and is sent only when the price manager knows that type and the type has an
        // analyticsId.
        val cab = cabPriceDataManager.getServiceType(tallanoRideDataManager.serviceType)
        cab?.let {
            cab.analyticsId?.let { analyticsId ->
                val eventValueBundle = Bundle()
                eventValueBundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SERVICE_TYPE_PARAMETER, analyticsId)
                reportManagerHelper.reportFirebaseAnalyticsEvent(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.EXIT_SERVICE_TYPE,
                    eventValueBundle
                )
            }
        }

        // After these resets the price manager keeps no categories, prices, options or voucher
        // from this visit. onUnitCreated seeds the voucher and options again from the ride data
        // manager.
        cabPriceDataManager.resetCategoriesAndPrices()
        cabPriceDataManager.resetOptions()
        cabPriceDataManager.resetVoucher()

        // The friend information dialog is closed together with the view.
        presenter?.hideFriendInformationDialog()

        //   Tracking exit_reject_price for copied voucher codes
        if (tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
            // exit_reject_price is sent only when a copied voucher code exists and a ride voucher
            // is set. reportAcceptPriceToFirebase uses the same gate.
            if (tallanoRideDataManager.isRideVoucherSet) {
                val eventValueBundle = Bundle()
                // Code types map to the VOUCHER_TYPE value as follows: VOUCHER_CODE to
                // RIDE_VOUCHER, DISCOUNT_CODE to DIRECT_DISCOUNT, REWARD_CODE to TARGET_BASED and
                // COMPOUND_CODE to DIFFERENT_VALUE_BASED. onPromoIsAccessible,
                // reportVoucherApplyToFirebase, reportAcceptPriceToFirebase and the valid and
                // invalid voucher reports use the same mapping, and any other type sends nothing.
                when (tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.EXIT_REJECT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.EXIT_REJECT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.EXIT_REJECT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.EXIT_REJECT_PRICE,
                            eventValueBundle
                        )
                    }
                }
            }
        }

        coachMarkManager.dismissCoachMarks(CoachMarkCategory.CAB_SERVICE_TYPE)
    }

    /*
       ************************* Unit Control ************************
        */

    internal fun handleState() {
        // Called on resume and on update signal 2000. Outside a RootActivity it does nothing at
        // all, not even showing the promo code.
        if (activity !is RootActivity) {
            return
        }
        // Follows the is check above, so rootActivity holds a RootActivity at this point.
        val rootActivity = activity as RootActivity?

        if (tallanoRideDataManager.voucher != null) {
            // The promo code is shown in every state while the ride has a voucher, before the
            // state dispatch runs.
            presenter?.setPromoCode(tallanoRideDataManager.voucher)
        }
        when (tallanoRideDataManager.currentState) {
            // States 0 and 1 share the same guard and the same navigation back to the main footer.
            0 ->
                // Navigate back up to the main footer
                if (isVisible && rootActivity!!.isVisible && parentInteractor != null && router != null) {
                    // isVisible is cleared before navigating, so a second state signal while this
                    // unit still exists does not navigate again. onUnitResume sets it back.
                    isVisible = false
                    router!!.navigateUpToMainFooter(parentInteractor!!.footerNavController)
                }

            1 ->
                // Navigate back up to the main footer
                if (isVisible && rootActivity!!.isVisible && parentInteractor != null && router != null) {
                    isVisible = false
                    router!!.navigateUpToMainFooter(parentInteractor!!.footerNavController)
                }

            // State 2 rebuilds the list. The cached categories and prices are dropped, the options
            // are reloaded, and isFirstTime is set so that the first prices refresh reselects the
            // service type. The UI is disabled and the list height reset before the fetch starts.
            2 -> {
                // Refresh categories with the current pre-ride options
                cabPriceDataManager.resetCategoriesAndPrices()
                cabPriceDataManager.options = tallanoRideDataManager.aldeZaOptions
                isFirstTime = true
                presenter?.disableUI()
                presenter?.setCategoriesInitialHeight()
                // Update categories
                getCategories()
            }
            // States 4, 5 and 6 go to the driver assigned footer under the same guard. Any other
            // state, such as 3, leaves the screen as it is.
            4, 5, 6 ->
                // Navigate to the driver assigned footer
                if (isVisible &&
                    rootActivity!!.isVisible &&
                    parentInteractor != null &&
                    router != null
                ) {
                    isVisible = false
                    router!!.navigateToDriverAssignedFooter(parentInteractor!!.footerNavController)
                }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Called on creation, from selectServiceType, after a voucher is applied and on update signal
     * 1016. The count is taken for currentServiceTypeId, not for the ride's serviceType, and the
     * presenter decides how the options and voucher views look.
     */
    internal fun handleOptionsCount() {
        val numberOfOptions = cabPriceDataManager.getMineTiaCount(currentServiceTypeId)
        val voucherSet = cabPriceDataManager.rideVoucherIsSet()
        presenter?.handleOptionsAndVoucher(numberOfOptions, voucherSet)
    }

    /*
       ************************* Triggers ************************
        */

    fun onMineTiaClicked() {
        // Without a presenter nothing happens, and intercity rides only get an error. Otherwise
        // the current page's category must be non-null or requireNotNull throws. The options
        // screen opens only once that category's prices are fetched; before that the tap does
        // nothing.
        if (presenter != null) {
            if (!tallanoRideDataManager.isInterCity) {
                val category = requireNotNull(presenter?.currentViewPagerCategory)

                if (cabPriceDataManager.hasCategoryPricesFetchedAlready(category)) {
                    // Throws if the manager reports the prices as fetched but returns none.
                    val prices = requireNotNull(cabPriceDataManager.getCategoryPrices(category))

                    val priceItems = prices.prices
                    // The category's items are converted to the older price models and stored on
                    // the ride data manager, together with the waiting list and the selected
                    // category, before navigating, so they are already set when the options screen
                    // opens.
                    val oldPriceItems = cabPriceDataManager.mapCabPriceItemsToOldPriceModels(priceItems)
                    tallanoRideDataManager.setTemporaryLastPriceModels(oldPriceItems)
                    tallanoRideDataManager.setRideWaitingList(cabPriceDataManager.waitingItems)
                    cabPriceDataManager.setUserCurrentSelectedCategory(category)

                    presenter!!.onShowMineTia()
                    navigateToOptions()

                    ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_OPTIONS_CLICKED
                    )
                    reportManagerHelper.sendFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventCategories.UX, ReportManagerHelper.FirebaseAnalyticsEventKey.CLICK,
                        "Ride Option Button Before Ride"
                    )
                    // The UX event key depends on the ride. With isGallaRo set, state 4 gives
                    // MAIN_PAGE_ASSIGNED_OPTIONS and any other state gives
                    // MAIN_PAGE_IN_RIDE_OPTIONS. Without it the key is MAIN_PAGE_PRE_RIDE_OPTIONS.
                    if (tallanoRideDataManager.isGallaRo) {
                        if (tallanoRideDataManager.currentState == 4) {
                            reportManagerHelper.sendFirebaseAnalyticsEvent(
                                ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                                ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_ASSIGNED_OPTIONS, "[tap]"
                            )
                        } else {
                            reportManagerHelper.sendFirebaseAnalyticsEvent(
                                ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                                ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_IN_RIDE_OPTIONS, "clicked"
                            )
                        }
                    } else {
                        reportManagerHelper.sendFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_PRE_RIDE_OPTIONS, "[tap]"
                        )
                    }

                    // Report for appmetrica
                    if (tallanoRideDataManager.currentState == 2) {
                        //  tracking nested event
                        val appMetricaJson = AppMetricaReportHelper.Builder()
                            .addKeyValue("ralviRen", "tap")
                            .addOuterKeyToCurrentAsValue("selectServiceType")
                            .build()
                        // Each state has its own nested AppMetrica event. State 2 goes under
                        // Pre-ride with selectServiceType, and states 4, 5 and 6 go under In-ride
                        // with driverAssigned, driverArrived and Boarded. Any other state sends
                        // none.
                        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", appMetricaJson)
                    } else if (tallanoRideDataManager.currentState == 4) {
                        //  tracking nested event
                        val appMetricaJson = AppMetricaReportHelper.Builder()
                            .addKeyValue("ralviRen", "tap")
                            .addOuterKeyToCurrentAsValue("driverAssigned")
                            .build()
                        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", appMetricaJson)
                    } else if (tallanoRideDataManager.currentState == 5) {
                        //  tracking nested event
                        val appMetricaJson = AppMetricaReportHelper.Builder()
                            .addKeyValue("ralviRen", "tap")
                            .addOuterKeyToCurrentAsValue("driverArrived")
                            .build()
                        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", appMetricaJson)
                    } else if (tallanoRideDataManager.currentState == 6) {
                        //  tracking nested event
                        val appMetricaJson = AppMetricaReportHelper.Builder()
                            .addKeyValue("ralviRen", "tap")
                            .addOuterKeyToCurrentAsValue("Boarded")
                            .build()
                        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", appMetricaJson)
                    }
                }
            } else {
                // The intercity check runs before the category lookup, so intercity rides never
                // reach requireNotNull.
                presenter!!.showError(R.string.ride_options_are_not_available_for_intercity_rides)
            }
        }
    }

    fun onPromoClicked() {
        // The category lookup comes before the presenter check and throws when there is no current
        // category. The dialog opens only after that category's prices are fetched, prefilled by
        // getPromo, and onPromoIsAccessible then sends the label events.
        val category = requireNotNull(presenter?.currentViewPagerCategory)
        if (!cabPriceDataManager.hasCategoryPricesFetchedAlready(category)) {
            return
        }
        if (presenter != null) {
            presenter?.showPromoDialog(getPromo())
            onPromoIsAccessible()
        }
    }

    fun onRideRequestClicked() {
        if (presenter == null) {
            return
        }
        // The intercity popup replaces the request when isInterityTcv is set and the ride data
        // manager's serviceType is neither 7 nor 5. For example, serviceType 1 shows the popup,
        // while 7 or 5 go on to onActionButtonClicked with no owner info.
        if (tallanoRideDataManager.isInterityTcv) {
            if (tallanoRideDataManager.serviceType != 7 &&
                tallanoRideDataManager.serviceType != 5
            ) {
                (presenter as CabServiceTypePresenter).handleIntercityPopUp()
                return
            }
        }

        onActionButtonClicked()
    }

    /**
     * Retries fetching the categories, or the prices of the category whose fetch failed
     */
    fun onRetryClicked() {
        if (failedCategory == null) getCategories() else getPrices(failedCategory!!)
    }

    /*
       ************************* Action Button ************************
        */
    @JvmOverloads
    fun onActionButtonClicked(rideOwnerName: String? = null, rideOwnerCellphone: String? = null) {
        // @JvmOverloads gives Java callers versions with zero, one or two arguments. Each call
        // ends in exactly one outcome: the friend dialog, a confirmation prompt, the box options
        // screen or requestRide, because every branch returns after its own step.
        if (presenter != null) {
            // Here we check that user wants to make a ride for friend or not
            if (tallanoRideDataManager.isRideForMyFriend && currentServiceTypeId != 5) {
                // If owner info is given we only update it, otherwise the friend information dialog is shown
                if (rideOwnerName != null || rideOwnerCellphone != null) {
                    // Any owner info, even a name alone, is stored, and the flow then goes on to
                    // the service type checks below.
                    tallanoRideDataManager.updateRideOwnerInfo(rideOwnerName, rideOwnerCellphone)
                } else {
                    // The dialog is prefilled with the stored owner name and cellphone and with
                    // the service type's photo URL, which is null when the price manager does not
                    // know the type.
                    val cab = cabPriceDataManager.getServiceType(currentServiceTypeId)
                    presenter!!.setShowcaseAvailable(true)
                    presenter!!.showFriendInformationDialog(
                        tallanoRideDataManager.rideOwnerName,
                        tallanoRideDataManager.rideOwnerCellphone,
                        cab?.photoUrl
                    )
                    return
                }
            }

            val sharedPreferences = SharedPreferencesManager(activity)
            // Whether the women service type confirmation should be shown (defaults to true)
            val isConfirmCabRose: Boolean =
                if (sharedPreferences.containsKey("Confirm_Women_Service_Type") &&
                    sharedPreferences["Confirm_Women_Service_Type"] != null
                ) {
                    sharedPreferences["Confirm_Women_Service_Type"] as Boolean? ?: true
                } else {
                    true
                }
            // roseRequestConfirmed stores false under Confirm_Women_Service_Type. After one
            // confirmed service type 3 request, later ones therefore skip
            // onTallanoRoseConfirmationNeeded and request at once. An absent or null entry keeps
            // the prompt.
            when (currentServiceTypeId) {
                3 -> {
                    if (isConfirmCabRose) {
                        presenter!!.onTallanoRoseConfirmationNeeded()
                        return
                    }
                    requestRide()
                    reportAcceptPriceToFirebase()
                    return
                }

                // Service type 5 never calls requestRide here. It sends the FIRST_RIDE_REQUEST
                // Adjust event when a phone is known and then opens the box options screen.
                5 -> {
                    if (reportManagerHelper.hasUserPhoneProvided()) {
                        reportManagerHelper.sendUserAttributesViaAdjust(
                            ReportManagerHelper.AdjustEventKey.FIRST_RIDE_REQUEST,
                            reportManagerHelper.userCellPhone,
                            null
                        )
                    }
                    navigateToBoxOptions()
                    return
                }

                else -> {
                    // When the price manager asks for confirmation, the Adjust event key depends
                    // on the abTest group. The alert event is sent next, and the presenter shows
                    // the manager's message. The request waits until rideRequestConfirmed is
                    // called.
                    if (cabPriceDataManager.isConfirmationNeeded) {
                        run {
                            if (reportManagerHelper.hasUserPhoneProvided()) {
                                // tallanoConfigDataManager is nullable and is forced with !! here,
                                // so this line throws if injection left it null.
                                if (tallanoConfigDataManager!!.config.abTest != null &&
                                    tallanoConfigDataManager!!.config.abTest.isTallanoGroup
                                ) {
                                    reportManagerHelper.sendUserAttributesViaAdjust(
                                        ReportManagerHelper.AdjustEventKey.ECO_RIDE_REQUEST_JEK,
                                        reportManagerHelper.userCellPhone
                                    )
                                } else {
                                    reportManagerHelper.sendUserAttributesViaAdjust(
                                        ReportManagerHelper.AdjustEventKey.ECO_RIDE_REQUEST_NON_JEK,
                                        reportManagerHelper.userCellPhone
                                    )
                                }
                            }
                        }
                        reportManagerHelper.sendFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_CONFIRM_BEFORE_RIDE, "[show]"
                        )
                        presenter!!.onTallanoConfirmationNeeded(cabPriceDataManager.confirmationMessage)
                        return
                    }
                    // When no confirmation is needed, the ride is requested at once and the
                    // accepted price is reported.
                    requestRide()
                    reportAcceptPriceToFirebase()
                    return
                }
            }
        }
    }

    fun onRideForFriendClosed(rideOwnerName: String?, rideOwnerCellphone: String?) {
        // Owner info from a closed friend dialog is kept only while the ride is for a friend;
        // otherwise it is dropped.
        if (tallanoRideDataManager.isRideForMyFriend) {
            tallanoRideDataManager.updateRideOwnerInfo(rideOwnerName, rideOwnerCellphone)
        }
    }

    fun rideRequestConfirmed() {
        // Entry point after the confirmation prompt. The FIRST_RIDE_REQUEST Adjust event goes out
        // only when the price manager still needs confirmation, and then the same request and
        // price report run as on the direct path.
        if (cabPriceDataManager.isConfirmationNeeded) {
            reportRideRequestToAdjust()
        }
        requestRide()
        reportAcceptPriceToFirebase()
    }

    private fun requestRide() {
        // Without the parent MainInteractor nothing happens, so the three reports and the move to
        // the waiting screen only ever run together.
        val mainInteractor = parentInteractor
        if (mainInteractor != null) {
            reportRequestServiceTypeToFirebase()
            reportRideRequestToMarketing()
            reportOnRideRequestClickedToAppMetrica()
            // The selected type is converted to the older model and stored on the ride data
            // manager before navigateToWaiting. requireNotNull throws if the price manager has no
            // item for currentServiceTypeId.
            val serviceTypeItem = requireNotNull(cabPriceDataManager.getServiceType(currentServiceTypeId))
            val controllerModel = cabPriceDataManager.mapCabServiceTypeToOldModel(serviceTypeItem)
            tallanoRideDataManager.setServiceTypeModel(controllerModel)
            mainInteractor.navigateToWaiting(null)
        }
    }

    //   Tracking ride request
    private fun reportRideRequestToMarketing() {
        reportManagerHelper.sendFirebaseAnalyticsEvent(
            ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
            ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_RIDE_REQUEST, "before ride - ride request"
        )
        // Adjust events exist for service types 1, 2, 3 and 5 only. For any other type, such as 7,
        // only the Firebase event above is sent, and the Adjust event also needs a known phone.
        var adjustEvent: String? = null
        when (currentServiceTypeId) {
            1 -> adjustEvent = ReportManagerHelper.AdjustEventKey.ECO_SERVICE_TYPE_RIDE_REQUEST
            2 -> adjustEvent = ReportManagerHelper.AdjustEventKey.PLUS_SERVICE_TYPE_RIDE_REQUEST
            3 -> adjustEvent = ReportManagerHelper.AdjustEventKey.ROSE_SERVICE_TYPE_RIDE_REQUEST
            5 -> adjustEvent = ReportManagerHelper.AdjustEventKey.BOX_SERVICE_TYPE_RIDE_REQUEST
        }
        if (adjustEvent != null && adjustEvent.isNotEmpty()) {
            if (reportManagerHelper.hasUserPhoneProvided()) {
                reportManagerHelper.sendUserAttributesViaAdjust(adjustEvent, reportManagerHelper.userCellPhone, null)
            }
        }
    }

    /**
     * Sends FIRST_RIDE_REQUEST to Adjust when a phone is known. It is called only from
     * rideRequestConfirmed and roseRequestConfirmed.
     */
    private fun reportRideRequestToAdjust() {
        if (reportManagerHelper.hasUserPhoneProvided()) {
            reportManagerHelper.sendUserAttributesViaAdjust(
                ReportManagerHelper.AdjustEventKey.FIRST_RIDE_REQUEST,
                reportManagerHelper.userCellPhone,
                null
            )
        }
    }

    /*
       ************************* Category Fetch ************************
        */

    // Fetches the service type categories for the current origin and destination
    internal fun getCategories() {
        // Without an activity nothing happens. When offline, onNoInternetConnection takes over and
        // no loading is shown.
        if (activity == null) {
            return
        }
        if (!activity.isUserConnectedToNetwork()) {
            onNoInternetConnection()
            return
        }
        if (presenter != null) {
            // Loading is shown before the cache check, so it also appears when cached categories
            // are reused.
            presenter!!.showCategoriesLoading()
        }

        // Reuse the categories already fetched for the same origin and destination, otherwise fetch them
        if (cabPriceDataManager.hasCategoriesFetchedAlready(
                tallanoRideDataManager.originLatLng,
                tallanoRideDataManager.destinationLatLng
            )
        ) {
            // Cached categories are reused only for the origin and destination the ride data
            // manager holds now. In that case refreshCategories runs in the same call.
            refreshCategories(cabPriceDataManager.serviceTypeCategories)
        } else {
            // Fetch errors go to GetCategoriesErrorConsumer. Through handleException it falls back
            // to onGetCategoriesError for error codes that have no handling of their own.
            addDisposable(
                cabPriceDataManager.fetchServiceTypes(
                    tallanoRideDataManager.originLatLng,
                    tallanoRideDataManager.destinationLatLng
                ).subscribe(
                    { cabServiceTypeCategories ->
                        refreshCategories(
                            cabServiceTypeCategories
                        )
                    },
                    GetCategoriesErrorConsumer()
                )
            )
        }
    }

    /**
     * Fetches the prices of the given category (or reuses the fetched ones) and refreshes the presenter with them
     *
     * @param category the category we want fetch it's prices
     */
    fun getPrices(category: CabServiceTypesCategory) {
        // Cached prices refresh the view only when they are non-null and a presenter exists. A
        // fresh fetch refreshes on success and then runs the surge check, the report and the
        // confirmation flag update.
        if (cabPriceDataManager.hasCategoryPricesFetchedAlready(category)) {
            if (cabPriceDataManager.getCategoryPrices(category) != null) {
                if (presenter != null) {
                    refreshWithPrices()
                }
            }
        } else {
            // The fetch passes the ride's current voucher and package delivery flag along with the
            // category.
            addDisposable(
                cabPriceDataManager.fetchCategoryPrices(
                    category,
                    tallanoRideDataManager.voucher,
                    tallanoRideDataManager.isPackageDelivery
                ).subscribe(
                    {
                        // The view is refreshed first. The surge scan below reads the same prices
                        // back from the manager.
                        refreshWithPrices()
                        val categoryPrices = cabPriceDataManager.getCategoryPrices(category)
                        // surgePrice becomes true when any price item is surged, and stays false
                        // when the prices or their list are null. For example, items [not surged,
                        // surged, not surged] end the loop at the second item with true.
                        var surgePrice = false
                        if (categoryPrices != null && categoryPrices.prices != null) {
                            for (cabPriceItem in categoryPrices.prices) {
                                if (cabPriceItem.isSurged) {
                                    surgePrice = true
                                    break
                                }
                            }
                        }
                        reportServiceTypeCategoryClickedToWebEngage(this@CabServiceTypeInteractor, category, surgePrice)
                        // The confirmation need of the freshly fetched prices is copied to the
                        // ride data manager.
                        tallanoRideDataManager.setNeedConfirmRideRequest(cabPriceDataManager.isConfirmationNeeded)
                    },
                    GetPricesErrorConsumer(
                        this,
                        category
                    )
                )
            )
        }
    }

    private fun refreshCategories(categories: List<CabServiceTypesCategory>) {
        // An empty list or an absent presenter leaves the screen untouched, including the loading
        // shown by getCategories.
        if (categories.isNotEmpty() && presenter != null) {
            presenter!!.updateCategories(categories)
            presenter!!.scrollToJekSelectedServiceTypeCategory()
            // Set is delivery flag
            tallanoRideDataManager.setPackageDelivery(currentServiceTypeId == 5)
            reportManagerHelper.reportWebengageEvent(ReportManagerHelper.WebEngageEventKey.PRICE_SHOWN)
            presenter!!.onUserServiceTypeHasNoErrorForDisplayingShowCase()
        }
    }

    private fun refreshWithPrices() {
        if (presenter != null) {
            presenter!!.updateCategoriesPrices()
            // updateCategoriesPrices runs on every refresh, but updateSelectedServiceType runs
            // only on the first refresh after onUnitResume or a state 2 rebuild, because
            // isFirstTime is cleared here. applyVoucher also calls updateSelectedServiceType
            // directly.
            if (isFirstTime) {
                isFirstTime = false
                presenter!!.updateSelectedServiceType(tallanoRideDataManager.isRideForMyFriend)
            }
        }
    }

    fun onViewPagerPageChanged(category: CabServiceTypesCategory) {
        // A page whose prices are already fetched sizes the background to its number of services
        // and reselects its remembered type. Any other page disables the UI and fetches its
        // prices. The category analytics event is sent on every page change.
        if (cabPriceDataManager.hasCategoryPricesFetchedAlready(category)) {
            if (presenter != null) {
                presenter!!.setCategoriesBackgroundHeight(category.services.size)
            }
            selectAppropriateServiceType(category)
        } else {
            if (presenter != null) {
                presenter!!.disableUI()
            }

            getPrices(category)
        }
        val analyticsCategoryId = category.categoryAnalyticsId
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent(analyticsCategoryId)
    }

    fun selectAppropriateServiceType(category: CabServiceTypesCategory) {
        if (presenter != null) {
            // The presenter remembers one selected service per category id. With none remembered
            // nothing changes; otherwise the choice is cached again and written to the ride data
            // manager through selectServiceType.
            val setServiceId = presenter!!.getCategorySelectedServiceTypeId(category.categoryId)
            if (setServiceId != null) {
                presenter!!.cacheSelectedServiceOfCategory(setServiceId)
                selectServiceType(setServiceId)
            }
        }
    }

    /**
     * Finds the category with the most services among all categories
     *
     * @return Biggest category child count, or null when there are no categories
     */
    fun getAllCategoriesMaxItemCount(): Int? {
        // For example, categories with 2, 4 and 3 services give 4. maxByOrNull on an empty list
        // gives null, and the ?. chain passes that null on.
        return allCategories.maxByOrNull { category ->
            category.services.size
        }?.services?.size
    }

    private fun onNoInternetConnection() {
        val presenter = presenter
        if (presenter != null) {
            // When offline in state 2, the options are hidden and stateUp is called before the
            // presenter shows the no internet message. In other states only the message is shown,
            // and without a presenter nothing happens.
            if (tallanoRideDataManager.currentState == 2) {
                val rootActivity = activity as? RootActivity
                rootActivity?.setOptionsAreShown(false)
                tallanoRideDataManager.stateUp()
            }
            presenter.onNoInternetConnection()
        }
    }

    // Handles fetch errors; error codes without a dedicated handling run the given function
    internal fun handleException(error: Throwable, function: () -> Unit) {
        // Only a TallanoDataLayerError is acted on, and only while a presenter exists. With no
        // presenter the fallback function does not run either. The fallback runs only for error
        // codes not listed below. A FetchCabServiceTypesError is only printed, and any other
        // throwable is dropped.
        if (error is TallanoDataLayerError) {
            // In state 2, codes 1004, 1035 and 1054/1055 hide the options and call stateUp, as
            // onNoInternetConnection does. 1037 drops the voucher and refetches, while 1028 and
            // 1045 only inform the presenter. A null message is shown as an empty string.
            val presenter = presenter ?: return
            val currentState = tallanoRideDataManager.currentState
            val message = error.message ?: ""
            when (error.errorCode) {
                1004 -> {
                    presenter.onCanNotCalculatePrice(message)
                    if (currentState == 2) {
                        (activity as? RootActivity)?.setOptionsAreShown(false)
                        tallanoRideDataManager.stateUp()
                    }
                }
                1028 -> presenter.onNeedPhoneVerification()
                1035 -> {
                    if (currentState == 2) {
                        (activity as? RootActivity)?.setOptionsAreShown(false)
                        tallanoRideDataManager.stateUp()
                    }
                    presenter.onUserIsBlocked(message)
                    reportManagerHelper.sendFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.ALERT_USER_IS_BLOCK, "[show]"
                    )
                }
                1037 -> {
                    presenter.onVoucherIsNotValid(message)
                    tallanoRideDataManager.reportVoucherIsNotValidToMarketing()
                    // Only the ride data manager's voucher is cleared here. The categories and
                    // prices are reset, so the next price fetch passes a null voucher.
                    tallanoRideDataManager.voucher = null
                    cabPriceDataManager.resetCategoriesAndPrices()
                    getCategories()
                }
                1045 -> presenter.onVoucherAlreadyActivated(message)
                1054, 1055 -> {
                    presenter.onUnknownError(message)
                    if (currentState == 2) {
                        (activity as? RootActivity)?.setOptionsAreShown(false)
                        tallanoRideDataManager.stateUp()
                    }
                }
                else -> function()
            }
        } else if (error is FetchCabServiceTypesError) {
            error.printStackTrace()
        }
    }

    /*
       ************************* Phone Verification Unit Handling ************************
        */
    fun startPhoneVerificationProcedure() {
        // Any earlier channel subscription is disposed first, so repeated calls keep a single
        // listener. The verification unit is shown only with a presenter, a controller and a
        // parent fragment, but the channel subscription is made in every case.
        if (phoneVerificationDisposable != null) {
            phoneVerificationDisposable!!.dispose()
        }
        if (presenter != null && controller != null) {
            if (controller!!.parentFragment != null) {
                val phoneVerificationController = PhoneVerificationController()
                presenter!!.presentPhoneVerificationUnit(
                    phoneVerificationController,
                    controller!!.requireParentFragment().fragmentManager
                )
            }
        }
        // The listener disposes itself on the first number, so it acts only once. A non-empty
        // number marks success, clears the cached categories and prices, and fetches the
        // categories again. An empty number only closes the unit.
        phoneVerificationDisposable = PrivateChannel.getInstance().subscribeToPrivateChannel(
            PhoneVerificationInteractor.privateChanelId,
            Consumer { number ->
                if (phoneVerificationDisposable != null) {
                    phoneVerificationDisposable!!.dispose()
                }
                if (!number.isEmpty()) {
                    presenter?.onPhoneVerificationSuccessful()
                    cabPriceDataManager.resetCategoriesAndPrices()
                    getCategories()
                }
                if (presenter != null) {
                    presenter!!.finishPresentingPhoneVerificationUnit()
                }
            }
        )
    }

    /**
     * Navigates to the ride options fragment and tells it the current service type to show options for
     */
    fun navigateToOptions() {
        // Does nothing without a router, a controller or the over-the-map nav controller, and the
        // router also skips when the options screen is already current. The service type is passed
        // under the key "ride option service type key".
        if (router != null && controller != null) {
            if (controller!!.overtheMapNavigationController != null) {
                val bundle = Bundle()
                bundle.putInt("ride option service type key", currentServiceTypeId)
                router!!.navigateToMineTia(controller!!.overtheMapNavigationController, bundle)
            }
        }
    }

    fun navigateToBoxOptions() {
        // Uses the same over-the-map nav controller as navigateToOptions but passes no service
        // type.
        val controller = controller ?: return
        val router = router ?: return
        router.navigateToBoxOptions(controller.overtheMapNavigationController)
    }

    /**
     * Walks two fragment levels up from this controller. The grandparent must be a MainController
     * that has an interactor, otherwise the result is null. The chain is walked again on every
     * read.
     */
    private val parentInteractor: MainInteractor?
        get() {
            if (controller != null) {
                if (controller!!.parentFragment != null) {
                    if (controller!!.parentFragment!!.parentFragment != null) {
                        if (controller!!.parentFragment!!.parentFragment is MainController) {
                            if ((controller!!.parentFragment!!.parentFragment as MainController?)!!.controllerInteractor != null) {
                                return (
                                    (controller!!.parentFragment!!.parentFragment as MainController?)!!.controllerInteractor as MainInteractor?
                                    )
                            }
                        }
                    }
                }
            }
            return null
        }

    fun getMainView(): View? {
        // Returns the main unit's root view, or null when the parent interactor or its controller
        // is absent.
        if (parentInteractor != null) {
            if (parentInteractor!!.controller != null) {
                return parentInteractor!!.controller!!.view
            }
        }
        return null
    }

    fun applyVoucher(voucher: String) {
        // When offline, the promo loading and save button are reset and the no internet error is
        // shown. Nothing is fetched or reported.
        if (!activity.isUserConnectedToNetwork()) {
            if (presenter != null) {
                presenter!!.hidePromoLoading()
                presenter!!.showPromoSaveButton()
                presenter!!.showPromoNoInternetConnectionError()
            }
            return
        }

        if (tallanoRideDataManager.currentState == 2) {
            //  discount code is registered
            val appmetricaJson = AppMetricaReportHelper.Builder()
                .addKeyValue("discountCode", "register")
                .addOuterKeyToCurrentAsValue("selectServiceType")
                .build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", appmetricaJson)
        }

        // Entering the voucher the ride already has, ignoring case (for example ABC while abc is
        // set), only resets the promo UI. A null ride voucher never matches.
        if (tallanoRideDataManager.voucher.equals(voucher, true)) {
            if (presenter != null) {
                presenter!!.hidePromoLoading()
            }
            presenter?.showPromoSaveButton()
            return
        }

        // Only state 2 fetches prices with the voucher. In any other state the method ends here
        // after the checks above.
        if (tallanoRideDataManager.currentState == 2) {
            val category = requireNotNull(presenter?.currentViewPagerCategory)
            cabPriceDataManager.setUserCurrentSelectedCategory(category)
            addDisposable(
                cabPriceDataManager.fetchCategoryPricesWithVoucher(voucher).subscribe(
                    {
                        // On success, the prices are applied with the options and the confirmation
                        // need is stored before the voucher is cached in both managers.
                        // refreshWithPrices and handleOptionsCount run last, after the voucher is
                        // cached.
                        cabPriceDataManager.applyCategoryPricesWithOptions()
                        tallanoRideDataManager.setNeedConfirmRideRequest(cabPriceDataManager.isConfirmationNeeded)

                        tallanoRideDataManager.reportVoucherIsValidToMarketing()
                        reportValidVoucherToFirebase(this)
                        reportManagerHelper.reportWebengageEvent(ReportManagerHelper.WebEngageEventKey.VOUCHER_USED)
                        //  Updating cached voucher
                        tallanoRideDataManager.voucher = voucher
                        cabPriceDataManager.voucher = voucher
                        if (presenter != null) {
                            presenter!!.hidePromoLoading()
                            presenter!!.showPromoSaveButton()
                            presenter!!.updateSelectedServiceType(tallanoRideDataManager.isRideForMyFriend)
                            presenter!!.showPromoSucceed()
                        }
                        refreshWithPrices()
                        handleOptionsCount()
                    },
                    { error ->
                        if (presenter != null) {
                            presenter!!.hidePromoLoading()
                            presenter!!.showPromoSaveButton()
                            if (error is TallanoDataLayerError) {
                                // Only code 1037 reports an invalid voucher. Every
                                // TallanoDataLayerError shows its message. Any other error only
                                // resets the loading and the button.
                                if (error.errorCode == 1037) { // invalid voucher
                                    tallanoRideDataManager.reportVoucherIsNotValidToMarketing()
                                    reportInValidVoucherToFirebase(this)
                                }
                                presenter!!.showPromoError(error.message)
                            }
                        }
                    }
                )
            )
        }
    }

    fun roseRequestConfirmed() {
        // Without an activity nothing happens. Storing false makes later service type 3 requests
        // skip the women service type prompt, and then the same steps as in rideRequestConfirmed
        // follow.
        if (activity == null) {
            return
        }
        val sharedPreferences = SharedPreferencesManager(activity)
        sharedPreferences.put("Confirm_Women_Service_Type", false)
        if (cabPriceDataManager.isConfirmationNeeded) {
            reportRideRequestToAdjust()
        }
        requestRide()
        reportAcceptPriceToFirebase()
    }

    fun onPromoIsAccessible() {
        if (presenter == null) {
            return
        }
        // Without isGallaRo the pre-ride voucher label event is sent. With it, only state 4 sends
        // the assigned voucher event, and other states send none.
        if (!tallanoRideDataManager.isGallaRo) {
            reportManagerHelper.sendFirebaseAnalyticsEvent(
                ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_PRE_RIDE_VOUCHER, "[clicked on label]"
            )
        } else {
            if (tallanoRideDataManager.currentState == 4) {
                reportManagerHelper.sendFirebaseAnalyticsEvent(
                    ReportManagerHelper.FirebaseAnalyticsEventCategories.NEW_UX,
                    ReportManagerHelper.FirebaseAnalyticsEventKey.MAIN_PAGE_ASSIGNED_VOUCHER, "[clicked on label]"
                )
            }
        }
        if (tallanoRideDataManager.currentState == 2) {
            //  discount code is tapped
            val appmetricaJson = AppMetricaReportHelper.Builder()
                .addKeyValue("discountCode", "tap")
                .addOuterKeyToCurrentAsValue("selectServiceType")
                .build()
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", appmetricaJson)
        }
        // The copied code's type is reported under VOUCHER_CODE_TYPE, using the same four-way
        // mapping as onDetach.
        if (tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
            val eventValueBundle = Bundle()
            when (tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_CODE_TYPE,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_CODE_TYPE,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_CODE_TYPE,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_CODE_TYPE,
                        eventValueBundle
                    )
                }
            }
        }
    }

    fun startSelectContact() {
        if (activity == null) {
            return
        }
        if (controller == null) {
            return
        }
        // The picker lists phone contacts and uses request code 0, which onActivityResult matches.
        // If starting it throws, for example when no app handles the pick, the error is only
        // printed.
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            controller!!.startActivityForResult(
                intent,
                0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getPhoneNumberFromIntentData(data: Intent?): String {
        var c: Cursor? = null
        // Only the first row's number is used, with all whitespace removed; for example "+1 555
        // 0100" becomes "+15550100". No data, no row or any exception gives an empty string.
        try {
            val result: Uri? = data?.data
            val columns = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
            if (result != null) {
                c = activity!!.contentResolver
                    .query(result, columns, null, null, null)
            }
            if (c != null && c.moveToFirst()) {
                var phone = c.getString(
                    c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                )
                c.close()
                phone = phone.replace("\\s+".toRegex(), "")
                return phone
            } else {
                c?.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getPromo(): String? {
        // The ride's voucher takes priority. The copied voucher is used only when no voucher is
        // set, and null is returned when neither exists.
        var promo: String? = tallanoRideDataManager.voucher
        if (promo == null) {
            promo = tallanoRideDataManager.userCopiedVoucher
        }
        return promo
    }

    /*
       ************************* Getters and Setters ************************
        */

    /**
     * @return all service type categories
     */
    val allCategories: List<CabServiceTypesCategory>
        get() = cabPriceDataManager.serviceTypeCategories

    fun getCategory(): CabServiceTypeItem? {
        // Same lookup as currentServiceType: the item for currentServiceTypeId, or null when the
        // price manager has none.
        return cabPriceDataManager.getServiceType(currentServiceTypeId)
    }

    val currentServiceType: CabServiceTypeItem?
        get() = cabPriceDataManager.getServiceType(currentServiceTypeId)

    val currentServiceTypePrice: CabPriceItem?
        get() = getServiceTypePrice(currentServiceTypeId)

    fun getServiceTypePrice(serviceType: Int): CabPriceItem? {
        return cabPriceDataManager.getServiceTypePrice(serviceType)
    }

    fun categoryPricesAreAvailable(categoryId: Int): Boolean {
        return cabPriceDataManager.categoryPricesAreAvailable(categoryId)
    }

    fun selectServiceType(serviceTypeId: Int) {
        // Writes only the ride data manager. Within this class currentServiceTypeId changes only
        // in onUnitCreated and on update signal 1009, so handleOptionsCount below counts options
        // for its current value.
        tallanoRideDataManager.serviceType = serviceTypeId
        handleOptionsCount()
    }

    fun updateFreeRideStatus(isFree: Boolean) {
        tallanoRideDataManager.isRideFree = isFree
    }

    fun termsAndConditionsLinkClicked() {
        if (activity == null) {
            return
        }
        // The web host page gets the terms URL from resources and a hidden top bar. It opens in a
        // full-screen, cancelable dialog on the controller's child fragment manager, and on
        // dismiss RootActivity is told to handle back again. Without an activity or a controller
        // no dialog opens.
        val controller = WebHostController()
        val arguments = Bundle()
        arguments.putString("CONTENT_URL_KEY", activity!!.getString(R.string.intercity_terms_and_conditions_url))
        arguments.putBoolean("IS_TOP_BAR_HIDDEN", true)
        controller.arguments = arguments
        if (this.controller != null) {
            TallanoControllerDialog.Builder()
                .setController(controller)
                .setFragmentManager(this.controller!!.childFragmentManager)
                .setCancelable(true)
                .isFullScreen(true)
                .showOnBuild(true)
                .setDialogListener(
                    object : TallanoControllerDialog.ControllerDialogListener {
                        override fun onShow(tallanoControllerDialog: TallanoControllerDialog) {}
                        override fun onDismiss(tallanoControllerDialog: TallanoControllerDialog) {
                            if (activity is RootActivity) {
                                (activity as RootActivity).setShouldHandleBack(true)
                            }
                        }
                    }
                )
                .build()
        }
    }

    fun reportPasteVoucherToFirebase() {
        if (tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
            // Paste events use a two-way mapping: REWARD_CODE gives TARGET_BASED and every other
            // type gives RIDE_VOUCHER, unlike the four-way mapping of the other voucher reports.
            if (tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType ==
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE
            ) {
                val eventValueBundle = Bundle()
                eventValueBundle.putString(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                    ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                )
                reportManagerHelper.reportFirebaseAnalyticsEvent(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.PASTE_VOUCHER_CODE,
                    eventValueBundle
                )
            } else {
                val eventValueBundle = Bundle()
                eventValueBundle.putString(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                    ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                )
                reportManagerHelper.reportFirebaseAnalyticsEvent(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.PASTE_VOUCHER_CODE,
                    eventValueBundle
                )
            }
        }
    }

    fun reportVoucherApplyToFirebase() {
        // Sends VOUCHER_APPLY using the four-way voucher type mapping. Nothing is sent without a
        // copied code.
        if (tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
            val eventValueBundle = Bundle()
            when (tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_APPLY,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_APPLY,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_APPLY,
                        eventValueBundle
                    )
                }
                VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                    eventValueBundle.putString(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                        ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                    )
                    reportManagerHelper.reportFirebaseAnalyticsEvent(
                        ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_APPLY,
                        eventValueBundle
                    )
                }
            }
        }
    }

    private fun reportAcceptPriceToFirebase() {
        // Runs after each direct or confirmed ride request, but reports only when a copied code
        // exists and a ride voucher is set.
        if (tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
            if (tallanoRideDataManager.isRideVoucherSet) {
                val eventValueBundle = Bundle()
                when (tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.ACCEPT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.ACCEPT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.ACCEPT_PRICE,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                        )
                        reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.ACCEPT_PRICE,
                            eventValueBundle
                        )
                    }
                }
            }
        }
    }

    fun reportShowingPromoScreenToFirebase() {
        // The discount screen event carries no parameters.
        val eventValueBundle = Bundle()
        reportManagerHelper.reportFirebaseAnalyticsEvent(
            ReportManagerHelper.FirebaseAnalyticsEventKey.DISCOUNT_SCREEN,
            eventValueBundle
        )
    }

    fun reportServiceTypeClickedToFirebase(serviceTypeId: Int) {
        // Here the event name is the service type's own analyticsId. Nothing is sent when the type
        // or its id is absent.
        val cab = cabPriceDataManager.getServiceType(serviceTypeId)
        cab?.let {
            cab.analyticsId?.let { analyticsId ->
                ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent(analyticsId)
            }
        }
    }

    private fun reportRequestServiceTypeToFirebase() {
        // Uses the ride data manager's serviceType rather than currentServiceTypeId. It is called
        // only from requestRide.
        val cab = cabPriceDataManager.getServiceType(tallanoRideDataManager.serviceType)
        cab?.let {
            cab.analyticsId?.let { analyticsId ->
                val eventValueBundle = Bundle()
                eventValueBundle.putString(ReportManagerHelper.FirebaseAnalyticsEventKey.SERVICE_TYPE_PARAMETER, analyticsId)
                reportManagerHelper.reportFirebaseAnalyticsEvent(
                    ReportManagerHelper.FirebaseAnalyticsEventKey.REQUEST_SERVICE_TYPE,
                    eventValueBundle
                )
            }
        }
    }

    fun getFragmentManager(): FragmentManager? {
        return controller?.childFragmentManager
    }

    /**
     * These helpers reach the interactor's state only through an interactor argument, because
     * companion members have no instance of their own.
     */
    companion object {
        /*
       ************************* Assist Methods ************************
        */
        private fun reportOnRideRequestClickedToAppMetrica() {
            //  request button is tapped
            val appmetricaJson = AppMetricaReportHelper.Builder()
                .addKeyValue("request", "tap")
                .addOuterKeyToCurrentAsValue("selectServiceType")
                .build()
            // Uses the ReportManagerHelper singleton rather than the injected helper, so it needs
            // no interactor.
            ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", appmetricaJson)
        }

        private fun reportServiceTypeCategoryClickedToWebEngage(
            interactor: CabServiceTypeInteractor,
            category: CabServiceTypesCategory,
            supreme: Boolean
        ) {
            // The surge flag is stored as the string "true" or "false" next to the category's
            // analytics id.
            val webEngageAttrs: MutableMap<String, String?> = HashMap()
            webEngageAttrs[ReportManagerHelper.WebEngageAttributeEventKey.SERVIICE_TYPE_PRICE_CHECK_CATEGORY] =
                category.categoryAnalyticsId
            webEngageAttrs[ReportManagerHelper.WebEngageAttributeEventKey.SERVIICE_TYPE_PRICE_CHECK_SURGE_ENABLED] =
                supreme.toString()
            interactor.reportManagerHelper.reportWebengageEvent(
                ReportManagerHelper.WebEngageEventKey.SERVIICE_TYPE_PRICE_CHECK,
                webEngageAttrs
            )
        }

        private fun reportValidVoucherToFirebase(interactor: CabServiceTypeInteractor) {
            if (interactor.tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
                val eventValueBundle = Bundle()
                // Uses the same four-way mapping as onDetach and is reported as SHOW_VOUCHER_VALID
                // once a voucher is applied in state 2.
                when (interactor.tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_VALID,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_VALID,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_VALID,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_VALID,
                            eventValueBundle
                        )
                    }
                    else -> {}
                }
            }
        }

        private fun reportInValidVoucherToFirebase(interactor: CabServiceTypeInteractor) {
            if (interactor.tallanoRideDataManager.getVoucherPlatformCopiedCode() != null) {
                val eventValueBundle = Bundle()
                // Uses the same four-way mapping and is reported as SHOW_VOUCHER_ERROR, only for
                // error code 1037 from applyVoucher.
                when (interactor.tallanoRideDataManager.getVoucherPlatformCopiedCode().codeType) {
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.VOUCHER_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.RIDE_VOUCHER
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_ERROR,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.DISCOUNT_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIRECT_DISCOUNT
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_ERROR,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.REWARD_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.TARGET_BASED
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_ERROR,
                            eventValueBundle
                        )
                    }
                    VoucherPlatformCopiedCode.VoucherPlatformCodeType.COMPOUND_CODE -> {
                        eventValueBundle.putString(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.VOUCHER_TYPE,
                            ReportManagerHelper.FirebaseAnalyticsEventKey.DIFFERENT_VALUE_BASED
                        )
                        interactor.reportManagerHelper.reportFirebaseAnalyticsEvent(
                            ReportManagerHelper.FirebaseAnalyticsEventKey.SHOW_VOUCHER_ERROR,
                            eventValueBundle
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    internal inner class GetCategoriesErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // Errors in the category list use onGetCategoriesError as the fallback for unhandled
            // codes and do not touch failedCategory.
            handleException(throwable) { presenter?.onGetCategoriesError() }
        }
    }

    internal inner class CategoryPricesErrorConsumer(private val category: CabServiceTypesCategory?) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            handleException(throwable) {
                // failedCategory is set only in the fallback, that is, for a data layer error
                // whose code handleException does not handle, while a presenter exists. Handled
                // codes leave the retry target unchanged.
                failedCategory = category
                presenter?.onGetCategoryPricesError()
            }
        }
    }

    internal inner class RideOwnerConsumer() : Consumer<RideOwnerModel?> {
        override fun accept(rideOwnerModel: RideOwnerModel?) {
            // A null owner is ignored.
            if (rideOwnerModel != null) {
                // 5 is the package delivery service type
                if (rideOwnerModel.isForFriend && currentServiceTypeId != 5) {
                    presenter?.updateUIRideForOthers()
                } else {
                    presenter?.updateUIRideForMySelf()
                }
            }
        }
    }

    internal inner class UpdateSignalConsumer() : Consumer<Int?> {
        override fun accept(integer: Int?) {
            // Null and values other than 2000, 1016 and 1009 are ignored. 2000 re-runs
            // handleState, 1016 refetches prices for the current page's category (which must be
            // non-null) and refreshes the options count, and 1009 syncs the service type.
            if(integer == null){
                return
            }
            if (integer == 2000) {
                handleState()
            } else if (integer == 1016) {
                val currentPresenter = presenter ?: return
                getPrices(requireNotNull(currentPresenter.currentViewPagerCategory))
                handleOptionsCount()
                presenter?.onUserServiceTypeHasNoErrorForDisplayingShowCase()
            } else if (integer == 1009) {
                // For example, with currentServiceTypeId 1 and a ride serviceType of 5, the id
                // becomes 5, the UI is disabled and package delivery is set to true. The selection
                // view is updated whether or not the id changed.
                if (currentServiceTypeId != tallanoRideDataManager.getServiceType()) {
                    currentServiceTypeId = tallanoRideDataManager.getServiceType()
                    presenter?.disableUI()
                    tallanoRideDataManager.setPackageDelivery(currentServiceTypeId == 5)
                }
                presenter?.updateSelectedServiceType(tallanoRideDataManager.isRideForMyFriend)
            }
        }
    }
}
