package app.call2;

import Wx.h_2;
import Wx.e_2;
import android.content.Context;
import e2.k_2;
import j2.f_2;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Produces a k_2<f_2> from a Context and a CoroutineDispatcher. Both are fetched again on each
 * get() call, and CallModule is called each time.
 */
public final class CallDataStoreFactory implements e_2<k_2<f_2>> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CallDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public k_2<f_2> get() {
    return provideCallDataStore(contextProvider.get(), dispatcherProvider.get());
  }

  public static CallDataStoreFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CallDataStoreFactory(contextProvider, dispatcherProvider);
  }

  /**
   * Static form for a caller that already holds both values. The result of
   * CallModule.provideCallDataStore goes through h_2.checkNotNull before it is returned.
   */
  public static k_2<f_2> provideCallDataStore(Context context,
      CoroutineDispatcher dispatcher) {
    return h_2.checkNotNull(CallModule.provideCallDataStore(context, dispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
