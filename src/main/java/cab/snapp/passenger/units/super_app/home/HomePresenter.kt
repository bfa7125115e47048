/*
 * Drives the home screen: it turns the server's home content into an ordered list of presentation
 * items for the view, forwards user taps to the interactor and sends analytics events for those
 * taps. onHomeContentProvided both injects the report helper and builds the list, so the report
 * methods depend on it having run at least once. Dynamic cards load lazily: the view finds the
 * visible cards, onFindVisibleDynamicCard marks each one pending and asks the interactor to fetch
 * it, and onDynamicCardsReady or onDynamicCardsError push the outcome back to the view by section
 * name. One flag, shared by the location and permission handlers, lets at most one of their
 * dialogs be shown per presenter instance.
 */
package cab.snapp.passenger.units.super_app.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.BaseApplication
import cab.snapp.passenger.data.cab.ride.model.RideSummaryEntity
import cab.tallano.passenger.data.models.super_app.BannerPagerItem
import cab.tallano.passenger.data.models.super_app.BannersItem
import cab.tallano.passenger.data.models.super_app.DynamicCard
import cab.tallano.passenger.data.models.super_app.DynamicCardItem
import cab.tallano.passenger.data.models.super_app.HomeItem
import cab.tallano.passenger.data.models.super_app.PromotionItem
import cab.tallano.passenger.data.models.super_app.ServiceBanner
import cab.tallano.passenger.data.models.super_app.ServiceIcon
import cab.tallano.passenger.data.models.super_app.ServiceItem
import cab.tallano.passenger.data.models.super_app.ServicesItem
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerPagerSectionResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerSectionResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.CardItemResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.DynamicCardSectionResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.HomeContentResponse
import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceSectionResponse
import cab.tallano.passenger.helpers.LocaleHelper
import cab.snapp.passenger.helpers.UIHelper
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import cab.snapp.passenger.units.super_app.util.toBannerPresentation
import cab.snapp.passenger.units.super_app.util.toPresentation
import cab.snapp.passenger.units.super_app.util.toServicePresentation
import cab.snapp.snappuikit_old.utils.AndroidUIUtils
import cab.tallano.snapputility.TallanoStringUtility

import com.google.android.gms.common.api.ResolvableApiException

import javax.inject.Inject

class HomePresenter : BasePresenter<HomeView, HomeInteractor>() {

    /**
     * Set only by component.inject in onHomeContentProvided; a report method that runs before that
     * call throws UninitializedPropertyAccessException, as lateinit does.
     */
    @Inject
    lateinit var reportManagerHelper: ReportManagerHelper

    /**
     * Guard shared by onLocationIsUnavailable and onPermissionRequestIsDenied. Nothing in this
     * class resets it, so after the first dialog every later call to either method returns at
     * once.
     */
    private var hasSeenLocationNotAvailable: Boolean = false

    private fun openCreditBottomSheet() {
        view?.openCreditBottomSheet()
    }

    /**
     * Positive action of the no-location dialog when there is no resolvable exception: it opens
     * the system location-source settings screen.
     */
    private val noLocationPositiveClickListener = View.OnClickListener { view ->
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (view.context != null)
            view.context.startActivity(intent)
    }

    /**
     * The URI built from "package" and this app's package name tells the system settings which
     * app's details screen to open.
     */
    private val noPermissionPositiveClickListener = View.OnClickListener { view ->
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", view.context.packageName, null)
        intent.data = uri
        if (view.context != null)
            view.context.startActivity(intent)
    }

    /**
     * Injection happens on each delivery of content, before the list is built, so
     * reportManagerHelper is ready only once this method has run.
     */
    fun onHomeContentProvided(homeContent: HomeContentResponse) {
        val component = BaseApplication.get(view?.context).appComponent
        component.inject(this)
        val listItems = createHomeListItems(homeContent)
        view?.onHomeContentProvided(listItems)
    }

    fun updateStatusBarColor() {
        view?.updateStatusBarColor()
    }

    fun onRideDataReady(ride: RideSummaryEntity?, rideCode: Int) {
        view?.updateRideView(ride, rideCode)
    }

