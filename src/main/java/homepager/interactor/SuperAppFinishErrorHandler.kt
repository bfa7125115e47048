/*
 * Passes the failure straight to finishSuperApp without any extra handling.
 */
package homepager.interactor

internal fun HomePagerInteractor.handleSuperAppFinishError(e: Throwable) {
    finishSuperApp(e)
}
