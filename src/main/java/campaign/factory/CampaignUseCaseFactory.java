/*
 * Dagger factory for FindNearestPersonalizedPlaceUseCase, which needs a PersonalizedPlaceStore and
 * a MagnetConfig. create wraps the two providers, and get() resolves them and hands the values to
 * newInstance, which calls the constructor in store-then-config order.
 */
package campaign.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.mapconfig.MagnetConfig;
import places.cache.PersonalizedPlaceStore;

public final class CampaignUseCaseFactory implements Factory<FindNearestPersonalizedPlaceUseCase> {
  public final Provider<PersonalizedPlaceStore> firstProvider;

  public final Provider<MagnetConfig> secondProvider;

  public CampaignUseCaseFactory(Provider<PersonalizedPlaceStore> firstProvider,
      Provider<MagnetConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FindNearestPersonalizedPlaceUseCase get() {
    // A new use case object results from each call, even when the providers return shared values.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CampaignUseCaseFactory create(Provider<PersonalizedPlaceStore> firstProvider,
      Provider<MagnetConfig> secondProvider) {
    return new CampaignUseCaseFactory(firstProvider, secondProvider);
  }

  public static FindNearestPersonalizedPlaceUseCase newInstance(PersonalizedPlaceStore placeStore,
      MagnetConfig magnetConfig) {
    return new FindNearestPersonalizedPlaceUseCase(placeStore, magnetConfig);
  }
}
