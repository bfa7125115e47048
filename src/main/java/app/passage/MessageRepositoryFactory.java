/*
 * Dagger factory that assembles GalmelorRepositoryImpl from three providers. The constructor and
 * create() only store the providers; no dependency is resolved until get(), which pulls one value
 * from each provider and hands them to newInstance(), the single place the repository is
 * constructed.
 */
package app.passage;

import app.zennenix.GalmelorDeserializationRepository;
import app.calneto.WhatsUpEventsSource;
import app.message.MessageRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds GalmelorRepositoryImpl; arguments go in as events source, deserialization repository,
 * message repository.
 */
public final class MessageRepositoryFactory implements Factory<GalmelorRepositoryImpl> {
	/**
	 * Supplies the GalmelorDeserializationRepository, which get() fetches second.
	 */
	public final Provider<GalmelorDeserializationRepository> messageDaoProvider;
	public final Provider<WhatsUpEventsSource> networkClientProvider;
	public final Provider<MessageRepository> passageDataSourceProvider;

	/**
	 * All three parameters have distinct types, so passing providers in the wrong order fails to
	 * compile instead of wiring the wrong object.
	 */
	public MessageRepositoryFactory(Provider<WhatsUpEventsSource> networkClientProvider, Provider<GalmelorDeserializationRepository> messageDaoProvider, Provider<MessageRepository> passageDataSourceProvider) {
		this.networkClientProvider = networkClientProvider;
		this.messageDaoProvider = messageDaoProvider;
		this.passageDataSourceProvider = passageDataSourceProvider;
	}

	public static MessageRepositoryFactory create(Provider<WhatsUpEventsSource> networkClientProvider, Provider<GalmelorDeserializationRepository> messageDaoProvider, Provider<MessageRepository> passageDataSourceProvider) {
		return new MessageRepositoryFactory(networkClientProvider, messageDaoProvider, passageDataSourceProvider);
	}

	public static GalmelorRepositoryImpl newInstance(WhatsUpEventsSource whatsUpEventsSource, GalmelorDeserializationRepository galmelorDeserializationRepository, MessageRepository messageRepository) {
		return new GalmelorRepositoryImpl(whatsUpEventsSource, galmelorDeserializationRepository, messageRepository);
	}

	@Override
	public GalmelorRepositoryImpl get() {
		// Providers are asked in constructor order on every call; whether each returns the same
		// object or a new one depends on how that provider is bound, not on this factory.
		return newInstance(this.networkClientProvider.get(), this.messageDaoProvider.get(), this.passageDataSourceProvider.get());
	}
}
