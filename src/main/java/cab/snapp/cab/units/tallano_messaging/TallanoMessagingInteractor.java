/*
 * Relays events between the ride state, the activity and the chat module. Creation initialises the
 * presenter after the base class. Ride state signals go to the chat module with the current ride
 * id. The chat's back tap becomes an activity back press, and its call tap becomes a phone call to
 * the driver's cellphone.
 */
package cab.snapp.cab.units.tallano_messaging;

import app.ride.state3.RideStateManager;
import app.ui.extensions.PhoneUtilsKt;
import cab.snapp.cab.data.data_managers.EvveLixDataManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.cheetah_module.Event;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cheetah_module.RideState;

import javax.inject.Inject;

/**
 * The ride chat: the presenter hands the chat view to the chat module; ride state changes and the
 * chat's back and call taps come back here.
 */
public class TallanoMessagingInteractor extends BaseInteractor<BaseRouter<TallanoMessagingInteractor>, TallanoMessagingPresenter> {
    @Inject
    public RideStateManager tallanoRideDataManager;

    @Inject
    public EvveLixDataManager evveLixDataManager;

    @Inject
    public Cheetah chatModule;

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        // super.onUnitCreated runs first; without a presenter, initialisation is skipped silently.
        if (getPresenter() != null)
            getPresenter().onInitialize();
    }

    public void finish() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    public void onUpdateSignalReceived(RideState rideState) {
        // Without a ride id the signal is dropped, not queued.
        if (tallanoRideDataManager.getRideId() != null)
            chatModule.changeRideState(tallanoRideDataManager.getRideId(), rideState);
    }

    public void onChatEventReceived(Event event) {
        switch (event.getType()) {
            case BACK_PRESSED:
                finish();
                break;
            case CALL_PRESSED:
                // Needs both an activity and driver info; otherwise the tap does nothing, as do
                // all other event types.
                if (getActivity() != null && tallanoRideDataManager.getDriverInfo() != null)
                    PhoneUtilsKt.callNumber(getActivity(), tallanoRideDataManager.getDriverInfo().getCellphone());
                break;
            default:
                break;
        }
    }
}
