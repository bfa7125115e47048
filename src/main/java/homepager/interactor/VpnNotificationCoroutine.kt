/*
 * Creates a VPN snackbar callback for the home pager screen and emits it to viewStateFlow as a
 * VpnNotification view state.
 */
package homepager.interactor

import superapp.homepager.state.ViewState
import superapp.homepager.state.VpnNotification

internal suspend fun HomePagerInteractor.vpnNotificationCoroutine(){
        val snackbarCallback =
            vpnSnackbarCallbackProvider.createCallBack("HomePagerScreen", true)
        viewStateFlow.emit(ViewState.ViewData(VpnNotification(snackbarCallback)))

}
