/*
 * Binds the safety center onboarding layout to typed references for a ViewPager2, a page indicator
 * and next and skip buttons. The inflate overloads inflate the layout and hand its root to bind.
 * bind looks up the four ids in order and throws on the first that is absent. After all four are
 * found, it casts the root and builds the holder.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.indicator.IndicatorView;

public final class TalviViaOnboardingBinding implements ViewBinding {
  @NonNull
  public final cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView rootView;

  @NonNull
  public final IndicatorView circleIndicatorView;

  /**
   * nextButton and skipButton share a type, so they are told apart only by the separate ids bind
   * uses.
   */
  @NonNull
  public final IxbeFen nextButton;

  @NonNull
  public final IxbeFen skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  public TalviViaOnboardingBinding(
      @NonNull cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView rootView,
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
  public cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviViaOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the result carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalviViaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attachToRoot false keeps the returned View as
    // the layout root.
    View root = inflater.inflate(LayoutRes.view_safety_center_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviViaOnboardingBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the error path can name the missing view.
    int id;
    // A break from any lookup skips the return and falls through to the throw after this block.
    missingId: {
      id = ViewIdRes.circleIndicatorView;
      IndicatorView circleIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorView == null) {
        break missingId;
      }

      id = ViewIdRes.nextButton;
      IxbeFen nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = ViewIdRes.skipButton;
      IxbeFen skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = ViewIdRes.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // ClassCastException if the root is not a TalviViaOnboardingView.
      return new TalviViaOnboardingBinding((cab.tallano.safety.impl.units.safety_center_onboarding.TalviViaOnboardingView) rootView, circleIndicatorView,
          nextButton, skipButton, viewPager);
    }
    // For example, if viewPager alone is absent, the first three lookups pass and the message
    // carries viewPager's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
