/*
 * Callbacks for the three user actions on a ride-destination recommendation: selecting it by
 * position, closing it, or asking for its fare.
 */
package app.common.listener;

import recommend.RecommendContent;

public interface RideDestinationEvents {
    void onRideDestinationClicked(int position, RecommendContent.RideDestinationItem destination);

    void onRideRecommendCloseClicked(RecommendContent.RideDestinationItem destination);

    void onRideRecommendSeeFareClicked(RecommendContent.RideDestinationItem destination);
}