    /**
     * The mapping reads the view's resources through a non-null assertion, so it expects an
     * attached view even though the outer call is null-safe.
     */
    fun onDynamicCardsReady(sectionName: String, items: MutableList<CardItemResponse>) {
        // 3: cards loaded successfully
        view?.updateDynamicCardView(
            sectionName,
            3,
            items.map { it.toPresentation(view!!.resources) }.toMutableList()
        )
    }

    fun onDynamicCardsError(sectionName: String) {
        // 4: loading cards failed
        view?.updateDynamicCardView(sectionName, 4, null)
    }

    /**
     * Builds the list with the promotion item always first, then one item per section in server
     * order. mapNotNull drops unknown section types and banner, slider or service sections with no
     * entries. Dynamic card sections are kept with no items, because their cards are fetched
     * later.
     */
    private fun createHomeListItems(response: HomeContentResponse): List<HomeItem> {
        val listItems = arrayListOf<HomeItem>()

        val promotionItem = PromotionItem().apply {
            // Enabled unless the server says false outright: missing promotions or a null
            // isEnabled both give true. Loyalty is the reverse and is on only when isEnabled is
            // exactly true.
            enabled = response.promotions?.isEnabled != false
            loyaltyEnabled = response.loyalty?.isEnabled == true
            items = response.promotions?.items?.toServicePresentation()
        }
        listItems.add(promotionItem)

        val sectionItems = response.sections.mapNotNull {
            when (it.type) {
                "banner" -> {
                    // The cast assumes the "banner" type always comes with a
                    // BannerSectionResponse. Any other pairing throws ClassCastException and
                    // aborts the whole list, not just this section.
                    val bannerSection = it as BannerSectionResponse
                    if (bannerSection.banners.isNullOrEmpty()) {
                        null
                    } else {
                        BannersItem().apply {
                            title = bannerSection.title
                            subtitle = bannerSection.subtitle
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // can't read, such as "xyz". Catching it leaves tintColor null and
                            // keeps the section. A missing color gives null as well.
                            tintColor =
                                try {
                                    (it).tintColor?.let { color -> Color.parseColor(color) }
                                } catch (ignore: Exception) {
                                    null
                                }
                            sectionSize = bannerSection.sectionSize
                            bannerWidth = bannerSection.bannerWidth
                            moreItem = bannerSection.seeMore?.toPresentation()
                            // The non-null assertion is backed by the isNullOrEmpty check above.
                            items = bannerSection.banners!!.toBannerPresentation()
                        }
                    }
                }

                "slider" -> {
                    val bannerSection = it as BannerPagerSectionResponse
                    if (bannerSection.banners.isNullOrEmpty()) {
                        null
                    } else {
                        BannerPagerItem().apply {
                            items = bannerSection.banners.toBannerPresentation()
                            sectionSize = bannerSection.sectionSize
                        }
                    }
                }

                "service" -> {
                    val serviceSection = it as ServiceSectionResponse
                    if (serviceSection.services.isNullOrEmpty()) {
                        null
                    } else {
                        ServicesItem().apply {
                            title = serviceSection.title
                            items = serviceSection.services!!.toServicePresentation()
                        }
                    }
                }

                "dynamic_card" -> {
                    val dynamicCard = it as DynamicCardSectionResponse
                    // No emptiness check here: the id and size stored on this item are what
                    // onFindVisibleDynamicCard later sends to fetch the cards.
                    DynamicCardItem().apply {
                        title = dynamicCard.title
                        subtitle = dynamicCard.subtitle
                        tintColor =
                            try {
                                (it).tintColor?.let { color -> Color.parseColor(color) }
                            } catch (ignore: Exception) {
                                null
                            }
                        moreItem = dynamicCard.seeMore?.toPresentation()
                        size = dynamicCard.size
                        id = dynamicCard.id
                    }
                }

                else -> null
            }
        }
        listItems.addAll(sectionItems)

        return listItems
    }

    fun onNoInternetConnection() {
        view?.context?.let {
            UIHelper(it).showNoInternetDialog()
        }
    }

