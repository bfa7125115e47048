/*
 * Dagger factory for WhatsUpEventsSource. create wraps a GalmelorConfig provider, and each get
 * takes a config from it and builds a new source through newInstance.
 */
package app.calneto;

import app.galmelor.GalmelorConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory
  implements Factory<WhatsUpEventsSource>
{
  public final Provider<GalmelorConfig> provider;
  
  public ProviderFactory(Provider<GalmelorConfig> paramProvider)
  {
    this.provider = paramProvider;
  }
  
  public static ProviderFactory create(Provider<GalmelorConfig> paramProvider)
  {
    return new ProviderFactory(paramProvider);
  }
  
  public static WhatsUpEventsSource newInstance(GalmelorConfig paramGalmelorConfig)
  {
    return new WhatsUpEventsSource(paramGalmelorConfig);
  }
  
  public WhatsUpEventsSource get()
  {
    // The provider is asked on every call, and no source instance is cached here.
    return newInstance(this.provider.get());
  }
}
