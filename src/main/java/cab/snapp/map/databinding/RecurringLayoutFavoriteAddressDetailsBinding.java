/*
 * Wraps an inflated favorite-address-details layout and exposes each required child view as a
 * final field, so callers can reach them without doing their own lookups. Both inflate overloads
 * lead into bind. bind resolves the children by id under the root and either returns a fully
 * populated binding or throws. The root must be a FavoriteAddressDetailsView and is held twice, as
 * rootView and as favoriteDetailsContainer. Instances hold no other state and never change after
 * construction.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class RecurringLayoutFavoriteAddressDetailsBinding implements ViewBinding {
    @NonNull
    public final FavoriteAddressDetailsView rootView;

    @NonNull
    public final IxbeFen favoriteAddressDetailsDeleteButton;

    @NonNull
    public final TextInputEditText favoriteAddressDetailsEditTextField;

    @NonNull
    public final SnappTextInputLayout favoriteAddressDetailsFieldInputLayout;

    @NonNull
    public final TextInputEditText favoriteAddressDetailsNameField;

    @NonNull
    public final SnappTextInputLayout favoriteAddressDetailsNameFieldLayout;

    @NonNull
    public final TallanoToolbar favoriteAddressDetailsToolbar;

    @NonNull
    public final IxbeFen favoriteAddressDetailsUpdateButton;

    /**
     * Same object as rootView: bind assigns the root itself here instead of looking up a child.
     */
    @NonNull
    public final FavoriteAddressDetailsView favoriteDetailsContainer;

    @NonNull
    public final View viewFavoriteAddressDetailsButtonDivider;

    @NonNull
    public final IxbeFen viewFavoriteAddressDetailsSaveButton;

    @NonNull
    public final SwitchMaterial viewFavoriteAddressDetailsShortcutSwitch;

    /**
     * Only stores references and performs no null checks, so bind is the path that has verified
     * every child before construction.
     */
    public RecurringLayoutFavoriteAddressDetailsBinding(@NonNull FavoriteAddressDetailsView rootView,
            @NonNull IxbeFen favoriteAddressDetailsDeleteButton,
            @NonNull TextInputEditText favoriteAddressDetailsEditTextField,
            @NonNull SnappTextInputLayout favoriteAddressDetailsFieldInputLayout,
            @NonNull TextInputEditText favoriteAddressDetailsNameField,
            @NonNull SnappTextInputLayout favoriteAddressDetailsNameFieldLayout,
            @NonNull TallanoToolbar favoriteAddressDetailsToolbar,
            @NonNull IxbeFen favoriteAddressDetailsUpdateButton,
            @NonNull FavoriteAddressDetailsView favoriteDetailsContainer,
            @NonNull View viewFavoriteAddressDetailsButtonDivider,
            @NonNull IxbeFen viewFavoriteAddressDetailsSaveButton,
            @NonNull SwitchMaterial viewFavoriteAddressDetailsShortcutSwitch) {
        this.rootView = rootView;
        this.favoriteAddressDetailsDeleteButton = favoriteAddressDetailsDeleteButton;
        this.favoriteAddressDetailsEditTextField = favoriteAddressDetailsEditTextField;
        this.favoriteAddressDetailsFieldInputLayout = favoriteAddressDetailsFieldInputLayout;
        this.favoriteAddressDetailsNameField = favoriteAddressDetailsNameField;
        this.favoriteAddressDetailsNameFieldLayout = favoriteAddressDetailsNameFieldLayout;
        this.favoriteAddressDetailsToolbar = favoriteAddressDetailsToolbar;
        this.favoriteAddressDetailsUpdateButton = favoriteAddressDetailsUpdateButton;
        this.favoriteDetailsContainer = favoriteDetailsContainer;
        this.viewFavoriteAddressDetailsButtonDivider = viewFavoriteAddressDetailsButtonDivider;
        this.viewFavoriteAddressDetailsSaveButton = viewFavoriteAddressDetailsSaveButton;
        this.viewFavoriteAddressDetailsShortcutSwitch = viewFavoriteAddressDetailsShortcutSwitch;
    }

    /**
     * Returns the layout root, which is also the value held in favoriteDetailsContainer.
     */
    @Override
    @NonNull
    public FavoriteAddressDetailsView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout attributes have no container to build
     * LayoutParams from, and the view is returned unattached for the caller to add later.
     */
    @NonNull
    public static RecurringLayoutFavoriteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringLayoutFavoriteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent; parent only supplies LayoutParams, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.recurring_layout_favorite_address_details, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Checks ids in a fixed order and stops at the first one that findViewById, searching rootView
     * and its descendants, does not find; for example, if the toolbar were absent, id holds
     * R.id.favorite_address_details_toolbar when control leaves the block, and the update,
     * divider, save and switch lookups never run.
     */
    @NonNull
    public static RecurringLayoutFavoriteAddressDetailsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        // Labeled block: every break jumps past the return to the throw below, so only a complete
        // set of lookups reaches the constructor call.
        missingId: {
            id = R.id.favorite_address_details_delete_button;
            IxbeFen favoriteAddressDetailsDeleteButton = rootView.findViewById(id);
            if (favoriteAddressDetailsDeleteButton == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_edit_text_field;
            TextInputEditText favoriteAddressDetailsEditTextField = rootView.findViewById(id);
            if (favoriteAddressDetailsEditTextField == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_field_input_layout;
            SnappTextInputLayout favoriteAddressDetailsFieldInputLayout = rootView.findViewById(id);
            if (favoriteAddressDetailsFieldInputLayout == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_name_field;
            TextInputEditText favoriteAddressDetailsNameField = rootView.findViewById(id);
            if (favoriteAddressDetailsNameField == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_name_field_layout;
            SnappTextInputLayout favoriteAddressDetailsNameFieldLayout = rootView.findViewById(id);
            if (favoriteAddressDetailsNameFieldLayout == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_toolbar;
            TallanoToolbar favoriteAddressDetailsToolbar = rootView.findViewById(id);
            if (favoriteAddressDetailsToolbar == null) {
                break missingId;
            }

            id = R.id.favorite_address_details_update_button;
            IxbeFen favoriteAddressDetailsUpdateButton = rootView.findViewById(id);
            if (favoriteAddressDetailsUpdateButton == null) {
                break missingId;
            }

            // The container is the root itself, so no lookup or null check is needed; the cast
            // throws ClassCastException if the layout root is some other view type.
            FavoriteAddressDetailsView favoriteDetailsContainer = (FavoriteAddressDetailsView) rootView;

            id = R.id.view_favorite_address_details_button_divider;
            View viewFavoriteAddressDetailsButtonDivider = rootView.findViewById(id);
            if (viewFavoriteAddressDetailsButtonDivider == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_details_save_button;
            IxbeFen viewFavoriteAddressDetailsSaveButton = rootView.findViewById(id);
            if (viewFavoriteAddressDetailsSaveButton == null) {
                break missingId;
            }

            id = R.id.view_favorite_address_details_shortcut_switch;
            SwitchMaterial viewFavoriteAddressDetailsShortcutSwitch = rootView.findViewById(id);
            if (viewFavoriteAddressDetailsShortcutSwitch == null) {
                break missingId;
            }

            // Reached only when all ten child lookups have returned non-null views.
            return new RecurringLayoutFavoriteAddressDetailsBinding((FavoriteAddressDetailsView) rootView,
                    favoriteAddressDetailsDeleteButton, favoriteAddressDetailsEditTextField,
                    favoriteAddressDetailsFieldInputLayout, favoriteAddressDetailsNameField,
                    favoriteAddressDetailsNameFieldLayout, favoriteAddressDetailsToolbar,
                    favoriteAddressDetailsUpdateButton, favoriteDetailsContainer,
                    viewFavoriteAddressDetailsButtonDivider, viewFavoriteAddressDetailsSaveButton,
                    viewFavoriteAddressDetailsShortcutSwitch);
        }
        // id still holds the value set just before the failing lookup, and getResourceName turns
        // it into a readable resource name, so the message ends in something like
        // id/favorite_address_details_toolbar rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching that type also sees the
        // missing-view case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
