/*
 * Injectable concrete form of BaseSplashNavigationHelper that adds no behaviour, keeps the base
 * routeToCorrectActivity and forwards each constructor dependency unchanged to the base class.
 */
package app.splash

import javax.inject.Inject
import app.account.auth.AuthManager
import appstarter.AppStarterData
import bidding.RideBiddingDataManager
import config.RemoteConfig
import app.deeplink6.DeepLinkHandler
import app.socket.EventManager
import app.galmelor.GalmelorInitializer
import jallelin.api.JalleLinManager
import deeplink.DeepLinkNavigator
import passkey.usecase.IsLoginByPasskeyAvailableUseCase
import app.ride.state3.RideStateMachine

/**
 * These parameters list rideBiddingDataManager before isLoginByPasskeyAvailableUseCase, while the
 * base lists them the other way round. The named arguments below bind each value to the matching
 * base property, so reordering either list does not misroute a dependency as long as the names
 * still match.
 */
class InjectedSplashNavigationHelper @Inject constructor(
    tallanoNavigator: DeepLinkNavigator,
    tallanoEventManager: EventManager,
    configDataManager: RemoteConfig,
    rideStatusManager: RideStateMachine,
    accountHelper: AuthManager,
    deepLinkHandler: DeepLinkHandler,
    jalleLinManager: JalleLinManager,
    galmelorApi: GalmelorInitializer,
    appStarterData: AppStarterData,
    rideBiddingDataManager: RideBiddingDataManager,
    isLoginByPasskeyAvailableUseCase: IsLoginByPasskeyAvailableUseCase,
) :
    BaseSplashNavigationHelper(
        tallanoNavigator = tallanoNavigator,
        tallanoEventManager = tallanoEventManager,
        configDataManager = configDataManager,
        rideStatusManager = rideStatusManager,
        accountHelper = accountHelper,
        deepLinkHandler = deepLinkHandler,
        jalleLinManager = jalleLinManager,
        galmelorApi = galmelorApi,
        appStarterData = appStarterData,
        isLoginByPasskeyAvailableUseCase = isLoginByPasskeyAvailableUseCase,
        rideBiddingDataManager = rideBiddingDataManager
    )
