/*
 * Collects purchase view states and reacts only to failures, showing the server-error string as a
 * snackbar through the interactor's presenter. Other states are ignored, and nothing shows when
 * there is no presenter.
 */
package app.home.presentation

import prohome.WelreDorHomeInteractor
import app.purchase.PurchaseResult
import app.res.R
import app.superapp.footer.ViewState
import kotlinx.coroutines.flow.FlowCollector

class PurchaseStateCollector(private val interactor: WelreDorHomeInteractor) : FlowCollector<ViewState<PurchaseResult>> {

    override suspend fun emit(state: ViewState<PurchaseResult>) {
        if (state is ViewState.Failure) {
            interactor.getPresenter()?.showSnackBar(interactor.activity.getString(R.string.server_error_description))
        }
    }
}
