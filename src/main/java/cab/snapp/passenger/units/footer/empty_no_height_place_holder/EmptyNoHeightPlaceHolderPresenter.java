/*
 * Presenter that ties the placeholder view type to its interactor type and adds no behaviour.
 */
package cab.snapp.passenger.units.footer.empty_no_height_place_holder;

import cab.tallano.arch.protocol.BasePresenter;

public final class EmptyNoHeightPlaceHolderPresenter extends BasePresenter<EmptyNoHeightPlaceHolderView, EmptyNoHeightPlaceHolderInteractor> {

}
