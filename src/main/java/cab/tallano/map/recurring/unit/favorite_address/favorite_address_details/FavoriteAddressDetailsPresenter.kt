/*
 * Presenter for a favorite-address details screen. It subscribes to the view's click and
 * text-change streams and keeps every subscription in one CompositeDisposable. It compares the
 * typed name and detail with the loaded FavoriteModel to enable or disable the update and save
 * buttons, and it passes edit, delete and add actions to the interactor. The interactor reports
 * back through the start, hide, success and error callbacks, which drive the view's loading
 * indicators and messages. onInitialize does nothing unless the view is attached, and onDestroy
 * disposes all subscriptions.
 */
package cab.tallano.map.recurring.unit.favorite_address.favorite_address_details

import android.os.Build

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.map.R

import io.reactivex.disposables.CompositeDisposable

class FavoriteAddressDetailsPresenter : BasePresenter<FavoriteAddressDetailsView, FavoriteAddressDetailsInteractor>() {

    /**
     * Holds the last text emitted by detailChanges, and stays null until the first emission.
     */
    private var finalDetail: String? = null

    /**
     * Holds the last text emitted by nameChanges, blank text included, and stays null until the
     * first emission.
     */
    private var finalName: String? = null

    /**
     * Set by onFavoriteAddressLoaded and replaced after each update, so the button checks compare
     * against the values sent most recently.
     */
    private var loadedFavoriteModel: FavoriteModel? = null

    /**
     * Subscriptions added after onDestroy are disposed at once, because that is how RxJava treats
     * a disposed CompositeDisposable.
     */
    private val disposable = CompositeDisposable()

    fun onInitialize() {

        view?.run {

            backButtonClicks?.subscribe { backPressed() }?.let { disposable.add(it) }

            updateButtonClicks?.subscribe {

                // Sends a copy of the loaded model with the typed name and detail, so nothing is sent until
                // onFavoriteAddressLoaded has run; a field never typed into is written back as
                // null.
                loadedFavoriteModel?.let { loaded ->
                    val model = loaded.copy(name = finalName, detailAddress = finalDetail)
                    // Storing the copy means a later edit back to the old text counts as a change
                    // again.
                    loadedFavoriteModel = model

                    view?.hideSoftKeyboard()

                    interactor?.editFavoriteAddress(model)
                }

            }?.let { disposable.add(it) }

            deleteButtonClicks?.subscribe {

                view?.hideSoftKeyboard()

                view?.displayDeleteDialog()

                handleDialogDeleteButton()

                handleDialogCancelButton()

            }?.let { disposable.add(it) }

            handleDialogDeleteButton()

            handleDialogCancelButton()

            nameChanges?.subscribe {

                // With a loaded name of "Home", typing "Home" or "   " disables both buttons, and
                // typing "Work" enables both.
                if (it.toString()!= loadedFavoriteModel?.name && !it.isBlank()) {

                    view?.enableUpdateButton()
                    view?.enableSaveButton()
                } else {

                    view?.disableUpdateButton()
                    view?.disableSaveButton()
                }

                finalName = it.toString()

            }?.let { disposable.add(it) }

            // A name that was never typed leaves finalName null, which does not count as blank, so
            // only a detail equal to the loaded one disables update.
            detailChanges?.subscribe {

                // Apart from a blank typed name, only equality with the loaded detail matters
                // here, so a blank detail still enables update.
                if (it.toString() == loadedFavoriteModel?.detailAddress || finalName?.isBlank() == true) view?.disableUpdateButton() else view?.enableUpdateButton()

                finalDetail = it.toString()

            }?.let { disposable.add(it) }
        }
    }

    private fun backPressed() {

        view?.hideSoftKeyboard()
        interactor?.finish()
    }

    fun onFavoriteAddressLoaded(item: FavoriteModel) {

        this.loadedFavoriteModel = item

        // Null or empty values leave the view's fields as they are.
        if (item.name != null && item.name?.isNotEmpty() == true) {
            view?.showAddressName(item.name)
        }

        if (item.detailAddress != null && item.detailAddress?.isNotEmpty() == true) {
            view?.showAddressDetail(item.detailAddress)
        }
    }

    fun handleDialogDeleteButton() {

        view?.dialogDeleteButtonClicks?.subscribe {

            interactor?.removeFavoriteAddress()
        }?.let { disposable.add(it) }
    }

    fun handleDialogCancelButton() {

        view?.dialogCancelButtonClicks?.subscribe {

            view?.closeDialog()
        }?.let {
            disposable.add(it)
        }
    }

    fun showAddFavorite(address: String) {
        view?.initAddFavorite(address)
    }

    /**
     * A null name or detail becomes an empty string, and a null mute defaults to true.
     */
    fun onAddSaveButtonClicked(name: String?, detail: String?, mute: Boolean?) {

        interactor?.onAddSaveButtonClicked(name.orEmpty(), detail.orEmpty(), mute ?: true)
    }

    fun onStartSaveLoading() {

        view?.startSaveLoading()
    }

    fun onHideSaveLoading() {

        view?.stopSaveLoading()
    }

    fun onSaveFavoriteSucceed() {

        // The success message and the loading stop both depend on a context being available.
        view?.context?.let {
            view?.showSuccess(it.resources.getString(R.string.recurring_saved_successfully))
            onHideSaveLoading()
        }

    }

    /**
     * With no message given, the generic add-error string is shown.
     */
    fun onSaveFavoriteError(errorMessage: String? = null) {

        view?.context?.let { context ->
            view?.showError(errorMessage ?: context.getString(R.string.recurring_error_adding_favorite))
        }
    }

    fun onStartEditLoading() {

        view?.startEditLoading()
    }

    fun onHideEditLoading() {

        view?.stopEditLoading()
    }

    fun onEditFavoriteSucceed() {

        view?.context?.let {
            view?.showSuccess(it.resources.getString(R.string.recurring_updated_successfully))
        }
    }

    /**
     * A null message shows nothing.
     */
    fun onEditFavoriteError(errorMessage: String?) {

        if (errorMessage != null) {
            view?.showError(errorMessage)
        }
    }

    fun onStartDeleteLoading() {

        view?.startDeleteLoading()
    }

    fun onHideDeleteLoading() {

        view?.stopDeleteLoading()
    }

    fun onDeleteSuccessful() {

        view?.context?.let {
            // The dialog is closed before the success message is shown.
            view?.closeDialog()
            view?.showSuccess(it.resources.getString(R.string.recurring_deleted_successfully))
        }
    }

    fun onCloseDeleteDialog() {

        view?.closeDialog()
    }

    fun onDeleteFavoriteError() {

        view?.context?.let {
            view?.showError((it.getString(R.string.recurring_error_deleting_favorite)))
        }
    }

    fun onDestroy() {

        disposable.dispose()
    }

    fun onShortcutCreated(favoriteModel: FavoriteModel) {

        // The success message is shown only on API levels below 26 (Android O).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // A null name is passed as an empty string to getFavString.
            view?.let { it.showSuccess(it.getFavString(favoriteModel.name.orEmpty())) }
        }
    }
}
