/*
 * Binds a club product item's root, icon, title and subtitle. Both inflate overloads build the
 * layout and pass the root to bind. bind looks up the three children in order inside a labelled
 * block and breaks out at the first one that is absent, so the thrown message names exactly that
 * id. The root must be a LinearLayout.
 */
package databinding.club;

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
public final class ClubVentureBinding implements ViewBinding {
    /**
     * Public here, so callers can reach the root directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClubVentureIcon;

    @NonNull
    public final MaterialTextView tvClubVentureTitle;

    @NonNull
    public final MaterialTextView tvClubVentureSubtitle;

    private ClubVentureBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClubVentureIcon, @NonNull MaterialTextView tvClubVentureTitle, @NonNull MaterialTextView tvClubVentureSubtitle) {
        this.rootView = rootView;
        this.ivClubVentureIcon = ivClubVentureIcon;
        this.tvClubVentureTitle = tvClubVentureTitle;
        this.tvClubVentureSubtitle = tvClubVentureSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubVentureBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubVentureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately so that bind
        // receives the item's own root.
        View root = inflater.inflate(R.layout.club_item_venture, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubVentureBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; for example, if the title is missing, the break leaves id
        // at R.id.tv_club_venture_title, and the message names the title.
        missingId: {
            id = R.id.iv_club_venture_icon;
            AppCompatImageView ivClubVentureIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivClubVentureIcon == null) {
                break missingId;
            }
            id = R.id.tv_club_venture_title;
            MaterialTextView tvClubVentureTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClubVentureTitle == null) {
                break missingId;
            }
            id = R.id.tv_club_venture_subtitle;
            MaterialTextView tvClubVentureSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvClubVentureSubtitle == null) {
                break missingId;
            }
            // Every lookup has passed by this point; only the root cast can still fail, throwing
            // ClassCastException.
            return new ClubVentureBinding((LinearLayout) rootView, ivClubVentureIcon, tvClubVentureTitle, tvClubVentureSubtitle);
        }
        // getResourceName gives the readable name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
