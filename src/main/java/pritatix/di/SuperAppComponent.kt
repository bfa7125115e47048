package pritatix.di

import cab.tallano.superapp.app.SuperAppActivity
import homepager.interactor.HomePagerInteractor
import homepager.interactor.SuperAppRouter
import app.injection4.AppEventHandler

/**
 * What the super-app activity, the home pager and its router ask of the component that the
 * application hands out through superAppComponent().
 */
interface SuperAppComponent {
    fun inject(activity: SuperAppActivity)

    fun inject(interactor: HomePagerInteractor)

    fun inject(router: SuperAppRouter)

    fun inject(appEventHandler: AppEventHandler)
}
