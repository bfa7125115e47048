package pritatix.di

import android.app.Application
import app.analytics.setup.AnalyticsInitializer
import argus.Argus
import cab.tallano.core.navigation.TallanoNavigator
import cab.tallano.superapp.app.SuperAppActivity
import config.RemoteConfig
import deeplink6.SuperAppContractImpl
import onboarding.OnBoardingEvent
import pn.SuperAppAnalyticsReporter

/**
 * The super-app component as the application builds it while the whole graph (AppComponentImpl) is
 * not in the build: it creates the classes that the super-app activity is injected with, one each
 * for the app, as the whole graph's single bindings do; the performance monitor and the config manager
 * are the application's ones (the splash fetches the config into that manager).
 */
class SuperAppComponentImpl(
    application: Application,
    private val argus: Argus,
    private val configDataManager: RemoteConfig,
) : SuperAppComponent {
    private val superAppContract = SuperAppContractImpl()
    private val onBoardingEvent = OnBoardingEvent()
    private val tallanoNavigator = TallanoNavigator(application.packageName)

    /** The app's reporter exists once the application has built the analytics component. */
    private val analytic by lazy {
        SuperAppAnalyticsReporter(AnalyticsInitializer.getComponentOrThrow().analytics)
    }

    override fun inject(activity: SuperAppActivity) {
        activity.superappBackHandlerApi = superAppContract
        activity.onBoardingEventApi = onBoardingEvent
        activity.tallanoNavigator = tallanoNavigator
        activity.analytic = analytic
        activity.argusApi = argus
        activity.configDataManager = configDataManager
    }
}
