/*
 * Receives objects from an Rx stream and sends each one to one of two handlers on the header
 * interactor, chosen by the event type fixed at construction. Type 0 reads the object as a header
 * action code and, while the ride is idle or has only an origin, opens search and logs an
 * analytics tap for the matching pre-ride step. Any other type reads the object as an activity
 * result and starts the intent it carries when the request code matches and the activity is still
 * usable.
 */
package app.mainheader;

import analytics3.AppMetricaEventSender;
import app.main.MainInteractor;
import cab.tallano.core.data.model.OnActivityResultModel;
import io.reactivex.functions.Consumer;

public final class MainHeaderActionConsumer implements Consumer<Object> {
    /**
     * 0 selects the action-code branch; every other value selects the activity-result branch.
     */
    public final int eventType;
    public final MainHeaderInteractor interactor;

    public MainHeaderActionConsumer(MainHeaderInteractor mainHeaderInteractor, int eventType) {
        this.eventType = eventType;
        this.interactor = mainHeaderInteractor;
    }

    @Override
    public final void accept(Object obj) {
        MainHeaderInteractor mainHeaderInteractor = this.interactor;
        switch (this.eventType) {
            case 0:
                MainHeaderInteractor.Companion companion = MainHeaderInteractor.Companion;
                // A value of 1 opens the search while no ride is in progress
                if (obj instanceof Integer && ((Number) obj).intValue() == 1
                        && (mainHeaderInteractor.getRideStatusManager().isIdle() || mainHeaderInteractor.getRideStatusManager().isOriginSelected())) {
                    MainInteractor mainInteractor = mainHeaderInteractor.getMainControllerInteractor();
                    // With no main interactor attached, navigation is skipped but the analytics
                    // event below is still sent.
                    if (mainInteractor != null) {
                        mainInteractor.navigateToSearch();
                    }
                    // Idle is checked first, so idle gives the setOrigin event and setDestination
                    // is sent only when an origin is selected.
                    if (mainHeaderInteractor.getRideStatusManager().isIdle()) {
                        AppMetricaEventSender.sendAppMetricaNestedEvent(mainHeaderInteractor.getAnalytics(), "Pre-ride", "setOrigin", "searchButton", "tap");
                    } else if (mainHeaderInteractor.getRideStatusManager().isOriginSelected()) {
                        AppMetricaEventSender.sendAppMetricaNestedEvent(mainHeaderInteractor.getAnalytics(), "Pre-ride", "setDestination", "searchButton", "tap");
                    }
                }
                return;
            default:
                // A different object type fails this cast with ClassCastException; null passes and
                // is rejected by the check below.
                OnActivityResultModel onActivityResultModel = (OnActivityResultModel) obj;
                MainHeaderInteractor.Companion companion2 = MainHeaderInteractor.Companion;
                // Starts nothing when the activity is absent or finishing, the result is null, its
                // request code is not 1005, or it holds no data intent.
                if (mainHeaderInteractor.getActivity() != null && !mainHeaderInteractor.getActivity().isFinishing() && onActivityResultModel != null
                        && onActivityResultModel.getRequestCode() == 1005 && onActivityResultModel.getData() != null) {
                    mainHeaderInteractor.getActivity().startActivity(onActivityResultModel.getData());
                }
                return;
        }
    }
}
