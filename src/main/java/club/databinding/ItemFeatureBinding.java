/*
 * Binds one feature card: a ConstraintLayout root with an arrow image, a logo image and a text
 * view. inflate creates club_item_features and passes its root to bind. bind looks up the three
 * ids in order and either returns the filled binding or throws naming the first missing id.
 * rootView is public here, so callers can reach the root directly as well as through getRoot.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A club feature's card (club_item_features): its logo, its title and the arrow a single feature shows.
 */
public final class ItemFeatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFeatureArrow;

    @NonNull
    public final AppCompatImageView ivFeatureLogo;

    @NonNull
    public final MaterialTextView ivFeatureTitle;

    private ItemFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFeatureArrow, @NonNull AppCompatImageView ivFeatureLogo, @NonNull MaterialTextView ivFeatureTitle) {
        this.rootView = rootView;
        this.ivFeatureArrow = ivFeatureArrow;
        this.ivFeatureLogo = ivFeatureLogo;
        this.ivFeatureTitle = ivFeatureTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the card root's layout_ attributes have no parent to build
        // layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the returned view is the card's root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.club_item_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeatureBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a card without a logo breaks at the second step and the
        // message names iv_feature_logo.
        missingId: {
            id = R.id.iv_feature_arrow;
            AppCompatImageView ivFeatureArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatureArrow == null) {
                break missingId;
            }
            id = R.id.iv_feature_logo;
            AppCompatImageView ivFeatureLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatureLogo == null) {
                break missingId;
            }
            id = R.id.iv_feature_title;
            // findChildViewById returns a generic type, so the cast to MaterialTextView happens at
            // this assignment. Another view type under iv_feature_title throws ClassCastException
            // rather than the missing-id exception.
            MaterialTextView ivFeatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivFeatureTitle == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws.
            return new ItemFeatureBinding((ConstraintLayout) rootView, ivFeatureArrow, ivFeatureLogo, ivFeatureTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
