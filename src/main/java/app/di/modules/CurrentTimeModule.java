/*
 * Tells Dagger to satisfy every TimeProvider request with SystemTimeProvider, which Dagger itself
 * must be able to build.
 */
package app.di.modules;

import dagger.Binds;

import app.time.SystemTimeProvider;
import app.time.TimeProvider;

@dagger.Module
public abstract class CurrentTimeModule {
    @Binds
    public abstract TimeProvider bindCurrentTimeProvider(SystemTimeProvider currentTimeProviderImpl);
}
