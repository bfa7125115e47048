package cab.snapp.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.core.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * The type View Update binding.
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
public final class ViewUpdateBinding implements ViewBinding {

    /**
     * The root must be a LinearLayout; the three fields below are views found under it by ID.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final MaterialTextView viewForceUpdateDescription;

    @NonNull
    public final AppCompatImageView viewForceUpdateImageView;

    @NonNull
    public final MaterialTextView viewForceUpdateTitle;

    public ViewUpdateBinding(@NonNull LinearLayout rootView,
                             @NonNull MaterialTextView viewForceUpdateDescription,
                             @NonNull AppCompatImageView viewForceUpdateImageView,
                             @NonNull MaterialTextView viewForceUpdateTitle) {
        this.rootView = rootView;
        this.viewForceUpdateDescription = viewForceUpdateDescription;
        this.viewForceUpdateImageView = viewForceUpdateImageView;
        this.viewForceUpdateTitle = viewForceUpdateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are not applied; the caller supplies
        // layout params when adding it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the layout root is what gets bound; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.view_update, parent, false);
        if (attachToParent) {
            // parent must be non-null here even though it is marked @Nullable.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUpdateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run description, image, title; id always names the lookup in progress, so a
        // break reports exactly the first view that is missing.
        missingId:
        {
            id = R.id.view_force_update_description;
            MaterialTextView viewForceUpdateDescription = rootView.findViewById(id);
            if (viewForceUpdateDescription == null) {
                break missingId;
            }

            id = R.id.view_force_update_image_view;
            AppCompatImageView viewForceUpdateImageView = rootView.findViewById(id);
            if (viewForceUpdateImageView == null) {
                break missingId;
            }

            id = R.id.view_force_update_title;
            MaterialTextView viewForceUpdateTitle = rootView.findViewById(id);
            if (viewForceUpdateTitle == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here.
            return new ViewUpdateBinding((LinearLayout) rootView, viewForceUpdateDescription,
                    viewForceUpdateImageView, viewForceUpdateTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
