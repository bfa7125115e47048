/*
 * Runs the favorite-address details screen in one of two modes, chosen by the unit's arguments:
 * adding a new favorite at a passed location, or showing an existing FavoriteModel to edit or
 * delete. onUnitCreated injects the dependencies, reads the arguments, tells the presenter which
 * form to show, and hands the controller's navigation controller to the router. Later user actions
 * show a loading state, subscribe to a FavoritesDataManager call and register the disposable.
 * Delete success and every failure go through FavoriteResultHandler, which calls back into this
 * interactor's presenter and finish(). onUnitCreated must run before any handler, because the
 * lateinit fields and the mode state are set only there.
 */
package app.favorite.details

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import recurring2.getRecurringComponent
import app.recurring.favorites.FavoritesDataManager
import app.recurring.shortcut.ShortcutHelper
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsController
import javax.inject.Inject

class FavoriteAddressInteractor :
    BaseInteractor<FavoritesRouter, FavoriteAddressDetailsPresenter>() {

    //---------------------------------------------------------------------------------
    //-------------------------------------VARIABLES-----------------------------------
    //---------------------------------------------------------------------------------

    private var location: TallanoLatLng? = null
    /**
     * Read only in add mode, when a location was passed; null becomes an empty string when shown.
     */
    private var initialAddress: String? = null
    /**
     * Set only in edit mode; while it stays null, removeFavoriteAddress sends its event but
     * deletes nothing.
     */
    private var selectedFavorite: FavoriteModel? = null

    /**
     * These lateinit fields are filled by the inject call in onUnitCreated; touching them earlier
     * throws. FavoriteResultHandler also reads analytics from here.
     */
    @Inject
    lateinit var tallanoFavoritesDataManager: FavoritesDataManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var shortcutHelper: ShortcutHelper

    //---------------------------------------------------------------------------------
    //---------------------------------------OVERRIDE----------------------------------
    //---------------------------------------------------------------------------------

    override fun onDestroy() {
        super.onDestroy()
        // Forwards teardown to the presenter after the base class has run its own.
        presenter?.onDestroy()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // With no activity, nothing is injected, no arguments are read and the presenter is never
        // initialized.
        activity?.let { activity ->

            activity.applicationContext.getRecurringComponent().inject(this)

            arguments?.let {
                // A non-null location selects add mode; otherwise the arguments are treated as
                // edit mode.
                location = it.getParcelable(KEY_FAVORITE_LOCATION)

                if (location != null) {
                    initialAddress = it.getString(KEY_FAVORITE_ADDRESS)

                    // The key check leaves the back destination untouched unless the caller passed
                    // one, since getInt on its own still returns a value for a missing key.
                    it.takeIf { it.containsKey(KEY_FAVORITE_BACK_DESTINATION) }
                        ?.getInt(KEY_FAVORITE_BACK_DESTINATION)?.let { destination ->
                            router?.setBackDestination(destination)
                        }

                    // 30 is the same value that editFavoriteAddress and
                    // onFavoriteAddressNameChanged use as the name-length limit.
                    presenter?.showAddFavorite(
                        initialAddress.orEmpty(),
                        30
                    )
                } else {
                    // Sent each time the edit page opens, even if no model follows in the
                    // arguments.
                    AppMetricaEventSender.sendAppMetricaNestedEvent(
                        analytics,
                        "SideMenu",
                        "FavoritePlaces",
                        "EditPlace",
                        "ShowDetailsPage"
                    )
                    // If the model is missing, nothing is loaded into the form, but navigation
                    // setup and onInitialize below still run.
                    selectedFavorite = it.getParcelable(KEY_FAVORITE_MODEL)
                    selectedFavorite?.let { selectedFavorite ->
                        presenter?.onFavoriteAddressLoaded(
                            selectedFavorite,
                            30
                        )
                    }
                }
            }

            // The safe cast yields null when the controller is some other type, and null is then
            // what the router receives.
            router?.setNavigationController((controller as? FavoriteAddressDetailsController)?.overtheMapNavigationController)
            presenter?.onInitialize()
        }
    }

    //---------------------------------------------------------------------------------
    //---------------------------------------HANDLER-----------------------------------
    //---------------------------------------------------------------------------------

    fun removeFavoriteAddress() {
        // Sent before the null check on selectedFavorite, so it fires even when nothing is
        // deleted.
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "EditPlace",
            "SubmitDelete"
        )
        selectedFavorite?.run {
            // The home-screen shortcut is removed before the delete request and does not depend on
            // its outcome.
            shortcutHelper.removeHomeScreenShortcut(this)
            presenter?.onStartDeleteLoading()
            // Both callbacks come from separate DELETE handlers. Success hides loading, reports
            // the delete and leaves the screen; failure closes the dialog instead.
            tallanoFavoritesDataManager.remove(id)
                .subscribe(
                    FavoriteResultHandler(this@FavoriteAddressInteractor, FavoriteResultHandler.FavoriteOperation.DELETE)::handleSuccess,
                    FavoriteResultHandler(this@FavoriteAddressInteractor, FavoriteResultHandler.FavoriteOperation.DELETE)::handleFailure
                ).also { addDisposable(it) }
        }
    }

    fun editFavoriteAddress(item: FavoriteModel) {
        // Sent when the method is called, before the length check and before the request runs.
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "EditPlace",
            "UpdatedSuccessfully"
        )
        // A null name counts as allowed and is later sent as an empty string. A 30-character name
        // passes, a 31-character name fails.
        val isAddressNameAllowedLength =
            item.name?.run { this.length <= 30 }
                ?: true

        if (isAddressNameAllowedLength) {
            presenter?.onStartEditLoading()

            // On success the loading is hidden and finish() goes back; on failure the EDIT handler
            // shows the error message.
            tallanoFavoritesDataManager.edit(item.id, item.name.orEmpty(), item.detailAddress.orEmpty())
                .subscribe(
                    {
                        presenter?.onHideEditLoading()
                        finish()
                    },
                    FavoriteResultHandler(this@FavoriteAddressInteractor, FavoriteResultHandler.FavoriteOperation.EDIT)::handleFailure
                ).also { addDisposable(it) }
        } else {
            // No request is made; the presenter receives the limit it should report.
            presenter?.addressNameLengthExceedsTheLimit(30)
        }
    }

    fun onAddSaveButtonClicked(
        addressTitle: String,
        addressDetail: String,
        shortcutRequestedBySwitch: Boolean,
    ) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "AddPlace",
            "Submit",
            if (shortcutRequestedBySwitch) "on" else "off"
        )
        // Loading is shown before the location check, so the null-location branch below has to
        // hide it again.
        presenter?.onStartSaveLoading()

        // Coordinates are sent as their toString() forms. The elvis branch runs only when location
        // is null, because run returns the non-null Disposable otherwise.
        location?.run {
            tallanoFavoritesDataManager.add(
                addressTitle,
                lat.toString(),
                lng.toString(),
                addressDetail
            ).subscribe(
                {
                    onAddFavoriteSucceeded(it,shortcutRequestedBySwitch)
                },
                FavoriteResultHandler(this@FavoriteAddressInteractor, FavoriteResultHandler.FavoriteOperation.ADD)::handleFailure
            ).also { addDisposable(it) }
        } ?: presenter?.run {
            onHideSaveLoading()
            onSaveFavoriteError(null)
        }
    }

    fun onFavoriteAddressNameChanged(name: String) {
        // Only a length of exactly 30 reports the maximum. Lengths of 29 or 31 both take the else
        // branch.
        when (name.length) {
            30 -> presenter?.addressNameLengthIsMaximum()

            else -> presenter?.addressNameLengthChanged()
        }
    }

    fun finish() {
        // Leaving the screen goes through the activity's back handling, so where it ends up
        // depends on that handling.
        activity?.onBackPressed()
    }

    private fun onAddFavoriteSucceeded(item: FavoriteModel,isShortcutNeeded: Boolean) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SideMenu",
            "FavoritePlaces",
            "AddPlace",
            "AddedSuccessfully"
        )
        // The presenter learns of success at once, before the refresh below starts.
        presenter?.onSaveFavoriteSucceed()

        // Stores true under this key on the current back stack entry's saved state; nothing
        // happens when there is no entry or handle.
        navigationController?.currentBackStackEntry?.savedStateHandle?.apply {
            set("success-add-to-favorite", true)
        }
        // If fetchAndRefreshData returns null, no refresh runs, no shortcut is added and the page
        // stays; else it leaves for the previous unit once the refresh ends, whatever its outcome.
        tallanoFavoritesDataManager.fetchAndRefreshData()
            ?.doOnTerminate {
                // The shortcut is added only when the switch was on, and before navigating back.
                if (isShortcutNeeded)
                    shortcutHelper.addShortcutToHomeScreen(item)
                router?.navigateToPrevUnit()
            }?.subscribe(
            { },
            { }
        )?.let { compositeDisposable.add(it) }
    }

    //---------------------------------------------------------------------------------
    //--------------------------------------COMPANION----------------------------------
    //---------------------------------------------------------------------------------

    companion object {
        /**
         * Argument keys: LOCATION selects add mode, MODEL supplies the favorite for edit mode, and
         * DESTINATION is an optional back target.
         */
        const val KEY_FAVORITE_BACK_DESTINATION: String = "DESTINATION"
        const val KEY_FAVORITE_LOCATION: String = "LOCATION"
        const val KEY_FAVORITE_ADDRESS: String = "ADDRESS"
        const val KEY_FAVORITE_MODEL: String = "Key Favorite Model"
    }
}
