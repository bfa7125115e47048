/*
 * Binds a layout whose root is an AboutSuperAppView, exposing its toolbar and the text view for
 * the app version. Both inflate overloads lead to bind, which looks up the toolbar first and then
 * the version text. It builds the holder, or throws NullPointerException with the first missing
 * ID's resource name.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.R;
import cab.tallano.superapp.profile.impl.units.about_superapp.AboutSuperAppView;

import com.google.android.material.textview.MaterialTextView;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppViewAboutSuperAppBinding implements ViewBinding {
  @NonNull
  public final AboutSuperAppView rootView;

  @NonNull
  public final TallanoToolbar aboutSuperAppAppbar;

  @NonNull
  public final MaterialTextView appVersion;

  public SuperAppViewAboutSuperAppBinding(@NonNull AboutSuperAppView rootView,
      @NonNull TallanoToolbar aboutSuperAppAppbar, @NonNull MaterialTextView appVersion) {
    this.rootView = rootView;
    this.aboutSuperAppAppbar = aboutSuperAppAppbar;
    this.appVersion = appVersion;
  }

  @Override
  @NonNull
  public AboutSuperAppView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppViewAboutSuperAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppViewAboutSuperAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false. When attachToParent is true,
    // the view is added to parent afterward, so parent cannot be null then.
    View root = inflater.inflate(R.layout.super_app_view_about_super_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppViewAboutSuperAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = R.id.about_super_app_appbar;
      TallanoToolbar aboutSuperAppAppbar = rootView.findViewById(id);
      if (aboutSuperAppAppbar == null) {
        break missingId;
      }

      // This lookup is reached only after the toolbar was found. If both views are absent,
      // about_super_app_appbar is the one reported.
      id = R.id.appVersion;
      MaterialTextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      // The root view must be an AboutSuperAppView, otherwise the cast throws ClassCastException.
      return new SuperAppViewAboutSuperAppBinding((AboutSuperAppView) rootView, aboutSuperAppAppbar,
          appVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
