/*
 * A stateless Dagger factory for a deserializer that needs no dependencies. One shared instance
 * serves every binding, create() returns it, and newInstance() can be called directly.
 */
package aggregate;

import cab.tallano.galmelor.data.deserializer.GalmelorResponseDeserializer;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() returns a new GalmelorResponseDeserializer on each call.
 */
public final class ErrorFactory implements Factory<GalmelorResponseDeserializer> {
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    public static ErrorFactory create() {
        return INSTANCE;
    }

    public static GalmelorResponseDeserializer newInstance() {
        return new GalmelorResponseDeserializer();
    }

    @Override
    public GalmelorResponseDeserializer get() {
        return newInstance();
    }
}
