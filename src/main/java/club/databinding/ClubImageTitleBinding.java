/*
 * Binds the empty-state row, a LinearLayout holding a picture, a title and a subtitle, to typed
 * fields. Inflation always ends in bind, which checks image, title and subtitle in that order and
 * throws on the first one missing, naming its resource. The binding is built only when all three
 * are found, so its fields are never null.
 */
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
 * The club home's empty row (club_item_empty): a picture with a title and a text under it.
 */
public final class ClubImageTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final MaterialTextView title;

    @NonNull
    public final MaterialTextView subtitle;

    private ClubImageTitleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView image, @NonNull MaterialTextView title, @NonNull MaterialTextView subtitle) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent as the source of layout params; addView runs only when
        // attachToParent is true, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.club_item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubImageTitleBinding bind(@NonNull View rootView) {
        int id;
        // For example, a layout with the image and the title but no subtitle passes the first two
        // checks, breaks at the third, and the error names R.id.subtitle.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            return new ClubImageTitleBinding((LinearLayout) rootView, image, title, subtitle);
        }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
