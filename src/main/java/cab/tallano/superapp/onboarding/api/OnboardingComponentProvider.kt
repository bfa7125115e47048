package cab.tallano.superapp.onboarding.api

/** Implemented by the application: the super-app onboarding's component. */
interface OnboardingComponentProvider {
    fun onboardingComponent(): Any
}
