/*
 * Casts the passed context itself, not its applicationContext, to OnboardingComponentProvider; any
 * other context throws ClassCastException.
 */
package onboarding.di

import android.content.Context
import cab.tallano.superapp.onboarding.api.OnboardingComponentProvider

fun getOnboardingComponent(context: Context): OnboardingComponent {
    return (context as OnboardingComponentProvider).onboardingComponent() as OnboardingComponent
}
