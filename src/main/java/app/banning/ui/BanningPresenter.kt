/*
 * Relays the interactor's results to the view and the view's events back to the interactor. Each
 * call is null-safe, so it is dropped while the view or interactor is detached.
 */
package app.banning.ui

import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.banning.impl.units.banning.BanningView
import app.banning.BanningRecordItem
import illustration.IllustrationResource

class BanningPresenter : BasePresenter<BanningView, BanningInteractor>() {

    fun onShowBanningReason(banningRecord: BanningRecordItem?, resource: IllustrationResource) {
        view?.onShowBanningReason(banningRecord, resource)
    }

    fun showDefaultBanningReason(illustrationResource: IllustrationResource) {
        view?.showDefaultBanningReason(illustrationResource)
    }

    fun onSetBanningRemainedDays(banningRemainedDays: Int) {
        view?.onSetBanningRemainedDays(banningRemainedDays)
    }

    /**
     * The view calls the listener when the timer finishes; the interactor passes closeBanning,
     * which navigates back.
     */
    fun onSetBanningRemainedTime(banningRemainedTime: Int, onFinishTierListener: () -> Unit) {
        view?.onSetBanningRemainedTime(banningRemainedTime, onFinishTierListener)
    }

    /**
     * Handling depends on the record's guidUrl; the title is only passed on to the callback.
     */
    fun onClickBanningCta(ctaTitle: String) {
        interactor?.handleBanningClickListener(ctaTitle)
    }

    fun onCloseBanning() {
        interactor?.closeBanning()
    }
}
