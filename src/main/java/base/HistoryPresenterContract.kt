package base

/**
 * A pro page's presenter as its error states and toolbar reach it: each call goes to the page's
 * interactor, and does nothing while none is attached.
 */
interface HistoryPresenterContract {
    val baseInteractor: WelreDorContentView?

    fun onBackPressed() = baseInteractor?.onClickBackButton()

    fun onRetryConnectionClicked() = baseInteractor?.onRetryConnectionClicked()

    fun onWifiClicked() = baseInteractor?.onWifiClicked()

    fun onRoamingClicked() = baseInteractor?.onRoamingClicked()

    fun onRetryFetchingDataClicked() = baseInteractor?.onRetryFetchingDataClicked()

    fun reportShowConnectionError() = baseInteractor?.reportShowConnectionError()

    fun reportShowServerError() = baseInteractor?.reportShowServerError()
}
