/*
 * Dagger members injector that writes a CoachMarkManager into
 * FavoriteAddressView.coachMarkManager.
 */
package favorite.address;

import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;

import coachmark.CoachMarkManager;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteAddressViewMembersInjector implements MembersInjector<FavoriteAddressView> {
  public final Provider<CoachMarkManager> coachMarkManagerProvider;

  public FavoriteAddressViewMembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  public static MembersInjector<FavoriteAddressView> create(
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new FavoriteAddressViewMembersInjector(coachMarkManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteAddressView instance) {
    // Resolves the provider on each injection, so that provider's scope decides whether views
    // share one manager.
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  /**
   * Usable alone to set the field without this injector; it is a plain field write with no null
   * check.
   */
  public static void injectCoachMarkManager(FavoriteAddressView instance,
      CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }
}
