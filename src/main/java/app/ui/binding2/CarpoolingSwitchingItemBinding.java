/*
 * Wraps one inflated switching-dialog item and holds typed references to its ConstraintLayout
 * root, an icon and a title. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the two required children and either returns a filled binding or throws naming the
 * first child it could not find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class CarpoolingSwitchingItemBinding implements ViewBinding {

    /**
     * bind fills ruleRoot and rootView with the same layout object, so both fields name one view,
     * and getRoot returns ruleRoot.
     */
    @NonNull
    public final ConstraintLayout ruleRoot;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ruleIcon;

    @NonNull
    public final MaterialTextView ruleTitle;

    /**
     * Parameter order differs from field order: the icon comes first, then the two layouts, then
     * the title, so positional callers must follow this signature.
     */
    public CarpoolingSwitchingItemBinding(@NonNull AppCompatImageView ruleIcon,
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView ruleTitle) {
        this.ruleRoot = root;
        this.rootView = rootView;
        this.ruleIcon = ruleIcon;
        this.ruleTitle = ruleTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return ruleRoot;
    }

    @NonNull
    public static CarpoolingSwitchingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarpoolingSwitchingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without adding the view, so attaching
        // happens only in the explicit addView; a true flag with a null parent fails there with a
        // NullPointerException.
        View root = inflater.inflate(LayoutRes.carpooling_switching_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarpoolingSwitchingItemBinding bind(@NonNull View rootView) {
        // Starting at 0 satisfies definite assignment; every path to the throw has set it to the
        // failed id. The root cast below runs before any lookup, so a root of another class throws
        // ClassCastException instead.
        int id = 0;
        // The root layout serves both as the binding root and as the rootView field
        ConstraintLayout rule_root = (ConstraintLayout) rootView;
        // Each step stores the id before searching, so a break leaves id naming the view that was
        // not found and skips the rest.
        missingId:
        {
            id = ViewIds.rule_icon;
            AppCompatImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ruleIcon == null) {
                break missingId;
            }

            id = ViewIds.rule_title;
            MaterialTextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
            if (ruleTitle == null) {
                break missingId;
            }

            return new CarpoolingSwitchingItemBinding(ruleIcon, rule_root, rule_root, ruleTitle);
        }
        // Turns the failing id into its resource name for the message; for example, with rule_icon
        // present but rule_title absent, id is ViewIds.rule_title here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
