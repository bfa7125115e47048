/*
 * Turns the results of the interactor's add, edit and delete requests into presenter updates. The
 * operation fixed at construction picks which failure branch runs. handleSuccess is wired only for
 * delete and always reports a delete. The handler reaches into the interactor's public analytics
 * and presenter, and calls its finish() to leave the screen.
 */
package app.favorite.details

import analytics3.AppMetricaEventSender

/**
 * Handler for processing favorite address operation results.
 */
class FavoriteResultHandler(
    private val interactor: FavoriteAddressInteractor,
    private val operation: FavoriteOperation
) {

    /**
     * Handle a successful delete
     */
    fun handleSuccess(result: Boolean) {
        // The result value is ignored, so any emitted value counts as a successful delete.
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            interactor.analytics,
            "SideMenu",
            "FavoritePlaces",
            "EditPlace",
            "DeletedSuccessfully"
        )
        interactor.presenter?.onHideDeleteLoading()
        interactor.presenter?.onDeleteSuccessful()
        interactor.finish()
    }

    /**
     * Handle failure of the operation
     */
    fun handleFailure(error: Throwable) {
        // The when covers all three enum values, so adding a new operation forces a new branch
        // here.
        when (operation) {
            FavoriteOperation.ADD -> {
                interactor.presenter?.let { presenter ->
                    presenter.onHideSaveLoading()
                    // For add, loading is hidden first and the error message follows; edit reports
                    // the error and then hides loading.
                    presenter.onSaveFavoriteError(error.message)
                }
            }
            FavoriteOperation.EDIT -> {
                interactor.presenter?.onEditFavoriteError(error.message)
                interactor.presenter?.onHideEditLoading()
            }
            FavoriteOperation.DELETE -> {
                interactor.presenter?.onDeleteFavoriteError()

                interactor.presenter?.onHideDeleteLoading()

                // A delete failure also closes the confirmation dialog, and no error message is
                // passed.
                interactor.presenter?.onCloseDeleteDialog()
            }
        }
    }

    /**
     * Operation type for result handling
     */
    enum class FavoriteOperation {
        ADD,
        EDIT,
        DELETE
    }
}
