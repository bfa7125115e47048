/*
 * Gives ids from R for the call flow in two groups: action ids for the moves between the call
 * controllers, and view ids for the call notification's views. Every field is copied from R when
 * the class initializes, and none is final.
 */
package app.resources.drawable;

import cab.tallano.passenger.R;

/**
 * Ids of the call screens: the actions between them in the over-the-map graph, and the views of the
 * call notification's layouts. The values are R's.
 */
public final class CallPermissionsDestinations {

    /**
     * The private constructor blocks instances; the class only carries ids.
     */
    private CallPermissionsDestinations() {
    }

    /**
     * Each action id stands for one move between two controllers in the over-the-map graph. The
     * name's two parts give the start and the end, for example the permissions controller to the
     * in-call controller.
     */
    public static int action_callPermissionsController_to_inCallController = R.id.action_callPermissionsController_to_inCallController;
    public static int action_inCallController_to_callRateController = R.id.action_inCallController_to_callRateController;
    public static int action_inCallController_to_retryErrorController = R.id.action_inCallController_to_retryErrorController;
    public static int action_incomingCallController_to_inCallController = R.id.action_incomingCallController_to_inCallController;
    public static int action_melvoRaController_to_callPermissionsController = R.id.action_melvoRaController_to_callPermissionsController;
    public static int action_melvoRaController_to_inCallController = R.id.action_melvoRaController_to_inCallController;
    public static int action_retryErrorController_to_callRateController = R.id.action_retryErrorController_to_callRateController;
    public static int action_retryErrorController_to_inCallController = R.id.action_retryErrorController_to_inCallController;
    public static int action_retryErrorController_to_incomingCallController = R.id.action_retryErrorController_to_incomingCallController;

    /**
     * These are view ids, not layouts. R.id names are shared across the whole app, so an id such
     * as title finds the view of that name in whichever layout it is looked up in. That holds for
     * both the left-to-right and the right-to-left notification layouts.
     */
    public static int title = R.id.title;
    public static int subtitle = R.id.subtitle;
    public static int callIcon = R.id.callIcon;
    public static int hangup = R.id.hangup;
    public static int answer = R.id.answer;
    public static int reject = R.id.reject;
    public static int recall = R.id.recall;
    public static int chat = R.id.chat;
    public static int incomingLayout = R.id.incomingLayout;
    public static int missCallLayout = R.id.missCallLayout;
}
