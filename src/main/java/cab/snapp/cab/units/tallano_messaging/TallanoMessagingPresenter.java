/*
 * Sets up the chat screen when the unit initializes. With a ride id from the interactor's ride
 * data manager, it attaches the view's chat view to the chat module under that id, pushes the
 * current ride state, and subscribes the interactor to update signals and chat events, with the
 * interactor holding the disposables. With no ride id it finishes the unit instead. Dependency
 * injection into this presenter runs afterwards, whichever branch was taken.
 */
package cab.snapp.cab.units.tallano_messaging;

import cab.tallano.arch.protocol.BasePresenter;
import app.di4.CabComponentKtKt;
import cab.snapp.cheetah_module.presentation.view.chat.IChatView;
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;

public class TallanoMessagingPresenter extends BasePresenter<TallanoMessagingView, TallanoMessagingInteractor> {

    public void onInitialize() {
        // Both view and interactor are required; if either is null, nothing runs, injection
        // included.
        if (getView() != null && getInteractor() != null) {
            TallanoMessagingInteractor interactor = getInteractor();
            PassengerChatView chatView = getView().getChatView();
            // Without a ride there is nothing to chat about
            if (interactor.tallanoRideDataManager.getRideId() == null) {
                interactor.finish();
            } else if (interactor.getActivity() != null) {
                interactor.chatModule.withView(interactor.tallanoRideDataManager.getRideId(), (IChatView) chatView);
                interactor.chatModule.changeRideState(interactor.tallanoRideDataManager.getRideId(),
                        interactor.evveLixDataManager.getRideState());
                interactor.addDisposable(interactor.evveLixDataManager.getUpdateSignalPublishSubject()
                        .subscribe(interactor::onUpdateSignalReceived));
                interactor.evveLixDataManager.setupCheetahEventListener();
                interactor.addDisposable(interactor.evveLixDataManager.getEventPublishSubject()
                        .subscribe(interactor::onChatEventReceived));
            }
            CabComponentKtKt.getCabComponent(getView().getContext()).inject(this);
        }
    }

    public void onBackButtonClicked() {
        if (getInteractor() != null) {
            getInteractor().finish();
        }
    }
}
