/*
 * Binds a layout that is inflated directly into a caller-given parent: the parent becomes the
 * root, and its one required IconCell child is exposed as inAppNotification.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.snappuikit.cell.IconCell;

public final class ViewInAppNotificationMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconCell inAppNotification;

  public ViewInAppNotificationMessageBinding(@NonNull View rootView,
      @NonNull IconCell inAppNotification) {
    this.rootView = rootView;
    this.inAppNotification = inAppNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInAppNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull mark is not enforced at runtime, so this check fails with the message parent
    // before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent itself, which is why there is no attachToParent
    // flag and no addView step.
    inflater.inflate(LayoutResources.super_app_view_in_app_notification_message, parent);
    // bind gets parent, not the inflated view, so the lookup covers all of parent's children,
    // including any it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewInAppNotificationMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = DestinationIds.in_app_notification;
      IconCell inAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (inAppNotification == null) {
        break missingId;
      }

      return new ViewInAppNotificationMessageBinding(rootView, inAppNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
