/*
 * Supplies the DeepLinkRouter binding without inputs, so one shared stateless INSTANCE serves
 * every request and create() returns it.
 */
package app.di2;

import deeplink5.DeepLinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultDeepLinkHandlerFactory implements Factory<DeepLinkRouter> {
  public static final DefaultDeepLinkHandlerFactory INSTANCE = new DefaultDeepLinkHandlerFactory();

  @Override
  public DeepLinkRouter get() {
    return provideDefaultDeepLinkHandler();
  }

  public static DefaultDeepLinkHandlerFactory create() {
    return INSTANCE;
  }

  /**
   * A null router from AppModule raises NullPointerException with the fixed message.
   */
  public static DeepLinkRouter provideDefaultDeepLinkHandler() {
    return Preconditions.checkNotNull(AppModule.provideDefaultDeepLinkHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
