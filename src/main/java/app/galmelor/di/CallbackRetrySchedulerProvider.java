/*
 * Supplies CallbackRetryScheduler: get() first pulls a Context from contextProvider, then passes
 * it to the module's provideCallbackRetryScheduler. Each call repeats both steps, so any caching
 * comes from whatever wraps this factory.
 */
package app.galmelor.di;

import android.content.Context;

import javax.inject.Provider;

import retry.CallbackRetryScheduler;

public final class CallbackRetrySchedulerProvider implements dagger.internal.Factory<CallbackRetryScheduler> {
    public final GalmelorModule2 appModule;
    public final Provider<Context> contextProvider;

    public CallbackRetrySchedulerProvider(GalmelorModule2 appModule, Provider<Context> contextProvider) {
        this.appModule = appModule;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public CallbackRetryScheduler get() {
        // contextProvider.get() runs before the module call, so a failure there stops the
        // scheduler from being built at all.
        return provideCallbackRetryScheduler(this.appModule, this.contextProvider.get());
    }

    public static CallbackRetrySchedulerProvider create(GalmelorModule2 appModule, Provider<Context> contextProvider) {
        return new CallbackRetrySchedulerProvider(appModule, contextProvider);
    }

    /**
     * A null from the module throws NullPointerException with the fixed message instead of being
     * returned.
     */
    public static CallbackRetryScheduler provideCallbackRetryScheduler(GalmelorModule2 appModule, Context context) {
        return dagger.internal.Preconditions.checkNotNull(appModule.provideCallbackRetryScheduler(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
