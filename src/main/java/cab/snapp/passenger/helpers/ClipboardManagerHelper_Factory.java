/*
 * Dagger factory that builds a new ClipboardManagerHelper on every get(), passing the Context the
 * provider supplies at that moment; create() returns a new factory each time.
 */
package cab.snapp.passenger.helpers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardManagerHelper_Factory implements Factory<ClipboardManagerHelper> {
  private final Provider<Context> contextProvider;

  public ClipboardManagerHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManagerHelper get() {
    return new ClipboardManagerHelper(contextProvider.get());
  }

  public static Factory<ClipboardManagerHelper> create(Provider<Context> contextProvider) {
    return new ClipboardManagerHelper_Factory(contextProvider);
  }
}