    /**
     * Opens the credit sheet first and then reports the tap. The report needs reportManagerHelper
     * to be injected already.
     */
    fun addCreditClicked() {
        openCreditBottomSheet()
        reportTapOnAddCreditToAppmetrica()
    }

    fun setCurrentCredit(credit: Long) {
        // Zero or negative credit shows the add-credit layout instead of an amount. For example, 0
        // shows that layout, while 1500 hides it and shows the formatted number with its digits
        // converted for the current locale.
        when {
            credit <= 0L -> {
                view?.showAddCreditLayout()
            }
            else -> {
                view?.hideAddCreditLayout()
                val creditString = TallanoStringUtility.formatLong(credit).toString()
                val localeString = LocaleHelper.changeNumbersBasedOnCurrentLocale(creditString)
                view?.setCreditText(localeString)
            }
        }
    }

    fun setCurrentPoint(point: Long) {
        view?.setPointText(point)
    }

    fun onGetReceiptFailedForHome() {
        view?.showReceiptFailedDialog()
    }

    fun showError(message: String) {
        view?.showToast(message)
    }

    fun displayRideIsFreeDialog() {
        view?.displayRideIsFreeDialog()
    }

    fun onRideStateActionButtonClicked() {
        interactor?.onRideStateActionButtonClicked()
    }

    fun onRideStateCardClicked() {
        interactor?.onRideStateActionCardClicked()
    }

    /**
     * Locks on the presenter instance, so concurrent calls mark cards and issue fetches one at a
     * time. The card is marked pending before its request is sent.
     */
    @Synchronized
    fun onFindVisibleDynamicCard(dynamicCardItem: DynamicCardItem) {
        // 2: cards request pending
        dynamicCardItem.state = 2
        interactor?.fetchDynamicCards(
            dynamicCardItem.id,
            dynamicCardItem.size
        )
    }

    /**
     * Every selection handler forwards to the interactor's serviceSelected. Banner and dynamic
     * card taps both report under the "Banners" key, see-more taps under "TapOnMore", and plain
     * service icons send no report here.
     */
    fun bannerSelected(banner: ServiceBanner) {
        interactor?.serviceSelected(banner)
        reportTapOnBannersToAppMetrica(banner.trackId)
    }

    fun bannerSeeMoreItemSelected(service: ServiceItem) {
        interactor?.serviceSelected(service)
        reportTapOnMoreToAppMetrica(service.trackId)
    }

    fun dynamicCardSelected(dynamicCard: DynamicCard) {
        interactor?.serviceSelected(dynamicCard)
        reportTapOnBannersToAppMetrica(dynamicCard.trackId)
    }

    fun serviceSelected(service: ServiceIcon) {
        interactor?.serviceSelected(service)
    }

    fun onClickPoint() {
        interactor?.clubPointSelected()
        reportTapOnPointToAppmetrica()
    }

    /**
     * The safe cast makes this a no-op when the view is missing or its context is not an Activity.
     */
    fun setStatusBarColor(color: Int) {
        val activity = view?.context as? Activity
        activity?.let {
            AndroidUIUtils.setStatusBarColor(it, color)
        }
    }

    fun cancelSuperAppServicesBottomSheet() {
        view?.closeServicesBottomSheet()
    }

    /**
     * The counter reads 0 when there is no interactor. For example, a stored 2 becomes 3 and is
     * saved. With no interactor the save call is skipped, but the event is still reported.
     */
    fun onMoreButtonHided() {
        var times = interactor?.scrollToBannersSectionTimes ?: 0
        times++
        interactor?.saveScrollToBannersSectionTimes(times)
        reportScrollToHideMoreOnTallanoToAppmetrica()
    }

    fun showHomeMoreButton() {
        view?.showMoreButton()
    }

