/*
 * Turns the success result dialog layout, a ConstraintLayout root with one image and two text
 * views, into an object with typed fields. inflate loads the layout and passes its root to bind.
 * bind checks the three children in turn and either returns a complete binding or throws, naming
 * the first id that is absent.
 */
package app.passkey.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import app.drawable3.PasskeyNavigationDirections;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for the {@code dialog_success_result} layout.
 */
public final class DialogSuccessResultBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageButton;

    @NonNull
    public final MaterialTextView description;

    @NonNull
    public final MaterialTextView title;

    /**
     * Parameter order differs from field order: the image comes first and the root second. The
     * call in bind follows this order, and any other caller must too.
     */
    public DialogSuccessResultBinding(@NonNull final AppCompatImageView appCompatImageButton,
                                      @NonNull final ConstraintLayout rootView,
                                      @NonNull final MaterialTextView description,
                                      @NonNull final MaterialTextView title) {
        this.rootView = rootView;
        this.appCompatImageButton = appCompatImageButton;
        this.description = description;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessResultBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which is what bind
        // expects; the optional parent only supplies layout params.
        View root = inflater.inflate(LayoutIds.dialog_success_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessResultBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below. For example,
        // if title is absent but the image and description exist, id holds the title id when the
        // break fires.
        missingId: {
            id = PasskeyNavigationDirections.appCompatImageButton;
            AppCompatImageView appCompatImageButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageButton == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.description;
            MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = PasskeyNavigationDirections.title;
            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here; another root type throws
            // ClassCastException.
            return new DialogSuccessResultBinding(appCompatImageButton, (ConstraintLayout) rootView,
                    description, title);
        }
        // Reached only after a break, with id naming the missing view; the resource name is used
        // so the message shows its entry name rather than a number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
