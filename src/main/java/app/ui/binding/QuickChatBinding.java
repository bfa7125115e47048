/*
 * Gives the in-ride quick chat typed access to seven child views: two RecyclerViews, a toolbar, a
 * plain view, a badged image button, a text view and a frame layout. inflate builds
 * view_in_ride_quick_chat and delegates to bind. bind looks each child up in a fixed order and
 * either returns a complete binding or throws naming the first missing id. The public constructor
 * takes views found elsewhere and does no checking of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.chat.impl.gallaro.units.quickchat.QuickChatView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the children of view_in_ride_quick_chat, the driver's unread messages
 * with the quick replies over the ride. Every field is non-null after bind.
 */
public final class QuickChatBinding implements ViewBinding {
  @NonNull
  public final QuickChatView rootView;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TallanoToolbar chatViewToolbar;

  @NonNull
  public final View cheetahSendMsgBlockingView;

  @NonNull
  public final BadgedImageButton driverAssignedDriverAvatarBadgedImg;

  @NonNull
  public final MaterialTextView driverAssignedDriverName;

  @NonNull
  public final FrameLayout driverAssignedPlateNumber;

  @NonNull
  public final RecyclerView quickReplyRv;

  public QuickChatBinding(@NonNull QuickChatView rootView, @NonNull RecyclerView chatRv,
      @NonNull TallanoToolbar chatViewToolbar, @NonNull View cheetahSendMsgBlockingView,
      @NonNull BadgedImageButton driverAssignedDriverAvatarBadgedImg,
      @NonNull MaterialTextView driverAssignedDriverName,
      @NonNull FrameLayout driverAssignedPlateNumber, @NonNull RecyclerView quickReplyRv) {
    this.rootView = rootView;
    this.chatRv = chatRv;
    this.chatViewToolbar = chatViewToolbar;
    this.cheetahSendMsgBlockingView = cheetahSendMsgBlockingView;
    this.driverAssignedDriverAvatarBadgedImg = driverAssignedDriverAvatarBadgedImg;
    this.driverAssignedDriverName = driverAssignedDriverName;
    this.driverAssignedPlateNumber = driverAssignedPlateNumber;
    this.quickReplyRv = quickReplyRv;
  }

  @Override
  @NonNull
  public QuickChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; adding to it is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_in_ride_quick_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickChatBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and control breaks out of the
    // block, it still names the view that was missing.
    int id;
    // Each lookup leaves this labeled block on the first null and skips the rest. The order of
    // lookups therefore decides which id is reported when several are missing; for example, chatRv
    // is reported before quickReplyRv.
    missingId: {
      id = R.id.chatRv;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type on assignment. A view of another class with this id therefore fails with
      // ClassCastException rather than returning null.
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.chatViewToolbar;
      TallanoToolbar chatViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatViewToolbar == null) {
        break missingId;
      }

      id = R.id.cheetahSendMsgBlockingView;
      View cheetahSendMsgBlockingView = ViewBindings.findChildViewById(rootView, id);
      if (cheetahSendMsgBlockingView == null) {
        break missingId;
      }

      id = R.id.driverAssignedDriverAvatarBadgedImg;
      BadgedImageButton driverAssignedDriverAvatarBadgedImg = ViewBindings.findChildViewById(rootView, id);
      if (driverAssignedDriverAvatarBadgedImg == null) {
        break missingId;
      }

      id = R.id.driverAssignedDriverName;
      MaterialTextView driverAssignedDriverName = ViewBindings.findChildViewById(rootView, id);
      if (driverAssignedDriverName == null) {
        break missingId;
      }

      id = R.id.driverAssignedPlateNumber;
      FrameLayout driverAssignedPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (driverAssignedPlateNumber == null) {
        break missingId;
      }

      id = R.id.quickReplyRv;
      RecyclerView quickReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyRv == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded; the root must be a
      // QuickChatView or this cast throws.
      return new QuickChatBinding((QuickChatView) rootView, chatRv, chatViewToolbar, cheetahSendMsgBlockingView, driverAssignedDriverAvatarBadgedImg, driverAssignedDriverName, driverAssignedPlateNumber, quickReplyRv);
    }
    // This point is reachable only through a break, so id is the failing lookup's id, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
