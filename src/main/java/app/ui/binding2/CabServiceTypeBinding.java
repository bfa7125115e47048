/*
 * Gives typed access to the views of view_cab_service_type. The one-argument inflate forwards to
 * the three-argument one with no parent; that one inflates the layout, attaches it by hand when
 * asked and passes the root to bind. bind looks up thirteen child views in a fixed order, wrapping
 * the two error views in their own bindings. It then builds the holder from the root and those
 * results, or throws NullPointerException naming the first id it could not find. The constructor
 * and rootView are public, so a holder can also be built from views obtained without bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.resources11.LayoutRes;
import app.resources11.ViewIds;
import cab.tallano.cab.databinding.ViewCabServiceTypeCategoryErrorBinding;
import cab.tallano.cab.databinding.ViewCabServiceTypePriceErrorBinding;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.tab.TallanoTabLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds direct references to the views of the view_cab_service_type layout, whose root is a
 * CabServiceTypeView: the views that the service type footer's view looks up.
 */
public final class CabServiceTypeBinding implements ViewBinding {
    @NonNull
    public final CabServiceTypeView rootView;

    /**
     * Holds the binding made by ViewCabServiceTypeCategoryErrorBinding.bind over the view found by
     * cab_service_type_category_error_view, not that view itself.
     */
    @NonNull
    public final ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorView;

    /**
     * Likewise holds the binding made over the view found by cab_service_type_price_error_view.
     */
    @NonNull
    public final ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorView;

    /**
     * Filled from the view whose id is ride_options_group.
     */
    @NonNull
    public final Group mineTiaGroup;

    @NonNull
    public final IxbeFen viewCabServiceTypeActionButton;

    @NonNull
    public final View viewCabServiceTypeCategoriesBackground;

    @NonNull
    public final TallanoTabLayout viewCabServiceTypeCategoriesTabLayout;

    @NonNull
    public final ViewPager2 viewCabServiceTypeCategoriesViewPager;

    @NonNull
    public final MaterialTextView viewCabServiceTypeMapboxCopyrightTv;

    /**
     * Filled from the view whose id is view_cab_service_type_schedule_ride_btn.
     */
    @NonNull
    public final IxbeFen viewCabServiceTypeMireVikBtn;

    @NonNull
    public final FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar;

    @NonNull
    public final ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout;

    @NonNull
    public final View viewCabServiceTypeTabDivider;

    @NonNull
    public final TallanoTabLayout viewCabServiceTypeVoucherOptionTab;

    /**
     * Stores the arguments as given with no checks, so a caller other than bind must supply
     * non-null views itself.
     */
    public CabServiceTypeBinding(@NonNull CabServiceTypeView rootView,
            @NonNull ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorView,
            @NonNull ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorView,
            @NonNull Group mineTiaGroup, @NonNull IxbeFen viewCabServiceTypeActionButton,
            @NonNull View viewCabServiceTypeCategoriesBackground,
            @NonNull TallanoTabLayout viewCabServiceTypeCategoriesTabLayout,
            @NonNull ViewPager2 viewCabServiceTypeCategoriesViewPager,
            @NonNull MaterialTextView viewCabServiceTypeMapboxCopyrightTv,
            @NonNull IxbeFen viewCabServiceTypeMireVikBtn,
            @NonNull FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar,
            @NonNull ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout,
            @NonNull View viewCabServiceTypeTabDivider,
            @NonNull TallanoTabLayout viewCabServiceTypeVoucherOptionTab) {
        this.rootView = rootView;
        this.cabServiceTypeCategoryErrorView = cabServiceTypeCategoryErrorView;
        this.cabServiceTypePriceErrorView = cabServiceTypePriceErrorView;
        this.mineTiaGroup = mineTiaGroup;
        this.viewCabServiceTypeActionButton = viewCabServiceTypeActionButton;
        this.viewCabServiceTypeCategoriesBackground = viewCabServiceTypeCategoriesBackground;
        this.viewCabServiceTypeCategoriesTabLayout = viewCabServiceTypeCategoriesTabLayout;
        this.viewCabServiceTypeCategoriesViewPager = viewCabServiceTypeCategoriesViewPager;
        this.viewCabServiceTypeMapboxCopyrightTv = viewCabServiceTypeMapboxCopyrightTv;
        this.viewCabServiceTypeMireVikBtn = viewCabServiceTypeMireVikBtn;
        this.viewCabServiceTypeServiceTypesTooltipsSnackbar = viewCabServiceTypeServiceTypesTooltipsSnackbar;
        this.viewCabServiceTypeShimmerFrameLayout = viewCabServiceTypeShimmerFrameLayout;
        this.viewCabServiceTypeTabDivider = viewCabServiceTypeTabDivider;
        this.viewCabServiceTypeVoucherOptionTab = viewCabServiceTypeVoucherOptionTab;
    }

