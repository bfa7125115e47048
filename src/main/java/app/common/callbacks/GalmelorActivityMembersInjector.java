/*
 * Sets four dependencies on a GalmelorClient by direct field assignment: the UI callback, the
 * passage manager, event messaging and the deeplink handler. injectMembers takes one value from
 * each provider per call and assigns them in a fixed order. The static inject methods can also be
 * called on their own to set a single field.
 */
package app.common.callbacks;

import app.deeplink.DeeplinkHandler;
import app.galmelor.GalmelorUiCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for GalmelorClient. The static inject methods assign the client's fields directly,
 * so those fields must stay accessible from this package and must not be final.
 */
public final class GalmelorActivityMembersInjector implements MembersInjector<GalmelorClient> {
    /**
     * Each provider is read once per injectMembers call. Whether repeated calls get the same
     * instance depends on the provider, not on this class.
     */
    public final Provider<GalmelorUiCallback> uiProvider;
    public final Provider<PassageManager> passageProvider;
    public final Provider<GalmelorEventMessaging> eventMessagingProvider;
    public final Provider<DeeplinkHandler> deeplinkProvider;

    public GalmelorActivityMembersInjector(
            Provider<GalmelorUiCallback> uiProvider,
            Provider<PassageManager> passageProvider,
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DeeplinkHandler> deeplinkProvider
    ) {
        this.uiProvider = uiProvider;
        this.passageProvider = passageProvider;
        this.eventMessagingProvider = eventMessagingProvider;
        this.deeplinkProvider = deeplinkProvider;
    }

    public static MembersInjector<GalmelorClient> create(
            Provider<GalmelorUiCallback> uiProvider,
            Provider<PassageManager> passageProvider,
            Provider<GalmelorEventMessaging> eventMessagingProvider,
            Provider<DeeplinkHandler> deeplinkProvider
    ) {
        return new GalmelorActivityMembersInjector(uiProvider, passageProvider, eventMessagingProvider, deeplinkProvider);
    }

    /**
     * Replaces whatever the field held before. No null check is made, so a null argument is stored
     * as given.
     */
    public static void injectDeeplinkActionHandler(GalmelorClient galmelorActivity, DeeplinkHandler deeplinkActionHandler) {
        galmelorActivity.deeplinkActionHandler = deeplinkActionHandler;
    }

    public static void injectGalmelorEventMessaging(GalmelorClient galmelorActivity, GalmelorEventMessaging galmelorEventMessaging) {
        galmelorActivity.galmelorEventMessaging = galmelorEventMessaging;
    }

    public static void injectGalmelorUI(GalmelorClient galmelorActivity, GalmelorUiCallback galmelorUI) {
        galmelorActivity.galmelorUI = galmelorUI;
    }

    public static void injectPassageOperator(GalmelorClient galmelorActivity, PassageManager passageOperator) {
        galmelorActivity.passageOperator = passageOperator;
    }

    /**
     * Fields are assigned in the order UI, passage, messaging, deeplink. If a provider throws, the
     * fields set before it keep their new values and the later ones stay unchanged.
     */
    @Override
    public void injectMembers(GalmelorClient galmelorActivity) {
        injectGalmelorUI(galmelorActivity, uiProvider.get());
        injectPassageOperator(galmelorActivity, passageProvider.get());
        injectGalmelorEventMessaging(galmelorActivity, eventMessagingProvider.get());
        injectDeeplinkActionHandler(galmelorActivity, deeplinkProvider.get());
    }
}
