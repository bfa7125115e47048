/*
 * Moves the main unit's view through the ride's steps and keeps track of the markers it puts on
 * the main map. Each marker goes under a string tag recorded in drawnTags under one of the
 * companion's group names, so draw, remove and removeGroup keep the map and that record in step,
 * and release clears every recorded group. The waiting-zone renderer and the campaign marker
 * manager are built on first use from the view's context and kept. View and interactor calls go
 * through null-safe access and are skipped while either is absent.
 */
package app.main

import android.graphics.Color
import android.view.View
import app.command.MapExtensions.addMarker
import app.command.MapExtensions.changeCenter
import app.dravedor.Point
import app.command.MapExtensions.addVehicleMarker
import app.command.MapExtensions.removeAllVehicles
import app.command.MapExtensions.removeMarker
import app.command.MapExtensions.showVehicleMarkers
import app.creation.ComponentCreator
import app.di4.getCabComponent
import app.map.campaign.CampaignMarkerManager
import app.map.model.MarkerContent
import app.map.model.ZoomInfo
import app.pickup.ZenleRa
import app.quatania.QuataNia
import quatania.QuataNiaRenderer
import app.resources11.DrawableIds
import app.resources11.ViewIds
import app.ui.extensions.DimensionUtils
import cab.R
import app.ride.type.RideType
import app.ride4.Vehicle2
import app.safety.model.ShareRideSuggestionModel
import app.velbevia.VelbeVia
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.main.MainView
import cab.tallano.call.api.model.InAppCallInfo
import cab.tallano.map.latlng.TallanoLatLng
import com.google.android.material.color.MaterialColors
import com.google.android.play.core.review.ReviewManagerFactory
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace
import cab.tallano.map.personalized_places.api.domain.PersonalizedPlace.SelectionType
import cab.snapp.passenger.coachmark.CoachMarkCategory
import coachmark.CoachMarkManager
import drawcommand.EtaUpdate
import jalranor.MapIcon
import javax.inject.Inject

/**
 * Shows the main unit's ride steps on its view (which selector stands over the map's centre, the
 * in-app call strip, the voucher snackbar) and draws the unit's markers on the main map: the
 * vehicles around the pin, the suggested pickups, the personalized places and the campaigns.
 */
class MainPresenter : BasePresenter<MainView, MainInteractor>() {
    /**
     * Filled by onInitialize through the cab component. handlePinShowCase and onUnitPaused read
     * it, so they throw if injection has not happened.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Builds a map icon per ride type for addVehicles; injected together with coachMarkManager.
     */
    @Inject
    lateinit var vehicleIconFactory: ComponentCreator

    /**
     * Set once by onInitialize.
     */
    private var isMapBox = false
    /**
     * Turns true the first time the inaccurate-origin message is shown and never goes back to
     * false.
     */
    private var isInaccurateOriginDialogShown = false
    /**
     * Group name to the tags drawn under it, so a whole group can be taken off tag by tag. It
     * records what this presenter added, not the map's own state.
     */
    private val drawnTags = HashMap<String, MutableSet<String>>()
    /**
     * Created on the first waiting state and reused, so later states update the same renderer.
     */
    private var quataNiaRenderer: QuataNiaRenderer? = null
    private var campaignMarkerManager: CampaignMarkerManager? = null

    /**
     * Adds one resource marker and records its tag; with no map module nothing is drawn or
     * recorded. The set keeps one entry for a tag drawn twice. Every caller here uses the default
     * ZoomInfo.
     */
    private fun draw(group: String, tag: String, position: TallanoLatLng, icon: Int, zoomInfo: ZoomInfo = ZoomInfo()) {
        val mapModule = interactor?.mapModule ?: return
        mapModule.addMarker(MainInteractor.MAIN_MAP_VIEW_ID, tag, position, MarkerContent.MarkerResource(icon), zoomInfo)
        drawnTags.getOrPut(group) { HashSet() }.add(tag)
    }

