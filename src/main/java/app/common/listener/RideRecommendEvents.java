/*
 * Callbacks for the three user actions on a ride-recommend item: confirming it, declining it, or
 * opening its details.
 */
package app.common.listener;

import recommend.RecommendContent;

public interface RideRecommendEvents {
    void onRideRecommendConfirmClicked(RecommendContent.RideRecommendItem recommend);

    void onRideRecommendNotConfirmClicked(RecommendContent.RideRecommendItem recommend);

    void onRideRecommendSeeDetailClicked(RecommendContent.RideRecommendItem recommend);
}
