/*
 * Binds the view_account_security layout, whose root must be an AccountSecurityView, to eleven
 * typed child references. The inflate overloads create the view tree from the layout resource,
 * optionally add it to a parent, and finish in bind; bind can also be called on an existing root.
 * bind looks up each child in the order listed and returns a fully populated holder, or throws a
 * NullPointerException naming the first ID it could not find. Every field is final and set once in
 * the constructor, so the references cannot be swapped after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.setting.account_security.AccountSecurityView;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class AccountSecurityBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to AccountSecurityView; a root of another class causes
     * a ClassCastException in bind after all child lookups have passed.
     */
    @NonNull
    public final AccountSecurityView rootView;

    @NonNull
    public final MaterialTextView deleteAccountDescriptionTXT;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
     * references as one unit.
     */
    @NonNull
    public final Group deleteAccountGroup;

    @NonNull
    public final TextCell deleteAccountTextCell;

    @NonNull
    public final MaterialTextView deleteAccountTitleTXT;

    @NonNull
    public final MaterialTextView sessionLogoutDescriptionTXT;

    /**
     * Held as a plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View sessionLogoutDivider;

    @NonNull
    public final TextCell sessionLogoutTextCell;

    @NonNull
    public final MaterialTextView sessionLogoutTitleTXT;

    @NonNull
    public final TallanoToolbar toolbar;

    @NonNull
    public final TallanoLoading viewAccountSecurityLoading;

    @NonNull
    public final NestedScrollView viewAccountSecurityRootContent;

    public AccountSecurityBinding(@NonNull AccountSecurityView rootView,
                                  @NonNull MaterialTextView deleteAccountDescriptionTXT,
                                  @NonNull Group deleteAccountGroup,
                                  @NonNull TextCell deleteAccountTextCell,
                                  @NonNull MaterialTextView deleteAccountTitleTXT,
                                  @NonNull MaterialTextView sessionLogoutDescriptionTXT,
                                  @NonNull View sessionLogoutDivider,
                                  @NonNull TextCell sessionLogoutTextCell,
                                  @NonNull MaterialTextView sessionLogoutTitleTXT,
                                  @NonNull TallanoToolbar toolbar,
                                  @NonNull TallanoLoading viewAccountSecurityLoading,
                                  @NonNull NestedScrollView viewAccountSecurityRootContent) {
        this.rootView = rootView;
        this.deleteAccountDescriptionTXT = deleteAccountDescriptionTXT;
        this.deleteAccountGroup = deleteAccountGroup;
        this.deleteAccountTextCell = deleteAccountTextCell;
        this.deleteAccountTitleTXT = deleteAccountTitleTXT;
        this.sessionLogoutDescriptionTXT = sessionLogoutDescriptionTXT;
        this.sessionLogoutDivider = sessionLogoutDivider;
        this.sessionLogoutTextCell = sessionLogoutTextCell;
        this.sessionLogoutTitleTXT = sessionLogoutTitleTXT;
        this.toolbar = toolbar;
        this.viewAccountSecurityLoading = viewAccountSecurityLoading;
        this.viewAccountSecurityRootContent = viewAccountSecurityRootContent;
    }

    @Override
    @NonNull
    public AccountSecurityView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot stays false here: with true, LayoutInflater.inflate would return the
        // parent, and bind would then look for the children and cast the parent instead of the new
        // root.
        View root = inflater.inflate(LayoutResources.view_account_security, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; attachToParent set to true with a null
            // parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSecurityBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // Each lookup writes id before searching, so breaking out of this block always leaves id
        // pointing at the child that was not found.
        missingId: {
            id = NavigationIds.deleteAccountDescriptionTXT;
            MaterialTextView deleteAccountDescriptionTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDescriptionTXT == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountGroup;
            Group deleteAccountGroup = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountGroup == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountTextCell;
            TextCell deleteAccountTextCell = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTextCell == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountTitleTXT;
            MaterialTextView deleteAccountTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTitleTXT == null) {
                break missingId;
            }

            id = NavigationIds.sessionLogoutDescriptionTXT;
            MaterialTextView sessionLogoutDescriptionTXT = ViewBindings.findChildViewById(rootView, id);
            if (sessionLogoutDescriptionTXT == null) {
                break missingId;
            }

            id = NavigationIds.sessionLogoutDivider;
            View sessionLogoutDivider = ViewBindings.findChildViewById(rootView, id);
            if (sessionLogoutDivider == null) {
                break missingId;
            }

            id = NavigationIds.sessionLogoutTextCell;
            TextCell sessionLogoutTextCell = ViewBindings.findChildViewById(rootView, id);
            if (sessionLogoutTextCell == null) {
                break missingId;
            }

            id = NavigationIds.sessionLogoutTitleTXT;
            MaterialTextView sessionLogoutTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (sessionLogoutTitleTXT == null) {
                break missingId;
            }

            // Looked up by the shared toolbar ID; the search covers only descendants of rootView,
            // so the same ID in other layouts does not interfere, and if it repeats inside this
            // tree the first match found is used.
            id = NavigationIds.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = NavigationIds.viewAccountSecurityLoading;
            TallanoLoading viewAccountSecurityLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewAccountSecurityLoading == null) {
                break missingId;
            }

            id = NavigationIds.viewAccountSecurityRootContent;
            NestedScrollView viewAccountSecurityRootContent = ViewBindings.findChildViewById(rootView, id);
            if (viewAccountSecurityRootContent == null) {
                break missingId;
            }

            // All eleven children were found by this point; only the root cast can still fail, and
            // it fails with a ClassCastException rather than the missing-view error.
            return new AccountSecurityBinding((AccountSecurityView) rootView, deleteAccountDescriptionTXT,
                    deleteAccountGroup, deleteAccountTextCell, deleteAccountTitleTXT,
                    sessionLogoutDescriptionTXT, sessionLogoutDivider, sessionLogoutTextCell,
                    sessionLogoutTitleTXT, toolbar, viewAccountSecurityLoading,
                    viewAccountSecurityRootContent);
        }
        // If, say, sessionLogoutDivider is absent, the first seven lookups pass, id is
        // sessionLogoutDivider, and the message names it as package:id/sessionLogoutDivider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
