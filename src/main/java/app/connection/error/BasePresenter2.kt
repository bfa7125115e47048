/*
 * Forwards view events to baseInteractor; when it is null, each call does nothing and returns
 * null, so events are silently dropped.
 */
package app.connection.error

interface BasePresenter2 {
    val baseInteractor: BaseInteractor2?

    fun onClickRetryConnection() = baseInteractor?.onRetryConnectionClicked()

    fun onClickWiFi() = baseInteractor?.onWifiClicked()

    fun onClickRoaming() = baseInteractor?.onRoamingClicked()

    fun onRefreshContent() = baseInteractor?.onRefreshContent()

    fun onClickRetryFetchingData() = baseInteractor?.onRetryFetchingDataClicked()

    fun reportShowConnectionError() = baseInteractor?.reportShowConnectionError()

    fun reportShowServerError() = baseInteractor?.reportShowServerError()
}
