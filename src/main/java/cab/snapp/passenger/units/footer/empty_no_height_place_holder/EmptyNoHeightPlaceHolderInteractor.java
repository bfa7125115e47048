/*
 * Interactor for the placeholder unit; its creation hook only defers to the base class, so it adds
 * no state or logic.
 */
package cab.snapp.passenger.units.footer.empty_no_height_place_holder;

import cab.tallano.arch.protocol.BaseInteractor;

public class EmptyNoHeightPlaceHolderInteractor extends BaseInteractor<EmptyNoHeightPlaceHolderRouter, EmptyNoHeightPlaceHolderPresenter> {


    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
    }
}
