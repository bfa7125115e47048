/*
 * Binds the cab service type layout, which combines plain views, tab layouts, a ViewPager2, a
 * shimmer container and four included layouts that get their own binding objects. The inflate
 * overloads inflate R.layout.view_cab_service_type and delegate to bind. bind walks nineteen ids
 * in a fixed order. For each of the first four it finds the included root and immediately calls
 * that layout's own bind, so the nested bindings are built before the remaining outer ids are
 * checked. The first id that cannot be found ends the walk with a NullPointerException naming it.
 * Only a binding in which every one of the nineteen references was found is ever returned.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.cab.R;
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.tab.TallanoTabLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ViewCabServiceTypeBinding implements ViewBinding {
    /**
     * The inflated layout root, cast to CabServiceTypeView in bind; every other field is found
     * within its subtree.
     */
    @NonNull
    public final CabServiceTypeView rootView;

    /**
     * Holds a binding object rather than a view: bind finds the included layout's root by
     * cab_service_type_category_error_view and wraps it with
     * ViewCabServiceTypeCategoryErrorBinding.bind.
     */
    @NonNull
    public final ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorView;

    /**
     * Another nested binding, built the same way from the view found by
     * cab_service_type_price_error_view.
     */
    @NonNull
    public final ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorView;

    /**
     * This field and itemServiceTypeShimmer2 are two separate instances of one included layout
     * type. Each is bound from its own root, so each binding holds only the views inside that one
     * copy.
     */
    @NonNull
    public final ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer1;

    @NonNull
    public final ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer2;

    /**
     * Filled from R.id.ride_options_group, not from an id matching the field name, so search for
     * that id when tracing this field in the layout.
     */
    @NonNull
    public final Group mineTiaGroup;

    @NonNull
    public final IxbeFen viewCabServiceTypeActionButton;

    /**
     * Typed as plain View, like the other divider, separator, background and shimmer-item fields,
     * so any view class under that id is accepted and no cast can fail for it.
     */
    @NonNull
    public final View viewCabServiceTypeButtonDivider;

    @NonNull
    public final View viewCabServiceTypeCategoriesBackground;

    @NonNull
    public final TallanoTabLayout viewCabServiceTypeCategoriesTabLayout;

    /**
     * The ViewPager2 found under view_cab_service_type_categories_view_pager; it is bound
     * separately from the categories tab layout above it, and this class does not link the two.
     */
    @NonNull
    public final ViewPager2 viewCabServiceTypeCategoriesViewPager;

    @NonNull
    public final MaterialTextView viewCabServiceTypeMapboxCopyrightTv;

    @NonNull
    public final View viewCabServiceTypeOptionsButtonSeparator;

    @NonNull
    public final View viewCabServiceTypeOptionsSeparator;

    @NonNull
    public final View viewCabServiceTypeOptionsShimmerItem;

    @NonNull
    public final FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar;

    /**
     * The ShimmerFrameLayout found under view_cab_service_type_shimmer_frame_layout; like every
     * field here it is only looked up, and nothing in this class starts or stops it.
     */
    @NonNull
    public final ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout;

    @NonNull
    public final View viewCabServiceTypeTabDivider;

    @NonNull
    public final View viewCabServiceTypeTabsShimmerItem;

    /**
     * A second TallanoTabLayout field, so its id is the only thing in bind that keeps it apart
     * from the categories tab layout.
     */
    @NonNull
    public final TallanoTabLayout viewCabServiceTypeVoucherOptionTab;

    /**
     * Takes the four nested bindings already built and the fifteen views, and stores all of them
     * unchanged in the same order as the parameters; bind must pass them in this exact order,
     * since several adjacent parameters share a type and a swap would still compile.
     */
    public ViewCabServiceTypeBinding(@NonNull CabServiceTypeView rootView,
            @NonNull ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorView,
            @NonNull ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorView,
            @NonNull ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer1,
            @NonNull ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer2,
            @NonNull Group mineTiaGroup, @NonNull IxbeFen viewCabServiceTypeActionButton,
            @NonNull View viewCabServiceTypeButtonDivider,
            @NonNull View viewCabServiceTypeCategoriesBackground,
            @NonNull TallanoTabLayout viewCabServiceTypeCategoriesTabLayout,
            @NonNull ViewPager2 viewCabServiceTypeCategoriesViewPager,
            @NonNull MaterialTextView viewCabServiceTypeMapboxCopyrightTv,
            @NonNull View viewCabServiceTypeOptionsButtonSeparator,
            @NonNull View viewCabServiceTypeOptionsSeparator,
            @NonNull View viewCabServiceTypeOptionsShimmerItem,
            @NonNull FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar,
            @NonNull ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout,
            @NonNull View viewCabServiceTypeTabDivider,
            @NonNull View viewCabServiceTypeTabsShimmerItem,
            @NonNull TallanoTabLayout viewCabServiceTypeVoucherOptionTab) {
        this.rootView = rootView;
        this.cabServiceTypeCategoryErrorView = cabServiceTypeCategoryErrorView;
        this.cabServiceTypePriceErrorView = cabServiceTypePriceErrorView;
        this.itemServiceTypeShimmer1 = itemServiceTypeShimmer1;
        this.itemServiceTypeShimmer2 = itemServiceTypeShimmer2;
        this.mineTiaGroup = mineTiaGroup;
        this.viewCabServiceTypeActionButton = viewCabServiceTypeActionButton;
        this.viewCabServiceTypeButtonDivider = viewCabServiceTypeButtonDivider;
        this.viewCabServiceTypeCategoriesBackground = viewCabServiceTypeCategoriesBackground;
        this.viewCabServiceTypeCategoriesTabLayout = viewCabServiceTypeCategoriesTabLayout;
        this.viewCabServiceTypeCategoriesViewPager = viewCabServiceTypeCategoriesViewPager;
        this.viewCabServiceTypeMapboxCopyrightTv = viewCabServiceTypeMapboxCopyrightTv;
        this.viewCabServiceTypeOptionsButtonSeparator = viewCabServiceTypeOptionsButtonSeparator;
        this.viewCabServiceTypeOptionsSeparator = viewCabServiceTypeOptionsSeparator;
        this.viewCabServiceTypeOptionsShimmerItem = viewCabServiceTypeOptionsShimmerItem;
        this.viewCabServiceTypeServiceTypesTooltipsSnackbar = viewCabServiceTypeServiceTypesTooltipsSnackbar;
        this.viewCabServiceTypeShimmerFrameLayout = viewCabServiceTypeShimmerFrameLayout;
        this.viewCabServiceTypeTabDivider = viewCabServiceTypeTabDivider;
        this.viewCabServiceTypeTabsShimmerItem = viewCabServiceTypeTabsShimmerItem;
        this.viewCabServiceTypeVoucherOptionTab = viewCabServiceTypeVoucherOptionTab;
    }

    @Override
    @NonNull
    public CabServiceTypeView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCabServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the returned root detached and
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCabServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached so that the returned view is the layout's own root, which
        // bind then casts to CabServiceTypeView. The optional parent still supplies layout params,
        // and attaching happens by hand afterwards. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.view_cab_service_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCabServiceTypeBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so leaving the block early reports the
        // first missing id in the order below.
        int id;
        missingId: {
            id = R.id.cab_service_type_category_error_view;
            // The included layout's root is looked up by the id on its include, so bind knows only
            // that this id exists, not the included layout's inner ids.
            View cabServiceTypeCategoryErrorView = rootView.findViewById(id);
            if (cabServiceTypeCategoryErrorView == null) {
                break missingId;
            }
            // Runs before any later outer id is checked, so a failure inside this nested bind
            // propagates out at once and the remaining outer views are never looked up.
            ViewCabServiceTypeCategoryErrorBinding cabServiceTypeCategoryErrorViewBinding = ViewCabServiceTypeCategoryErrorBinding.bind(cabServiceTypeCategoryErrorView);

            id = R.id.cab_service_type_price_error_view;
            View cabServiceTypePriceErrorView = rootView.findViewById(id);
            if (cabServiceTypePriceErrorView == null) {
                break missingId;
            }
            ViewCabServiceTypePriceErrorBinding cabServiceTypePriceErrorViewBinding = ViewCabServiceTypePriceErrorBinding.bind(cabServiceTypePriceErrorView);

            // The two shimmer copies share one layout, so a view id inside them appears twice in
            // this tree. Looking each copy up by its own include id keeps them apart, since a
            // search from the outer root would stop at the first match.
            id = R.id.item_service_type_shimmer1;
            View itemServiceTypeShimmer1 = rootView.findViewById(id);
            if (itemServiceTypeShimmer1 == null) {
                break missingId;
            }
            // Bound from the first copy's root only, so the resulting binding cannot pick up views
            // from the second copy.
            ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer1Binding = ItemServiceTypeCellShimmerBinding.bind(itemServiceTypeShimmer1);

            id = R.id.item_service_type_shimmer2;
            View itemServiceTypeShimmer2 = rootView.findViewById(id);
            if (itemServiceTypeShimmer2 == null) {
                break missingId;
            }
            // The second copy gets its own ItemServiceTypeCellShimmerBinding instance, independent
            // of the first.
            ItemServiceTypeCellShimmerBinding itemServiceTypeShimmer2Binding = ItemServiceTypeCellShimmerBinding.bind(itemServiceTypeShimmer2);

            // The id name differs from the field and constructor parameter it fills, which is
            // mineTiaGroup; if it is missing, the error message names ride_options_group.
            id = R.id.ride_options_group;
            Group mineTiaGroup = rootView.findViewById(id);
            if (mineTiaGroup == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_action_button;
            IxbeFen viewCabServiceTypeActionButton = rootView.findViewById(id);
            if (viewCabServiceTypeActionButton == null) {
                break missingId;
            }

            // Resource names are case-sensitive, so the capital B in this id must match the layout
            // exactly.
            id = R.id.view_cab_service_type_Button_divider;
            View viewCabServiceTypeButtonDivider = rootView.findViewById(id);
            if (viewCabServiceTypeButtonDivider == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_categories_background;
            View viewCabServiceTypeCategoriesBackground = rootView.findViewById(id);
            if (viewCabServiceTypeCategoriesBackground == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_categories_tab_layout;
            TallanoTabLayout viewCabServiceTypeCategoriesTabLayout = rootView.findViewById(id);
            if (viewCabServiceTypeCategoriesTabLayout == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_categories_view_pager;
            ViewPager2 viewCabServiceTypeCategoriesViewPager = rootView.findViewById(id);
            if (viewCabServiceTypeCategoriesViewPager == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_mapbox_copyright_tv;
            MaterialTextView viewCabServiceTypeMapboxCopyrightTv = rootView.findViewById(id);
            if (viewCabServiceTypeMapboxCopyrightTv == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_options_button_separator;
            View viewCabServiceTypeOptionsButtonSeparator = rootView.findViewById(id);
            if (viewCabServiceTypeOptionsButtonSeparator == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_options_separator;
            View viewCabServiceTypeOptionsSeparator = rootView.findViewById(id);
            if (viewCabServiceTypeOptionsSeparator == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_options_shimmer_item;
            View viewCabServiceTypeOptionsShimmerItem = rootView.findViewById(id);
            if (viewCabServiceTypeOptionsShimmerItem == null) {
                break missingId;
            }

            // A FrameLayout under this id, looked up like the other plain views; it must be a
            // FrameLayout or one of its subclasses, or the assignment fails.
            id = R.id.view_cab_service_type_service_types_tooltips_snackbar;
            FrameLayout viewCabServiceTypeServiceTypesTooltipsSnackbar = rootView.findViewById(id);
            if (viewCabServiceTypeServiceTypesTooltipsSnackbar == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_shimmer_frame_layout;
            ShimmerFrameLayout viewCabServiceTypeShimmerFrameLayout = rootView.findViewById(id);
            if (viewCabServiceTypeShimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_tab_divider;
            View viewCabServiceTypeTabDivider = rootView.findViewById(id);
            if (viewCabServiceTypeTabDivider == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_tabs_shimmer_item;
            View viewCabServiceTypeTabsShimmerItem = rootView.findViewById(id);
            if (viewCabServiceTypeTabsShimmerItem == null) {
                break missingId;
            }

            id = R.id.view_cab_service_type_voucher_option_tab;
            TallanoTabLayout viewCabServiceTypeVoucherOptionTab = rootView.findViewById(id);
            if (viewCabServiceTypeVoucherOptionTab == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups and the four nested binds have succeeded. The
            // cast throws ClassCastException if the layout's root is not a CabServiceTypeView.
            return new ViewCabServiceTypeBinding((CabServiceTypeView) rootView,
                    cabServiceTypeCategoryErrorViewBinding, cabServiceTypePriceErrorViewBinding,
                    itemServiceTypeShimmer1Binding, itemServiceTypeShimmer2Binding, mineTiaGroup,
                    viewCabServiceTypeActionButton, viewCabServiceTypeButtonDivider,
                    viewCabServiceTypeCategoriesBackground, viewCabServiceTypeCategoriesTabLayout,
                    viewCabServiceTypeCategoriesViewPager, viewCabServiceTypeMapboxCopyrightTv,
                    viewCabServiceTypeOptionsButtonSeparator, viewCabServiceTypeOptionsSeparator,
                    viewCabServiceTypeOptionsShimmerItem,
                    viewCabServiceTypeServiceTypesTooltipsSnackbar,
                    viewCabServiceTypeShimmerFrameLayout, viewCabServiceTypeTabDivider,
                    viewCabServiceTypeTabsShimmerItem, viewCabServiceTypeVoucherOptionTab);
        }
        // Resolves the numeric id to its package:type/entry name for the message. For a nested
        // layout this names the include's id, since failures inside a nested bind leave through
        // that call instead of reaching this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
