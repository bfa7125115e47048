/*
 * Dagger factory that assembles a GalmelorDialogInteractor from five providers. get() resolves
 * each provider and passes the values straight to newInstance. newInstance can also be called
 * directly when the dependencies are already at hand. create() only wraps the providers.
 */
package galmelor;

import analytics.events.CallbackDialogReporter;
import app.deeplink.DeeplinkHandler;
import app.passage.RetryCallbackStore;
import retry.CallbackRetryScheduler;

import javax.inject.Provider;

/**
 * Each get() builds a new GalmelorDialogInteractor from fresh provider values; nothing is cached
 * here.
 */
public final class GalmelorDialogInteractorFactory implements dagger.internal.Factory<GalmelorDialogInteractor> {
    /**
     * Going by type, this supplies the CallbackDialogReporter. presenterProvider supplies the
     * WebViewLauncher, analyticsProvider the RetryCallbackStore, resourcesProvider the
     * CallbackRetryScheduler and navigatorProvider the DeeplinkHandler.
     */
    public final Provider<CallbackDialogReporter> repositoryProvider;
    public final Provider<WebViewLauncher> presenterProvider;
    public final Provider<RetryCallbackStore> analyticsProvider;
    public final Provider<CallbackRetryScheduler> resourcesProvider;
    public final Provider<DeeplinkHandler> navigatorProvider;

    public GalmelorDialogInteractorFactory(Provider<CallbackDialogReporter> provider, Provider<WebViewLauncher> provider2, Provider<RetryCallbackStore> provider3, Provider<CallbackRetryScheduler> provider4, Provider<DeeplinkHandler> provider5) {
        this.repositoryProvider = provider;
        this.presenterProvider = provider2;
        this.analyticsProvider = provider3;
        this.resourcesProvider = provider4;
        this.navigatorProvider = provider5;
    }

    public static GalmelorDialogInteractorFactory create(Provider<CallbackDialogReporter> provider, Provider<WebViewLauncher> provider2, Provider<RetryCallbackStore> provider3, Provider<CallbackRetryScheduler> provider4, Provider<DeeplinkHandler> provider5) {
        return new GalmelorDialogInteractorFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static GalmelorDialogInteractor newInstance(CallbackDialogReporter callbackDialogReporter, WebViewLauncher webViewLauncher, RetryCallbackStore retryCallbackStore, CallbackRetryScheduler callbackRetryScheduler, DeeplinkHandler deeplinkHandler) {
        return new GalmelorDialogInteractor(callbackDialogReporter, webViewLauncher, retryCallbackStore, callbackRetryScheduler, deeplinkHandler);
    }

    @Override
    public GalmelorDialogInteractor get() {
        // Argument order must match the GalmelorDialogInteractor constructor: reporter, launcher,
        // store, scheduler, then deeplink handler.
        return newInstance(this.repositoryProvider.get(), this.presenterProvider.get(), this.analyticsProvider.get(), this.resourcesProvider.get(), this.navigatorProvider.get());
    }
}
