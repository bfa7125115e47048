/*
 * Looks up the views of a MainHeaderView by id, stores them in the target's fields, and wires six
 * of them to the target's click handlers through debouncing listeners. The constructor does all
 * lookups up front, so any missing or wrongly typed view fails binding at once. Each clickable
 * view is also kept in a private field so unbind can detach its listener after the target's fields
 * are cleared. unbind may run only once; the null target it leaves behind makes a second call
 * throw.
 */
package cab.snapp.passenger.units.mainheader;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;
import cab.snapp.passenger.units.footer.ride_request_footer.TallanoCountingTextView;

public class MainHeaderView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that bindings are already cleared.
     */
    private MainHeaderView target;

    /**
     * Six fields, one per click handler, each holding the view whose listener unbind must remove;
     * they stay valid after the target's own fields are nulled.
     */
    private View view7f0a0c7c;
    private View view7f0a0c85;
    private View view7f0a0c84;
    private View view7f0a0c7a;
    private View view7f0a0c88;
    private View view7f0a0c87;

    /**
     * Uses the target as both the owner of the fields and the root searched for ids, so all ids
     * must be inside the view's own hierarchy.
     */
    public MainHeaderView_ViewBinding(MainHeaderView target) {
        this(target, target);
    }

    public MainHeaderView_ViewBinding(final MainHeaderView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string names
        // the field and method for that error.
        view = Utils.findRequiredView(source, R.id.view_main_header_drawer_image_container, "field 'drawerIconContainer' and method 'onDrawerIbClicked'");
        target.drawerIconContainer = view;
        view7f0a0c7c = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession, so
        // onDrawerIbClicked runs once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDrawerIbClicked();
            }
        });
        // Bound as a plain View with no type check and no listener, so unbind only has to null it.
        target.rideForBackground = Utils.findRequiredView(source, R.id.view_main_header_ride_for_who_background, "field 'rideForBackground'");
        view = Utils.findRequiredView(source, R.id.view_main_header_ride_for_myself, "field 'rideForMySelfButton' and method 'onRideForMySelfClicked'");
        target.rideForMySelfButton = view;
        view7f0a0c85 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideForMySelfClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_main_header_ride_for_my_friend, "field 'rideForMyFriendButton' and method 'onRideForMyFriendClicked'");
        target.rideForMyFriendButton = view;
        view7f0a0c84 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRideForMyFriendClicked();
            }
        });
        // findRequiredViewAsType also checks the class and throws if the view is not an
        // AppCompatTextView.
        target.drawerIconCounter = Utils.findRequiredViewAsType(source, R.id.view_main_header_drawer_image_counter, "field 'drawerIconCounter'", AppCompatTextView.class);
        // The view is first taken untyped so the listener can be set on it and view7f0a0c7a can
        // keep it; castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.view_main_header_back_ib, "field 'backImageButton' and method 'onBackIbClicked'");
        target.backImageButton = Utils.castView(view, R.id.view_main_header_back_ib, "field 'backImageButton'", AppCompatImageView.class);
        view7f0a0c7a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackIbClicked();
            }
        });
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.view_main_header_price_counting_tv, "field 'priceTv'", TallanoCountingTextView.class);
        target.priceRialsTv = Utils.findRequiredViewAsType(source, R.id.view_main_header_price_rials_tv, "field 'priceRialsTv'", AppCompatTextView.class);
        target.freeRideTv = Utils.findRequiredViewAsType(source, R.id.view_main_header_free_ride_tv, "field 'freeRideTv'", AppCompatTextView.class);
        target.sufficientCreditTv = Utils.findRequiredViewAsType(source, R.id.view_main_header_price_sufficient_credit_tv, "field 'sufficientCreditTv'", AppCompatTextView.class);
        target.priceBackground = Utils.findRequiredView(source, R.id.view_main_header_price_background, "field 'priceBackground'");
        // The layout must supply a MotionLayout under this id, or binding throws.
        target.rideForFriendContainer = Utils.findRequiredViewAsType(source, R.id.rideForFriendContainer, "field 'rideForFriendContainer'", MotionLayout.class);
        // Cast to AppCompatImageView, so the layout must put an image view under this id; its
        // click goes to onTalviViaButtonClicked.
        view = Utils.findRequiredView(source, R.id.view_main_header_safety_tv, "field 'safetyIv' and method 'onTalviViaButtonClicked'");
        target.safetyIv = Utils.castView(view, R.id.view_main_header_safety_tv, "field 'safetyIv'", AppCompatImageView.class);
        view7f0a0c88 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTalviViaButtonClicked();
            }
        });
        // Cast to AppCompatTextView, so the layout must put a text view under this id; its click
        // goes to onTalviViaExpandedButtonClicked.
        view = Utils.findRequiredView(source, R.id.view_main_header_safety_expanded_iv, "field 'safetyExpandedTv' and method 'onTalviViaExpandedButtonClicked'");
        target.safetyExpandedTv = Utils.castView(view, R.id.view_main_header_safety_expanded_iv, "field 'safetyExpandedTv'", AppCompatTextView.class);
        view7f0a0c87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTalviViaExpandedButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the fields below can still be
        // nulled.
        MainHeaderView target = this.target;
        // A second unbind lands here, because the first one set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerIconContainer = null;
        target.rideForBackground = null;
        target.rideForMySelfButton = null;
        target.rideForMyFriendButton = null;
        target.drawerIconCounter = null;
        target.backImageButton = null;
        target.priceTv = null;
        target.priceRialsTv = null;
        target.freeRideTv = null;
        target.sufficientCreditTv = null;
        target.priceBackground = null;
        target.rideForFriendContainer = null;
        target.safetyIv = null;
        target.safetyExpandedTv = null;

        // Listeners are removed through the stored views, since the target's fields were nulled
        // just above; this drops the listeners' references to the target.
        view7f0a0c7c.setOnClickListener(null);
        view7f0a0c7c = null;
        view7f0a0c85.setOnClickListener(null);
        view7f0a0c85 = null;
        view7f0a0c84.setOnClickListener(null);
        view7f0a0c84 = null;
        view7f0a0c7a.setOnClickListener(null);
        view7f0a0c7a = null;
        view7f0a0c88.setOnClickListener(null);
        view7f0a0c88 = null;
        view7f0a0c87.setOnClickListener(null);
        view7f0a0c87 = null;
    }
}
