/*
 * Connects the favorite address details screen to its interactor. onInitialize subscribes a
 * FavoriteDetailsCallback to each of the view's click and text streams, tags each one with an
 * action code, and collects every subscription in one CompositeDisposable that onDestroy disposes.
 * The callbacks write the typed name and detail into addressName and addressDetail. Together with
 * favoriteModel, which onFavoriteAddressLoaded sets, these hold the state an edit is built from.
 * The interactor reports results through the loading, success and error methods, which only
 * forward to the view and do nothing while view is null.
 */
package app.favorite.details

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView
import android.os.Build
import favorites2.StringIds
import io.reactivex.disposables.CompositeDisposable

class FavoriteAddressDetailsPresenter : BasePresenter<FavoriteAddressDetailsView, FavoriteAddressInteractor>() {

    /**
     * Holds every click and text subscription. Once onDestroy disposes it, CompositeDisposable
     * disposes any subscription added afterwards right away.
     */
    val disposables = CompositeDisposable()
    /**
     * Stays null until onFavoriteAddressLoaded runs. While it is null, update clicks send no edit
     * and any typed text counts as different from the saved values.
     */
    var favoriteModel: FavoriteModel? = null

    /**
     * Latest text of the name and detail fields, written by callback codes 6 and 5. Both are null
     * until the first text emission, and an update then falls back to an empty name.
     */
    var addressName: String? = null
    var addressDetail: String? = null

    fun subscribeDialogCancelClicks() {
        // Code 3 closes the dialog. Called from onInitialize and again by code 4 each time the
        // delete dialog is shown, and every call adds a new subscription.
        view?.getDialogCancelButtonClicks()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 3))?.let { disposables.add(it) }
    }

    fun onStartSaveLoading() {
        view?.startSaveLoading()
    }

    fun onHideSaveLoading() {
        view?.stopSaveLoading()
    }

    fun onStartEditLoading() {
        view?.startEditLoading()
    }

    fun onHideEditLoading() {
        view?.stopEditLoading()
    }

    fun onStartDeleteLoading() {
        view?.startDeleteLoading()
    }

    fun onHideDeleteLoading() {
        view?.stopDeleteLoading()
    }

    /**
     * The same maxLength drives both the visible counter and the input length filter, so the
     * counter's limit and the enforced limit match.
     */
    fun showAddFavorite(address : String, maxLength: Int){
        view?.initAddFavorite(address)
        view?.setCounterForAddressName(maxLength)
        view?.setLengthFilterForAddressName(maxLength)
    }

    fun onInitialize() {
        // Codes used here are 2 for back, 1 for update and 4 for delete. Code 6 has no branch of
        // its own and reaches the callback's name-change else branch.
        view?.getBackButtonClicks()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 2))?.let { disposables.add(it) }
        view?.getUpdateButtonClicks()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 1))?.let { disposables.add(it) }
        view?.getDeleteButtonClicks()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 4))?.let { disposables.add(it) }
        subscribeDialogDeleteClicks()
        subscribeDialogCancelClicks()
        view?.getNameChanges()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 6))?.let { disposables.add(it) }
        view?.getDetailChanges()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 5))?.let { disposables.add(it) }
    }

    fun addressNameLengthExceedsTheLimit(maxNameLength: Int) {
        view?.addressNameLengthError()
        view?.setCounterForAddressName(maxNameLength)
    }

    fun addressNameLengthIsMaximum() {
        view?.addressNameLengthIsMaximum()
    }

    fun addressNameLengthChanged() {
        view?.addressNameLengthChanged()
    }

    /**
     * A null name or address becomes an empty string, and a null withPreview becomes true, before
     * the interactor is called.
     */
    fun onAddSaveButtonClicked(name: String?, address: String?, withPreview: Boolean?) {
        interactor?.onAddSaveButtonClicked(name ?: "", address ?: "", withPreview ?: true)
    }

    fun onFavoriteAddressNameChanged(name: String) {
        interactor?.onFavoriteAddressNameChanged(name)
    }

    fun subscribeDialogDeleteClicks() {
        view?.getDialogDeleteButtonClicks()?.subscribe(FavoriteDetailsCallback(presenter = this, actionType = 0))?.let { disposables.add(it) }
    }

    fun onCloseDeleteDialog() {
        view?.closeDialog()
    }

    /**
     * For example, name "Home" with maxNameLength 20 shows the name and applies the counter and
     * filter. A 25-character name is shown but gets neither, and a null or empty name skips both.
     */
    fun onFavoriteAddressLoaded(item: FavoriteModel, maxNameLength: Int) {
        this.favoriteModel = item
        if (!item.name.isNullOrEmpty()) {
            view?.showAddressName(item.name ?: "")
        }
        // The comparison with true makes a null name count as failing the length check.
        if (item.name?.let { it.length <= maxNameLength } == true) {
            view?.setCounterForAddressName(maxNameLength)
            view?.setLengthFilterForAddressName(maxNameLength)
        }
        if (!item.detailAddress.isNullOrEmpty()) {
            view?.showAddressDetail(item.detailAddress ?: "")
        }
    }

    fun onEditFavoriteSucceed() {
        // The success text is read from resources, so nothing is shown when the view has no
        // context.
        view?.context?.let { context ->
            view?.showSuccess(context.resources.getString(StringIds.recurring_updated_successfully))
        }
    }

    fun onEditFavoriteError(errorMsg: String?) {
        // A null message shows nothing.
        errorMsg?.let { msg ->
            view?.showError(msg)
        }
    }

    fun onSaveFavoriteSucceed() {
        view?.context?.let { context ->
            view?.showSuccess(context.resources.getString(StringIds.recurring_saved_successfully))
            // The save loading indicator is hidden only inside this branch, so without a context
            // it stays visible.
            onHideSaveLoading()
        }
    }

    fun onSaveFavoriteError(errorMsg: String?) {
        // A null errorMsg falls back to the generic add-favorite error string.
        view?.context?.let { context ->
            view?.showError(errorMsg ?: context.getString(StringIds.recurring_error_adding_favorite))
        }
    }

    fun onDeleteSuccessful() {
        view?.context?.let { context ->
            view?.closeDialog()
            // The delete dialog is closed before the success message is shown.
            view?.showSuccess(context.resources.getString(StringIds.recurring_deleted_successfully))
        }
    }

    fun onDeleteFavoriteError() {
        view?.context?.let { context ->
            view?.showError(context.getString(StringIds.recurring_error_deleting_favorite))
        }
    }

    fun onShortcutCreated(favoriteModel: FavoriteModel) {
        // Only below API 26 (Android O) is a confirmation with the favorite's name shown. On O and
        // later nothing is shown here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view?.let { it.showSuccess(it.getFavString(favoriteModel.name ?: "")) }
        }
    }

    fun onDestroy() {
        // Ends every subscription made through onInitialize and the dialog subscribe methods.
        disposables.dispose()
    }
}
