package app.di.modules;

import dagger.Binds;

import time.CurrentTimeProvider;
import time.CurrentTimeProviderImpl;

@dagger.Module
public abstract class CurrentTimeModule {
    /**
     * Every CurrentTimeProvider injection resolves to CurrentTimeProviderImpl, which must itself
     * be injectable.
     */
    @Binds
    public abstract CurrentTimeProvider bindCurrentTimeProvider(CurrentTimeProviderImpl currentTimeProviderImpl);
}
