/*
 * Implements Dagger's Factory to turn a CallUnitsListener into an InAppCallManager. get() takes
 * one listener from the stored provider on each call and passes it to the static
 * bind$impl_ProdGooglePlayRelease. That method delegates to CallModule and throws with the message
 * below instead of returning null.
 */
package app.call2;

import callunits.CallUnitsListener;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.call.InAppCallManager;

import javax.inject.Provider;

public final class CallManagerBindingFactory implements Factory<InAppCallManager> {
  public final Provider<CallUnitsListener> callManagerProvider;

  public CallManagerBindingFactory(Provider<CallUnitsListener> callManagerProvider) {
    this.callManagerProvider = callManagerProvider;
  }

  @Override
  public InAppCallManager get() {
    return bind$impl_ProdGooglePlayRelease(callManagerProvider.get());
  }

  public static CallManagerBindingFactory create(Provider<CallUnitsListener> callManagerProvider) {
    return new CallManagerBindingFactory(callManagerProvider);
  }

  public static InAppCallManager bind$impl_ProdGooglePlayRelease(CallUnitsListener v) {
    return Preconditions.checkNotNull(CallModule.bind$impl_ProdGooglePlayRelease(v),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
