/*
 * Dagger factory that builds a CampaignRepository from a PlaceRepository and a
 * PersonalizedPlaceStore. get() takes one value from each provider, in that order, and passes them
 * to newInstance, the static path that other code can call with values already in hand.
 */
package campaign.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import map.selrenia.PlaceRepository;
import places.cache.PersonalizedPlaceStore;

public final class CampaignRepositoryFactory implements Factory<CampaignRepository> {
  public final Provider<PlaceRepository> firstProvider;

  public final Provider<PersonalizedPlaceStore> secondProvider;

  public CampaignRepositoryFactory(Provider<PlaceRepository> firstProvider,
      Provider<PersonalizedPlaceStore> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public CampaignRepository get() {
    // Builds a new repository each time; any sharing must come from scoping outside this class.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static CampaignRepositoryFactory create(Provider<PlaceRepository> firstProvider,
      Provider<PersonalizedPlaceStore> secondProvider) {
    return new CampaignRepositoryFactory(firstProvider, secondProvider);
  }

  public static CampaignRepository newInstance(PlaceRepository placeRepository,
      PersonalizedPlaceStore placeStore) {
    return new CampaignRepository(placeRepository, placeStore);
  }
}
