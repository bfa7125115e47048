/*
 * Dagger factory for DefaultSchedulerProvider. It has no dependencies, so one shared INSTANCE
 * serves every caller.
 */
package rx.schedulers;

import dagger.internal.Factory;

public final class SchedulersProviderFactory implements Factory<DefaultSchedulerProvider> {

    public static final SchedulersProviderFactory INSTANCE = new SchedulersProviderFactory();

    @Override
    public DefaultSchedulerProvider get() {
        // Only the factory is shared: each get still returns a new DefaultSchedulerProvider.
        return SchedulersProviderFactory.newInstance();
    }

    public static SchedulersProviderFactory create() {
        return INSTANCE;
    }

    public static DefaultSchedulerProvider newInstance() {
        return new DefaultSchedulerProvider();
    }
}
