/*
 * Builds a GalmelorUiListener for Dagger and then fills its three fields through the static
 * setters of GalmelorViewMembersInjector. Every get call returns a new listener.
 */
package app.common.callbacks;

import galmelor.DialogPresenterFactory;
import galmelor.DialogPresenterHolder;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * GalmelorUiListener is created through its no-argument constructor. Its three dependencies are then
 * injected as fields through GalmelorViewMembersInjector.
 */
public final class GalmelorViewFactory implements Factory<GalmelorUiListener> {
    public final Provider<GalmelorEventMessaging> eventMessagingProvider;
    public final Provider<DialogPresenterFactory> presenterFactoryProvider;
    public final Provider<DialogPresenterHolder> presenterContainerProvider;

    public GalmelorViewFactory(
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DialogPresenterFactory> presenterFactoryProvider,
            Provider<DialogPresenterHolder> presenterContainerProvider
    ) {
        this.eventMessagingProvider = eventMessagingProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.presenterContainerProvider = presenterContainerProvider;
    }

    public static GalmelorViewFactory create(
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DialogPresenterFactory> presenterFactoryProvider,
            Provider<DialogPresenterHolder> presenterContainerProvider
    ) {
        return new GalmelorViewFactory(eventMessagingProvider, presenterFactoryProvider, presenterContainerProvider);
    }

    public static GalmelorUiListener newInstance() {
        return new GalmelorUiListener();
    }

    @Override
    public GalmelorUiListener get() {
        // The fields are set only after the constructor returns, so code that runs inside the
        // constructor does not see values from this factory.
        GalmelorUiListener instance = newInstance();
        // The injection order matches injectMembers in GalmelorViewMembersInjector: messaging,
        // then presenter factory, then presenter holder. Keep the two in step.
        GalmelorViewMembersInjector.injectGalmelorEventMessaging(instance, eventMessagingProvider.get());
        GalmelorViewMembersInjector.injectGalmelorViewPresenterFactory(instance, presenterFactoryProvider.get());
        GalmelorViewMembersInjector.injectPresenterContainer(instance, presenterContainerProvider.get());
        return instance;
    }
}
