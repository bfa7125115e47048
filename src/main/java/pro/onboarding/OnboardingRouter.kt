/*
 * Routes from onboarding to home by asking the deep link factory for the home link with the given
 * utm medium. navigate receives that link, the activity and the factory. The two routes differ
 * only in whether the onboarding destination is removed from the back stack.
 */
package pro.onboarding

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import app.navigation.target.DeepLink
import app.res.NavAnimations
import app.res.NavDestinations
import cab.tallano.arch.protocol.BaseRouter
import deeplink9.ProDeepLinkFactory
import base.WelreDorRouter

class OnboardingRouter : BaseRouter<OnboardingInteractor>(), WelreDorRouter {
    /**
     * Exposes the base router's navigationController under the name WelreDorRouter requires.
     */
    override val navController: NavController
        get() = navigationController

    fun routeToWelreDorHome(
        activity: Activity,
        welreDorDeepLinkManager: ProDeepLinkFactory,
        utmMedium: String?
    ) {
        // The new screen slides in from the end and the current one stays still. Popping reverses
        // the slide.
        navigate(
            DeepLink(
                welreDorDeepLinkManager.getHomeDeepLink(utmMedium),
                NavOptions.Builder()
                    .setEnterAnim(NavAnimations.anim_slide_end_to_start_action)
                    .setExitAnim(NavAnimations.anim_slide_nothing)
                    .setPopExitAnim(NavAnimations.anim_slide_start_to_end_action)
                    .setPopEnterAnim(0)
                    .build()
            ),
            activity,
            welreDorDeepLinkManager
        )
    }

    /**
     * Same as routeToWelreDorHome except popUpTo, so back from home does not return to onboarding.
     */
    fun routeToWelreDorHomeFromSuperAppOnboarding(
        activity: Activity,
        welreDorDeepLinkManager: ProDeepLinkFactory,
        utmMedium: String?
    ) {
        // With inclusive set to true, popUpTo clears every entry above onboarding and the
        // onboarding entry too, so back from home skips it.
        navigate(
            DeepLink(
                welreDorDeepLinkManager.getHomeDeepLink(utmMedium),
                NavOptions.Builder()
                    .setEnterAnim(NavAnimations.anim_slide_end_to_start_action)
                    .setExitAnim(NavAnimations.anim_slide_nothing)
                    .setPopExitAnim(NavAnimations.anim_slide_start_to_end_action)
                    .setPopEnterAnim(0)
                    // Removes the onboarding destination itself from the back stack
                    .setPopUpTo(NavDestinations.welreDorOnboarding, true)
                    .build()
            ),
            activity,
            welreDorDeepLinkManager
        )
    }
}
