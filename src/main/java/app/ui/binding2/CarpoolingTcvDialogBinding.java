/*
 * Gives typed access to dialog_carpooling_tcv_acceptance. inflate creates the layout, and bind
 * finds the checkbox and then the description by id. bind wraps them with the LinearLayout root,
 * or throws NullPointerException naming the first missing id. The constructor and rootView are
 * public.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of the dialog_carpooling_tcv_acceptance layout: the
 * carpooling terms that the passenger accepts before a carpooling ride is requested.
 */
public final class CarpoolingTcvDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialCheckBox dialogCarpoolingTcvAcceptanceCheckbox;

    @NonNull
    public final MaterialTextView dialogCarpoolingTcvAcceptanceDescription;

    /**
     * Stores its arguments as given with no checks; only a holder made by bind is known to have
     * them all from one inflated layout.
     */
    public CarpoolingTcvDialogBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox dialogCarpoolingTcvAcceptanceCheckbox,
            @NonNull MaterialTextView dialogCarpoolingTcvAcceptanceDescription) {
        this.rootView = rootView;
        this.dialogCarpoolingTcvAcceptanceCheckbox = dialogCarpoolingTcvAcceptanceCheckbox;
        this.dialogCarpoolingTcvAcceptanceDescription = dialogCarpoolingTcvAcceptanceDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarpoolingTcvDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built with no parent layout params
        // and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarpoolingTcvDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching. Attaching is done below only when
        // asked, and then needs a non-null parent.
        View root = inflater.inflate(LayoutRes.dialog_carpooling_tcv_acceptance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarpoolingTcvDialogBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being searched, so after a break it names the missing view. The checkbox
        // is checked first, so if both views are absent the message names the checkbox.
        missingId: {
            id = ViewIds.dialog_carpooling_tcv_acceptance_checkbox;
            MaterialCheckBox dialogCarpoolingTcvAcceptanceCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (dialogCarpoolingTcvAcceptanceCheckbox == null) {
                break missingId;
            }

            id = ViewIds.dialog_carpooling_tcv_acceptance_description;
            MaterialTextView dialogCarpoolingTcvAcceptanceDescription = ViewBindings.findChildViewById(rootView, id);
            if (dialogCarpoolingTcvAcceptanceDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new CarpoolingTcvDialogBinding((LinearLayout) rootView,
                    dialogCarpoolingTcvAcceptanceCheckbox, dialogCarpoolingTcvAcceptanceDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
