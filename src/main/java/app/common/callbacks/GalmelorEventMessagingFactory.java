package app.common.callbacks;

import messaging.state.MessageStateManager;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds GalmelorEventMessaging from a handler, a passage manager, a state manager and an image
 * preloader. Every get call constructs a new instance from fresh provider values.
 */
public final class GalmelorEventMessagingFactory implements Factory<GalmelorEventMessaging> {
    public final Provider<GalmelorEventHandler> presenterProvider;
    public final Provider<PassageManager> passageProvider;
    public final Provider<MessageStateManager> navigatorProvider;
    public final Provider<ImagePreloader> handlerProvider;

    public GalmelorEventMessagingFactory(
            Provider<GalmelorEventHandler> presenterProvider,
            Provider<PassageManager> passageProvider,
            Provider<MessageStateManager> navigatorProvider,
            Provider<ImagePreloader> handlerProvider
    ) {
        this.presenterProvider = presenterProvider;
        this.passageProvider = passageProvider;
        this.navigatorProvider = navigatorProvider;
        this.handlerProvider = handlerProvider;
    }

    public static GalmelorEventMessagingFactory create(
            Provider<GalmelorEventHandler> presenterProvider,
            Provider<PassageManager> passageProvider,
            Provider<MessageStateManager> navigatorProvider,
            Provider<ImagePreloader> handlerProvider
    ) {
        return new GalmelorEventMessagingFactory(presenterProvider, passageProvider, navigatorProvider, handlerProvider);
    }

    /**
     * Parameter names do not match the types they carry: presenter is a GalmelorEventHandler and
     * navigator is a MessageStateManager. The order follows the constructor.
     */
    public static GalmelorEventMessaging newInstance(
            GalmelorEventHandler presenter,
            PassageManager passage,
            MessageStateManager navigator,
            ImagePreloader handler
    ) {
        return new GalmelorEventMessaging(presenter, passage, navigator, handler);
    }

    @Override
    public GalmelorEventMessaging get() {
        return newInstance(
                presenterProvider.get(),
                passageProvider.get(),
                navigatorProvider.get(),
                handlerProvider.get()
        );
    }
}