    /**
     * The tag leaves the record even when there is no map module to remove it from.
     */
    private fun remove(group: String, tag: String) {
        interactor?.mapModule?.removeMarker(MainInteractor.MAIN_MAP_VIEW_ID, tag)
        drawnTags[group]?.remove(tag)
    }

    /**
     * The set is copied first because remove takes tags out of this same set during the loop. The
     * emptied set stays under its key.
     */
    private fun removeGroup(group: String) {
        drawnTags[group]?.toList()?.forEach { remove(group, it) }
    }

    /** The map type 2 is Mapbox. */
    fun onInitialize(isMapBox: Boolean) {
        // Injection only happens when the view has a context; otherwise the lateinit fields stay
        // unset.
        view?.context?.applicationContext?.getCabComponent()?.inject(this)
        this.isMapBox = isMapBox
        view?.showPins()
        view?.showOriginSelector()
    }

    fun onIdle() {
        view?.showPins()
        view?.showOriginSelector()
    }

    fun onOriginSelected() {
        view?.showPins()
        // The pins stay shown and the selector change is posted through the view with kind 1, so
        // it runs after this call returns.
        view?.post(SelectorVisibilityRunnable(this, 1))
    }

    fun onDestinationSelected() {
        // Here the selector change is posted with kind 0 before the pins are hidden.
        view?.post(SelectorVisibilityRunnable(this, 0))
        view?.hidePins()
    }

    /** The waiting zone around the origin on the main map, as the map's waiting state gives it. */
    fun updateMapRideWaitingState(state: QuataNia) {
        val context = view?.context ?: return
        // Built on the first call with the view's context and kept for later calls.
        val renderer = quataNiaRenderer ?: QuataNiaRenderer(context, MainInteractor.MAIN_MAP_VIEW_ID).also { quataNiaRenderer = it }
        renderer.updateMapRideWaitingState(state)
    }

    fun onRideWaiting() {
        view?.hidePins()
    }

    fun onRideAccepted() {
        view?.hidePins()
        // Vehicle tags are removed one by one, then the map's vehicle markers are cleared in one
        // call, so both the record and the map end up without vehicles.
        removeGroup(VEHICLES)
        interactor?.mapModule?.removeAllVehicles(MainInteractor.MAIN_MAP_VIEW_ID)
    }

    fun onDriverArrived() {
        view?.hidePins()
    }

    fun onPassengerBoarded() {
        view?.hidePins()
    }

    fun onFinished() {
        view?.hidePins()
    }

    /** The selectors' taps, after their animation: the map's centre becomes the origin or the destination. */
    fun onOriginSelectorClick() {
        interactor?.handleLocationSelected()
    }

    fun onDestinationSelectorClick() {
        interactor?.handleLocationSelected()
    }

    /** The area gateway's confirmed pin counts as a tap on the selector that stands on the map. */
    fun onHandleClickOfOriginPin() {
        view?.performOriginSelectorClick()
    }

    fun onHandleClickOfDestinationPin() {
        view?.performDestinationSelectorClick()
    }

    /**
     * The submit channel: the footer's submit button asks for the origin (1) or the destination
     * (2) as a tap on the selector would; the pin's own submissions (6, 4) need nothing more here.
     */
    fun onSubmitOriginDestination(messageType: Any?) {
        // Any other value, such as 6 or 4, does nothing. The match uses equals on the boxed value,
        // so only an Int 1 or 2 matches; a Long 1 does not.
        when (messageType) {
            1 -> view?.performOriginSelectorClick()
            2 -> view?.performDestinationSelectorClick()
        }
    }

    fun onOverTheMapEmptyStarted() {
        view?.showPins()
    }

    fun getFooterContainerView(): View? = view?.getFooterContainerView()

    fun isEverInaccurateOriginDialogShown(): Boolean = isInaccurateOriginDialogShown

    /** The pin stands far from where the passenger is: said once, and the origin is not taken. */
    fun handleInaccurateOriginSelectedLocation() {
        // The flag is set before the view is reached, so it turns true even with no view. A
        // missing context gives an empty message.
        isInaccurateOriginDialogShown = true
        view?.showError(view?.context?.getString(R.string.cab_main_location_accuracy_dialog_message).orEmpty())
    }

