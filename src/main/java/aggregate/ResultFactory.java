package aggregate;

import cab.tallano.galmelor.data.deserializer.DateJsonAdapter;

import dagger.internal.Factory;

/**
 * Shared factory instance; get() returns a new DateJsonAdapter on each call.
 */
public final class ResultFactory implements Factory<DateJsonAdapter> {
    public static final ResultFactory INSTANCE = new ResultFactory();

    public static ResultFactory create() {
        return INSTANCE;
    }

    public static DateJsonAdapter newInstance() {
        return new DateJsonAdapter();
    }

    @Override
    public DateJsonAdapter get() {
        return newInstance();
    }
}
