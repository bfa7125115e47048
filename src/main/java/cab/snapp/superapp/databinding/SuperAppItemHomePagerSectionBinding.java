/*
 * Wraps a pager section layout: a CardConstraintLayout root with an IndicatorView and a ViewPager2
 * exposed as typed fields. inflate builds the layout and delegates to bind, and bind can also be
 * called on a view inflated elsewhere. bind checks the indicator first, then the pager, and stops
 * at the first missing one.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.snappuikit.indicator.IndicatorView;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;
import cab.tallano.superapp.R;

public final class SuperAppItemHomePagerSectionBinding implements ViewBinding {
  @NonNull
  public final CardConstraintLayout rootView;

  @NonNull
  public final IndicatorView homeBannerIndicatorView;

  @NonNull
  public final ViewPager2 homeBannerViewPager;

  public SuperAppItemHomePagerSectionBinding(@NonNull CardConstraintLayout rootView,
      @NonNull IndicatorView homeBannerIndicatorView, @NonNull ViewPager2 homeBannerViewPager) {
    this.rootView = rootView;
    this.homeBannerIndicatorView = homeBannerIndicatorView;
    this.homeBannerViewPager = homeBannerViewPager;
  }

  @Override
  @NonNull
  public CardConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomePagerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomePagerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent is used only for layout parameters; the addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_home_pager_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomePagerSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id set
    // to the missing view.
    missingId: {
      id = R.id.home_banner_indicator_view;
      IndicatorView homeBannerIndicatorView = (IndicatorView) rootView.findViewById(id);
      if (homeBannerIndicatorView == null) {
        break missingId;
      }

      id = R.id.home_banner_view_pager;
      ViewPager2 homeBannerViewPager = (ViewPager2) rootView.findViewById(id);
      if (homeBannerViewPager == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout root is
      // not a CardConstraintLayout.
      return new SuperAppItemHomePagerSectionBinding((CardConstraintLayout) rootView,
          homeBannerIndicatorView, homeBannerViewPager);
    }
    // The message carries the resource name resolved from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
