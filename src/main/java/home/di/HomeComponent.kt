/*
 * Declares member injection for the home tab's controller, interactor and router; each inject call
 * fills that object's injected fields.
 */
package home.di

import cab.tallano.superapp.home.impl.presentation.HomeController
import home.interactor.HomeInteractor
import home.interactor.HomeRouter

/** Injects the home tab's unit. */
interface HomeComponent {
    fun inject(homeController: HomeController)
    fun inject(homeInteractor: HomeInteractor)
    fun inject(homeRouter: HomeRouter)
}
