/*
 * Lets Dagger build CallbackDialogReporter instances: the constructor and create() only hold the
 * analytics provider, and get() is the first place that provider is resolved.
 */
package events;

import analytics.events.CallbackDialogReporter;
import analytics.AnalyticsReporter;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds CallbackDialogReporter on the analytics reporter; a new one on every get().
 */
public final class CallbackDialogReporterFactory implements Factory<CallbackDialogReporter> {
    public final Provider<AnalyticsReporter> analyticsProvider;

    public CallbackDialogReporterFactory(Provider<AnalyticsReporter> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static CallbackDialogReporterFactory create(Provider<AnalyticsReporter> analyticsProvider) {
        return new CallbackDialogReporterFactory(analyticsProvider);
    }

    @Override
    public CallbackDialogReporter get() {
        // The provider is asked here, at each call, rather than in the constructor, so nothing is
        // requested from it until a reporter is wanted.
        return new CallbackDialogReporter(analyticsProvider.get());
    }
}
