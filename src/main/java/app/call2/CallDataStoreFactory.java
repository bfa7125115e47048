/*
 * Implements Dagger's Factory for k_2<f_2>, built from a Context and a CoroutineDispatcher. get()
 * takes one value from each stored provider on every call and passes both to the static
 * provideCallDataStore. create is a static alternative to the constructor.
 */
package app.call2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.content.Context;
import e2.k_2;
import j2.f_2;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CallDataStoreFactory implements Factory<k_2<f_2>> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CallDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public k_2<f_2> get() {
    // Nothing is cached here, so each get() asks both providers again. Whether callers share one
    // k_2 instance depends on those providers and on CallModule.
    return provideCallDataStore(contextProvider.get(), dispatcherProvider.get());
  }

  public static CallDataStoreFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CallDataStoreFactory(contextProvider, dispatcherProvider);
  }

  /**
   * Static form for a caller that already holds both values. The result of
   * CallModule.provideCallDataStore goes through Preconditions.checkNotNull before it is returned.
   */
  public static k_2<f_2> provideCallDataStore(Context context,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNull(CallModule.provideCallDataStore(context, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
