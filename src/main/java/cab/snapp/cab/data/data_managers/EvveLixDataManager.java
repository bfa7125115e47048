/*
 * Links ride state to the in-ride chat module and tells callers whether chat is allowed. The
 * constructor takes an initial chat flag from remote config and subscribes to ride update signals.
 * It clears that flag once a state change lands on finished or idle. isRideChatActive prefers live
 * ride information over the flag, and getRideState and getDriver translate ride data into the chat
 * module's own types. Chat events reach eventPublishSubject only after setupCheetahEventListener
 * has registered the forwarding listener.
 */
package cab.snapp.cab.data.data_managers;

import app.notifier.FlowNotifier;
import app.ride.RideStateUtils;
import app.ride.state.TallanoCabStateHandler;
import app.ride.state3.RideStateMachine;
import app.ride.state3.RideStateManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.cheetah_module.Event;
import cab.tallano.cheetah_module.RideState;
import cab.snapp.cheetah_module.model.PlateNumber;
import cab.snapp.cheetah_module.model.User;
import cab.tallano.cheetah_module.model.UserType;
import config.RemoteConfig;
import cab.tallano.core.data.model.responses.ConfigResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class EvveLixDataManager {
    public RideStateManager tallanoRideDataManager;
    public RideStateMachine rideStateMachine;
    public Cheetah chatModule;

    /**
     * A PublishSubject replays nothing, so a subscriber sees only the chat events emitted after it
     * subscribes.
     */
    public PublishSubject<Event> eventPublishSubject = PublishSubject.create();
    public PublishSubject<RideState> updateSignalPublishSubject = PublishSubject.create();

    public boolean isRideChatActive;

    @Inject
    public EvveLixDataManager(RemoteConfig dataManager,
                                RideStateManager tallanoRideDataManager,
                                RideStateMachine rideStateMachine,
                                FlowNotifier eventManager,
                                Cheetah cheetah) {
        this.tallanoRideDataManager = tallanoRideDataManager;
        this.rideStateMachine = rideStateMachine;
        this.chatModule = cheetah;
        ConfigResponse config = dataManager.getConfig();
        // If the config, its ride section or the ride information is null, the flag keeps its
        // default of false.
        if (config != null && config.getRide() != null && config.getRide().getRideInformation() != null)
            isRideChatActive = config.getRide().getRideInformation().isChatEnable();
        // rideUpdated runs for every update signal from construction on, so the flag can be
        // cleared before any caller reads it.
        this.tallanoRideDataManager.getUpdateSignalObservable().subscribe(this::rideUpdated);
    }

    public Observable<Event> getEventPublishSubject() {
        return eventPublishSubject.hide();
    }

    private void rideUpdated(Integer updateSignal) {
        // A state change to finished, or back to idle (where a canceled ride goes), ends the chat.
        if (updateSignal == TallanoCabStateHandler.SIGNAL_STATE_CHANGED
                && (rideStateMachine.getCurrentState() == RideStateUtils.RIDE_FINISHED
                || rideStateMachine.getCurrentState() == RideStateUtils.IDLE)) {
            rideCanceledOrFinished();
        }
    }

    public void setRideChat(boolean isRideChatActive) {
        this.isRideChatActive = isRideChatActive;
    }

    public void rideCanceledOrFinished() {
        this.isRideChatActive = false;
    }

    /**
     * Live ride information wins whenever it exists. The stored flag, set by config, setRideChat
     * or rideCanceledOrFinished, decides the result only when getRideInformation returns null.
     */
    public boolean isRideChatActive() {
        if (tallanoRideDataManager.getRideInformation() != null)
            return tallanoRideDataManager.getRideInformation().isChatEnable();
        return isRideChatActive;
    }

    /**
     * Any state other than accepted or arrived, including finished and idle, maps to BOARDED.
     */
    public RideState getRideState() {
        if (rideStateMachine.getCurrentState() == RideStateUtils.RIDE_ACCEPTED) {
            return RideState.ACCEPTED;
        } else if (rideStateMachine.getCurrentState() == RideStateUtils.DRIVER_ARRIVED) {
            return RideState.ARRIVED;
        } else if (rideStateMachine.getCurrentState() == RideStateUtils.PASSENGER_BOARDED) {
            return RideState.BOARDED;
        } else {
            return RideState.BOARDED;
        }
    }

    /**
     * Without driver info, this returns a driver with every field null. With driver info,
     * getPlateNumber must also be non-null, and the plate's last argument is true only for service
     * type 5 or 7.
     */
    public User getDriver() {
        if (tallanoRideDataManager.getDriverInfo() != null) {
            return new User(UserType.DRIVER, tallanoRideDataManager.getDriverInfo().getName(), tallanoRideDataManager.getDriverInfo().getImageUrl(),
                    tallanoRideDataManager.getDriverInfo().getVehicleModel(),
                    new PlateNumber(tallanoRideDataManager.getDriverInfo().getPlateNumber().getPartA(),
                            tallanoRideDataManager.getDriverInfo().getPlateNumber().getCharacter(),
                            tallanoRideDataManager.getDriverInfo().getPlateNumber().getPartB(),
                            tallanoRideDataManager.getDriverInfo().getPlateNumber().getIranId(),
                            tallanoRideDataManager.getDriverInfo().getPlateNumber().getType(),
                            tallanoRideDataManager.getServiceType() == 5 || tallanoRideDataManager.getServiceType() == 7)
            );
        } else
            return new User(UserType.DRIVER, null, null, null, null);
    }

    public User getPassenger() {
        return new User(UserType.PASSENGER, null, null, null, null);
    }

    public Observable<RideState> getUpdateSignalPublishSubject() {
        return updateSignalPublishSubject.hide();
    }

    /**
     * Must be called before any chat event can reach getEventPublishSubject subscribers. The
     * lambda returns Unit because the listener is a Kotlin function type.
     */
    public void setupCheetahEventListener() {
        chatModule.withEventListener(event -> {
            registerEvent(event);
            return kotlin.Unit.INSTANCE;
        });

    }

    /**
     * Clears both the local flag and the chat module's data. The subjects and the update
     * subscription stay in place.
     */
    public void reset() {
        isRideChatActive = false;
        chatModule.forceClearData();
    }

    private void registerEvent(Event event) {
        eventPublishSubject.onNext(event);
    }
}
