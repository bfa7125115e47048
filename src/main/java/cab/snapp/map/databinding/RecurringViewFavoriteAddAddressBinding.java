/*
 * Holds the add-address map screen's views: two center marker images, a pin image, close,
 * my-location and submit buttons, a search field, a bottom container and a text view. bind
 * resolves each by id beneath a FavoriteAddAddressView root. It returns a binding only if all nine
 * children are present and otherwise throws with the name of the first missing id. The root
 * doubles as viewFavoriteAddAddressMapParent, so two fields reference one object.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.recurring.impl.unit.favorite_add_address.FavoriteAddAddressView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.searchfield.SearchField;

import com.google.android.material.textview.MaterialTextView;

public final class RecurringViewFavoriteAddAddressBinding implements ViewBinding {
    @NonNull
    public final FavoriteAddAddressView rootView;

    @NonNull
    public final AppCompatImageView viewFavoriteAddAddressCenterDotIv;

    @NonNull
    public final AppCompatImageView viewFavoriteAddAddressCenterShadowIv;

    @NonNull
    public final IxbeFen viewFavoriteAddAddressClose;

    @NonNull
    public final SearchField viewFavoriteAddAddressFavoriteInputBar;

    /**
     * Always the same instance as rootView; bind fills it with the root instead of a child lookup.
     */
    @NonNull
    public final FavoriteAddAddressView viewFavoriteAddAddressMapParent;

    @NonNull
    public final LinearLayout viewFavoriteAddressBottomContainer;

    @NonNull
    public final MaterialTextView viewFavoriteAddressMapboxCopyrightTv;

    @NonNull
    public final IxbeFen viewFavoriteAddressMyLocationFab;

    @NonNull
    public final AppCompatImageView viewFavoriteAddressPinMarker;

    @NonNull
    public final IxbeFen viewFavoriteAddressSubmitBtn;

    /**
     * Argument order must match the field list; several parameters share a type (three
     * AppCompatImageView, three IxbeFen), so swapping two of them still compiles and wires the
     * wrong views.
     */
    public RecurringViewFavoriteAddAddressBinding(@NonNull FavoriteAddAddressView rootView,
            @NonNull AppCompatImageView viewFavoriteAddAddressCenterDotIv,
            @NonNull AppCompatImageView viewFavoriteAddAddressCenterShadowIv,
            @NonNull IxbeFen viewFavoriteAddAddressClose,
            @NonNull SearchField viewFavoriteAddAddressFavoriteInputBar,
            @NonNull FavoriteAddAddressView viewFavoriteAddAddressMapParent,
            @NonNull LinearLayout viewFavoriteAddressBottomContainer,
            @NonNull MaterialTextView viewFavoriteAddressMapboxCopyrightTv,
            @NonNull IxbeFen viewFavoriteAddressMyLocationFab,
            @NonNull AppCompatImageView viewFavoriteAddressPinMarker,
            @NonNull IxbeFen viewFavoriteAddressSubmitBtn) {
        this.rootView = rootView;
        this.viewFavoriteAddAddressCenterDotIv = viewFavoriteAddAddressCenterDotIv;
        this.viewFavoriteAddAddressCenterShadowIv = viewFavoriteAddAddressCenterShadowIv;
        this.viewFavoriteAddAddressClose = viewFavoriteAddAddressClose;
        this.viewFavoriteAddAddressFavoriteInputBar = viewFavoriteAddAddressFavoriteInputBar;
        this.viewFavoriteAddAddressMapParent = viewFavoriteAddAddressMapParent;
        this.viewFavoriteAddressBottomContainer = viewFavoriteAddressBottomContainer;
        this.viewFavoriteAddressMapboxCopyrightTv = viewFavoriteAddressMapboxCopyrightTv;
        this.viewFavoriteAddressMyLocationFab = viewFavoriteAddressMyLocationFab;
        this.viewFavoriteAddressPinMarker = viewFavoriteAddressPinMarker;
        this.viewFavoriteAddressSubmitBtn = viewFavoriteAddressSubmitBtn;
    }

    @Override
    @NonNull
    public FavoriteAddAddressView getRoot() {
        // Same object as viewFavoriteAddAddressMapParent.
        return rootView;
    }

    /**
     * No parent, so the root element's layout attributes are not turned into LayoutParams and the
     * view comes back unattached.
     */
    @NonNull
    public static RecurringViewFavoriteAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringViewFavoriteAddAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root itself, which bind needs
        // because it casts that root to FavoriteAddAddressView; attaching through the inflater
        // would return parent instead.
        View root = inflater.inflate(R.layout.recurring_view_favorite_add_address, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so attachToParent true with a null parent fails
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringViewFavoriteAddAddressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        // The label shares the name missingId with the String declared after the block; they are
        // distinct, and the label only marks where each break lands.
        missingId: {
            id = R.id.view_favorite_add_address_center_dot_iv;
            AppCompatImageView viewFavoriteAddAddressCenterDotIv = rootView.findViewById(id);
            if (viewFavoriteAddAddressCenterDotIv == null) {
                break missingId;
            }

            id = R.id.view_favorite_add_address_center_shadow_iv;
            AppCompatImageView viewFavoriteAddAddressCenterShadowIv = rootView.findViewById(id);
            if (viewFavoriteAddAddressCenterShadowIv == null) {
                break missingId;
            }

            id = R.id.view_favorite_add_address_close;
            IxbeFen viewFavoriteAddAddressClose = rootView.findViewById(id);
            if (viewFavoriteAddAddressClose == null) {
                break missingId;
            }

            id = R.id.view_favorite_add_address_favorite_input_bar;
            SearchField viewFavoriteAddAddressFavoriteInputBar = rootView.findViewById(id);
            if (viewFavoriteAddAddressFavoriteInputBar == null) {
                break missingId;
            }

            // Cast rather than looked up: the root itself must be a FavoriteAddAddressView, or
            // this throws ClassCastException before the remaining five lookups run.
            FavoriteAddAddressView viewFavoriteAddAddressMapParent =
                    (FavoriteAddAddressView) rootView;

            id = R.id.view_favorite_address_bottom_container;
            LinearLayout viewFavoriteAddressBottomContainer = rootView.findViewById(id);
            if (viewFavoriteAddressBottomContainer == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_mapbox_copyright_tv;
            MaterialTextView viewFavoriteAddressMapboxCopyrightTv = rootView.findViewById(id);
            if (viewFavoriteAddressMapboxCopyrightTv == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_my_location_fab;
            IxbeFen viewFavoriteAddressMyLocationFab = rootView.findViewById(id);
            if (viewFavoriteAddressMyLocationFab == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_pin_marker;
            AppCompatImageView viewFavoriteAddressPinMarker = rootView.findViewById(id);
            if (viewFavoriteAddressPinMarker == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_submit_btn;
            IxbeFen viewFavoriteAddressSubmitBtn = rootView.findViewById(id);
            if (viewFavoriteAddressSubmitBtn == null) {
                break missingId;
            }

            // This second cast of rootView yields the value stored in the rootView field, the same
            // object as the map parent above.
            return new RecurringViewFavoriteAddAddressBinding((FavoriteAddAddressView) rootView,
                    viewFavoriteAddAddressCenterDotIv, viewFavoriteAddAddressCenterShadowIv,
                    viewFavoriteAddAddressClose, viewFavoriteAddAddressFavoriteInputBar,
                    viewFavoriteAddAddressMapParent, viewFavoriteAddressBottomContainer,
                    viewFavoriteAddressMapboxCopyrightTv, viewFavoriteAddressMyLocationFab,
                    viewFavoriteAddressPinMarker, viewFavoriteAddressSubmitBtn);
        }
        // Runs only after a break, with id naming the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
