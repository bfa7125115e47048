/*
 * Static setters that write each dependency straight into a CallbackRetryJobService field. Each
 * method sets exactly one field and does nothing else, so the calls can come in any order. A field
 * stays unset until its matching method runs.
 */
package retry;

import analytics.events.CallbackDialogReporter;
import app.passage.RetryCallbackStore;
import cab.tallano.galmelor.retryjob.CallbackRetryJobService;

/**
 * Field injection for CallbackRetryJobService: the pending callback's store, the retry scheduler
 * and the reporter.
 */
public final class CallbackRetryMembersInjector {

    /**
     * The private constructor keeps the class from being instantiated outside itself, so it only
     * holds static methods.
     */
    private CallbackRetryMembersInjector() {
    }

    public static void injectCallbackRepository(CallbackRetryJobService instance, RetryCallbackStore callbackRepository) {
        instance.callbackRepository = callbackRepository;
    }

    public static void injectCallbackRetryScheduler(CallbackRetryJobService instance, CallbackRetryScheduler callbackRetryScheduler) {
        instance.callbackRetryScheduler = callbackRetryScheduler;
    }

    public static void injectAnalytic(CallbackRetryJobService instance, CallbackDialogReporter analytic) {
        instance.analytic = analytic;
    }
}
