/*
 * Static setters for QuickChatInteractor's lateinit fields, one for each field, each assigning the
 * given object directly. All four must be set before onUnitCreated runs, because reading a
 * lateinit field that was never assigned throws.
 */
package quickchat;

import analytics.AnalyticsReporter;
import app.chat.ChatUnit;
import app.ride.state3.RideStateMachine;
import coachmark.CoachMarkManager;

/**
 * Sets QuickChatInteractor's four injected fields, as the application's component calls it.
 */
public final class QuickChatMembersInjector {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private QuickChatMembersInjector() {
    }

    public static void injectChatModule(QuickChatInteractor instance, ChatUnit chatModule) {
        instance.chatModule = chatModule;
    }

    public static void injectRideStatus(QuickChatInteractor instance, RideStateMachine rideStatus) {
        instance.rideStatus = rideStatus;
    }

    public static void injectAnalytics(QuickChatInteractor instance, AnalyticsReporter analytics) {
        instance.analytics = analytics;
    }

    public static void injectCoachMarkManager(QuickChatInteractor instance, CoachMarkManager coachMarkManager) {
        instance.coachMarkManager = coachMarkManager;
    }
}
