/*
 * Declares one creation method per pickup map state: five take only a MapRenderer, two take a
 * MapRideController, one takes nothing, and createSelectedState takes two arguments. Each returns
 * the lifecycle or controller type shown, not a type named after its state.
 */
package state;

import pickup.suggestion.logic.ZenleRaController;
import pickup.suggestion.logic.MapRenderer;

import lifecycle.AutoCollapsePickupsInitializer;
import lifecycle.EmptyLifecycle;
import lifecycle.PickupListInitializer;
import lifecycle.PickupsMapInitializer;
import lifecycle.SelectPickupInitializer;
import lifecycle.HidePickupsInitializer;
import lifecycle.ShowAllPickupsInitializer;
import app.pickup.ZenleRa;
import app.pickup2.ZenleRaPresenter;
import app.quaravan.MapRideController;

public interface StateFactory {
    ZenleRaController crateRFMState(MapRideController crate);

    PickupsMapInitializer createCollapsedState(MapRenderer state);

    EmptyLifecycle createInitialState();

    ShowAllPickupsInitializer createOriginSelectedState(MapRenderer state);

    ZenleRaPresenter createRFFState(MapRideController mapRideController);

    PickupListInitializer createResetState(MapRenderer state);

    HidePickupsInitializer createUnSelectedState(MapRenderer state);

    AutoCollapsePickupsInitializer createExpandedState(MapRenderer state);

    /**
     * Only the selected state also needs the ZenleRa being selected.
     */
    SelectPickupInitializer createSelectedState(MapRenderer state, ZenleRa zenleRa);
}
