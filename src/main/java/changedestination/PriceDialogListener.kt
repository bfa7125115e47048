package changedestination

import app.ui.price.ChangeDestinationPriceDialog

/**
 * The new price dialog's buttons: refresh asks for the price again, submit sends the change, cancel closes the
 * screen; a dismiss without a submit puts the pin back.
 */
class PriceDialogListener(private val presenter: ChangeDestinationPresenter) : ChangeDestinationPriceDialog.PriceDialogListener {

    override fun onShow() {
    }

    override fun onRefreshClick() {
        presenter.interactor?.destinationSelected()
        presenter.view?.startPriceLoadingNewPriceDialog()
    }

    override fun onSubmitClick() {
        presenter.interactor?.reportChangeDestinationConfirmNewPriceClickEvent()
        presenter.isDestinationSubmitted = true
        presenter.view?.startSubmitLoadingNewPriceDialog()
        presenter.interactor?.handleSubmitNewPrice()
    }

    override fun onCancelClick() {
        presenter.interactor?.reportChangeDestinationRejectNewPriceClickEvent()
        presenter.isDestinationSubmitted = false
        presenter.view?.dismissNewPriceDialog()
        presenter.onCloseClick()
    }

    override fun onDismiss() {
        if (!presenter.isDestinationSubmitted) presenter.view?.revertPinAnimation()
    }
}
