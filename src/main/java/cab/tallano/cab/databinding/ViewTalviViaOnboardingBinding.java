/*
 * Inflates R.layout.view_safety_center_onboarding, or wraps a root inflated elsewhere, and exposes
 * the TalviViaOnboardingView root with an IndicatorView, two IxbeFen buttons and a ViewPager2 as
 * final fields. bind finds the four children by id in a fixed order and throws
 * NullPointerException naming the first one absent.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.cab.R;
import cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.indicator.IndicatorView;

/**
 * Typed references to the views of R.layout.view_safety_center_onboarding. The indicator, both
 * buttons and the pager are all required.
 */
public final class ViewTalviViaOnboardingBinding implements ViewBinding {
  @NonNull
  public final TalviViaOnboardingView rootView;

  @NonNull
  public final IndicatorView circleIndicatorView;

  @NonNull
  public final IxbeFen nextButton;

  @NonNull
  public final IxbeFen skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references unchecked; nextButton and skipButton share a type, so swapping those two
   * arguments would still compile.
   */
  public ViewTalviViaOnboardingBinding(@NonNull TalviViaOnboardingView rootView,
      @NonNull IndicatorView circleIndicatorView, @NonNull IxbeFen nextButton,
      @NonNull IxbeFen skipButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicatorView = circleIndicatorView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public TalviViaOnboardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalviViaOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTalviViaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself and the parent only shapes its
    // LayoutParams. addView attaches it, failing with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_safety_center_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalviViaOnboardingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each id is stored before its lookup, so if nextButton is absent the break leaves id equal to
    // R.id.nextButton, and skipButton and viewPager are never searched.
    missingId: {
      id = R.id.circleIndicatorView;
      IndicatorView circleIndicatorView = (IndicatorView) rootView.findViewById(id);
      if (circleIndicatorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      IxbeFen nextButton = (IxbeFen) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      IxbeFen skipButton = (IxbeFen) rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a TalviViaOnboardingView makes this cast throw ClassCastException.
      return new ViewTalviViaOnboardingBinding((TalviViaOnboardingView) rootView,
          circleIndicatorView, nextButton, skipButton, viewPager);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
