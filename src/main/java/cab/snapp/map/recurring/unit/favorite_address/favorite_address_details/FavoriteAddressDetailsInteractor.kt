/*
 * Drives the favorite-address details screen in one of two modes, chosen from the arguments: with
 * a location it adds a new favorite, otherwise it edits or removes an existing FavoriteModel.
 * onUnitCreated must run first, because it injects the data managers and fills locationLatLng,
 * address and favoriteModel, which the later handlers read. Each handler starts a presenter
 * loading state and subscribes to a data manager call. On success it reports to the presenter and
 * navigates back; on error it hides the loading state and reports the failure. Each subscription
 * is kept through addDisposable.
 */
package cab.snapp.map.recurring.unit.favorite_address.favorite_address_details

import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import app.ride.state3.RideStateManager
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.snapp.map.di.MapComponent
import cab.snapp.map.recurring.data.TallanoFavoritesDataManager
import app.recurring.shortcut.ShortcutHelper
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsPresenter
import cab.tallano.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsRouter

import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

class FavoriteAddressDetailsInteractor : BaseInteractor<FavoriteAddressDetailsRouter, FavoriteAddressDetailsPresenter>() {

    @Inject
    lateinit var tallanoFavoritesDataManager: TallanoFavoritesDataManager

    @Inject
    lateinit var tallanoRideDataManager: RideStateManager

    private var locationLatLng: LatLng? = null
    private var favoriteModel: FavoriteModel? = null
    private var address: String? = null

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Without an activity, injection, argument parsing and presenter initialization are all
        // skipped.
        if (activity == null) return

        ((activity.applicationContext as FeatureComponentProvider).mapComponent() as MapComponent).let { it.inject(this) }

        arguments?.let {
            // A present location selects add mode; when it is absent, the arguments are read for a
            // FavoriteModel to edit instead.
            locationLatLng = arguments!!.getParcelable(KEY_FAVORITE_LOCATION)
            if (locationLatLng != null) { // this is Add Favorite Address
                address = arguments!!.getString(KEY_FAVORITE_ADDRESS)
                // The back destination is applied only when the key exists, since Bundle.getInt
                // would otherwise return 0 for a missing key.
                arguments!!.takeIf { it.containsKey(KEY_FAVORITE_BACK_DESTINATION) }
                    ?.getInt(KEY_FAVORITE_BACK_DESTINATION)
                    ?.let {
                        router?.setBackDestination(it)
                    }
                // A missing address is shown as an empty string.
                presenter?.showAddFavorite(address ?: "")
            } else { // This is Edit Favorite Address
                favoriteModel = arguments!!.getParcelable(KEY_FAVORITE_MODEL)
                // When neither a location nor a model is present, the presenter is not told about
                // any favorite.
                if (favoriteModel != null) {
                    presenter?.onFavoriteAddressLoaded(favoriteModel!!)
                }
            }
        }
        // The navigation controller is given to the router after the arguments are handled and
        // before onInitialize.
        val rootRouter = controller?.overtheMapNavigationController
        router?.let {
            it.setNavigationController(rootRouter)
        }
        presenter?.onInitialize()
    }

    fun onAddSaveButtonClicked(
        addressTitle: String,
        addressDetail: String,
        addShortcutCheckbox: Boolean
    ) {
        presenter?.onStartSaveLoading()
        // Without a stored location, as in edit mode or when arguments are missing, saving fails
        // at once with a null error message.
        if (locationLatLng != null) {
            val disposable = tallanoFavoritesDataManager.add(
                addressTitle,
                locationLatLng!!.latitude.toString(),
                locationLatLng!!.longitude.toString(),
                addressDetail
            )
                .subscribe({ favoriteModel ->
                    presenter?.onSaveFavoriteSucceed()
                    // Refreshes the favorites data; this inner subscription is added to
                    // compositeDisposable.
                    tallanoFavoritesDataManager.fetchAndRefreshData()?.subscribe()
                        ?.let { compositeDisposable.add(it) }

                    // The shortcut is attempted only if the checkbox was ticked. onShortcutCreated
                    // is reached only when the helper reports success and both presenter and model
                    // are non-null.
                    if (addShortcutCheckbox && ShortcutHelper(activity).createHomeScreenShortcut(favoriteModel) &&
                        presenter != null &&
                        favoriteModel != null
                    ) {
                        presenter?.onShortcutCreated(favoriteModel)
                    }
                    // Navigates back whether or not a shortcut was created.
                    router?.navigateToPrevUnit()
                }) { throwable ->
                    presenter?.let {
                        presenter?.onHideSaveLoading()
                        presenter?.onSaveFavoriteError(throwable?.message)
                    }
                }
            addDisposable(disposable)
        } else {
            presenter?.let {
                presenter?.onHideSaveLoading()
                presenter?.onSaveFavoriteError(null)
            }
        }
    }

    fun editFavoriteAddress(item: FavoriteModel) {
        presenter?.onStartEditLoading()
        // Only id, name and detail address are sent. On success the home-screen shortcut is
        // updated with the same item before the screen closes.
        val disposable = tallanoFavoritesDataManager.edit(item.id, item.name, item.detailAddress)
            .subscribe({
                presenter?.onEditFavoriteSucceed()
                ShortcutHelper(activity).updateHomeScreenShortcut(item)
                presenter?.onHideEditLoading()
                finish()
            }) {
                presenter?.onEditFavoriteError(it.message)
                presenter?.onHideEditLoading()
            }
        addDisposable(disposable)
    }

    fun removeFavoriteAddress() {
        activity?.let {
            // The shortcut is removed before the delete request is sent, so it is gone even if the
            // removal later fails.
            favoriteModel?.let { favorite -> ShortcutHelper(it).removeHomeScreenShortcut(favorite) }
        }
        if (favoriteModel != null) {
            presenter?.onStartDeleteLoading()
            val disposable = tallanoFavoritesDataManager.remove(favoriteModel!!.id)
                .subscribe({
                    presenter?.onHideDeleteLoading()
                    presenter?.onDeleteSuccessful()
                    finish()
                }) {
                    // On failure the delete dialog is closed and the screen stays open.
                    presenter?.onDeleteFavoriteError()
                    presenter?.onHideDeleteLoading()
                    presenter?.onCloseDeleteDialog()
                }
            addDisposable(disposable)
        }
    }

    /**
     * Leaves the screen through the activity's back handling and does nothing when no activity is
     * attached.
     */
    fun finish() {
        if (activity != null) {
            activity!!.onBackPressed()
        }
    }

    /**
     * Bundle keys read in onUnitCreated; callers must store values under these exact strings.
     */
    companion object {
        const val KEY_FAVORITE_MODEL = "Key Favorite Model"
        const val KEY_FAVORITE_LOCATION = "LOCATION"
        const val KEY_FAVORITE_ADDRESS = "ADDRESS"
        const val KEY_FAVORITE_BACK_DESTINATION = "DESTINATION"
    }
}
