/*
 * Dagger members injector for JekPresenter that holds a provider of ShowcaseHelper. injectMembers
 * takes an instance from the provider and writes it into the presenter's showcaseHelper field
 * through the static setter, which can also be called alone with any helper.
 */
package cab.snapp.passenger.units.jek;

import cab.tallano.passenger.helpers.ShowcaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JekPresenter_MembersInjector implements MembersInjector<JekPresenter> {
  private final Provider<ShowcaseHelper> showcaseHelperProvider;

  public JekPresenter_MembersInjector(Provider<ShowcaseHelper> showcaseHelperProvider) {
    this.showcaseHelperProvider = showcaseHelperProvider;
  }

  public static MembersInjector<JekPresenter> create(Provider<ShowcaseHelper> showcaseHelperProvider) {
    return new JekPresenter_MembersInjector(showcaseHelperProvider);
  }

  @Override
  public void injectMembers(JekPresenter instance) {
    // get() runs on every call, so each injected presenter receives whatever the provider returns
    // at that moment.
    injectShowcaseHelper(instance, showcaseHelperProvider.get());
  }

  public static void injectShowcaseHelper(JekPresenter instance, ShowcaseHelper showcaseHelper) {
    instance.showcaseHelper = showcaseHelper;
  }
}
