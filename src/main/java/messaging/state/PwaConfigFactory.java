/*
 * Supplies a MessageStateManager built from an app.passage.GalmelorRepository, and neither the
 * factory's name nor its configProvider field describes either type. Each get() resolves the
 * repository Provider once and constructs a new manager, with no caching.
 */
package messaging.state;


import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwaConfigFactory implements Factory<MessageStateManager> {
    public final Provider<app.passage.GalmelorRepository> configProvider;

    public PwaConfigFactory(Provider<app.passage.GalmelorRepository> repoProvider) {
        this.configProvider = repoProvider;
    }

    public static PwaConfigFactory create(Provider<app.passage.GalmelorRepository> repoProvider) {
        return new PwaConfigFactory(repoProvider);
    }

    public static MessageStateManager newInstance(app.passage.GalmelorRepository repo) {
        return new MessageStateManager(repo);
    }

    @Override
    public MessageStateManager get() {
        return newInstance(configProvider.get());
    }
}
