/*
 * Gives typed access to the eight child views of the pre-update dialog layout under its
 * LinearLayout root: a positive button, three image views, a RecyclerView for the changelist and
 * three text views. Both inflate overloads end in bind, which resolves every child by id and
 * either returns a full binding or throws, naming the first one absent.
 */
package app.updateui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.updateresources.Ids;
import app.updateresources.Layouts;

@SuppressWarnings("unused")
public final class PreUpdateDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final IxbeFen btnPositive;
    public final AppCompatImageView ivCloseIcon;
    public final AppCompatImageView ivIllus;
    public final AppCompatImageView ivTitleIcon;
    public final RecyclerView rvChangelist;
    public final MaterialTextView tvHint;
    public final MaterialTextView tvHintDescription;
    public final MaterialTextView tvTitle;

    /**
     * Assigns the views without checks; nullness is enforced only in bind.
     */
    public PreUpdateDialogBinding(LinearLayout root, IxbeFen btnPositive,
        AppCompatImageView ivCloseIcon, AppCompatImageView ivIllus, AppCompatImageView ivTitleIcon,
        RecyclerView rvChangelist, MaterialTextView tvHint, MaterialTextView tvHintDescription,
        MaterialTextView tvTitle) {
        this.root = root;
        this.btnPositive = btnPositive;
        this.ivCloseIcon = ivCloseIcon;
        this.ivIllus = ivIllus;
        this.ivTitleIcon = ivTitleIcon;
        this.rvChangelist = rvChangelist;
        this.tvHint = tvHint;
        this.tvHintDescription = tvHintDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root keeps no
     * container layout params.
     */
    public static PreUpdateDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps inflate's return value the inflated view; with true it would be the
        // parent, and bind would search the wrong root.
        View root = inflater.inflate(Layouts.app_update_preupdate_dialog, parent, false);
        if (attachToParent) {
            // Attaching is explicit; a null parent with attachToParent true throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreUpdateDialogBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id is assigned
        // first each time, so it names the missing view there.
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
            AppCompatImageView ivIllus = ViewBindings.findChildViewById(rootView, id);
            if (ivIllus == null) {
                break missingId;
            }

            id = Ids.iv_title_icon;
            AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleIcon == null) {
                break missingId;
            }

            // rvChangelist is located like the other views; its adapter and layout manager are
            // left for the caller to set.
            id = Ids.rv_changelist;
            RecyclerView rvChangelist = ViewBindings.findChildViewById(rootView, id);
            if (rvChangelist == null) {
                break missingId;
            }

            id = Ids.tv_hint;
            MaterialTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = Ids.tv_hint_description;
            MaterialTextView tvHintDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvHintDescription == null) {
                break missingId;
            }

            id = Ids.tv_title;
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only when all eight lookups succeeded; a non-LinearLayout root fails the cast
            // with ClassCastException.
            return new PreUpdateDialogBinding((LinearLayout) rootView, btnPositive, ivCloseIcon,
                ivIllus, ivTitleIcon, rvChangelist, tvHint, tvHintDescription, tvTitle);
        }
        // For example, if tv_hint is absent, id still holds Ids.tv_hint, so the message ends with
        // that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
