package cab.snapp.cab.data.data_managers;

import cab.snapp.SnappEventManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.cheetah_module.Event;
import cab.tallano.cheetah_module.RideState;
import cab.snapp.cheetah_module.model.PlateNumber;
import cab.snapp.cheetah_module.model.User;
import cab.tallano.cheetah_module.model.UserType;
import config.RemoteConfig;
import cab.snapp.core.data.data_managers.TallanoRideDataManager;
import cab.tallano.core.data.model.responses.ConfigResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Links ride data to the chat module. It keeps a fallback chat-enabled flag and exposes chat
 * events and ride states as observables.
 */
public class EvveLixDataManager {
    public TallanoRideDataManager tallanoRideDataManager;
    public Cheetah chatModule;

    public PublishSubject<Event> eventPublishSubject = PublishSubject.create();
    public PublishSubject<RideState> updateSignalPublishSubject = PublishSubject.create();

    public boolean isRideChatActive;

    @Inject
    public EvveLixDataManager(RemoteConfig dataManager,
                                TallanoRideDataManager tallanoRideDataManager,
                                SnappEventManager eventManager,
                                Cheetah cheetah) {
        this.tallanoRideDataManager = tallanoRideDataManager;
        this.chatModule = cheetah;
        ConfigResponse config = dataManager.getConfig();
        // Config or any nested part may be missing at construction. In that case the flag keeps
        // its default of false.
        if (config != null && config.getRide() != null && config.getRide().getRideInformation() != null)
            isRideChatActive = config.getRide().getRideInformation().isChatEnable();
        // A finished or canceled ride signal from the ride manager switches the fallback flag off.
        this.tallanoRideDataManager.getUpdateSignalObservable().subscribe(this::rideUpdated);
    }

    public Observable<Event> getEventPublishSubject() {
        // hide() returns a read-only view, so subscribers cannot push events into the subject.
        return eventPublishSubject.hide();
    }

    private void rideUpdated(TallanoRideDataManager.UpdateSignal updateSignal) {
        if (updateSignal.couldBeRideFinished() || updateSignal.couldBeRideCanceled()) {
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
     * Ride information, when present, always wins over the stored flag. setRideChat,
     * rideCanceledOrFinished and reset only affect the result while no ride information exists.
     */
    public boolean isRideChatActive() {
        if (tallanoRideDataManager.getRideInformation() != null)
            return tallanoRideDataManager.getRideInformation().isChatEnable();
        return isRideChatActive;
    }

    public RideState getRideState() {
        // Only states 4, 5 and 6 map explicitly. Every other value, unknown ones included, falls
        // back to BOARDED.
        if (tallanoRideDataManager.getCurrentState() == 4) {
            return RideState.ACCEPTED;
        } else if (tallanoRideDataManager.getCurrentState() == 5) {
            return RideState.ARRIVED;
        } else if (tallanoRideDataManager.getCurrentState() == 6) {
            return RideState.BOARDED;
        } else {
            return RideState.BOARDED;
        }
    }

    public User getDriver() {
        if (tallanoRideDataManager.getDriverInfo() != null) {
            // The last PlateNumber argument is true only for service type 5 or 7.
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

    public void setupCheetahEventListener() {
        // Chat module events are forwarded to a PublishSubject. It only reaches current
        // subscribers, so events emitted before anyone subscribes are dropped.
        chatModule.withEventListener(this::registerEvent);

    }

    /**
     * Clears the fallback flag and wipes the chat module's stored data.
     */
    public void reset() {
        isRideChatActive = false;
        chatModule.forceClearData();
    }

    private void registerEvent(Event event) {
        eventPublishSubject.onNext(event);
    }
}
