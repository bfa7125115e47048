/*
 * Wraps the root of dialog_carpooling_switching_onboarding with no id lookups: bind only casts the
 * root, so rootView and container are the same LinearLayout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.resources11.LayoutRes;

/**
 * The carpooling switch's onboarding content (dialog_carpooling_switching_onboarding): the list
 * that the ride's waiting screen fills with the switch's rules.
 */
public final class CarpoolingSwitchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public while rootView is private; since it is that same view, getRoot() returns it too.
   */
  @NonNull
  public final LinearLayout container;

  private CarpoolingSwitchingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarpoolingSwitchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarpoolingSwitchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(LayoutRes.dialog_carpooling_switching_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarpoolingSwitchingBinding bind(@NonNull View rootView) {
    // The container is the root itself.
    LinearLayout container = (LinearLayout) rootView;
    // No id is looked up, so nothing here throws NullPointerException for a missing view; a root
    // that is not a LinearLayout throws ClassCastException at the cast above.
    return new CarpoolingSwitchingBinding(container, container);
  }
}
