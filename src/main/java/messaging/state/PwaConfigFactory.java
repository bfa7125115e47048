package messaging.state;

import app.passage.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Despite its name, this builds a MessageStateManager from the repository provider, and a new one
 * on every get().
 */
public final class PwaConfigFactory implements Factory<MessageStateManager> {
    public final Provider<MessageRepository> configProvider;

    public PwaConfigFactory(Provider<MessageRepository> repoProvider) {
        this.configProvider = repoProvider;
    }

    public static PwaConfigFactory create(Provider<MessageRepository> repoProvider) {
        return new PwaConfigFactory(repoProvider);
    }

    public static MessageStateManager newInstance(MessageRepository repo) {
        return new MessageStateManager(repo);
    }

    @Override
    public MessageStateManager get() {
        return newInstance(configProvider.get());
    }
}
