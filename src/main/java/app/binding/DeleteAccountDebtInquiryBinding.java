/*
 * Binds the view_delete_account_debt_inquiry layout to fifteen child references plus its root. The
 * root must be a DeleteAccountDebtInquiryView, and it is stored twice, as rootView and as
 * dialogRoot. The inflate overloads build the tree from the layout resource, optionally attach it,
 * and end in bind, which resolves the children in order. The shimmerLayout child is not held as a
 * raw view but wrapped in a nested ShimmerLayoutBinding created during bind, so its own sub-views
 * are reached through that object. Any missing child stops bind with a NullPointerException naming
 * the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

import cab.tallano.cab.side.units.setting.account_security.delete_account.debt_inquiry.DeleteAccountDebtInquiryView;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class DeleteAccountDebtInquiryBinding implements ViewBinding {
    /**
     * Same object as dialogRoot; both come from the root passed to bind.
     */
    @NonNull
    public final DeleteAccountDebtInquiryView rootView;

    @NonNull
    public final IxbeFen cancelBtn;

    @NonNull
    public final IxbeFen deleteAccountBtn;

    @NonNull
    public final AppCompatImageView deleteAccountDebtInquiryCloseIMG;

    @NonNull
    public final MaterialTextView deleteAccountDebtInquiryDescriptionTXT;

    @NonNull
    public final AppCompatImageView deleteAccountDebtInquiryIcon;

    @NonNull
    public final MaterialTextView deleteAccountDebtInquiryTitleTXT;

    @NonNull
    public final MaterialTextView deleteAccountDebtInquiryTotalDebtAmountTXT;

    @NonNull
    public final MaterialTextView deleteAccountDebtInquiryTotalDebtTitleTXT;

    /**
     * Not found by ID: bind fills it by casting the root itself, so it is identical to rootView.
     */
    @NonNull
    public final DeleteAccountDebtInquiryView dialogRoot;

    @NonNull
    public final View divider;

    /**
     * This and the other Group fields are ConstraintLayout Groups, which draw nothing and switch
     * the visibility of the views they reference together.
     */
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final IxbeFen payDebtBtn;

    /**
     * Looked up by root_container, a child ID, so despite its name this is a descendant of the
     * root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * A nested binding built from the shimmerLayout child rather than the child view itself; the
     * included view's parts are reached through this object.
     */
    @NonNull
    public final ShimmerLayoutBinding shimmerLayout;

    @NonNull
    public final Group tallanoDebtGroup;

    @NonNull
    public final Group tallanoPayDebtGroup;

    /**
     * Assigns all sixteen references as given; bind guarantees that each one was found before this
     * runs.
     */
    public DeleteAccountDebtInquiryBinding(@NonNull DeleteAccountDebtInquiryView rootView,
                                           @NonNull IxbeFen cancelBtn,
                                           @NonNull IxbeFen deleteAccountBtn,
                                           @NonNull AppCompatImageView deleteAccountDebtInquiryCloseIMG,
                                           @NonNull MaterialTextView deleteAccountDebtInquiryDescriptionTXT,
                                           @NonNull AppCompatImageView deleteAccountDebtInquiryIcon,
                                           @NonNull MaterialTextView deleteAccountDebtInquiryTitleTXT,
                                           @NonNull MaterialTextView deleteAccountDebtInquiryTotalDebtAmountTXT,
                                           @NonNull MaterialTextView deleteAccountDebtInquiryTotalDebtTitleTXT,
                                           @NonNull DeleteAccountDebtInquiryView dialogRoot,
                                           @NonNull View divider,
                                           @NonNull Group errorGroup,
                                           @NonNull IxbeFen payDebtBtn,
                                           @NonNull ConstraintLayout rootContainer,
                                           @NonNull ShimmerLayoutBinding shimmerLayout,
                                           @NonNull Group tallanoDebtGroup,
                                           @NonNull Group tallanoPayDebtGroup) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.deleteAccountBtn = deleteAccountBtn;
        this.deleteAccountDebtInquiryCloseIMG = deleteAccountDebtInquiryCloseIMG;
        this.deleteAccountDebtInquiryDescriptionTXT = deleteAccountDebtInquiryDescriptionTXT;
        this.deleteAccountDebtInquiryIcon = deleteAccountDebtInquiryIcon;
        this.deleteAccountDebtInquiryTitleTXT = deleteAccountDebtInquiryTitleTXT;
        this.deleteAccountDebtInquiryTotalDebtAmountTXT = deleteAccountDebtInquiryTotalDebtAmountTXT;
        this.deleteAccountDebtInquiryTotalDebtTitleTXT = deleteAccountDebtInquiryTotalDebtTitleTXT;
        this.dialogRoot = dialogRoot;
        this.divider = divider;
        this.errorGroup = errorGroup;
        this.payDebtBtn = payDebtBtn;
        this.rootContainer = rootContainer;
        this.shimmerLayout = shimmerLayout;
        this.tallanoDebtGroup = tallanoDebtGroup;
        this.tallanoPayDebtGroup = tallanoPayDebtGroup;
    }

    @Override
    @NonNull
    public DeleteAccountDebtInquiryView getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountDebtInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountDebtInquiryBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Kept detached during inflation because LayoutInflater.inflate with attachToRoot true
        // returns the parent, and bind must receive the new root to cast it; passing parent still
        // sizes the root with that parent's LayoutParams.
        View root = inflater.inflate(LayoutResources.view_delete_account_debt_inquiry, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountDebtInquiryBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out here with id still holding the ID that was tried, which the
        // error path turns into a resource name.
        missingId: {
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

            id = NavigationIds.deleteAccountDebtInquiryCloseIMG;
            AppCompatImageView deleteAccountDebtInquiryCloseIMG = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryCloseIMG == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountDebtInquiryDescriptionTXT;
            MaterialTextView deleteAccountDebtInquiryDescriptionTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryDescriptionTXT == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountDebtInquiryIcon;
            AppCompatImageView deleteAccountDebtInquiryIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryIcon == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountDebtInquiryTitleTXT;
            MaterialTextView deleteAccountDebtInquiryTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryTitleTXT == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountDebtInquiryTotalDebtAmountTXT;
            MaterialTextView deleteAccountDebtInquiryTotalDebtAmountTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryTotalDebtAmountTXT == null) {
                break missingId;
            }

            id = NavigationIds.deleteAccountDebtInquiryTotalDebtTitleTXT;
            MaterialTextView deleteAccountDebtInquiryTotalDebtTitleTXT = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountDebtInquiryTotalDebtTitleTXT == null) {
                break missingId;
            }

            // The cast comes between lookups: a wrong root class fails here with a
            // ClassCastException once the first eight children are found, and the later children
            // are not checked.
            DeleteAccountDebtInquiryView dialogRoot = (DeleteAccountDebtInquiryView) rootView;

            id = NavigationIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = NavigationIds.errorGroup;
            Group errorGroup = ViewBindings.findChildViewById(rootView, id);
            if (errorGroup == null) {
                break missingId;
            }

            id = NavigationIds.payDebtBtn;
            IxbeFen payDebtBtn = ViewBindings.findChildViewById(rootView, id);
            if (payDebtBtn == null) {
                break missingId;
            }

            // Searched by ID among descendants, so this is a container inside the root rather than
            // the root view.
            id = NavigationIds.root_container;
            ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            id = NavigationIds.shimmerLayout;
            // Fetched as a plain View because it is only passed on to ShimmerLayoutBinding.bind
            // next.
            View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // Any checks inside ShimmerLayoutBinding.bind run here, before the two Group lookups
            // below, so a problem in the nested layout is raised ahead of a missing
            // tallanoDebtGroup or tallanoPayDebtGroup.
            ShimmerLayoutBinding binding_shimmerLayout = ShimmerLayoutBinding.bind(shimmerLayout);

            id = NavigationIds.tallanoDebtGroup;
            Group tallanoDebtGroup = ViewBindings.findChildViewById(rootView, id);
            if (tallanoDebtGroup == null) {
                break missingId;
            }

            id = NavigationIds.tallanoPayDebtGroup;
            Group tallanoPayDebtGroup = ViewBindings.findChildViewById(rootView, id);
            if (tallanoPayDebtGroup == null) {
                break missingId;
            }

            // Reached only after every lookup and the nested bind succeed; dialogRoot and the
            // first argument refer to the same root object.
            return new DeleteAccountDebtInquiryBinding((DeleteAccountDebtInquiryView) rootView, cancelBtn,
                    deleteAccountBtn, deleteAccountDebtInquiryCloseIMG, deleteAccountDebtInquiryDescriptionTXT,
                    deleteAccountDebtInquiryIcon, deleteAccountDebtInquiryTitleTXT,
                    deleteAccountDebtInquiryTotalDebtAmountTXT, deleteAccountDebtInquiryTotalDebtTitleTXT,
                    dialogRoot, divider, errorGroup, payDebtBtn, rootContainer, binding_shimmerLayout,
                    tallanoDebtGroup, tallanoPayDebtGroup);
        }
        // For example, if payDebtBtn is missing, all earlier lookups and the root cast pass, id
        // holds payDebtBtn, and the message ends with package:id/payDebtBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
