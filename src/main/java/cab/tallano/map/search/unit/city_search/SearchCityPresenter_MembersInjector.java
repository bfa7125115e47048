/*
 * Supplies a SearchCityPresenter with its CoachMarkManager. The stored Provider is asked for a
 * value in injectMembers, and injectCoachMarkManager assigns that value to the presenter's field.
 */
package cab.tallano.map.search.unit.city_search;

import coachmark.CoachMarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCityPresenter_MembersInjector
    implements MembersInjector<SearchCityPresenter> {

  public final Provider<CoachMarkManager> coachMarkManagerProvider;

  public SearchCityPresenter_MembersInjector(Provider<CoachMarkManager> coachMarkManagerProvider) {
    this.coachMarkManagerProvider = coachMarkManagerProvider;
  }

  public static MembersInjector<SearchCityPresenter> create(
      Provider<CoachMarkManager> coachMarkManagerProvider) {
    return new SearchCityPresenter_MembersInjector(coachMarkManagerProvider);
  }

  /**
   * The Provider is asked again on every call, so each presenter gets whatever it returns at that
   * moment.
   */
  @Override
  public void injectMembers(SearchCityPresenter instance) {
    injectCoachMarkManager(instance, coachMarkManagerProvider.get());
  }

  public static void injectCoachMarkManager(
      SearchCityPresenter instance, CoachMarkManager coachMarkManager) {
    instance.coachMarkManager = coachMarkManager;
  }
}
