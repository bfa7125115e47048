/*
 * Turns one benefit row layout, a LinearLayout holding an image and a text view, into an object
 * with typed fields. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each child by id and builds the binding only when every lookup
 * succeeds. Otherwise it throws with the resource name of the first id it could not find, so a
 * returned binding never holds a null field.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.drawable3.PasskeyNavigationDirections;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code item_create_passkey_benefit} layout.
 */
public final class CreatePasskeyBenefitBinding implements ViewBinding {

    /**
     * Root of the inflated layout, and the same object that getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView affectIcon;

    @NonNull
    public final MaterialTextView affectTitleTxt;

    public CreatePasskeyBenefitBinding(@NonNull final LinearLayout rootView,
                                       @NonNull final AppCompatImageView affectIcon,
                                       @NonNull final MaterialTextView affectTitleTxt) {
        this.rootView = rootView;
        this.affectIcon = affectIcon;
        this.affectTitleTxt = affectTitleTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreatePasskeyBenefitBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreatePasskeyBenefitBinding inflate(@NonNull final LayoutInflater inflater,
                                                      @Nullable final ViewGroup parent,
                                                      final boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater build layout
        // params for that parent but returns the layout's own root, so bind always receives that
        // root rather than the parent.
        View root = inflater.inflate(LayoutIds.item_create_passkey_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreatePasskeyBenefitBinding bind(@NonNull final View rootView) {
        // Holds the id being looked up at each step, so after a break it still names the view that
        // was missing.
        int id;
        missingId: {
            id = PasskeyNavigationDirections.affectIcon;
            AppCompatImageView affectIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (affectIcon == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.affectTitleTxt;
            MaterialTextView affectTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (affectTitleTxt == null) {
                break missingId;
            }

            // The cast assumes the bound root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            return new CreatePasskeyBenefitBinding((LinearLayout) rootView, affectIcon, affectTitleTxt);
        }
        // getResourceName gives the full package:type/entry form of the id, which makes the
        // message readable instead of a raw integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
