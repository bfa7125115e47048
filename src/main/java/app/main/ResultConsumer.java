/*
 * Consumer tied to a MainInteractor; its mode chooses how each emitted value is handled. Mode 0
 * closes the side menu on true, and mode 1 maps an integer code to an origin-pin, destination-pin
 * or my-location action. Mode 2 reports the screen name on true. Every other mode forces a new pin
 * search when a place that is neither favorite nor frequent arrives while the ride state is below
 * 2.
 */
package app.main;

import geo.place.GeoPlaceEntity;

public final class ResultConsumer implements Cz.g_2 {
    public final int mode;
    public final MainInteractor owner;

    public ResultConsumer(MainInteractor mainInteractor, int i) {
        this.mode = i;
        this.owner = mainInteractor;
    }

    // mode selects which interactor event this shared consumer handles
    @Override
    public final void accept(Object obj) {
        MainInteractor mainInteractor = this.owner;
        int intValue;
        MainPresenter presenter;
        GeoPlaceEntity geoPlaceEntity;
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                MainInteractor.Companion companion = MainInteractor.Companion;
                // The Boolean is unboxed, so this branch needs a non-null value, and false is
                // ignored.
                if (bool) {
                    mainInteractor.closeSideMenuIfNeeded();
                    return;
                }
                return;
            case 1:
                companion = MainInteractor.Companion;
                // Values that are not Integers, and calls made while the interactor has no
                // presenter, are dropped.
                if (obj != null && (obj instanceof Integer) && mainInteractor.getPresenter() != null) {
                    intValue = ((Number) obj).intValue();
                    // Code 1 means an origin pin click, 2 a destination pin click and 3 my
                    // location; any other integer, such as 0 or 4, does nothing.
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                // For code 3 the pin is found again first, then the presenter and
                                // both location managers are told of the click; the managers are
                                // called even if the presenter has become null.
                                mainInteractor.getPinFinder().forceFindPin();
                                presenter = mainInteractor.getPresenter();
                                if (presenter != null) {
                                    presenter.onMyLocationClicked();
                                }
                                mainInteractor.getZenleRaManager().onMyLocationClicked();
                                mainInteractor.getWeldeLixManager().onMyLocationClicked();
                                return;
                            }
                            return;
                        }
                        presenter = mainInteractor.getPresenter();
                        if (presenter != null) {
                            presenter.onHandleClickOfDestinationPin();
                            return;
                        }
                        return;
                    }
                    presenter = mainInteractor.getPresenter();
                    if (presenter != null) {
                        presenter.onHandleClickOfOriginPin();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                companion = MainInteractor.Companion;
                // Unlike mode 0, a null value here counts as false.
                if (bool2 != null && bool2.booleanValue()) {
                    mainInteractor.reportScreenNameIfNeeded();
                    return;
                }
                return;
            default:
                companion = MainInteractor.Companion;
                if (obj instanceof GeoPlaceEntity) {
                    intValue = mainInteractor.getRideStatusManager().getCurrentState();
                    // Only states 0 and 1 allow the pin search; a state of 2 or higher leaves the
                    // pin as it is.
                    if (intValue < 2) {
                        geoPlaceEntity = (GeoPlaceEntity) obj;
                        // Favorite and frequent places skip the forced pin search.
                        if (!(geoPlaceEntity.isFavorite() || geoPlaceEntity.isFrequent())) {
                            mainInteractor.getPinFinder().forceFindPin();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
