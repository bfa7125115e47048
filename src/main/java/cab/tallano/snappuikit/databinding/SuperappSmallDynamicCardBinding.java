/*
 * Gives typed access to the superapp_small_dynamic_card layout, whose root is a plain
 * ConstraintLayout holding an image, four text views (title, top start, top end and bottom start)
 * and a bottom divider. The layout can be inflated detached or into a parent, and either way the
 * result goes through bind. bind resolves the six children one after another and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID. The fields are final, so a binding always refers to the same view tree.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the superapp_small_dynamic_card layout.
 *
 */
public final class SuperappSmallDynamicCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDynamicCardImage;

    @NonNull
    public final MaterialTextView tvDynamicCardBottomStartText;

    @NonNull
    public final MaterialTextView tvDynamicCardTitle;

    @NonNull
    public final MaterialTextView tvDynamicCardTopEndText;

    @NonNull
    public final MaterialTextView tvDynamicCardTopStartText;

    @NonNull
    public final View viewBottomDivider;

    /**
     * Parameters follow the alphabetical order of the field names, not their position on screen;
     * bind passes them in that same order.
     */
    public SuperappSmallDynamicCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivDynamicCardImage,
            @NonNull MaterialTextView tvDynamicCardBottomStartText, @NonNull MaterialTextView tvDynamicCardTitle,
            @NonNull MaterialTextView tvDynamicCardTopEndText,
            @NonNull MaterialTextView tvDynamicCardTopStartText, @NonNull View viewBottomDivider) {
        this.rootView = rootView;
        this.ivDynamicCardImage = ivDynamicCardImage;
        this.tvDynamicCardBottomStartText = tvDynamicCardBottomStartText;
        this.tvDynamicCardTitle = tvDynamicCardTitle;
        this.tvDynamicCardTopEndText = tvDynamicCardTopEndText;
        this.tvDynamicCardTopStartText = tvDynamicCardTopStartText;
        this.viewBottomDivider = viewBottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperappSmallDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers that attach the card themselves later; no parent is used
        // for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperappSmallDynamicCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the root's layout_width and layout_height be read into proper params
        // even though attaching is left to the optional addView call. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.superapp_small_dynamic_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether attached or not, the views are resolved through bind, so both paths apply the
        // same missing-view check.
        return bind(root);
    }

    @NonNull
    public static SuperappSmallDynamicCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup: each check breaks to
        // the same error code, which reads the last ID written to id.
        missingId: {
            id = R.id.iv_dynamic_card_image;
            AppCompatImageView ivDynamicCardImage = rootView.findViewById(id);
            if (ivDynamicCardImage == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_card_bottom_start_text;
            MaterialTextView tvDynamicCardBottomStartText = rootView.findViewById(id);
            if (tvDynamicCardBottomStartText == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_card_title;
            MaterialTextView tvDynamicCardTitle = rootView.findViewById(id);
            if (tvDynamicCardTitle == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_card_top_end_text;
            MaterialTextView tvDynamicCardTopEndText = rootView.findViewById(id);
            if (tvDynamicCardTopEndText == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_card_top_start_text;
            MaterialTextView tvDynamicCardTopStartText = rootView.findViewById(id);
            if (tvDynamicCardTopStartText == null) {
                break missingId;
            }

            // The divider is typed as a plain View, so any view type in the layout with this ID is
            // accepted.
            id = R.id.view_bottom_divider;
            View viewBottomDivider = rootView.findViewById(id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root must be a
            // ConstraintLayout or the cast throws.
            return new SuperappSmallDynamicCardBinding((ConstraintLayout) rootView, ivDynamicCardImage,
                    tvDynamicCardBottomStartText, tvDynamicCardTitle, tvDynamicCardTopEndText,
                    tvDynamicCardTopStartText, viewBottomDivider);
        }
        // getResourceName turns the int ID into a name of the form package:id/view_bottom_divider
        // for the exception text; it throws Resources.NotFoundException for an ID that is not a
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
