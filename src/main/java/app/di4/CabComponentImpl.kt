package app.di4

import android.app.Application
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import cab.snapp.passenger.helpers.CabDeepLinkHelper
import cab.tallano.cab.activities.RootActivity
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.mapmodule.MapModule

/**
 * The cab component as the application builds it while the whole graph (AppComponentImpl) is not in
 * the build: it creates the classes that the cab screens are injected with, one each for the app.
 * The side menu asks it for the side screens' injections, which the side component fills.
 */
class CabComponentImpl(application: Application) : CabComponent,
    DeleteAccountComponent by (application as FeatureComponentProvider).sideComponent<DeleteAccountComponent>() {
    private val cabDeepLinkHelper = CabDeepLinkHelper()
    private val tallanoNavigator = TallanoNavigator(application.packageName)

    override fun inject(rootActivity: RootActivity) {
        rootActivity.mapModule = MapModule.getInstance()
        rootActivity.cabDeepLinkHelper = cabDeepLinkHelper
        rootActivity.tallanoNavigator = tallanoNavigator
    }
}
