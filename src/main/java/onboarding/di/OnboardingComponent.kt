package onboarding.di

import app.onboarding3.OnboardingInteractor

/** Injects the super-app onboarding's unit. */
interface OnboardingComponent {
    fun inject(onboardingInteractor: OnboardingInteractor)
}
