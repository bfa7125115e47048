/*
 * Produces the unqualified ServiceAvailability binding from a Context via
 * AppModule.provideVendorAvailabilityHelper, which AppComponent exposes as
 * appVendorServiceAvailabilityHelper; the static helper refuses a null result.
 */
package app.di2;

import android.content.Context;

import app.store.ServiceAvailability;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VendorAvailabilityHelperFactory implements Factory<ServiceAvailability> {
  /**
   * Asked once per get(), so the Context reaching AppModule is whatever the Context provider
   * yields at that moment.
   */
  public final Provider<Context> contextProvider;

  public VendorAvailabilityHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceAvailability get() {
    return provideVendorAvailabilityHelper(contextProvider.get());
  }

  public static VendorAvailabilityHelperFactory create(Provider<Context> contextProvider) {
    return new VendorAvailabilityHelperFactory(contextProvider);
  }

  public static ServiceAvailability provideVendorAvailabilityHelper(Context context) {
    return Preconditions.checkNotNull(AppModule.provideVendorAvailabilityHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
