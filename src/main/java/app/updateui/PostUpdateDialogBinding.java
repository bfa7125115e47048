/*
 * Gives typed access to the seven child views of the post-update dialog layout under its
 * LinearLayout root: a positive button, a close icon, an illustration and four text views. Callers
 * either inflate the layout, optionally attaching it to a parent, or bind an existing view. Every
 * path ends in bind, which resolves each child by id and either returns a complete binding or
 * throws, naming the first absent id.
 */
package app.updateui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.updateresources.Ids;
import app.updateresources.Layouts;

@SuppressWarnings("unused")
public final class PostUpdateDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final IxbeFen btnPositive;
    public final AppCompatImageView ivCloseIcon;
    public final TallanoIllustration ivIllus;
    public final MaterialTextView tvChangelist;
    public final MaterialTextView tvChangelogTitle;
    public final MaterialTextView tvDescription;
    public final MaterialTextView tvTitle;

    /**
     * Stores the views as given without checks; bind is the path that guarantees none are null.
     */
    public PostUpdateDialogBinding(LinearLayout root, IxbeFen btnPositive,
        AppCompatImageView ivCloseIcon, TallanoIllustration ivIllus, MaterialTextView tvChangelist,
        MaterialTextView tvChangelogTitle, MaterialTextView tvDescription,
        MaterialTextView tvTitle) {
        this.root = root;
        this.btnPositive = btnPositive;
        this.ivCloseIcon = ivCloseIcon;
        this.ivIllus = ivIllus;
        this.tvChangelist = tvChangelist;
        this.tvChangelogTitle = tvChangelogTitle;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static PostUpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PostUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false so inflate hands back the dialog view itself instead of the
        // parent, which bind needs as its root.
        View root = inflater.inflate(Layouts.app_update_postupdate_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PostUpdateDialogBinding bind(View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the view that was
        // missing; checks follow field order, so only the first absent view is reported.
        missingId: {
            id = Ids.btn_positive;
            IxbeFen btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = Ids.iv_close_icon;
            AppCompatImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseIcon == null) {
                break missingId;
            }

            id = Ids.iv_illus;
            TallanoIllustration ivIllus = ViewBindings.findChildViewById(rootView, id);
            if (ivIllus == null) {
                break missingId;
            }

            id = Ids.tv_changelist;
            MaterialTextView tvChangelist = ViewBindings.findChildViewById(rootView, id);
            if (tvChangelist == null) {
                break missingId;
            }

            id = Ids.tv_changelog_title;
            MaterialTextView tvChangelogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChangelogTitle == null) {
                break missingId;
            }

            id = Ids.tv_description;
            MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = Ids.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // for a non-LinearLayout root.
            return new PostUpdateDialogBinding((LinearLayout) rootView, btnPositive, ivCloseIcon,
                ivIllus, tvChangelist, tvChangelogTitle, tvDescription, tvTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message; an id
        // unknown to these resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
