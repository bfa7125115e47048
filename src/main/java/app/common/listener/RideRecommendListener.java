/*
 * Merges the recommend and destination callback sets into one listener type. Each of the six
 * inherited methods is redeclared with @Override. An implementation must supply all six, so one
 * object can receive every recommendation event.
 */
package app.common.listener;

import recommend.RecommendContent;

public interface RideRecommendListener extends RideRecommendEvents, RideDestinationEvents {
    @Override
    void onRideDestinationClicked(int position, RecommendContent.RideDestinationItem destination);

    @Override
    void onRideRecommendCloseClicked(RecommendContent.RideDestinationItem destination);

    @Override
    void onRideRecommendConfirmClicked(RecommendContent.RideRecommendItem recommend);

    @Override
    void onRideRecommendNotConfirmClicked(RecommendContent.RideRecommendItem recommend);

    @Override
    void onRideRecommendSeeDetailClicked(RecommendContent.RideRecommendItem recommend);

    @Override
    void onRideRecommendSeeFareClicked(RecommendContent.RideDestinationItem destination);
}
