/*
 * Relays view events to the interactor and interactor results to the view, with nearly every call
 * null-safe on both, so a detached view or interactor turns it into a no-op. Besides the injected
 * services, its only state is the pair of metadata fields that remember the text and favorite flag
 * last shown in the input bar for the origin and the destination. setAddress writes one of them,
 * handleIdleState resets the destination one, and handleOriginSelectedState reads it to decide
 * whether to clear the bar. init must run before the coach mark and banning banner paths, because
 * they use the lateinit services.
 */
package footer.mainfooter

import android.util.Pair
import android.view.Gravity
import android.view.View
import app.di4.getCabComponent
import app.velbevia.ZoomSuggestion
import app.resources11.AttrResources
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.cab.units.footer.mainfooter.MainFooterView
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.snapp.passenger.coachmark.CoachMarkCategory
import cab.snapp.passenger.coachmark.CoachMarkPositionTypes
import coachmark.CoachMarkConfig
import coachmark.CoachMarkManager
import illustration.IllustrationKeyRegistry
import illustration.IllustrationApi
import javax.inject.Inject

class MainFooterPresenter : BasePresenter<MainFooterView, MainFooterInteractor>() {

    /**
     * Text and favorite flag last put in the input bar for the origin; it stays null until
     * setAddress runs with isDestination false, and for an empty address it holds the resolved
     * placeholder string, which is null when the view or its resources are missing.
     */
    var originMetaData: Pair<String?, Boolean?>? = null
    /**
     * Same record for the destination; handleIdleState resets it to null, and
     * handleOriginSelectedState treats null as "no destination chosen yet" and clears the input
     * bar.
     */
    var destinationMetaData: Pair<String?, Boolean?>? = null

    /**
     * Filled only by init(); onReorderFavoritesShown dereferences it directly, so calling that
     * before a successful init throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var coachMarkManager: CoachMarkManager

    /**
     * Also filled only by init(); it is needed when handleBanningBannerVisibility is called with
     * true.
     */
    @Inject
    lateinit var illustrationApi: IllustrationApi

    fun showFavoriteList(favoriteList: List<FavoriteModel>?) {
        view?.loadSavedItems(favoriteList)
    }

    fun onFavoriteItemSelected(model: FavoriteModel?, originIndex: Int) {
        interactor?.onSavedPlaceSelected(model, originIndex)
    }

    fun showFrequentPoints() {
        view?.showFrequentPointPickups()
    }

    fun hideFrequentPointContainer() {
        view?.hideFrequentPointContainer()
    }

    fun updateFrequentPoint(pointTypes: List<FrequentPointModel>?) {
        view?.updateFrequentPoints(pointTypes)
    }

    /**
     * A false flag is ignored, so only a shown frequent point list reaches the interactor, while
     * tryToSendShowFPAnalyticEvent leaves that decision to the view.
     */
    fun sendShowFPAnalyticEvent(isShown: Boolean) {
        if (isShown) {
            interactor?.sendShowFPAnalyticEvent()
        }
    }

    /**
     * For a ride booked for someone else, the hint asks where the other person is or is going, and
     * the icon matches the destination or origin side.
     */
    fun updateUIRideForOthers(isDestination: Boolean) {
        // A null view also makes this null, so the view!! calls below depend on this early return.
        if (view?.resources == null) return
        if (isDestination) {
            view!!.setInputBarHintText(
                view!!.resources.getString(StringResources.search_where_is_the_other_going),
                DrawableIds.uikit_ic_destination_tallano_24
            )
        } else {
            view!!.setInputBarHintText(
                view!!.resources.getString(StringResources.search_where_is_the_other),
                DrawableIds.uikit_ic_origin_tallano_24
            )
        }
    }

    /**
     * Same layout as updateUIRideForOthers but with the hint texts for the passenger's own ride.
     */
    fun updateUIRideForMySelf(isDestination: Boolean) {
        if (view?.resources == null) return
        if (isDestination) {
            view!!.setInputBarHintText(
                view!!.resources.getString(StringResources.main_footer_destination_selection_hint),
                DrawableIds.uikit_ic_destination_tallano_24
            )
        } else {
            view!!.setInputBarHintText(
                view!!.resources.getString(StringResources.cab_main_footer_where_are_you),
                DrawableIds.uikit_ic_origin_tallano_24
            )
        }
    }

