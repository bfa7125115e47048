/*
 * Wraps the given version code in AppUpdateCompleted view data and emits it on viewEventFlow.
 */
package homepager.interactor

import superapp.homepager.state.AppUpdateCompleted
import superapp.homepager.state.ViewState

internal suspend fun HomePagerInteractor.emitFirstLaunchAfterUpdate(versionCode: Int) {
    viewEventFlow.emit(ViewState.ViewData(AppUpdateCompleted(versionCode)))
}
