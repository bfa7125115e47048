package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.IdResources;
import app.drawable.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class SideMenuViewDownloadUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same instance as rootView, because bind() passes the root for both.
   */
  @NonNull
  public final LinearLayout dialogContent;

  /** {@code android.view.View} with ID view_download_update_description. */
  @NonNull
  public final MaterialTextView viewDownloadUpdateDescription;

  /** {@code android.view.View} with ID view_download_update_image_view. */
  @NonNull
  public final TallanoIllustration viewDownloadUpdateImageView;

  /** {@code android.view.View} with ID view_download_update_title. */
  @NonNull
  public final MaterialTextView viewDownloadUpdateTitle;

  public SideMenuViewDownloadUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContent,
      @NonNull MaterialTextView viewDownloadUpdateDescription,
      @NonNull TallanoIllustration viewDownloadUpdateImageView,
      @NonNull MaterialTextView viewDownloadUpdateTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.viewDownloadUpdateDescription = viewDownloadUpdateDescription;
    this.viewDownloadUpdateImageView = viewDownloadUpdateImageView;
    this.viewDownloadUpdateTitle = viewDownloadUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)} but doesn't attach it to {@code
   * android.view.ViewGroup}.
   */
  @NonNull
  public static SideMenuViewDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static SideMenuViewDownloadUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the new root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_side_menu_view_download_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link SideMenuViewDownloadUpdateBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link SideMenuViewDownloadUpdateBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static SideMenuViewDownloadUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block reports the
    // first missing view and later ones are not checked.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-ID error.
      LinearLayout dialogContent = (LinearLayout) rootView;
      id = IdResources.view_download_update_description;
      MaterialTextView viewDownloadUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadUpdateDescription == null) {
        break missingId;
      }

      id = IdResources.view_download_update_image_view;
      TallanoIllustration viewDownloadUpdateImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadUpdateImageView == null) {
        break missingId;
      }

      id = IdResources.view_download_update_title;
      MaterialTextView viewDownloadUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloadUpdateTitle == null) {
        break missingId;
      }

      return new SideMenuViewDownloadUpdateBinding((LinearLayout) rootView, dialogContent,
          viewDownloadUpdateDescription, viewDownloadUpdateImageView, viewDownloadUpdateTitle);
    }
    // Reached only through a break, and id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title yields this message followed by its full resource name in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
