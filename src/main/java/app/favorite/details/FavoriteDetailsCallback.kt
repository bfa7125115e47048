/*
 * One function class serves as the subscriber for every view event stream of the presenter, and
 * actionType picks the branch run on each emission. Each branch reads and writes the presenter's
 * fields and calls its view and interactor directly, so all screen state lives in the presenter.
 * The text branches cast the emitted value to CharSequence, so codes 5 and up only work on text
 * streams. Any code outside 0 to 5 is handled as a name text change.
 */
package app.favorite.details

import app.ui.extensions.hideSoftKeyboard

/**
 * Click branches ignore p1. Only the text branches use it.
 */
class FavoriteDetailsCallback(val presenter: FavoriteAddressDetailsPresenter, val actionType: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // delete dialog's delete button clicks
                presenter.interactor?.removeFavoriteAddress()
            }
            1 -> {
                // update button clicks
                presenter.favoriteModel?.copy(name = presenter.addressName ?: "", detailAddress = presenter.addressDetail)?.let {
                    presenter.interactor?.editFavoriteAddress(it)
                }
                presenter.view?.hideSoftKeyboard()
            }
            2 -> {
                // back button clicks
                presenter.view?.hideSoftKeyboard()
                presenter.interactor?.finish()
            }
            // delete dialog's cancel button clicks
            3 -> presenter.view?.closeDialog()
            4 -> {
                // delete button clicks
                presenter.view?.hideSoftKeyboard()
                presenter.view?.displayDeleteDialog()
                // Re-subscribes both dialog buttons each time the dialog is displayed.
                presenter.subscribeDialogDeleteClicks()
                presenter.subscribeDialogCancelClicks()
            }
            5 -> {
                // address detail text changes
                val text = p1 as CharSequence
                // For example, with loaded detail "Gate 2", typing "Gate 3" while the name is
                // "Home" enables update. An empty or unset name disables it whatever the detail
                // is.
                if (text.toString() != presenter.favoriteModel?.detailAddress && (presenter.addressName?.isNotEmpty() == true)) {
                    presenter.view?.enableUpdateButton()
                } else {
                    presenter.view?.disableUpdateButton()
                }
                presenter.addressDetail = p1.toString()
            }
            else -> {
                // address name text changes
                val text = p1 as CharSequence
                // A name that is blank, such as "   ", or equal to the saved one disables both
                // buttons.
                if (text.toString() != presenter.favoriteModel?.name && !text.isNullOrBlank()) {
                    presenter.view?.enableUpdateButton()
                    presenter.view?.enableSaveButton()
                } else {
                    presenter.view?.disableUpdateButton()
                    presenter.view?.disableSaveButton()
                }
                // Stored after the comparison, so the check always compares against the loaded
                // model, not the previous text.
                presenter.addressName = p1.toString()
            }
        }
    }

}
