/*
 * Binds the dialog_change_destination_status layout to typed fields for its root ConstraintLayout,
 * a title and a description text view, and an image view. Both inflate overloads end in bind,
 * which checks the three children and throws naming the first one missing, so a returned binding
 * has every field set.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public final class DialogChangeDestinationStatusBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView dialogChangeDestinationStatusDescriptionTv;

    @NonNull
    public final MaterialTextView dialogChangeDestinationStatusTitleTv;

    @NonNull
    public final AppCompatImageView dialogImage;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Parameter order differs from field order: the image comes first, then the root, then
     * description and title, and bind passes them in that order. The two MaterialTextView
     * parameters are adjacent, so swapping them compiles but crosses the title and description
     * fields.
     */
    public DialogChangeDestinationStatusBinding(@NonNull AppCompatImageView dialogImage,
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView dialogChangeDestinationStatusDescriptionTv,
            @NonNull MaterialTextView dialogChangeDestinationStatusTitleTv) {
        this.rootView = rootView;
        this.dialogChangeDestinationStatusDescriptionTv = dialogChangeDestinationStatusDescriptionTv;
        this.dialogChangeDestinationStatusTitleTv = dialogChangeDestinationStatusTitleTv;
        this.dialogImage = dialogImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeDestinationStatusBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeDestinationStatusBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so the view handed to bind is
        // the layout's own root rather than the parent.
        View root = inflater.inflate(LayoutRes.dialog_change_destination_status, parent, false);
        // Attaching requires a non-null parent; with a null parent this throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeDestinationStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = ViewIds.dialog_change_destination_status_description_tv;
            MaterialTextView dialogChangeDestinationStatusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationStatusDescriptionTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_change_destination_status_title_tv;
            MaterialTextView dialogChangeDestinationStatusTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogChangeDestinationStatusTitleTv == null) {
                break missingId;
            }

            id = ViewIds.dialog_image;
            AppCompatImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogImage == null) {
                break missingId;
            }

            return new DialogChangeDestinationStatusBinding(dialogImage, (ConstraintLayout) rootView,
                    dialogChangeDestinationStatusDescriptionTv, dialogChangeDestinationStatusTitleTv);
        }
        // The resource name, not the integer id, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
