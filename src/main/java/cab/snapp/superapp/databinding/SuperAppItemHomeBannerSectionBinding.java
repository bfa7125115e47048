/*
 * Wraps a banner section layout, a FrameLayout root holding a RecyclerView and a Banner, as typed
 * fields. inflate builds the view and hands it to bind, and bind can also be used on a view
 * inflated elsewhere. bind throws if either child is absent.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.banner.Banner;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeBannerSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  @NonNull
  public final Banner singleBanner;

  public SuperAppItemHomeBannerSectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewBanners, @NonNull Banner singleBanner) {
    this.rootView = rootView;
    this.recyclerViewBanners = recyclerViewBanners;
    this.singleBanner = singleBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.super_app_item_home_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeBannerSectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing view's id, checked
    // in field order.
    missingId: {
      id = R.id.recyclerViewBanners;
      RecyclerView recyclerViewBanners = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBanners == null) {
        break missingId;
      }

      id = R.id.singleBanner;
      Banner singleBanner = (Banner) rootView.findViewById(id);
      if (singleBanner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SuperAppItemHomeBannerSectionBinding((FrameLayout) rootView, recyclerViewBanners,
          singleBanner);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
