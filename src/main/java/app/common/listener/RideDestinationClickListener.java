/*
 * Click handler for a ride-destination recommendation. One class covers two buttons, chosen by the
 * kind fixed at construction. Each click forwards the captured destination item to the listener
 * held by the MainInteractor.
 */
package app.common.listener;

import android.view.View;

import recommend.RecommendContent;

public final class RideDestinationClickListener implements View.OnClickListener {
    /**
     * Selects the callback: 0 means close; any other value, including negatives, means see-fare.
     */
    public final int kind;
    public final MainInteractor owner;
    public final RecommendContent.RideDestinationItem destination;

    public RideDestinationClickListener(MainInteractor parentListener, RecommendContent.RideDestinationItem destination, int kind) {
        this.kind = kind;
        this.owner = parentListener;
        this.destination = destination;
    }

    @Override
    public final void onClick(View view) {
        RecommendContent.RideDestinationItem it = this.destination;
        MainInteractor owner = this.owner;
        // For example, kind 0 calls onRideRecommendCloseClicked(destination), and kind 1 or 7
        // calls onRideRecommendSeeFareClicked(destination). The clicked View is ignored, so one
        // instance can be attached to any view.
        switch (this.kind) {
            case 0:
                owner.listener.onRideRecommendCloseClicked(it);
                return;
            default:
                owner.listener.onRideRecommendSeeFareClicked(it);
                return;
        }
    }
}
