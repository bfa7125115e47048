/*
 * The message-response deserializer needs nothing injected, so a single factory instance is
 * shared. create() returns that instance, and both get() and the static newInstance() construct a
 * new deserializer on each call.
 */
package aggregate;

import cab.tallano.galmelor.data.deserializer.GalmelorMessageResponseDeserializer;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() returns a new GalmelorMessageResponseDeserializer on each call.
 */
public final class ResponseFactory implements Factory<GalmelorMessageResponseDeserializer> {
    public static final ResponseFactory INSTANCE = new ResponseFactory();

    public static ResponseFactory create() {
        return INSTANCE;
    }

    public static GalmelorMessageResponseDeserializer newInstance() {
        return new GalmelorMessageResponseDeserializer();
    }

    @Override
    public GalmelorMessageResponseDeserializer get() {
        return newInstance();
    }
}
