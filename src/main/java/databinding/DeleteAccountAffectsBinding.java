package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.setting.account_security.delete_account.delete_account_affects.DeleteAccountAffectsView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of the delete-account-affects layout. bind ensures that
 * every field is non-null before the constructor runs.
 */
public final class DeleteAccountAffectsBinding implements ViewBinding {
    @NonNull
    public final DeleteAccountAffectsView rootView;

    @NonNull
    public final RecyclerView affectsRc;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final IxbeFen cancelBtn;

    @NonNull
    public final IxbeFen deleteAccountBtn;

    @NonNull
    public final ScrollView driverAssignedCellsScrollView;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final MaterialTextView viewDeleteAccountAffectsMoreItem;

    @NonNull
    public final MaterialTextView viewDeleteAccountAffectsTitle;

    public DeleteAccountAffectsBinding(@NonNull DeleteAccountAffectsView rootView,
                                        @NonNull RecyclerView affectsRc,
                                        @NonNull AppCompatImageView appCompatImageView,
                                        @NonNull IxbeFen cancelBtn,
                                        @NonNull IxbeFen deleteAccountBtn,
                                        @NonNull ScrollView driverAssignedCellsScrollView,
                                        @NonNull TallanoToolbar toolbar,
                                        @NonNull MaterialTextView viewDeleteAccountAffectsMoreItem,
                                        @NonNull MaterialTextView viewDeleteAccountAffectsTitle) {
        this.rootView = rootView;
        this.affectsRc = affectsRc;
        this.appCompatImageView = appCompatImageView;
        this.cancelBtn = cancelBtn;
        this.deleteAccountBtn = deleteAccountBtn;
        this.driverAssignedCellsScrollView = driverAssignedCellsScrollView;
        this.toolbar = toolbar;
        this.viewDeleteAccountAffectsMoreItem = viewDeleteAccountAffectsMoreItem;
        this.viewDeleteAccountAffectsTitle = viewDeleteAccountAffectsTitle;
    }

    @Override
    @NonNull
    public DeleteAccountAffectsView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountAffectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountAffectsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflated against parent for its layout params but never attached here, so the inflated
        // root is what gets bound.
        View root = inflater.inflate(LayoutResources.view_delete_account_affects, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountAffectsBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A null from any lookup breaks out with id naming that child. Children later in the order
        // are not checked, so only the first missing one is reported.
        missingId: {
            id = NavigationIds.affectsRc;
            RecyclerView affectsRc = ViewBindings.findChildViewById(rootView, id);
            if (affectsRc == null) {
                break missingId;
            }

            id = NavigationIds.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = NavigationIds.cancelBtn;
            IxbeFen cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountBtn;
            IxbeFen deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountBtn == null) {
                break missingId;
            }

            id = NavigationIds.driver_assigned_cells_scroll_view;
            ScrollView driverAssignedCellsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (driverAssignedCellsScrollView == null) {
                break missingId;
            }

            // The same toolbar id is used in the account-security binding. The lookup is limited
            // to this root's children, so the two layouts do not interfere.
            id = NavigationIds.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = NavigationIds.viewDeleteAccountAffectsMoreItem;
            MaterialTextView viewDeleteAccountAffectsMoreItem = ViewBindings.findChildViewById(rootView, id);
            if (viewDeleteAccountAffectsMoreItem == null) {
                break missingId;
            }

            id = NavigationIds.viewDeleteAccountAffectsTitle;
            MaterialTextView viewDeleteAccountAffectsTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDeleteAccountAffectsTitle == null) {
                break missingId;
            }

            // Casting after the lookups means a root of the wrong type passes every child check
            // and then fails here with ClassCastException.
            return new DeleteAccountAffectsBinding((DeleteAccountAffectsView) rootView, affectsRc,
                    appCompatImageView, cancelBtn, deleteAccountBtn, driverAssignedCellsScrollView,
                    toolbar, viewDeleteAccountAffectsMoreItem, viewDeleteAccountAffectsTitle);
        }
        // The message is built from the id left by the failed lookup, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
