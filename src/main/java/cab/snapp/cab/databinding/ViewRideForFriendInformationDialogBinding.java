/*
 * Binds the ride-for-friend information dialog layout, a LinearLayout root holding name and number
 * input fields, each with its enclosing layout. inflate creates the tree and passes it to bind,
 * which finds the four children by id and throws on the first one missing. The root is also
 * exposed a second time under its own field.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class ViewRideForFriendInformationDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText rffNameEt;

    @NonNull
    public final SnappTextInputLayout rffNameLayout;

    @NonNull
    public final TextInputEditText rffNumberEt;

    @NonNull
    public final SnappTextInputLayout rffNumberLayout;

    /**
     * Always the same object as rootView, because bind assigns both from the one root without any
     * lookup.
     */
    @NonNull
    public final LinearLayout viewRideForFriendRoot;

    /**
     * Takes already-resolved views; bind is what checks that each of them exists.
     */
    public ViewRideForFriendInformationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText rffNameEt, @NonNull SnappTextInputLayout rffNameLayout,
            @NonNull TextInputEditText rffNumberEt, @NonNull SnappTextInputLayout rffNumberLayout,
            @NonNull LinearLayout viewRideForFriendRoot) {
        this.rootView = rootView;
        this.rffNameEt = rffNameEt;
        this.rffNameLayout = rffNameLayout;
        this.rffNumberEt = rffNumberEt;
        this.rffNumberLayout = rffNumberLayout;
        this.viewRideForFriendRoot = viewRideForFriendRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRideForFriendInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRideForFriendInformationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; it is attached separately below and must
        // be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.view_ride_for_friend_information_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRideForFriendInformationDialogBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Each edit text is looked up before its enclosing layout, so if both are missing the
            // edit text's id is the one reported.
            id = R.id.rff_name_et;
            TextInputEditText rffNameEt = rootView.findViewById(id);
            if (rffNameEt == null) {
                break missingId;
            }

            id = R.id.rff_name_layout;
            SnappTextInputLayout rffNameLayout = rootView.findViewById(id);
            if (rffNameLayout == null) {
                break missingId;
            }

            id = R.id.rff_number_et;
            TextInputEditText rffNumberEt = rootView.findViewById(id);
            if (rffNumberEt == null) {
                break missingId;
            }

            id = R.id.rff_number_layout;
            SnappTextInputLayout rffNumberLayout = rootView.findViewById(id);
            if (rffNumberLayout == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a LinearLayout
            // fails with ClassCastException instead of the missing-view error.
            LinearLayout viewRideForFriendRoot = (LinearLayout) rootView;

            return new ViewRideForFriendInformationDialogBinding((LinearLayout) rootView, rffNameEt, rffNameLayout, rffNumberEt, rffNumberLayout, viewRideForFriendRoot);
        }
        // Reached only through a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
