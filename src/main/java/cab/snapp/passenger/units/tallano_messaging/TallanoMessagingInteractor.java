/*
 * Connects the chat widget to the current ride and turns its UI events into going back, phone
 * calls and analytics reports. onUnitCreated injects the four dependencies and then asks the
 * presenter to initialize. The presenter hands the chat view back through onViewInitialized, which
 * binds the view to the ride id, pushes the current ride state and subscribes to the state and
 * event streams. Both subscriptions are registered with addDisposable, so the interactor holds
 * them. Tap events are tagged with the ride state current at the moment each event arrives.
 */
package cab.snapp.passenger.units.tallano_messaging;

import cab.tallano.arch.protocol.BaseInteractor;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.cheetah_module.presentation.view.chat.IChatView;
import cab.snapp.cheetah_module.presentation.view.chat.PassengerChatView;
import app.ride.RideStateUtils;
import app.ui.extensions.PhoneUtilsKt;
import cab.tallano.passenger.BaseApplication;
import app.ride.state3.RideStateManager;
import cab.snapp.cab.data.data_managers.EvveLixDataManager;
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import javax.inject.Inject;

import org.json.JSONObject;

public class TallanoMessagingInteractor extends BaseInteractor<TallanoMessagingRouter, TallanoMessagingPresenter> {
    /**
     * Source of the ride id and driver details; set only by the injection in onUnitCreated, so it
     * is null before that runs.
     */
    @Inject
    RideStateManager tallanoRideDataManager;

    /**
     * Supplies the current ride state, the stream of state updates, the stream of chat UI events,
     * and the state machine read when tagging reports.
     */
    @Inject
    EvveLixDataManager evveLixDataManager;

    @Inject
    Cheetah chatModule;

    @Inject
    ReportManagerHelper reportManagerHelper;

    /**
     * Closes the screen by delegating to the activity's back handling; it does nothing once the
     * unit has no activity.
     */
    public void finish() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Called by the presenter once the view exists. The chat module is attached to the view and
     * given the present ride state before any subscription starts, so the view begins from that
     * state and later changes come from the update stream.
     */
    final void onViewInitialized(PassengerChatView chatView) {

        // Without an activity there is nowhere to place a call or go back, so nothing is bound or
        // subscribed.
        if (getActivity() == null) {
            return;
        }

        chatModule.withView(tallanoRideDataManager.getRideId(), (IChatView) chatView);
        chatModule.changeRideState(tallanoRideDataManager.getRideId(), evveLixDataManager.getRideState());

        // Forwards each later ride state to the chat module, keyed by the ride id read at the
        // moment of each emission.
        addDisposable(evveLixDataManager.getUpdateSignalPublishSubject()
                .subscribe(state -> {
                    chatModule.changeRideState(tallanoRideDataManager.getRideId(), state);
                }));

        evveLixDataManager.setupCheetahEventListener();
        addDisposable(evveLixDataManager.getEventPublishSubject()
                .subscribe(event -> {

                    // Ride states: 4 = driver assigned, 5 = driver arrived, 6 = passenger boarded
                    switch (event.getType()) {
                        // Back pressed inside the chat widget closes the whole screen, not just
                        // the widget.
                        case BACK_PRESSED:
                            finish();
                            break;

                        // The call is placed only when driver info exists, but the tap is reported
                        // whether or not a call was placed.
                        case CALL_PRESSED:
                            if (tallanoRideDataManager.getDriverInfo() != null) {
                                PhoneUtilsKt.callNumber(getActivity(),
                                        tallanoRideDataManager.getDriverInfo().getCellphone());
                            }

                            // State-to-tag mapping: accepted gives driverAssigned, arrived gives
                            // driverArrived, boarded gives Boarded, and any other state sends no
                            // report. For example, a tap after the driver arrives builds
                            // Chat=CallDriver[tap] with outer key driverArrived and sends it under
                            // In-ride.
                            if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.RIDE_ACCEPTED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "CallDriver[tap]")
                                        .addOuterKeyToCurrentAsValue("driverAssigned")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            } else if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.DRIVER_ARRIVED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "CallDriver[tap]")
                                        .addOuterKeyToCurrentAsValue("driverArrived")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            } else if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.PASSENGER_BOARDED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "CallDriver[tap]")
                                        .addOuterKeyToCurrentAsValue("Boarded")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            }
                            break;
                        // Index is the position of the tapped suggestion, and 0, 1 and 2 map to
                        // first, second and third. A null index sends no report at all.
                        case PREDEFINED_PRESSED:
                            if (event.getIndex() != null) {
                                // Unboxed once, after the null check. For example, index 1 while
                                // the ride is accepted reports Chat=PreDefined[tapOnSecond] with
                                // outer key driverAssigned.
                                final int intValue = event.getIndex();
                                String keyString = "";
                                if (intValue == 0) {
                                    keyString = "PreDefined[tapOnFirst]";
                                } else if (intValue == 1) {
                                    keyString = "PreDefined[tapOnSecond]";
                                } else if (intValue == 2) {
                                    keyString = "PreDefined[tapOnThird]";
                                }

                                String rideStateString = "";
                                if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.RIDE_ACCEPTED) {
                                    rideStateString = "driverAssigned";
                                } else if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.DRIVER_ARRIVED) {
                                    rideStateString = "driverArrived";
                                }

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", keyString)
                                        .addOuterKeyToCurrentAsValue(rideStateString)
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            }
                            break;
                        // Uses the same state-to-tag mapping as the call case, with Send[tap] as
                        // the value; states other than the three listed send nothing.
                        case SEND_MESSAGE_PRESSED:
                            if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.RIDE_ACCEPTED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "Send[tap]")
                                        .addOuterKeyToCurrentAsValue("driverAssigned")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            } else if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.DRIVER_ARRIVED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "Send[tap]")
                                        .addOuterKeyToCurrentAsValue("driverArrived")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            } else if (evveLixDataManager.rideStateMachine.getCurrentState() == RideStateUtils.PASSENGER_BOARDED) {

                                final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                                        .addKeyValue("Chat", "Send[tap]")
                                        .addOuterKeyToCurrentAsValue("Boarded")
                                        .build();
                                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("In-ride", jsonObject);
                            }
                            break;
                        default:
                            break;
                    }
                }));
    }

    /**
     * The steps run in this order: super, activity check, injection, presenter initialization,
     * then the screen-name report.
     */
    @Override
    public void onUnitCreated() {
        super.onUnitCreated();

        if (getActivity() == null)
            return;

        // Injection must come before onInitialize. That call reaches onViewInitialized, which
        // reads chatModule and evveLixDataManager, and these would still be null otherwise.
        BaseApplication.get(getActivity()).getDataManagerComponent().inject(this);

        if (getPresenter() != null)
            getPresenter().onInitialize();

        // Reports the screen as ChatScreen. This reads reportManagerHelper, so it must stay after
        // the injection above.
        reportManagerHelper.reportFirebaseScreenName(getActivity(), "ChatScreen");
    }
}
