package pritatix.di

import cab.tallano.superapp.app.SuperAppActivity

/**
 * What the super-app activity asks of the component that the application hands out through
 * superAppComponent().
 */
interface SuperAppComponent {
    fun inject(activity: SuperAppActivity)
}
