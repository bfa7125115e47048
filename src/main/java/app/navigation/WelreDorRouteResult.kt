package app.navigation

/** Where a route to the pro screens leads: through its onboarding or straight in. */
enum class WelreDorRouteResult {
    Onboarding,
    NoOnboarding,
}
