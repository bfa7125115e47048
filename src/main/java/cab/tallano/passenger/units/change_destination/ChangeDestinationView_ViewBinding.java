/*
 * Looks up each view that ChangeDestinationView needs inside a source view by resource ID, stores
 * it in the target's fields as the expected widget type, and attaches debounced click listeners
 * that forward clicks on seven views to the target's handler methods. The constructor does every
 * lookup at once, so the layout must already be inflated in the source. unbind later nulls the
 * nineteen view fields and detaches the seven listeners. Each binding is single-use: after unbind
 * the target reference is gone, and a second unbind throws.
 */
package cab.tallano.passenger.units.change_destination;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("ALL")
public class ChangeDestinationView_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null here marks the bindings as cleared and is what makes a second
     * unbind fail.
     */
    private ChangeDestinationView target;

    /**
     * Each click-target field keeps the view a listener was attached to, so unbind can detach it
     * even where the target keeps no field for that view, as with the close button.
     */
    private View frequentPointItem1ClickTarget;
    private View pinMarkerClickTarget;
    private View myLocationFabClickTarget;
    private View favoriteBtnClickTarget;
    private View submitBtnClickTarget;
    private View frequentPointItem2ClickTarget;
    private View closeClickTarget;

    /**
     * Uses the target itself as the root to search, for a view whose own hierarchy holds all the
     * IDs below.
     */
    @UiThread
    public ChangeDestinationView_ViewBinding(ChangeDestinationView target) {
        this(target, target);
    }

    /**
     * Every lookup here is required: a missing ID makes the library throw with the quoted field or
     * method description, and a view of the wrong widget class fails in the cast, so binding fails
     * as a whole rather than leaving some fields null.
     */
    @UiThread
    public ChangeDestinationView_ViewBinding(final ChangeDestinationView target, View source) {
        this.target = target;

        // Reused for each view that needs both a typed field and a handler, because the untyped
        // view is what receives the listener and is saved as the click target.
        View view;
        target.frequentPointContainer = Utils.findRequiredView(source, R.id.view_change_destination_frequent_point_container, "field 'frequentPointContainer'");
        view = Utils.findRequiredView(source, R.id.view_change_destination_frequent_point_item1, "field 'frequentPointItem1' and method 'onFrequentPointItem1Clicked'");
        target.frequentPointItem1 = Utils.castView(view, R.id.view_change_destination_frequent_point_item1, "field 'frequentPointItem1'", AppCompatTextView.class);
        frequentPointItem1ClickTarget = view;
        // The debouncing listener drops extra clicks that arrive before the next frame, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrequentPointItem1Clicked();
            }
        });
        // Views without a handler are found and cast in one step.
        target.root = Utils.findRequiredViewAsType(source, R.id.view_change_destination_map_parent, "field 'root'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.view_change_destination_pin_marker, "field 'pinMarker' and method 'onPinClick'");
        target.pinMarker = Utils.castView(view, R.id.view_change_destination_pin_marker, "field 'pinMarker'", LottieAnimationView.class);
        pinMarkerClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPinClick();
            }
        });
        target.pinMarkerShadowIv = Utils.findRequiredViewAsType(source, R.id.view_change_destination_center_shadow_iv, "field 'pinMarkerShadowIv'", ImageView.class);
        target.pinMarkerDotIv = Utils.findRequiredViewAsType(source, R.id.view_change_destination_center_dot_iv, "field 'pinMarkerDotIv'", ImageView.class);
        target.gatewaySelector = Utils.findRequiredViewAsType(source, R.id.view_change_destination_gateway_selector, "field 'gatewaySelector'", NumberPicker.class);
        target.searchDivider = Utils.findRequiredView(source, R.id.view_change_destination_search_divider, "field 'searchDivider'");
        target.inputBarAddress = Utils.findRequiredViewAsType(source, R.id.view_change_destination_inputbar_button, "field 'inputBarAddress'", AppCompatButton.class);
        target.inputBarAddressLayout = Utils.findRequiredViewAsType(source, R.id.view_change_destination_inputbar, "field 'inputBarAddressLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.view_change_destination_my_location_fab, "field 'myLocationFab' and method 'onMyLocationClick'");
        target.myLocationFab = Utils.castView(view, R.id.view_change_destination_my_location_fab, "field 'myLocationFab'", AppCompatImageButton.class);
        myLocationFabClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMyLocationClick();
            }
        });
        target.mapBoxCopyrightTv = Utils.findRequiredViewAsType(source, R.id.view_change_destination_mapbox_copyright_tv, "field 'mapBoxCopyrightTv'", AppCompatTextView.class);
        target.submitLayout = Utils.findRequiredViewAsType(source, R.id.view_change_destination_submit_layout, "field 'submitLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_change_destination_favorite_btn, "field 'favoriteBtn' and method 'onFavoriteClick'");
        target.favoriteBtn = Utils.castView(view, R.id.view_change_destination_favorite_btn, "field 'favoriteBtn'", AppCompatImageButton.class);
        favoriteBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFavoriteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_change_destination_submit_btn, "field 'submitBtn' and method 'onSubmitClick'");
        target.submitBtn = Utils.castView(view, R.id.view_change_destination_submit_btn, "field 'submitBtn'", AppCompatButton.class);
        submitBtnClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClick();
            }
        });
        target.favoriteContainer = Utils.findRequiredViewAsType(source, R.id.view_change_destination_favorites_container_layout, "field 'favoriteContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_change_destination_frequent_point_item2, "field 'frequentPointItem2' and method 'onFrequentPointItem2Clicked'");
        target.frequentPointItem2 = Utils.castView(view, R.id.view_change_destination_frequent_point_item2, "field 'frequentPointItem2'", AppCompatTextView.class);
        frequentPointItem2ClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFrequentPointItem2Clicked();
            }
        });
        target.frequentPointItemsSeprator = Utils.findRequiredView(source, R.id.view_change_destination_frequent_point_items_seprator, "field 'frequentPointItemsSeprator'");
        target.bottomUIContainer = Utils.findRequiredViewAsType(source, R.id.view_change_destination_bottom_ui_container, "field 'bottomUIContainer'", MotionLayout.class);
        // The close view gets only a handler and no target field, so the click-target field is its
        // only reference here.
        view = Utils.findRequiredView(source, R.id.view_change_destination_close, "method 'onCloseClick'");
        closeClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target into a local before clearing the field, so the nulling below can still
        // reach it.
        ChangeDestinationView target = this.target;
        // A second unbind ends here with an exception instead of failing on the already-cleared
        // click targets below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frequentPointContainer = null;
        target.frequentPointItem1 = null;
        target.root = null;
        target.pinMarker = null;
        target.pinMarkerShadowIv = null;
        target.pinMarkerDotIv = null;
        target.gatewaySelector = null;
        target.searchDivider = null;
        target.inputBarAddress = null;
        target.inputBarAddressLayout = null;
        target.myLocationFab = null;
        target.mapBoxCopyrightTv = null;
        target.submitLayout = null;
        target.favoriteBtn = null;
        target.submitBtn = null;
        target.favoriteContainer = null;
        target.frequentPointItem2 = null;
        target.frequentPointItemsSeprator = null;
        target.bottomUIContainer = null;

        // Listeners are removed explicitly because each anonymous listener captures the target,
        // and leaving them on the views would keep the target reachable through any view that
        // outlives this binding.
        frequentPointItem1ClickTarget.setOnClickListener(null);
        frequentPointItem1ClickTarget = null;
        pinMarkerClickTarget.setOnClickListener(null);
        pinMarkerClickTarget = null;
        myLocationFabClickTarget.setOnClickListener(null);
        myLocationFabClickTarget = null;
        favoriteBtnClickTarget.setOnClickListener(null);
        favoriteBtnClickTarget = null;
        submitBtnClickTarget.setOnClickListener(null);
        submitBtnClickTarget = null;
        frequentPointItem2ClickTarget.setOnClickListener(null);
        frequentPointItem2ClickTarget = null;
        closeClickTarget.setOnClickListener(null);
        closeClickTarget = null;
    }
}
