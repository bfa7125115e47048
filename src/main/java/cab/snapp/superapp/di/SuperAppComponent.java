/*
 * Declares the points where dependencies are filled into super-app screens. Each inject overload
 * takes an interactor, presenter or the activity that already exists and sets its members after
 * construction. Overloads are chosen by the argument's static type, so a new unit class needs its
 * own overload here before it can be passed in.
 */
package cab.snapp.superapp.di;

import cab.snapp.superapp.SuperAppActivity;
import cab.snapp.superapp.units.home.HomeInteractor;
import cab.snapp.superapp.units.home.HomePresenter;
import cab.snapp.superapp.units.home_pager.HomePagerInteractor;
import cab.snapp.superapp.units.home_pager.HomePagerPresenter;
import cab.snapp.superapp.units.onboarding.OnboardingInteractor;
import cab.snapp.superapp.units.onboarding.OnboardingPresenter;
import cab.snapp.superapp.units.profile_menu.ProfileMenuInteractor;
import cab.snapp.superapp.units.profile_menu.ProfileMenuPresenter;
import cab.snapp.superapp.units.profile_menu.settings.SuperAppSettingsInteractor;
import cab.snapp.superapp.units.pwa.PwaInteractor;
import cab.snapp.superapp.units.voucher_center.VoucherCenterInteractor;

public interface SuperAppComponent {
  /**
   * Each unit's interactor and presenter get separate overloads, and each one is called on its
   * own.
   */
  void inject(HomeInteractor interactor);

  void inject(HomePresenter presenter);

  void inject(HomePagerInteractor interactor);

  void inject(HomePagerPresenter presenter);

  void inject(OnboardingInteractor interactor);

  void inject(OnboardingPresenter presenter);

  void inject(ProfileMenuInteractor interactor);

  void inject(ProfileMenuPresenter presenter);

  /**
   * From here on, the settings, PWA and voucher center units have an interactor overload but no
   * presenter overload.
   */
  void inject(SuperAppSettingsInteractor interactor);

  void inject(PwaInteractor interactor);

  void inject(VoucherCenterInteractor interactor);

  /**
   * The activity is injected through the same interface as the units.
   */
  void inject(SuperAppActivity activity);
}
