/*
 * Because the stored-message deserializer takes no dependencies, one shared factory instance is
 * enough. create() hands back that instance, and newInstance() builds a fresh deserializer without
 * it.
 */
package aggregate;

import cab.tallano.galmelor.data.deserializer.GalmelorMessageDBDeserializer;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() returns a new GalmelorMessageDBDeserializer on each call.
 */
public final class RequestFactory implements Factory<GalmelorMessageDBDeserializer> {
    public static final RequestFactory INSTANCE = new RequestFactory();

    public static RequestFactory create() {
        return INSTANCE;
    }

    public static GalmelorMessageDBDeserializer newInstance() {
        return new GalmelorMessageDBDeserializer();
    }

    @Override
    public GalmelorMessageDBDeserializer get() {
        return newInstance();
    }
}
