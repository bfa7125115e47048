/*
 * Declares two inject overloads; the argument's static type picks the MessageCenterRouter or the
 * MessageCenterInteractor version.
 */
package app.messagecenter.di;

import app.messagecenter.MessageCenterRouter;
import cab.tallano.retention.messagecenter.impl.units.MessageCenterInteractor;

/**
 * Injector of message center module
 */
public interface MessageCenterInjector {

    void inject(MessageCenterRouter router);

    void inject(MessageCenterInteractor interactor);
}