    /**
     * The flag is set before any dialog is shown, so repeated calls do nothing. With a null
     * exception the positive button opens the location settings. Otherwise it closes the dialog
     * and hands the exception to the interactor to request a change of the setting.
     */
    fun onLocationIsUnavailable(locationSettingException: ResolvableApiException?) {
        if (hasSeenLocationNotAvailable)
            return
        hasSeenLocationNotAvailable = true
        when {
            locationSettingException == null -> {
                view?.showNoLocationDialog(noLocationPositiveClickListener, null)
            }
            else -> {
                view?.showNoLocationDialog(
                    {
                        view?.cancelNoLocationDialog()
                        interactor?.requestEditLocationSetting(locationSettingException)
                    },
                    null
                )
            }
        }
    }

    /**
     * Shares the flag with onLocationIsUnavailable: once either dialog has been triggered, neither
     * method shows anything again.
     */
    fun onPermissionRequestIsDenied() {
        if (hasSeenLocationNotAvailable)
            return
        hasSeenLocationNotAvailable = true
        view?.showNoPermissionDialog(noPermissionPositiveClickListener, null)
    }

    /**
     * Resets every dynamic card before the view searches for the visible ones, so the search works
     * on cards that have just been reset.
     */
    fun findVisibleDynamicCards() {
        view?.resetAllDynamicCards()
        view?.findVisibleDynamicCards()
    }

    /**
     * Sends two events under the same name. The first is keyed by the interactor's isGallaRo
     * choice with the value "Show", and the second uses the outer-key form. A third,
     * promotion-show event follows only when promotions are enabled.
     */
    fun reportHomeShowToAppMetrica(isPromotionEnable: Boolean) {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa", "Show").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addOuterKeyToCurrentAsValue("Show").build())
        if (isPromotionEnable)
            reportPromotionShowToAppMetrica()
    }

    /**
     * The tap reports share one pattern. The first event adds the key/value pair under an outer
     * key picked by isGallaRo, and the second sends the key/value pair alone. A false result and a
     * missing interactor both pick "AldeZa". Service and promotion taps also send a Firebase
     * event.
     */
    fun reportTapOnServicesToAppMetrica(trackId: String?) {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Services", trackId)
            .addOuterKeyToCurrentAsValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Services", trackId).build())
        reportFirebaseAnalyticsEvent(trackId)
    }

    private fun reportTapOnBannersToAppMetrica(trackId: String?) {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Banners", trackId)
            .addOuterKeyToCurrentAsValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Banners", trackId).build())
    }

    private fun reportTapOnMoreToAppMetrica(trackId: String?) {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("TapOnMore", trackId)
            .addOuterKeyToCurrentAsValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("TapOnMore", trackId).build())
    }

    fun reportTapOnPromotionToAppMetrica(trackId: String?) {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Promotion", trackId)
            .addOuterKeyToCurrentAsValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Promotion", trackId).build())
        reportFirebaseAnalyticsEvent(trackId)
    }

    private fun reportPromotionShowToAppMetrica() {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue("Promotion", "Show")
            .addOuterKeyToCurrentAsValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder().addKeyValue("Promotion", "Show").build())
    }

    /**
     * Sends a single event, keyed by the isGallaRo choice, unlike the paired events of the other
     * tap reports.
     */
    private fun reportTapOnAddCreditToAppmetrica() {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa", "TapTopUp").build())
    }

    private fun reportTapOnPointToAppmetrica() {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addKeyValue(if (interactor?.isGallaRo() == true) "GallaRo" else "AldeZa", "TapOnPoint").build())
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder().addOuterKeyToCurrentAsValue("TapOnPoint").build())
    }

    private fun reportScrollToHideMoreOnTallanoToAppmetrica() {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addOuterKeyToCurrentAsValue("ScrollToHideMoreOnTallano").build())
    }

    fun reportTapOnMoreOnTallanoToAppmetrica() {
        reportManagerHelper.sendNestedEventViaAppmetrica("JekHome2", AppMetricaReportHelper.Builder()
            .addOuterKeyToCurrentAsValue("TapOnMoreOnTallano").build())
    }

    /**
     * Kotlin string concatenation turns a null trackId into the text "null", so a null id sends
     * "JekHome2null".
     */
    private fun reportFirebaseAnalyticsEvent(trackId: String?) {
        reportManagerHelper.reportFirebaseAnalyticsEvent("JekHome2" + trackId)
    }
}