    fun onUpdateMapBoxCopyRightStatus(isCopyRightShown: Boolean) {
        view?.getCopyRightView()?.visibility = if (isCopyRightShown) View.VISIBLE else View.GONE
    }

    fun tryToSendShowFPAnalyticEvent(isShown: Boolean) {
        view?.tryToSendShowFPAnalyticEvent(isShown)
    }

    fun updateFavoriteListColor(newColor: Int) {
        view?.updateFavoriteListColor(newColor)
    }

    fun updateAddressAppearanceAfterAreaGateway() {
        view?.setSubtitleTextAppearance()
    }

    /**
     * Clearing the destination record here makes the next handleOriginSelectedState clear the
     * input bar instead of keeping an old destination.
     */
    fun handleIdleState(shouldShowStarIcon: Boolean) {
        destinationMetaData = null
        view?.prepareViewForOriginSelection(shouldShowStarIcon)
    }

    fun clearAddressInputBar(isRideForOther: Boolean, isDestination: Boolean) {
        view?.clearAddressInputBar(isRideForOther, isDestination)
    }

    fun onDestinationSelected() {
        view?.dismissSnackBar()
    }

    fun sendSwipeUpEvent() {
        interactor?.sendSwipeUpEvent()
    }

    fun sendSwipeDownEvents() {
        interactor?.sendSwipeDownEvents()
    }

    /**
     * Updates the input bar for the side given by isDestination and records what was shown in that
     * side's metadata, leaving the other side's record untouched. Example: an empty address with
     * isFavorite true, isDestination true and isIdleState false gets the star icon and
     * colorPrimary, but the bar shows the destination placeholder with the favorite flag false,
     * and destinationMetaData becomes (placeholder text, false).
     */
    fun setAddress(
        address: String?,
        isFavorite: Boolean,
        isDestination: Boolean,
        isIdleState: Boolean,
        isReverseAddressDisabled: Boolean
    ) {
        // Returning here also leaves both metadata fields unchanged.
        if (isReverseAddressDisabled) return
        // The idle state shows the address in the secondary color, and every other state uses the
        // primary color.
        val textColor = if (isIdleState) {
            AttrResources.colorSecondary
        } else {
            AttrResources.colorPrimary
        }
        // Favorite takes precedence over the idle state, so a favorite address in the idle state
        // still gets the star.
        val iconRes = when {
            isFavorite -> DrawableIds.uikit_ic_star_filled_24
            isIdleState -> DrawableIds.uikit_ic_origin_tallano_24
            else -> DrawableIds.uikit_ic_destination_tallano_24
        }
        // Only the destination branch touches the view; for an origin update the field is just
        // reassigned to itself.
        destinationMetaData = when {
            isDestination -> when {
                // Null and "" both fall back to the placeholder, which is passed as a string
                // resource id, with the favorite flag forced to false even though the icon chosen
                // above may still be the star.
                address.isNullOrEmpty() -> {
                    view?.setInputBarData(
                        StringResources.cab_main_footer_inputbar_destination,
                        iconRes,
                        false,
                        textColor
                    )
                    // The bar received a resource id, but the record stores the resolved string.
                    Pair(view?.resources?.getString(StringResources.cab_main_footer_inputbar_destination), false)
                }

                else -> {
                    view?.setInputBarData(address, iconRes, isFavorite, textColor)
                    Pair(address, isFavorite)
                }
            }

            else -> destinationMetaData
        }
        // Mirrors the destination block above for the origin side.
        originMetaData = when {
            !isDestination -> when {

                address.isNullOrEmpty() -> {
                    view?.setInputBarData(
                        StringResources.cab_main_footer_inputbar_origin,
                        iconRes,
                        false,
                        textColor
                    )
                    Pair(view?.resources?.getString(StringResources.cab_main_footer_inputbar_origin), false)
                }

                else -> {
                    view?.setInputBarData(address, iconRes, isFavorite, textColor)
                    Pair(address, isFavorite)
                }
            }

            else -> originMetaData
        }
    }

    fun hideFooterView() {
        view?.hideFooterView()
    }

    fun showFooterView() {
        view?.showFooterView()
    }

    fun showVoucherAppliedSuccessSnackBar() {
        view?.showVoucherAppliedSuccessSnackBar()
    }

