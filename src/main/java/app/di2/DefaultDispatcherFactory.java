/*
 * Supplies a CoroutineDispatcher from AppModule.providesDefaultDispatcher; having no inputs, the
 * factory is a shared INSTANCE returned by create(), and get() calls AppModule again each time
 * with a null check.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DefaultDispatcherFactory create() {
    return INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNull(AppModule.providesDefaultDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
