package app.base

/** The application hands out the component that injects the user badges' screen. */
interface UserBadgingComponentProvider {
    fun userBadgingComponent(): Any
}
