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

import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.supernova.view.TallanoIllustration;

import com.google.android.material.textview.MaterialTextView;

/** A view binding for {@code android.view.View} or its descendant classes. */
public final class SideMenuViewUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** {@code android.view.View} with ID view_force_update_description. */
  @NonNull
  public final MaterialTextView viewForceUpdateDescription;

  /** {@code android.view.View} with ID view_force_update_image_view. */
  @NonNull
  public final TallanoIllustration viewForceUpdateImageView;

  /** {@code android.view.View} with ID view_force_update_title. */
  @NonNull
  public final MaterialTextView viewForceUpdateTitle;

  /** {@code android.view.View} with ID view_update_button. */
  @NonNull
  public final IxbeFen viewUpdateButton;

  /**
   * All four child views are non-null here, because bind() checks each one before constructing.
   */
  public SideMenuViewUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView viewForceUpdateDescription,
      @NonNull TallanoIllustration viewForceUpdateImageView,
      @NonNull MaterialTextView viewForceUpdateTitle, @NonNull IxbeFen viewUpdateButton) {
    this.rootView = rootView;
    this.viewForceUpdateDescription = viewForceUpdateDescription;
    this.viewForceUpdateImageView = viewForceUpdateImageView;
    this.viewForceUpdateTitle = viewForceUpdateTitle;
    this.viewUpdateButton = viewUpdateButton;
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
  public static SideMenuViewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@code android.view.View} bound to the rootView by {@link
   * #inflate(LayoutInflater, ViewGroup, boolean)}, and attaches it to {@code android.view.ViewGroup}
   * if {@param attachToParent} is {@code true}.
   */
  @NonNull
  public static SideMenuViewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the new root rather than parent; parent still
    // supplies layout params.
    View root = inflater.inflate(LayoutRes.super_app_side_menu_view_update, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to {@link SideMenuViewUpdateBinding}.
   *
   * @param rootView android.view.View to bind.
   * @return a {@link SideMenuViewUpdateBinding} instance for root view.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static SideMenuViewUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break reports the first missing view
    // and skips the rest.
    missingId: {
      id = IdResources.view_force_update_description;
      // Searches rootView's children, so the root itself never matches this ID.
      MaterialTextView viewForceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewForceUpdateDescription == null) {
        break missingId;
      }

      id = IdResources.view_force_update_image_view;
      TallanoIllustration viewForceUpdateImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewForceUpdateImageView == null) {
        break missingId;
      }

      id = IdResources.view_force_update_title;
      MaterialTextView viewForceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewForceUpdateTitle == null) {
        break missingId;
      }

      id = IdResources.view_update_button;
      IxbeFen viewUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdateButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all four children are found.
      return new SideMenuViewUpdateBinding((LinearLayout) rootView, viewForceUpdateDescription,
          viewForceUpdateImageView, viewForceUpdateTitle, viewUpdateButton);
    }
    // Reached only through a break; id holds the failed lookup, for example view_update_button
    // when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
