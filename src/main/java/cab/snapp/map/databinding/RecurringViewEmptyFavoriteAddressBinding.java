/*
 * Binds the empty-state favorite-address layout, whose root is a ConstraintLayout holding a
 * button, two text views and an image. inflate delegates to bind, which looks up the four children
 * by id and either builds the binding or throws an exception naming the first absent one.
 * RecurringViewFavoriteAddressBinding also calls bind here on an included subtree, so this class
 * is used both on its own and nested.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class RecurringViewEmptyFavoriteAddressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final IxbeFen emptyAddButton;

    @NonNull
    public final MaterialTextView viewDescription;

    @NonNull
    public final MaterialTextView viewEmptyTitle;

    @NonNull
    public final AppCompatImageView viewImageHolder;

    public RecurringViewEmptyFavoriteAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull IxbeFen emptyAddButton, @NonNull MaterialTextView viewDescription,
            @NonNull MaterialTextView viewEmptyTitle, @NonNull AppCompatImageView viewImageHolder) {
        this.rootView = rootView;
        this.emptyAddButton = emptyAddButton;
        this.viewDescription = viewDescription;
        this.viewEmptyTitle = viewEmptyTitle;
        this.viewImageHolder = viewImageHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecurringViewEmptyFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecurringViewEmptyFavoriteAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other files, attachToRoot is false so the returned view is the layout root;
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.recurring_view_empty_favorite_address, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since addView is invoked on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecurringViewEmptyFavoriteAddressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so the failure path can name the missing view.
        int id;
        // Lookups run in field order; the first null breaks out with id set, so only one missing
        // view is ever reported and the later lookups are skipped.
        missingId: {
            id = R.id.empty_add_button;
            IxbeFen emptyAddButton = rootView.findViewById(id);
            if (emptyAddButton == null) {
                break missingId;
            }

            id = R.id.view_description;
            MaterialTextView viewDescription = rootView.findViewById(id);
            if (viewDescription == null) {
                break missingId;
            }

            id = R.id.view_empty_title;
            MaterialTextView viewEmptyTitle = rootView.findViewById(id);
            if (viewEmptyTitle == null) {
                break missingId;
            }

            id = R.id.view_image_holder;
            AppCompatImageView viewImageHolder = rootView.findViewById(id);
            if (viewImageHolder == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; a root of another type
            // throws ClassCastException even when all four children exist.
            return new RecurringViewEmptyFavoriteAddressBinding((ConstraintLayout) rootView, emptyAddButton,
                    viewDescription, viewEmptyTitle, viewImageHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
