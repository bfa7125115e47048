/*
 * Dagger Factory building a MessageRepository from a MessageDao, a PassageDao, a
 * SchedulersProvider and a GalmelorDeserializationRepository; every get() resolves each provider
 * again and returns a new instance.
 */
package app.message;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.zennenix.GalmelorDeserializationRepository;

import rx.schedulers.SchedulersProvider;

public final class MessageRepositoryFactory implements Factory<MessageRepository> {
    public final Provider<PassageDao> passageProvider;
    public final Provider<MessageDao> messageProvider;
    public final Provider<SchedulersProvider> clockProvider;
    public final Provider<GalmelorDeserializationRepository> converterProvider;

    /**
     * The constructor and create take the MessageDao provider first and the PassageDao provider
     * second, unlike the field order; each value still lands in the field of its type.
     */
    public MessageRepositoryFactory(Provider<MessageDao> provider, Provider<PassageDao> provider2, Provider<SchedulersProvider> provider3, Provider<GalmelorDeserializationRepository> provider4) {
        this.messageProvider = provider;
        this.passageProvider = provider2;
        this.clockProvider = provider3;
        this.converterProvider = provider4;
    }

    @Override
    public MessageRepository get() {
        return newInstance(this.messageProvider.get(), this.passageProvider.get(), this.clockProvider.get(), this.converterProvider.get());
    }

    public static MessageRepositoryFactory create(Provider<MessageDao> provider, Provider<PassageDao> provider2, Provider<SchedulersProvider> provider3, Provider<GalmelorDeserializationRepository> provider4) {
        return new MessageRepositoryFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds a repository from already resolved values, in MessageRepository's constructor order,
     * without touching any provider.
     */
    public static MessageRepository newInstance(MessageDao messageDao, PassageDao passageDao, SchedulersProvider schedulersProvider, GalmelorDeserializationRepository galmelorDeserializationRepository) {
        return new MessageRepository(messageDao, passageDao, schedulersProvider, galmelorDeserializationRepository);
    }
}