    fun onError(message: String) {
        view?.showError(message)
    }

    fun onError(messageId: Int) {
        // Without a context the id is not resolved and nothing is shown.
        view?.context?.let { onError(it.getString(messageId)) }
    }

    fun onLocationFetchFailed() {
        // Calls LocationDialogClickListener's onClick directly with the view and kind 1; nothing
        // happens without a view.
        view?.let { LocationDialogClickListener(this, 1).onClick(it) }
    }

    fun showVoucherAppliedSuccessSnackBar() {
        view?.showVoucherAppliedSuccessSnackBar()
    }

    fun undoAppliedVoucher() {
        interactor?.undoAppliedVoucher()
    }

    fun onSoftKeyboardChanged(isOpen: Boolean) {
        interactor?.setSoftKeyboardIsOpen(isOpen)
    }

    fun onInAppCallStrip() {
        interactor?.onInAppCallStrip()
    }

    /** The strip shows while a call is under way and only on the map itself. */
    fun updateInAppCallStrip(callInfo: InAppCallInfo) {
        // CALLING, CONNECTING, RINGING and IN_CALL show the strip and pass the state's enum name,
        // for example "RINGING". Every other state hides it.
        when (callInfo.state) {
            InAppCallInfo.State.CALLING, InAppCallInfo.State.CONNECTING,
            InAppCallInfo.State.RINGING, InAppCallInfo.State.IN_CALL -> view?.showInAppCallStrip(callInfo.state.name)
            else -> view?.hideInAppCallStrip()
        }
    }

    fun onInAppCallDestinationChanged(destinationId: Int) {
        // Leaving the over-the-map controller hides the strip. Coming back does not show it again;
        // only the next updateInAppCallStrip can.
        if (destinationId != ViewIds.overTheMapEmptyController) view?.hideInAppCallStrip()
    }

    fun showShareRideSuggestion(model: ShareRideSuggestionModel.ShareSuggestionSuccess) {
        interactor?.shareRide(model)
    }

    fun handlePinShowCase() {
        // Counterpart of onUnitPaused for the MAIN category.
        coachMarkManager.resumeCoachMarks(CoachMarkCategory.MAIN)
    }

    fun onUnitPaused() {
        coachMarkManager.pauseCoachMarks(CoachMarkCategory.MAIN)
    }

    fun resetStatusBarColor() {
        // Resetting only hides the in-app call strip.
        view?.hideInAppCallStrip()
    }

