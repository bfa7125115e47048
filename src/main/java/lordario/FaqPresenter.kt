package lordario

import app.connection.error.BasePresenter2
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.superapp.club.impl.units.faq.LordaRioView
import state.FaqState

class FaqPresenter : BasePresenter<LordaRioView, FaqInteractor>(), BasePresenter2 {

    /**
     * This is null while no interactor is attached.
     */
    override val baseInteractor: FaqInteractor?
        get() = interactor

    /**
     * When back button clicked.
     */
    fun onClickBackButton() = interactor?.backButtonClicked()

    /**
     * Passes the new FAQ state to the view.
     *
     * @param homeState the new state
     */
    fun onFaqUpdateState(homeState: FaqState) = view?.onFaqUpdateState(homeState)

    /**
     * Does nothing if no interactor is attached. Otherwise the tapped index goes to analytics.
     */
    fun reportTapOnFaqItemEvent(index: Int) = interactor?.reportTapOnFaqItemEvent(index)
}
