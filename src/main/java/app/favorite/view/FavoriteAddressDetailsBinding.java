package app.favorite.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.map.recurring.impl.unit.favorite_address_details.FavoriteAddressDetailsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

import favorites2.Ids;
import favorites2.LayoutRes;

/**
 * {@link ViewBinding} for the {@link LayoutRes#recurring_layout_favorite_address_details} layout.
 */
public final class FavoriteAddressDetailsBinding implements ViewBinding {

    /** The top view hierarchy node. */
    @NonNull
    public final FavoriteAddressDetailsView root;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code favorite_address_details_delete_button} ID. */
    @NonNull
    public final IxbeFen favoriteAddressDetailsDeleteButton;


    /** A {@link TextInputEditText TextInputEditText} referred to by the {@code favorite_address_details_edit_text_field} ID. */
    @NonNull
    public final TextInputEditText favoriteAddressDetailsEditTextField;


    /** A {@link SnappTextInputLayout SnappTextInputLayout} referred to by the {@code favorite_address_details_field_input_layout} ID. */
    @NonNull
    public final SnappTextInputLayout favoriteAddressDetailsFieldInputLayout;


    /** A {@link TextInputEditText TextInputEditText} referred to by the {@code favorite_address_details_name_field} ID. */
    @NonNull
    public final TextInputEditText favoriteAddressDetailsNameField;


    /** A {@link SnappTextInputLayout SnappTextInputLayout} referred to by the {@code favorite_address_details_name_field_layout} ID. */
    @NonNull
    public final SnappTextInputLayout favoriteAddressDetailsNameFieldLayout;


    /** A {@link TallanoToolbar TallanoToolbar} referred to by the {@code favorite_address_details_toolbar} ID. */
    @NonNull
    public final TallanoToolbar favoriteAddressDetailsToolbar;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code favorite_address_details_update_button} ID. */
    @NonNull
    public final IxbeFen favoriteAddressDetailsUpdateButton;


    /** The root {@link FavoriteAddressDetailsView FavoriteAddressDetailsView}, also exposed as the details container. */
    @NonNull
    public final FavoriteAddressDetailsView favoriteDetailsContainer;


    /** A {@link View View} referred to by the {@code view_favorite_address_details_button_divider} ID. */
    @NonNull
    public final View viewFavoriteAddressDetailsButtonDivider;


    /** A {@link IxbeFen IxbeFen} referred to by the {@code view_favorite_address_details_save_button} ID. */
    @NonNull
    public final IxbeFen viewFavoriteAddressDetailsSaveButton;


    /** A {@link SwitchMaterial SwitchMaterial} referred to by the {@code view_favorite_address_details_shortcut_switch} ID. */
    @NonNull
    public final SwitchMaterial viewFavoriteAddressDetailsShortcutSwitch;


    /**
     * Arguments are stored unchanged; bind passes the same FavoriteAddressDetailsView as rootView
     * and favoriteDetailsContainer.
     */
    public FavoriteAddressDetailsBinding(@NonNull FavoriteAddressDetailsView rootView,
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
        this.root = rootView;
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

    @Override
    @NonNull
    public FavoriteAddressDetailsView getRoot() {
        return root;
    }

    /**
     * Binds the given {@code View}, returning an instance of this class.
     *
     * @param rootView The view to bind to.
     * @return The binding for the given view.
     * @throws NullPointerException When the view is missing any required IDs.
     */
    @NonNull
    public static FavoriteAddressDetailsBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this block with id holding the ID of the first view not found; the
        // lookups below run in this order, so only that view is reported when several are missing.
        missingId: {
            id = Ids.favorite_address_details_delete_button;
            // The result is cast to the declared type on assignment, so a view of another type
            // under this ID throws ClassCastException.
            IxbeFen favoriteAddressDetailsDeleteButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsDeleteButton == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_edit_text_field;
            TextInputEditText favoriteAddressDetailsEditTextField = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsEditTextField == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_field_input_layout;
            SnappTextInputLayout favoriteAddressDetailsFieldInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsFieldInputLayout == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_name_field;
            TextInputEditText favoriteAddressDetailsNameField = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsNameField == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_name_field_layout;
            SnappTextInputLayout favoriteAddressDetailsNameFieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsNameFieldLayout == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_toolbar;
            TallanoToolbar favoriteAddressDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsToolbar == null) {
                break missingId;
            }

            id = Ids.favorite_address_details_update_button;
            IxbeFen favoriteAddressDetailsUpdateButton = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAddressDetailsUpdateButton == null) {
                break missingId;
            }

            // The container is the root, not a child, so it needs no lookup and id is not changed;
            // a root of another type throws ClassCastException before the divider and later views
            // are looked up.
            FavoriteAddressDetailsView favoriteDetailsContainer = (FavoriteAddressDetailsView) rootView;

            id = Ids.view_favorite_address_details_button_divider;
            // The divider is typed as a plain View, so any view class under this ID is accepted.
            View viewFavoriteAddressDetailsButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewFavoriteAddressDetailsButtonDivider == null) {
                break missingId;
            }

            id = Ids.view_favorite_address_details_save_button;
            IxbeFen viewFavoriteAddressDetailsSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (viewFavoriteAddressDetailsSaveButton == null) {
                break missingId;
            }

            id = Ids.view_favorite_address_details_shortcut_switch;
            SwitchMaterial viewFavoriteAddressDetailsShortcutSwitch = ViewBindings.findChildViewById(rootView, id);
            if (viewFavoriteAddressDetailsShortcutSwitch == null) {
                break missingId;
            }

            // root and favoriteDetailsContainer receive the same object, so both fields refer to
            // one view.
            return new FavoriteAddressDetailsBinding((FavoriteAddressDetailsView) rootView,
                    favoriteAddressDetailsDeleteButton, favoriteAddressDetailsEditTextField,
                    favoriteAddressDetailsFieldInputLayout, favoriteAddressDetailsNameField,
                    favoriteAddressDetailsNameFieldLayout, favoriteAddressDetailsToolbar,
                    favoriteAddressDetailsUpdateButton, favoriteDetailsContainer,
                    viewFavoriteAddressDetailsButtonDivider, viewFavoriteAddressDetailsSaveButton,
                    viewFavoriteAddressDetailsShortcutSwitch
            );
        }
        // The numeric ID is resolved to its resource name for the message; an ID the resources do
        // not know throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates {@link LayoutRes#recurring_layout_favorite_address_details}, binds it to a {@link FavoriteAddressDetailsBinding}, and
     * returns the binding.
     *
     * @param inflater The inflater used to inflate the underlying view hierarchy.
     * @return The new, bound {@code FavoriteAddressDetailsBinding}.
     */
    @NonNull
    public static FavoriteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout attributes that need a parent are not applied and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link LayoutRes#recurring_layout_favorite_address_details}, binds it to a {@link FavoriteAddressDetailsBinding}, and
     * returns the binding.
     *
     * @param inflater The LayoutInflater used to inflate the underlying view hierarchy.
     * @param parent Optional root which, if {@code attachToParent} is {@code true}, must be non-null.
     * @param attachToParent If true, the inflated hierarchy will be attached to the root provided. If false, the
     * hierarchy will not be attached.
     * @return The new, bound {@code FavoriteAddressDetailsBinding}.
     */
    @NonNull
    public static FavoriteAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout root, which bind needs; with
        // attaching it would return parent.
        View root = inflater.inflate(LayoutRes.recurring_layout_favorite_address_details, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }


}
