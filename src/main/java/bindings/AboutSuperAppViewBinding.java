package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.IdResources;
import app.drawable.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.profile.impl.units.about_superapp.AboutSuperAppView;

import com.google.android.material.textview.MaterialTextView;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class AboutSuperAppViewBinding implements ViewBinding {
  /**
   * Typed as the custom AboutSuperAppView, so the layout root must be that class.
   */
  @NonNull
  public final AboutSuperAppView rootView;

  /** {@code android.view.View} with ID about_super_app_appbar. */
  @NonNull
  public final TallanoToolbar aboutSuperAppAppbar;

  /** {@code android.view.View} with ID appVersion. */
  @NonNull
  public final MaterialTextView appVersion;

  public AboutSuperAppViewBinding(@NonNull AboutSuperAppView rootView,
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

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} but doesn't attach it to {@code
   * android.view.ViewGroup}.
   */
  @NonNull
  public static AboutSuperAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static AboutSuperAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the new root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_view_about_super_app, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link AboutSuperAppViewBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link AboutSuperAppViewBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static AboutSuperAppViewBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is looked up before the version text, so when both are missing the error names
    // about_super_app_appbar.
    missingId: {
      id = IdResources.about_super_app_appbar;
      TallanoToolbar aboutSuperAppAppbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutSuperAppAppbar == null) {
        break missingId;
      }

      id = IdResources.appVersion;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not an AboutSuperAppView throws
      // ClassCastException after both children are found.
      return new AboutSuperAppViewBinding((AboutSuperAppView) rootView, aboutSuperAppAppbar,
          appVersion);
    }
    // Reached only through a break, and the message carries the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
