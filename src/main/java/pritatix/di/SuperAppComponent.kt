package pritatix.di

import cab.tallano.superapp.app.SuperAppActivity
import homepager.interactor.HomePagerInteractor
import homepager.interactor.SuperAppRouter

/**
 * What the super-app activity, the home pager and its router ask of the component that the
 * application hands out through superAppComponent().
 */
interface SuperAppComponent {
    fun inject(activity: SuperAppActivity)

    fun inject(interactor: HomePagerInteractor)

    fun inject(router: SuperAppRouter)
}
