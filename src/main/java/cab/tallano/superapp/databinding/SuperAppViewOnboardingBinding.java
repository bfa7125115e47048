/*
 * Gives typed access to the button, page indicator and ViewPager2 inside the
 * super_app_view_onboarding layout, whose root is an OnboardingView. inflate creates the tree
 * detached and optionally adds it to a parent. It then calls bind, which finds each child by ID
 * and throws if any is missing.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.indicator.IndicatorView;
import cab.tallano.superapp.R;
import cab.tallano.superapp.onboarding.impl.units.onboarding.OnboardingView;

public final class SuperAppViewOnboardingBinding implements ViewBinding {
  @NonNull
  public final OnboardingView rootView;

  /**
   * Typed as IxbeFen. bind assigns the lookup straight to this type, so a view of another class
   * under btn_onboarding fails there with ClassCastException.
   */
  @NonNull
  public final IxbeFen btnOnboarding;

  @NonNull
  public final IndicatorView onboardingIndicatorView;

  @NonNull
  public final ViewPager2 viewPagerOnboarding;

  public SuperAppViewOnboardingBinding(@NonNull OnboardingView rootView,
      @NonNull IxbeFen btnOnboarding, @NonNull IndicatorView onboardingIndicatorView,
      @NonNull ViewPager2 viewPagerOnboarding) {
    this.rootView = rootView;
    this.btnOnboarding = btnOnboarding;
    this.onboardingIndicatorView = onboardingIndicatorView;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public OnboardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind receives the layout's own root, not the parent.
    // attachToParent true with a null parent throws on the next line.
    View root = inflater.inflate(R.layout.super_app_view_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, indicator, pager. The first null leaves the block with id
    // still naming that view for the error message.
    missingId: {
      id = R.id.btn_onboarding;
      IxbeFen btnOnboarding = rootView.findViewById(id);
      if (btnOnboarding == null) {
        break missingId;
      }

      id = R.id.onboarding_indicator_view;
      IndicatorView onboardingIndicatorView = rootView.findViewById(id);
      if (onboardingIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager_onboarding;
      ViewPager2 viewPagerOnboarding = rootView.findViewById(id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // rootView must be an OnboardingView. The root of any other layout throws ClassCastException
      // here, even if all three children were found.
      return new SuperAppViewOnboardingBinding((OnboardingView) rootView, btnOnboarding,
          onboardingIndicatorView, viewPagerOnboarding);
    }
    // The exception message carries the full resource name of the first ID that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
