/*
 * Stateless source of the unqualified CoroutineDispatcher that AppComponent exposes as
 * providesIODispatcher; create() hands out the shared INSTANCE and get() returns AppModule's
 * dispatcher after a null check.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IODispatcherFactory implements Factory<CoroutineDispatcher> {
  public static final IODispatcherFactory INSTANCE = new IODispatcherFactory();

  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static IODispatcherFactory create() {
    return INSTANCE;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    return Preconditions.checkNotNull(AppModule.providesIODispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
