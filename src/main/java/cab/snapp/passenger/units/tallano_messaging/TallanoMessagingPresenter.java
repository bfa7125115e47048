/*
 * Bridges view and interactor: initialization hands the view's chat widget to the interactor, and
 * back clicks are forwarded to the interactor's finish.
 */
package cab.snapp.passenger.units.tallano_messaging;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.passenger.BaseApplication;

public final class TallanoMessagingPresenter extends BasePresenter<TallanoMessagingView, TallanoMessagingInteractor> {

    public TallanoMessagingPresenter() {
    }

    /**
     * Both view and interactor must be attached; if either is missing, the chat widget is never
     * bound.
     */
    public final void onInitialize() {
        // Attach chatView
        if (getView() != null && getInteractor() != null)
            getInteractor().onViewInitialized(getView().getChatView());

        // Inject fields
        if (getView() != null)
            BaseApplication.get(getView().getContext()).getDataManagerComponent().inject(this);
    }

    public final void onBackButtonClicked() {
        if (getInteractor() != null)
            getInteractor().finish();
    }
}
