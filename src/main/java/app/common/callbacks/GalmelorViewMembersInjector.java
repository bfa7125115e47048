/*
 * Fills three fields of a GalmelorUiListener: event messaging, the presenter factory and the
 * presenter holder. injectMembers reads each provider once per call and hands the value to the
 * matching static setter. Each setter assigns its field without checks, replacing any earlier
 * value.
 */
package app.common.callbacks;

import galmelor.DialogPresenterFactory;
import galmelor.DialogPresenterHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for GalmelorUiListener, whose static methods GalmelorViewFactory also calls. A new
 * dependency must be added both to injectMembers here and to the factory's get.
 */
public final class GalmelorViewMembersInjector implements MembersInjector<GalmelorUiListener> {
    /**
     * The providers are only read inside injectMembers. Creating the injector does not yet create
     * any dependency.
     */
    public final Provider<GalmelorEventMessaging> eventMessagingProvider;
    public final Provider<DialogPresenterFactory> presenterFactoryProvider;
    public final Provider<DialogPresenterHolder> presenterContainerProvider;

    public GalmelorViewMembersInjector(
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DialogPresenterFactory> presenterFactoryProvider,
            Provider<DialogPresenterHolder> presenterContainerProvider
    ) {
        this.eventMessagingProvider = eventMessagingProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.presenterContainerProvider = presenterContainerProvider;
    }

    public static MembersInjector<GalmelorUiListener> create(
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DialogPresenterFactory> presenterFactoryProvider,
            Provider<DialogPresenterHolder> presenterContainerProvider
    ) {
        return new GalmelorViewMembersInjector(eventMessagingProvider, presenterFactoryProvider, presenterContainerProvider);
    }

    /**
     * Being static lets GalmelorViewFactory call this without an injector instance. A null
     * argument is stored as given.
     */
    public static void injectGalmelorEventMessaging(GalmelorUiListener galmelorView, GalmelorEventMessaging galmelorEventMessaging) {
        galmelorView.galmelorEventMessaging = galmelorEventMessaging;
    }

    public static void injectGalmelorViewPresenterFactory(GalmelorUiListener galmelorView, DialogPresenterFactory galmelorViewPresenterFactory) {
        galmelorView.galmelorViewPresenterFactory = galmelorViewPresenterFactory;
    }

    public static void injectPresenterContainer(GalmelorUiListener galmelorView, DialogPresenterHolder presenterContainerStore) {
        galmelorView.presenterContainer = presenterContainerStore;
    }

    /**
     * Can run again on the same listener. Each call replaces all three fields with fresh provider
     * values.
     */
    @Override
    public void injectMembers(GalmelorUiListener galmelorView) {
        injectGalmelorEventMessaging(galmelorView, eventMessagingProvider.get());
        injectGalmelorViewPresenterFactory(galmelorView, presenterFactoryProvider.get());
        injectPresenterContainer(galmelorView, presenterContainerProvider.get());
    }
}
