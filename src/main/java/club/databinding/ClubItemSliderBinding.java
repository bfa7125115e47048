/*
 * Binds the banner slider row: a LinearLayout holding a RecyclerView of banners and an
 * IndicatorView for their pages. Inflating, with or without a parent, always hands the root to
 * bind. bind finds the list first and the indicator second, throwing with the missing one's
 * resource name, and then casts the root to LinearLayout.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.indicator.IndicatorView;

/**
 * The club home's banner slider (club_item_slider): the banners and their page indicator.
 */
public final class ClubItemSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView clubSliderRecyclerView;

    @NonNull
    public final IndicatorView clubSliderIndicatorView;

    private ClubItemSliderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView clubSliderRecyclerView, @NonNull IndicatorView clubSliderIndicatorView) {
        this.rootView = rootView;
        this.clubSliderRecyclerView = clubSliderRecyclerView;
        this.clubSliderIndicatorView = clubSliderIndicatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubItemSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here so that attaching happens only once, below, and only on
        // request.
        View root = inflater.inflate(R.layout.club_item_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubItemSliderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.club_slider_recycler_view;
            RecyclerView clubSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (clubSliderRecyclerView == null) {
                break missingId;
            }
            id = R.id.club_slider_indicator_view;
            IndicatorView clubSliderIndicatorView = ViewBindings.findChildViewById(rootView, id);
            if (clubSliderIndicatorView == null) {
                break missingId;
            }
            // Both children were found, so the binding is complete.
            return new ClubItemSliderBinding((LinearLayout) rootView, clubSliderRecyclerView, clubSliderIndicatorView);
        }
        // Only reached through a break; id then holds club_slider_recycler_view if the list was
        // missing, otherwise club_slider_indicator_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
