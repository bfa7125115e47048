package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A product on offer in the club home's header (club_item_venture): its picture, its name and its cost.
 */
public final class ClubItemVentureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivVentureImage;

    @NonNull
    public final MaterialTextView tvVentureName;

    @NonNull
    public final MaterialTextView tvVentureCost;

    private ClubItemVentureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivVentureImage, @NonNull MaterialTextView tvVentureName, @NonNull MaterialTextView tvVentureCost) {
        this.rootView = rootView;
        this.ivVentureImage = ivVentureImage;
        this.tvVentureName = tvVentureName;
        this.tvVentureCost = tvVentureCost;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubItemVentureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubItemVentureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.club_item_venture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubItemVentureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_venture_image;
            AppCompatImageView ivVentureImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVentureImage == null) {
                break missingId;
            }
            id = R.id.tv_venture_name;
            MaterialTextView tvVentureName = ViewBindings.findChildViewById(rootView, id);
            if (tvVentureName == null) {
                break missingId;
            }
            id = R.id.tv_venture_cost;
            MaterialTextView tvVentureCost = ViewBindings.findChildViewById(rootView, id);
            if (tvVentureCost == null) {
                break missingId;
            }
            return new ClubItemVentureBinding((LinearLayout) rootView, ivVentureImage, tvVentureName, tvVentureCost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
