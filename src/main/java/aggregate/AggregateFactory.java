/*
 * A Dagger Factory that holds one Provider for each constructor argument of the repository and
 * resolves none of them until get() runs. The factory can therefore be wired before its
 * dependencies are ready. Each get() pulls all five values afresh and passes them in the
 * constructor's order.
 */
package aggregate;

import app.zennenix.GalmelorDeserializationRepository;
import cab.tallano.galmelor.data.deserializer.DateJsonAdapter;
import cab.tallano.galmelor.data.deserializer.GalmelorMessageDBDeserializer;
import cab.tallano.galmelor.data.deserializer.GalmelorMessageResponseDeserializer;
import cab.tallano.galmelor.data.deserializer.GalmelorResponseDeserializer;
import rx.schedulers.SchedulersProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds GalmelorDeserializationRepository from the response, message-response and stored-message
 * deserializers, the date adapter and the scheduler provider; a new one on every get().
 */
public final class AggregateFactory implements Factory<GalmelorDeserializationRepository> {
    /**
     * The providers are kept as given. Whether two repositories share a deserializer depends on
     * each provider's own scoping, not on this class.
     */
    public final Provider<GalmelorResponseDeserializer> responseDeserializerProvider;
    public final Provider<GalmelorMessageResponseDeserializer> messageResponseDeserializerProvider;
    public final Provider<GalmelorMessageDBDeserializer> messageDbDeserializerProvider;
    public final Provider<DateJsonAdapter> dateJsonAdapterProvider;
    public final Provider<SchedulersProvider> schedulerProvider;

    public AggregateFactory(Provider<GalmelorResponseDeserializer> responseDeserializerProvider, Provider<GalmelorMessageResponseDeserializer> messageResponseDeserializerProvider, Provider<GalmelorMessageDBDeserializer> messageDbDeserializerProvider, Provider<DateJsonAdapter> dateJsonAdapterProvider, Provider<SchedulersProvider> schedulerProvider) {
        this.responseDeserializerProvider = responseDeserializerProvider;
        this.messageResponseDeserializerProvider = messageResponseDeserializerProvider;
        this.messageDbDeserializerProvider = messageDbDeserializerProvider;
        this.dateJsonAdapterProvider = dateJsonAdapterProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static shorthand for the constructor, taking the providers in the same order.
     */
    public static AggregateFactory create(Provider<GalmelorResponseDeserializer> responseDeserializerProvider, Provider<GalmelorMessageResponseDeserializer> messageResponseDeserializerProvider, Provider<GalmelorMessageDBDeserializer> messageDbDeserializerProvider, Provider<DateJsonAdapter> dateJsonAdapterProvider, Provider<SchedulersProvider> schedulerProvider) {
        return new AggregateFactory(responseDeserializerProvider, messageResponseDeserializerProvider, messageDbDeserializerProvider, dateJsonAdapterProvider, schedulerProvider);
    }

    @Override
    public GalmelorDeserializationRepository get() {
        // No instance is cached, so two calls give two repositories, each built from whatever the
        // providers return at that moment.
        return new GalmelorDeserializationRepository(responseDeserializerProvider.get(), messageResponseDeserializerProvider.get(), messageDbDeserializerProvider.get(), dateJsonAdapterProvider.get(), schedulerProvider.get());
    }
}
