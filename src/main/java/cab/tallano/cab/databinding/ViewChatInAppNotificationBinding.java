/*
 * Binds the view_chat_in_app_notification layout, whose root is itself a
 * PassengerChatInAppNotificationView, without looking up any children. inflate creates the view
 * and passes it to bind, which checks it for null, casts the root and stores it in both fields.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.cheetah_module.presentation.view.notifiaction.PassengerChatInAppNotificationView;

public final class ViewChatInAppNotificationBinding implements ViewBinding {
  @NonNull
  public final PassengerChatInAppNotificationView rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up by a child id.
   */
  @NonNull
  public final PassengerChatInAppNotificationView inAppNotificationView;

  public ViewChatInAppNotificationBinding(@NonNull PassengerChatInAppNotificationView rootView,
      @NonNull PassengerChatInAppNotificationView inAppNotificationView) {
    this.rootView = rootView;
    this.inAppNotificationView = inAppNotificationView;
  }

  @Override
  @NonNull
  public PassengerChatInAppNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInAppNotificationBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws a ClassCastException here. There is no missing-id path, since
    // nothing is searched.
    PassengerChatInAppNotificationView inAppNotificationView = (PassengerChatInAppNotificationView) rootView;

    return new ViewChatInAppNotificationBinding((PassengerChatInAppNotificationView) rootView,
        inAppNotificationView);
  }
}