    /**
     * The bar is cleared only when no destination has been recorded since the last idle state, so
     * an already chosen destination stays visible when the view switches to destination selection.
     */
    fun handleOriginSelectedState(isRideForOther: Boolean, isDestination: Boolean, shouldShowStarIcon: Boolean) {
        if (destinationMetaData == null) clearAddressInputBar(isRideForOther, isDestination)
        view?.prepareViewForDestinationSelection(shouldShowStarIcon)
    }

    fun onCampaignBannerClicked() {
        interactor?.onCampaignBannerClicked()
    }

    fun showCampaignBanner(suggestedHotelCampaign: ZoomSuggestion.ZoomSuggestedCampaign) {
        view?.showCampaignBanner(suggestedHotelCampaign)
    }

    fun onCampaignBannerDismiss() {
        interactor?.onCampaignBannerDismiss()
    }

    fun hideCampaignBanner() {
        view?.hideCampaignBanner()
    }

    /**
     * Injects both lateinit services from the component reached through the view's application
     * context; when the view or context is null, nothing is injected and the services stay
     * uninitialized.
     */
    fun init() {
        (view?.context?.applicationContext?.getCabComponent())?.inject(this)
    }

    fun undoAppliedVoucher() {
        interactor?.undoAppliedVoucher()
    }

    fun onInputBarSelected() {
        interactor?.showSearchUnit()
    }

    fun onSubmitButtonClicked() {
        interactor?.onTryToSubmitPins()
    }

    fun onBottomSheetOpened() {
        interactor?.onBottomSheetOpened()
    }

    fun showBanning() {
        interactor?.attachBanning()
    }

    fun onFavoriteFrequentPointItem1Clicked() {
        interactor?.handleFavoriteFirstFrequentPointItemClick()
    }

    fun onFavoriteFrequentPointItem2Clicked() {
        interactor?.handleFavoriteSecondFrequentPointItemClick()
    }

    fun onMyLocationClicked() {
        interactor?.requestMyLocation()
    }

    /**
     * The true branch looks up the banner illustration through illustrationApi, so it needs init
     * to have run; the false branch only hides the banner.
     */
    fun handleBanningBannerVisibility(isShownBanningBanner: Boolean) {
        if (isShownBanningBanner) {
            view?.showBanningBanner(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(StringResources.ss_passenger_banning_banner_icon)))
        } else {
            view?.hideBanningBanner()
        }
    }

    /**
     * Reports the event first and then queues a coach mark anchored to itemView, with the hint
     * text read through view!!, so a null view throws here. The fixed key string identifies this
     * hint to the coach mark manager.
     */
    fun onReorderFavoritesShown(itemView: View) {
        interactor?.onReorderFavoritesShown()
        coachMarkManager.add(
            CoachMarkConfig.Builder(
                "main_footer_favorite_places_sort_hint",
                CoachMarkCategory.MAIN
            ).setTitle("")
                .setDescription(
                    view!!.getString(StringResources.search_reorder_favorite_hint)
                )
                .setDelay(500)
                .setHorizontalMargin(0)
                .setPadding(5)
                .setArrowPadding(-5)
                .setWidthRatio(0.95f)
                .setTextGravity(Gravity.CENTER)
                .setPosition(CoachMarkPositionTypes.TOP)
                .setView(itemView)
                .build()
        )
    }

    fun navigateToAddFavoriteAddress() {
        // Both calls run only when an interactor is attached, and the analytics event is always
        // reported before navigation starts.
        interactor?.let {
            it.reportAddFavoriteAddressEvent()
            it.navigateToAddFavoriteAddress()
        }
    }

    fun navigateToSortFavoriteAddress() {
        interactor?.navigateToSortFavoriteAddress()
    }

    fun sendCloseEventByMapOnOrigin() {
        interactor?.sendCloseEventByMapOnOrigin()
    }

    fun sendCloseEventByMapOnDestination() {
        interactor?.sendCloseEventByMapOnDestination()
    }

    fun onFrequentPointItem1Clicked() {
        interactor?.handleFirstFrequentPointItemClick()
    }

    fun onFrequentPointItem2Clicked() {
        interactor?.handleSecondFrequentPointItemClick()
    }

    /**
     * Maps the flag onto the view's two separate enable and disable calls.
     */
    fun handleSetOriginButtonState(enable: Boolean) {
        if (enable) view?.enableSetOriginButton() else view?.disableSetOriginButton()
    }

    companion object
}