    fun showGooglePlayInAppReview() {
        // The activity is read again when the request completes; a failed request is dropped.
        val activity = interactor?.activity ?: return
        val manager = ReviewManagerFactory.create(activity)
        // launchReviewFlow needs the ReviewInfo in this task's result, so it runs only on success.
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(interactor?.activity ?: return@addOnCompleteListener, task.result)
        }
    }

    fun onMireVikSignal(signal: Int) {
        // Only SCHEDULED_RIDE_STARTED (1028) hides the pins; other signals are ignored.
        if (signal == SCHEDULED_RIDE_STARTED) view?.hidePins()
    }

    fun updateMireVikInfo(info: Any?) {
        // Any non-null info hides the pins; null leaves them as they are.
        if (info != null) view?.hidePins()
    }

    /** The pin is moved to the road's point that the snapping found for it. */
    fun handleDraveDor(point: Point) {
        interactor?.mapModule?.changeCenter(MainInteractor.MAIN_MAP_VIEW_ID, point.latitude, point.longitude)
    }

    fun handleMapPricingEtaCommand(command: EtaUpdate) {
        // Only UpsertEta is handled. It draws under the PRICING_ETA group and tag, so each upsert
        // reuses that one tag; other commands are ignored.
        when (command) {
            is EtaUpdate.UpsertEta -> draw(PRICING_ETA, PRICING_ETA, command.coordinates, DrawableIds.ic_pin_destination)
        }
    }

    /**
     * Returns early without a map module or a context. Each ride type asks the factory for an
     * icon, and its markers are added inside the callback, whenever that runs. A bitmap icon
     * becomes a bitmap marker and a drawable icon a resource marker.
     */
    fun addVehicles(vehicles: Map<RideType, List<Vehicle2>>, zoomInfo: ZoomInfo) {
        val mapModule = interactor?.mapModule ?: return
        val context = view?.context ?: return
        vehicles.forEach { (rideType, list) ->
            vehicleIconFactory.create(context, rideType.toString(), rideType) { icon ->
                val content = when (icon) {
                    is MapIcon.BitmapIcon -> MarkerContent.MarkerBitmap(icon.bitmap)
                    is MapIcon.DrawableIcon -> MarkerContent.MarkerResource(icon.drawableResource)
                }
                list.forEachIndexed { index, vehicle ->
                    val tag = "$VEHICLES-$rideType-${vehicle.id ?: index}"
                    mapModule.addVehicleMarker(MainInteractor.MAIN_MAP_VIEW_ID, tag,
                        TallanoLatLng(vehicle.latestLat, vehicle.latestLng), content, zoomInfo)
                    // Recorded here rather than through draw because vehicles go through
                    // addVehicleMarker with their own content.
                    drawnTags.getOrPut(VEHICLES) { HashSet() }.add(tag)
                }
            }
        }
    }

    fun removeAllMapVehicles() {
        // The VEHICLES entry is dropped from the record at once, without per-tag removal, and the
        // map's vehicles are cleared in one call.
        drawnTags.remove(VEHICLES)
        interactor?.mapModule?.removeAllVehicles(MainInteractor.MAIN_MAP_VIEW_ID)
    }

    fun showAllMapVehicles() {
        interactor?.mapModule?.showVehicleMarkers(MainInteractor.MAIN_MAP_VIEW_ID)
    }

    fun startFadeInOutVehicles() {
        // No fade happens in this presenter; this only shows the vehicle markers.
        showAllMapVehicles()
    }

    fun selectZenleRa(zenleRa: ZenleRa) {
        view?.setSuggestedPickupVisible(true)
        // The chosen pickup's own marker comes off while the suggested-pickup view shows.
        // Unselecting and hiding do not draw it back.
        remove(PICKUPS, zenleRa.id)
    }

    fun unselectZenleRa() {
        view?.setSuggestedPickupVisible(false)
    }

    fun hideZenleRa() {
        view?.setSuggestedPickupVisible(false)
    }

    fun showCollapsedZenleRaMarkers(pickupSuggestions: List<ZenleRa>, zoomLevel: Float?) {
        // Collapsed and expanded differ only in icon, and zoomLevel is not read. An id drawn in
        // both forms keeps one tag in the record.
        pickupSuggestions.forEach { draw(PICKUPS, it.id, it.coordinates, DrawableIds.ic_pin_oval) }
    }

    fun showExpandedZenleRaMarkers(pickupSuggestions: List<ZenleRa>, zoomLevel: Float?) {
        pickupSuggestions.forEach { draw(PICKUPS, it.id, it.coordinates, DrawableIds.ic_pickup) }
    }

    fun removeZenleRaMarkers(pickupSuggestions: List<ZenleRa>) {
        pickupSuggestions.forEach { remove(PICKUPS, it.id) }
    }

    /**
     * The selection type chooses the origin or destination art, and expanded chooses between its
     * large and small icon.
     */
    private fun placeIcon(selectionType: SelectionType, expanded: Boolean): Int = when (selectionType) {
        SelectionType.ORIGIN -> if (expanded) DrawableIds.ic_expanded_favorite_origin_on_map else DrawableIds.ic_collapsed_favorite_origin_on_map
        SelectionType.DESTINATION -> if (expanded) DrawableIds.ic_expanded_favorite_destination_on_map else DrawableIds.ic_collapsed_favorite_destination_on_map
    }

    fun showCollapsedWeldeLix(places: List<PersonalizedPlace>, selectionType: SelectionType) {
        // Places follow the pickups' pattern under the PLACES group, with placeIcon choosing by
        // selection type.
        places.forEach { draw(PLACES, it.id, it.coordinates, placeIcon(selectionType, false)) }
    }

    fun showExpandedWeldeLix(places: List<PersonalizedPlace>, selectionType: SelectionType) {
        places.forEach { draw(PLACES, it.id, it.coordinates, placeIcon(selectionType, true)) }
    }

    fun removeWeldeLix(places: List<PersonalizedPlace>) {
        places.forEach { remove(PLACES, it.id) }
    }

    /** The selected place stands under the pin, so its marker gives way to the pin. */
    fun selectPersonalizedPlace(place: PersonalizedPlace, selectionType: SelectionType) {
        remove(PLACES, place.id)
    }

    fun unselectPersonalizedPlace(place: PersonalizedPlace, selectionType: SelectionType) {
        // The place is drawn back with the expanded icon, whichever form the list showed before.
        draw(PLACES, place.id, place.coordinates, placeIcon(selectionType, true))
    }

    fun showPersonalizedPlacePinSelector(selectionType: SelectionType) {
        // These place-selector calls reuse the suggested-pickup visibility, and selectionType is
        // not read.
        view?.setSuggestedPickupVisible(true)
    }

    fun hidePersonalizedPlacePinSelector(selectionType: SelectionType) {
        view?.setSuggestedPickupVisible(false)
    }

    fun hideAllPersonalizedPlacePinSelector() {
        view?.setSuggestedPickupVisible(false)
    }

    fun showOriginalPinSelector(selectionType: SelectionType) {
        // The original pin selector maps to the main pins, and selectionType is not read.
        view?.showPins()
    }

    fun hideOriginalPinSelector(selectionType: SelectionType) {
        view?.hidePins()
    }

    /** The campaigns' tiles on the main map, each with its own icon and its name in the surface's text colour. */
    fun addVelbeViaMarkers(campaigns: List<VelbeVia>?) {
        val context = view?.context ?: return
        // The manager is built once and reused. Campaign ids are recorded under CAMPAIGNS while
        // the manager adds the markers. A null list records nothing and hands over an empty list.
        // The icon size is 32 dp in pixels, and the text colour falls back to black when the theme
        // has no colorOnSurface.
        val manager = campaignMarkerManager ?: CampaignMarkerManager(context, MainInteractor.MAIN_MAP_VIEW_ID).also { campaignMarkerManager = it }
        campaigns?.forEach { drawnTags.getOrPut(CAMPAIGNS) { HashSet() }.add(it.id) }
        manager.addVelbeViaMarkers(campaigns.orEmpty(), DimensionUtils.convertDpToPixel(CAMPAIGN_ICON_DP).toInt(),
            MaterialColors.getColor(context, R.attr.colorOnSurface, Color.BLACK))
    }

    /** In a ride only the suggested in-ride campaign stays on the map. */
    fun onlyShowGallaRoSuggestedMarker(campaigns: List<VelbeVia>?) {
        // Does nothing until addVelbeViaMarkers has built the manager; a null list becomes empty.
        campaignMarkerManager?.onlyShowGallaRoSuggestedMarker(campaigns.orEmpty())
    }

    fun release() {
        // The keys are copied because each group is emptied through remove. Keys stay in the map,
        // and the renderer and manager are kept.
        drawnTags.keys.toList().forEach { removeGroup(it) }
    }

    companion object {
        /**
         * Group names also prefix vehicle tags; PRICING_ETA is used as both group and tag.
         */
        private const val VEHICLES = "main_vehicles"
        private const val PICKUPS = "main_pickups"
        private const val PLACES = "main_places"
        private const val CAMPAIGNS = "main_campaigns"
        private const val CAMPAIGN_ICON_DP = 32f
        private const val PRICING_ETA = "main_pricing_eta"
        private const val SCHEDULED_RIDE_STARTED = 1028
    }
}
