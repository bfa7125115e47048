/*
 * Binds the favorite-address list screen: a button, a divider, a toolbar, a card container, a
 * RecyclerView and an included empty-state section. bind looks up each of these by id under a
 * FavoriteAddressView root. The empty-state view is then passed to
 * RecurringViewEmptyFavoriteAddressBinding.bind, so that nested binding's checks run as part of
 * this one. Any missing view ends in a NullPointerException that names its id.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

public final class RecurringViewFavoriteAddressBinding implements ViewBinding {
    @NonNull
    public final FavoriteAddressView rootView;

    @NonNull
    public final IxbeFen buttonContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final TallanoToolbar favoriteAddressDetailsToolbar;

    @NonNull
    public final CardConstraintLayout supportContainer;

    @NonNull
    public final RecyclerView viewFavoriteAddressRv;

    /**
     * A nested binding rather than a View; its getRoot is the view found under
     * R.id.view_favorite_empty.
     */
    @NonNull
    public final RecurringViewEmptyFavoriteAddressBinding viewFavoriteEmpty;

    public RecurringViewFavoriteAddressBinding(@NonNull FavoriteAddressView rootView,
            @NonNull IxbeFen buttonContainer, @NonNull View divider,
            @NonNull TallanoToolbar favoriteAddressDetailsToolbar,
            @NonNull CardConstraintLayout supportContainer, @NonNull RecyclerView viewFavoriteAddressRv,
            @NonNull RecurringViewEmptyFavoriteAddressBinding viewFavoriteEmpty) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.divider = divider;
        this.favoriteAddressDetailsToolbar = favoriteAddressDetailsToolbar;
        this.supportContainer = supportContainer;
        this.viewFavoriteAddressRv = viewFavoriteAddressRv;
        this.viewFavoriteEmpty = viewFavoriteEmpty;
    }

    @Override
    @NonNull
    public FavoriteAddressView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringViewFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringViewFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recurring_view_favorite_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringViewFavoriteAddressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        missingId: {
            id = R.id.button_container;
            IxbeFen buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_toolbar;
            TallanoToolbar favoriteAddressDetailsToolbar = rootView.findViewById(id);
            if (favoriteAddressDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.support_container;
            CardConstraintLayout supportContainer = rootView.findViewById(id);
            if (supportContainer == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_rv;
            RecyclerView viewFavoriteAddressRv = rootView.findViewById(id);
            if (viewFavoriteAddressRv == null) {
                break missingId;
            }

            id = R.id.view_favorite_empty;
            // Kept as a plain View because its only use is as the root passed to the nested bind.
            View viewFavoriteEmpty = rootView.findViewById(id);
            if (viewFavoriteEmpty == null) {
                break missingId;
            }
            // The nested bind searches only inside viewFavoriteEmpty and casts it to
            // ConstraintLayout. It throws its own NullPointerException for a missing inner child,
            // and that exception passes straight out of this method, so the message can name an
            // inner id such as view_empty_title rather than one checked here.
            RecurringViewEmptyFavoriteAddressBinding binding_viewFavoriteEmpty = RecurringViewEmptyFavoriteAddressBinding.bind(viewFavoriteEmpty);

            // Because the root is cast here, a root of another type throws ClassCastException only
            // after every lookup, including the nested bind, has passed.
            return new RecurringViewFavoriteAddressBinding((FavoriteAddressView) rootView, buttonContainer,
                    divider, favoriteAddressDetailsToolbar, supportContainer, viewFavoriteAddressRv,
                    binding_viewFavoriteEmpty);
        }
        // id is the last value assigned before the break; a failure inside the nested bind never
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
