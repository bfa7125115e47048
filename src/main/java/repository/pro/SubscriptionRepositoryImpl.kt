/*
 * Holds the pro subscription state and serves it to the app, along with menu data, remaining-time
 * text, deep link checks, navigation and notifications. On construction it starts a background
 * collection that merges the remote subscription flow with its own info state and hands every
 * value to SubscriptionFlowCollector, which writes the enabled flag and info back here. Because
 * the info state is part of that merge, values set through updateSubscriptionInfo are re-checked
 * by the collector too. Reading methods use only the current info value and fall back to null or
 * an empty string when none is held.
 */
package repository.pro

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.analytics2.ProAnalyticsReporter
import app.navigation.Destination
import app.navigation.WelreDorProfileModel as ProfileModel
import app.navigation.WelreDorRouteResult
import app.pro.usecase.ProAccessUseCase
import app.pro.usecase.ProMenuItemUseCase
import app.pro.usecase.ProNavigationUseCase
import app.pro.usecase.ProNotificationManager
import app.pro.usecase.TimeRemainingTextUseCase
import app.superapp.WelreDorFacade
import domain.SubscriptionRepository
import cab.tallano.superapp.pro.data.TimeRemainingShowType
import config.RemoteConfig
import deeplink9.ProDeepLinkFactory
import deeplink9.ProPwaUrlProvider
import javax.inject.Inject
import locale.LocaleManager
import pro.subscription.SubscriptionInfo
import pro.ui.routeToWelreDorPwa
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import reservoir.preferences.clearAllPreference

class SubscriptionRepositoryImpl @Inject constructor(
    private val getWelreDorProfileItemDataUseCase: ProMenuItemUseCase,
    getNavigationOfWelreDorTouchPointUseCase: ProNavigationUseCase,
    internal val welreDorAvailabilityUseCase: ProAccessUseCase,
    private val welreDorAnalytics: ProAnalyticsReporter,
    private val welreDorDeeplinkManager: ProDeepLinkFactory,
    internal val configDataManager: RemoteConfig,
    private val dataStore: DataStore<Preferences>,
    private val getTimeRemainingDayDisplayTextUseCase: TimeRemainingTextUseCase,
    private val localeManager: LocaleManager,
    private val proPwaConfig: ProPwaUrlProvider,
    private val proNotification: ProNotificationManager
) : SubscriptionRepository, WelreDorFacade {

    /**
     * Null until the collector first decides; false after any clear.
     */
    internal val proEnabledState = MutableStateFlow<Boolean?>(null)
    internal val subscriptionInfoState = MutableStateFlow<SubscriptionInfo?>(null)

    /**
     * SupervisorJob keeps one failed launch, such as a preference clear, from cancelling the
     * others or the merge collection.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        .plus(CoroutineName(SubscriptionRepositoryImpl::class.java.name))

    init {
        scope.launch {
            // A value written by the collector re-enters this merge once; StateFlow skips equal
            // values, so the loop stops after one extra pass.
            merge(configDataManager.proSubscriptionFlow, subscriptionInfoState)
                .collect(SubscriptionFlowCollector(this@SubscriptionRepositoryImpl))
        }
    }

    internal fun clearSubscriptionState() {
        proEnabledState.value = false
        subscriptionInfoState.value = null
    }

    override val isProEnabled: StateFlow<Boolean?>
        get() = proEnabledState

    override val subscriptionInfo: StateFlow<SubscriptionInfo?>
        get() = subscriptionInfoState

    /**
     * This passes through the collector via the merge, so it may be replaced by a clear.
     */
    override fun updateSubscriptionInfo(subscriptionInfo: SubscriptionInfo?) {
        subscriptionInfoState.value = subscriptionInfo
    }

    override fun getWelreDorProfileItem(context: Context): ProfileModel? {
        // Returns null when no subscription info is held; the side-menu text is computed before
        // building the item.
        return subscriptionInfoState.value?.run {
            val subscriptionStatus = this.subscriptionStatus
            val remainingDayDisplay =
                getRemainingDayDisplayText(TimeRemainingShowType.SIDE_MENU, context)
            getWelreDorProfileItemDataUseCase.execute(
                subscriptionStatus,
                remainingDayDisplay,
                context
            )
        }
    }

    override fun getRemainingDayDisplayText(
        timeRemainingShowType: TimeRemainingShowType,
        context: Context
    ): String {
        // With no info held, returns an empty string instead of calling the use case.
        return subscriptionInfoState.value?.run {
            getTimeRemainingDayDisplayTextUseCase.execute(
                timeRemainingShowType,
                remainingTimestampSeconds,
                context
            )
        } ?: ""
    }

    override fun isProDeepLink(deepLink: Uri): Boolean {
        return welreDorDeeplinkManager.isProDeepLink(deepLink)
    }


    /**
     * State and analytics are reset at once, while preference clearing runs later on the IO scope,
     * so it may finish after this returns.
     */
    override fun reset() {
        clearSubscriptionState()
        welreDorAnalytics.reset()
        scope.launch {
            dataStore.clearAllPreference()
        }
    }

    override fun routeToWelreDor(
        proNavigationType: Destination,
        resetNotification: Boolean
    ): WelreDorRouteResult? {
        // The notification reset is launched and not awaited, so routing proceeds before it
        // completes.
        if (resetNotification) {
            scope.launch {
                proNotification.reset()
            }
        }
        return when (proNavigationType) {
            is Destination.Pwa -> {
                proPwaConfig.setDeepLink(proNavigationType.deepLink)
                proNavigationType.activity.routeToWelreDorPwa(
                    proPwaConfig,
                    localeManager
                )
                // The PWA branch starts routing itself and returns no result.
                null
            }
        }
    }

    override fun hasNotification(): Flow<Boolean> {
        return proNotification.hasNotification()
    }

}