    @Override
    @NonNull
    public CabServiceTypeView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the layout's root layout_ attributes
     * are not turned into layout params, and the view is left detached.
     */
    @NonNull
    public static CabServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CabServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets it build layout params for the root. A true
        // attachToParent with a null parent reaches addView on null and throws
        // NullPointerException.
        View root = inflater.inflate(LayoutRes.view_cab_service_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root after any attaching, so the returned binding's getRoot()
        // is that root, not parent.
        return bind(root);
    }

    @NonNull
    public static CabServiceTypeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to the same error path, with id still
        // holding the id that failed.
        missingId: {
            id = ViewIds.cab_service_type_category_error_view;
            View cabServiceTypeCategoryErrorView = ViewBindings.findChildViewById(rootView, id);
            if (cabServiceTypeCategoryErrorView == null) {
                break missingId;
            }
            // The nested bind runs at once, before the next lookup, so anything it throws surfaces
            // before any later id here is checked.
            ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorViewBinding = ViewCabServiceTypeCategoryErrorBinding.bind(cabServiceTypeCategoryErrorView);

            id = ViewIds.cab_service_type_price_error_view;
            View cabServiceTypePriceErrorView = ViewBindings.findChildViewById(rootView, id);
            if (cabServiceTypePriceErrorView == null) {
                break missingId;
            }
            ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorViewBinding = ViewCabServiceTypePriceErrorBinding.bind(cabServiceTypePriceErrorView);

            id = ViewIds.ride_options_group;
            // findChildViewById searches below rootView, not rootView itself. Its generic result
            // is cast on assignment, so a view of another type under this id throws
            // ClassCastException rather than breaking out.
            Group mineTiaGroup = ViewBindings.findChildViewById(rootView, id);
            if (mineTiaGroup == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_action_button;
            IxbeFen viewCabServiceTypeActionButton = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeActionButton == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_categories_background;
            View viewCabServiceTypeCategoriesBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeCategoriesBackground == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_categories_tab_layout;
            TallanoTabLayout viewCabServiceTypeCategoriesTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeCategoriesTabLayout == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_categories_view_pager;
            ViewPager2 viewCabServiceTypeCategoriesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeCategoriesViewPager == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_mapbox_copyright_tv;
            MaterialTextView viewCabServiceTypeMapboxCopyrightTv = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeMapboxCopyrightTv == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_schedule_ride_btn;
            IxbeFen viewCabServiceTypeMireVikBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeMireVikBtn == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_service_types_tooltips_snackbar;
            FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeServiceTypesTooltipsSnackbar == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_shimmer_frame_layout;
            ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeShimmerFrameLayout == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_tab_divider;
            View viewCabServiceTypeTabDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeTabDivider == null) {
                break missingId;
            }

            id = ViewIds.view_cab_service_type_voucher_option_tab;
            TallanoTabLayout viewCabServiceTypeVoucherOptionTab = ViewBindings.findChildViewById(rootView, id);
            if (viewCabServiceTypeVoucherOptionTab == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if view_cab_service_type's root is not a
            // CabServiceTypeView.
            return new CabServiceTypeBinding((CabServiceTypeView) rootView,
                    cabServiceTypeCategoryErrorViewBinding, cabServiceTypePriceErrorViewBinding,
                    mineTiaGroup, viewCabServiceTypeActionButton,
                    viewCabServiceTypeCategoriesBackground, viewCabServiceTypeCategoriesTabLayout,
                    viewCabServiceTypeCategoriesViewPager, viewCabServiceTypeMapboxCopyrightTv,
                    viewCabServiceTypeMireVikBtn, viewCabServiceTypeServiceTypesTooltipsSnackbar,
                    viewCabServiceTypeShimmerFrameLayout, viewCabServiceTypeTabDivider,
                    viewCabServiceTypeVoucherOptionTab);
        }
        // getResourceName gives the full package:type/entry name. For example, a missing voucher
        // tab yields a message ending in id/view_cab_service_type_voucher_option_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
