/*
 * Reports the bid list's layout manager to the view in two hops. Kind 0 posts a new kind-1
 * runnable onto the RecyclerView. When that runnable runs, it finds the list's LinearLayoutManager
 * and passes it to onBidListScrolled. Both steps read the view's binding again each time and stop
 * quietly if it or the list is null.
 */
package ride.bidding;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.ride.bidding_impl.presenter.RideBiddingView;

import app.bidding.databinding.RideBiddingBinding;

public final class RideBiddingRunnable implements Runnable {
    /**
     * 0 schedules the work; every other value performs it.
     */
    public final int kind;
    public final RideBiddingView view;

    public RideBiddingRunnable(RideBiddingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Posts the scroll handling to the bid list's message queue.
                RideBiddingBinding binding = this.view.binding;
                if (binding != null) {
                    View rideBiddingRv = binding.rideBiddingRv;
                    if (rideBiddingRv != null) {
                        // View.post runs the kind-1 runnable later on the UI thread, after the
                        // messages already queued, rather than right away.
                        rideBiddingRv.post(new RideBiddingRunnable(this.view, 1));
                    }
                }
                return;
            }
            default: {
                LinearLayoutManager rideBiddingRvLayout = null;
                RecyclerView recyclerView;
                RecyclerView.LayoutManager layoutManager;
                RideBiddingBinding binding = this.view.binding;
                if (binding != null && (recyclerView = binding.rideBiddingRv) != null)
                {
                    layoutManager = recyclerView.getLayoutManager();
                } else {
                    layoutManager = null;
                }

                // Only a LinearLayoutManager or a subclass of it, such as GridLayoutManager, is
                // passed on. Any other manager, or a missing binding or list, ends the run without
                // a call.
                if (layoutManager instanceof LinearLayoutManager) {
                    rideBiddingRvLayout = (LinearLayoutManager) layoutManager;
                }
                if (rideBiddingRvLayout != null) {
                    this.view.onBidListScrolled(rideBiddingRvLayout);
                }
                return;
            }
        }
    }
}
