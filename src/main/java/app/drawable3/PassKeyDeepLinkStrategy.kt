/*
 * Maps superapp deep links whose service id is "passkey" to a route and, on dispatch, opens
 * passkey management or passkey creation depending on whether the user already has a passkey.
 * Every entry point goes through createRoute, so the feature-flag gate applies to checks and
 * dispatches alike. The String overloads first build a DeepLink through the injected
 * ServiceFactory and then call the DeepLink overloads. Dispatch checks for a passkey on the
 * injected dispatcher and switches to Dispatchers.Main for navigation.
 */
package app.drawable3

import android.app.Activity
import app.superapp.api.ServiceFactory
import app.superapp.api.SuperAppNavigator
import app.superapp.navigation.DeepLink
import app.superapp.navigation.RouteIdHolder
import app.deeplink.DeepLinkStrategy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import passkey.usecase.IsPassKeyFeatureEnabledUseCase
import passkey.usecase.IsPasskeyCreatedForUserUseCase

internal class PassKeyDeepLinkStrategy @Inject constructor(
    private val superAppNavigator: SuperAppNavigator,
    private val deeplinkSubjectCreator: ServiceFactory,
    private val isPassKeyFeatureEnabledUseCase: IsPassKeyFeatureEnabledUseCase,
    private val isPasskeyCreatedForUserUseCase: IsPasskeyCreatedForUserUseCase,
    ioDispatcher: CoroutineDispatcher,
) : DeepLinkStrategy {

    /**
     * SupervisorJob keeps one failing launch from cancelling the scope, so later dispatches can
     * still start coroutines in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher) + CoroutineName(this::class.java.name)

    override fun canUseDeepLink(deeplink: DeepLink): Boolean {
        return createRoute(deeplink) != null
    }

    override fun createRoute(deeplink: DeepLink): RouteIdHolder? {
        // The flag is checked before the link itself, so while the feature is off no link is
        // accepted, not even one with the passkey service id.
        if (!isPassKeyFeatureEnabledUseCase.isPassKeyFeatureEnabled()) return null
        return if (deeplink.isSuperapp && deeplink.superappServiceId == PASS_KEY_ID) {
            RouteIdHolder(PASS_KEY_ID)
        } else {
            null
        }
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        return dispatchDeepLink(activity, deeplinkSubjectCreator.create(link))
    }

    override fun canUseDeepLink(link: String): Boolean {
        return canUseDeepLink(deeplinkSubjectCreator.create(link))
    }

    /**
     * Returns true as soon as a route exists, before the coroutine runs, so true means only that
     * the link was accepted, not that navigation finished.
     */
    override fun dispatchDeepLink(activity: Activity, deeplink: DeepLink): Boolean {
        return createRoute(deeplink)?.let {
            scope.launch {
                // The passkey check runs on the scope's dispatcher, and only the navigation call
                // is moved to Dispatchers.Main.
                if (isPasskeyCreatedForUserUseCase.isPasskeyCreatedForUser()) {
                    withContext(Dispatchers.Main) {
                        superAppNavigator.navigateToPassKeyManagement()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        superAppNavigator.navigateToCreatePassKey()
                    }
                }
            }
            true
        } ?: false
    }
}

private const val PASS_KEY_ID = "passkey"
