package cab.snapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.core.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * The type No Location map dialog binding.
 * <p>
 * A class that provides direct access to the views that are defined in the XML layout file.
 * During compile-time, Android will generate an associated binding class for all XML layout files
 * present in that module. The class's name would be based on the layout file's name, converting it to
 * Pascal case and adding "Binding" to it. This class in your autocomplete if you click to import it.
 * <br></br>
 * The generated class will contain a reference to the Root View in your layout and will have
 * one public final reference to each View that has an ID in that layout. If a View does not have an ID,
 * it won't have a reference in the binding. More information can be found in the Android documentation
 * https://developer.android.com/topic/libraries/view-binding
 */
public final class NoLocationMapDialogBinding implements ViewBinding {

    /**
     * Always the layout root, cast in bind(); the two fields below are the root's descendants that
     * carry IDs.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView dialogImage;

    @NonNull
    public final MaterialTextView dialogTitle;

    public NoLocationMapDialogBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView dialogImage,
                                      @NonNull MaterialTextView dialogTitle) {
        this.rootView = rootView;
        this.dialogImage = dialogImage;
        this.dialogTitle = dialogTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoLocationMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to resolve against, so the
        // caller must set layout params when it adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoLocationMapDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent, and bind() receives the view it expects.
        View root = inflater.inflate(R.layout.no_location_map_dialog, parent, false);
        if (attachToParent) {
            // Despite @Nullable, parent must be non-null when attachToParent is true, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoLocationMapDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it holds the first ID not found, and the
        // message below names that view.
        missingId:
        {
            id = R.id.dialog_image;
            AppCompatImageView dialogImage = rootView.findViewById(id);
            if (dialogImage == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            MaterialTextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new NoLocationMapDialogBinding((ConstraintLayout) rootView, dialogImage,
                    dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
