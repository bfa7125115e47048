/*
 * Binds the club home header, whose root is an AppBarLayout, to its views, including three nested
 * bindings for the filters, the filter shimmer and the slider. bind finds each child by id in a
 * fixed order. For an included layout it finds the included view and at once calls that layout's
 * own bind, so any failure inside the include surfaces before the outer lookups go on. inflate
 * creates club_layout_home_header and funnels into bind, so both paths run the same checks.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The club home's header (club_layout_home_header): the points' shimmer and expiry notice, the features, the slider, the products on offer and the filters.
 */
public final class ClubLayoutHomeHeaderBinding implements ViewBinding {
    /**
     * Public here, and the same object as appBar, since bind passes the cast root for both.
     */
    @NonNull
    public final AppBarLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself, so the layout's root must be an
     * AppBarLayout or the cast throws ClassCastException.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialTextView expirationPointMessage;

    /**
     * Holds a binding built from the view found under layout_home_filters, not that view itself.
     */
    @NonNull
    public final LayoutHomeFiltersBinding layoutHomeFilters;

    @NonNull
    public final RecyclerView recyclerViewClubTopVentures;

    @NonNull
    public final RecyclerView rvFeatures;

    /**
     * Built by ClubShimmerFiltersBinding.bind, which finds no children and only casts the found
     * view to FrameLayout. This step therefore fails only if that view is of another type.
     */
    @NonNull
    public final ClubShimmerFiltersBinding shimmerClubFilters;

    @NonNull
    public final View shimmerClubHeader;

    @NonNull
    public final ClubItemSliderBinding slider;

    @NonNull
    public final MaterialTextView tvClubTopVentures;

    private ClubLayoutHomeHeaderBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar, @NonNull MaterialTextView expirationPointMessage, @NonNull LayoutHomeFiltersBinding layoutHomeFilters, @NonNull RecyclerView recyclerViewClubTopVentures, @NonNull RecyclerView rvFeatures, @NonNull ClubShimmerFiltersBinding shimmerClubFilters, @NonNull View shimmerClubHeader, @NonNull ClubItemSliderBinding slider, @NonNull MaterialTextView tvClubTopVentures) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.expirationPointMessage = expirationPointMessage;
        this.layoutHomeFilters = layoutHomeFilters;
        this.recyclerViewClubTopVentures = recyclerViewClubTopVentures;
        this.rvFeatures = rvFeatures;
        this.shimmerClubFilters = shimmerClubFilters;
        this.shimmerClubHeader = shimmerClubHeader;
        this.slider = slider;
        this.tvClubTopVentures = tvClubTopVentures;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClubLayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that inflate returns the header's root for bind. The parent only
        // lends layout params, and a true attachToParent needs it to be non-null.
        View root = inflater.inflate(R.layout.club_layout_home_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubLayoutHomeHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, on a break, it names the missing view. For
        // example, if slider is absent, every view from expiration_point_message through
        // shimmer_club_header was already found, and the message names slider.
        missingId: {
            id = R.id.expiration_point_message;
            MaterialTextView expirationPointMessage = ViewBindings.findChildViewById(rootView, id);
            if (expirationPointMessage == null) {
                break missingId;
            }
            id = R.id.layout_home_filters;
            View layoutHomeFiltersView = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeFiltersView == null) {
                break missingId;
            }
            // Binding the include right after it is found means any failure in
            // LayoutHomeFiltersBinding.bind surfaces here, before the remaining lookups run.
            LayoutHomeFiltersBinding layoutHomeFilters = LayoutHomeFiltersBinding.bind(layoutHomeFiltersView);
            id = R.id.recycler_view_club_top_ventures;
            RecyclerView recyclerViewClubTopVentures = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewClubTopVentures == null) {
                break missingId;
            }
            id = R.id.rv_features;
            RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
            if (rvFeatures == null) {
                break missingId;
            }
            id = R.id.shimmer_club_filters;
            View shimmerClubFiltersView = ViewBindings.findChildViewById(rootView, id);
            if (shimmerClubFiltersView == null) {
                break missingId;
            }
            // The filter shimmer's binding is built from the view found under
            // shimmer_club_filters.
            ClubShimmerFiltersBinding shimmerClubFilters = ClubShimmerFiltersBinding.bind(shimmerClubFiltersView);
            id = R.id.shimmer_club_header;
            View shimmerClubHeader = ViewBindings.findChildViewById(rootView, id);
            if (shimmerClubHeader == null) {
                break missingId;
            }
            id = R.id.slider;
            View sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }
            // The same pattern applies to the slider include: ClubItemSliderBinding.bind runs
            // before tv_club_top_ventures is looked up.
            ClubItemSliderBinding slider = ClubItemSliderBinding.bind(sliderView);
            id = R.id.tv_club_top_ventures;
            MaterialTextView tvClubTopVentures = ViewBindings.findChildViewById(rootView, id);
            if (tvClubTopVentures == null) {
                break missingId;
            }
            // The root is cast twice, once for rootView and once for appBar.
            return new ClubLayoutHomeHeaderBinding((AppBarLayout) rootView, (AppBarLayout) rootView, expirationPointMessage, layoutHomeFilters, recyclerViewClubTopVentures, rvFeatures, shimmerClubFilters, shimmerClubHeader, slider, tvClubTopVentures);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
