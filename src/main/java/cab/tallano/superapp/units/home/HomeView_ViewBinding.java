/*
 * Connects a home view to its layout. It fills the target's recycler view, more button, bottom bar
 * and four service item fields, and routes debounced taps on the more button to onClickMoreButton.
 * Only the more button is required; every other lookup tolerates a missing id. unbind nulls all of
 * these fields and removes the click listener, and it throws if the bindings were already cleared.
 */
package cab.tallano.superapp.units.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public final class HomeView_ViewBinding implements Unbinder {
    private HomeView target;
    private View moreButtonView;

    public HomeView_ViewBinding(HomeView view) {
        // Searches the target's own view tree, so the target must already hold its inflated
        // layout.
        this(view, view);
    }

    public HomeView_ViewBinding(HomeView target, View view) {
        this.target = target;

        target.homeRecyclerView = Utils.findOptionalViewAsType(view, R.id.recycler_view_home,
                "field 'homeRecyclerView'", RecyclerView.class);
        // The same view serves as both a click source and a field. findRequiredView throws when it
        // is missing, and castView then checks that it is an AppCompatTextView before storing it.
        View view2 = Utils.findRequiredView(view, R.id.home_more_btn,
                "method 'onClickMoreButton'");
        target.homeMoreButton = Utils.castView(view2, R.id.home_more_btn,
                "field 'homeMoreButton'", AppCompatTextView.class);
        // Stored so unbind can remove the listener set on the next line.
        moreButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public final void doClick(View clickedView) {
                target.onClickMoreButton();
            }
        });
        // The bottom bar card, the four service items and the bottom bar layout are optional: each
        // is null when the id is absent, and the call throws only when the view has the wrong
        // type.
        target.bottomBarCardView = Utils
                .findOptionalViewAsType(view, R.id.floating_bottom_bar_cardview,
                        "field 'bottomBarCardView'", CardView.class);
        target.serviceOneView =
                Utils.findOptionalViewAsType(view, R.id.service_item_one, "field 'serviceOneView'",
                        ConstraintLayout.class);
        target.serviceTwoView =
                Utils.findOptionalViewAsType(view, R.id.service_item_two, "field 'serviceTwoView'",
                        ConstraintLayout.class);
        target.serviceThreeView = Utils
                .findOptionalViewAsType(view, R.id.service_item_three, "field 'serviceThreeView'",
                        ConstraintLayout.class);
        target.serviceFourView = Utils
                .findOptionalViewAsType(view, R.id.service_item_four, "field 'serviceFourView'",
                        ConstraintLayout.class);
        target.bottomBarLayout = Utils
                .findOptionalViewAsType(view, R.id.bottom_bar_layout, "field 'bottomBarLayout'",
                        ConstraintLayout.class);
        // Uses plain findViewById with no type check and no error. An absent id leaves the field
        // null.
        target.bottomBarGradientBackgroundView =
                view.findViewById(R.id.bottom_bar_gradient_background);
    }

    public final void unbind() {
        HomeView target = this.target;
        // The target is cleared before the field resets, so a repeated unbind always ends in the
        // exception below.
        if (target != null) {
            this.target = null;
            target.homeRecyclerView = null;
            target.homeMoreButton = null;
            target.bottomBarCardView = null;
            target.serviceOneView = null;
            target.serviceTwoView = null;
            target.serviceThreeView = null;
            target.serviceFourView = null;
            target.bottomBarLayout = null;
            target.bottomBarGradientBackgroundView = null;
            this.moreButtonView.setOnClickListener(null);
            this.moreButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
