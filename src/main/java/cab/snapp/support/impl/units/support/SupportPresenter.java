package cab.snapp.support.impl.units.support;

import cab.tallano.arch.protocol.BasePresenter;

public final class SupportPresenter extends BasePresenter<SupportView, SupportInteractor> {

  /**
   * The toolbar's back arrow leaves the unit as a back press does.
   */
  public void onBackClicked() {
    if (getInteractor() != null) {
      getInteractor().onApplicationRootBackPressed();
    }
  }
}
