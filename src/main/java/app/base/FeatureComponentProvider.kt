package app.base

import app.superapp3.SuperAppComponentProvider

/**
 * The application hands out each feature's component; the feature casts it to its own type. The
 * super-app's component comes through superAppComponent(), which the super-app activity asks for
 * under SuperAppComponentProvider.
 */
interface FeatureComponentProvider : SuperAppComponentProvider {
    fun cabComponent(): Any

    fun authenticationComponent(): Any

    /** The side screens' component (profile, settings, account security, delete account, the side menu). */
    fun <T> sideComponent(): T
    fun fintechComponent(): Any

    /** The ride chat's component. */
    fun chatComponent(): Any

    /** The in-app call's component. */
    fun callComponent(): Any

    /** The super-app referral page's component. */
    fun referralComponent(): Any

    /**
     * The older map units' component (search, city search, favourite addresses, area gateway). The
     * running application opens none of those units and builds no such component.
     */
    fun mapComponent(): Any = throw UnsupportedOperationException("The application builds no map component")
}
