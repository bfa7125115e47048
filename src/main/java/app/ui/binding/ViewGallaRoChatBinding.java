/*
 * Gives the in-ride chat typed access to fifteen child views: four text views, an image view, a
 * plain view, an extended floating action button, two RecyclerViews, a toolbar, a badged image
 * button, a frame layout, two IxbeFen views and a ChatInputBar. inflate builds view_in_ride_chat
 * and delegates to bind. bind looks up every child in a fixed order and returns a binding only
 * when all are found; otherwise it throws naming the first missing id. The public constructor
 * accepts views found elsewhere and checks nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;

import cab.tallano.chat.impl.gallaro.units.chat.ChatView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.tallano.snappuikit.chatinputbar.ChatInputBar;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the children of view_in_ride_chat, the in-ride chat. Every field is
 * non-null after bind.
 */
public final class ViewGallaRoChatBinding implements ViewBinding {
  @NonNull
  public final ChatView rootView;

  @NonNull
  public final MaterialTextView chatEmptyMessage;

  @NonNull
  public final AppCompatImageView chatErrorImage;

  @NonNull
  public final MaterialTextView chatErrorTitle;

  @NonNull
  public final MaterialTextView chatGuideMessage;

  @NonNull
  public final View chatLoading;

  @NonNull
  public final ExtendedFloatingActionButton chatReportFab;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TallanoToolbar chatViewToolbar;

  @NonNull
  public final BadgedImageButton driverAssignedDriverAvatarBadgedImg;

  @NonNull
  public final MaterialTextView driverAssignedDriverName;

  @NonNull
  public final FrameLayout driverAssignedPlateNumber;

  @NonNull
  public final IxbeFen liveLocationBtn;

  @NonNull
  public final RecyclerView quickReplyRv;

  @NonNull
  public final IxbeFen retryButton;

  @NonNull
  public final ChatInputBar sendMsgIb;

  /**
   * Arguments are stored exactly as given with no null check; bind is the path that guarantees
   * each one is non-null.
   */
  public ViewGallaRoChatBinding(@NonNull ChatView rootView,
      @NonNull MaterialTextView chatEmptyMessage,
      @NonNull AppCompatImageView chatErrorImage,
      @NonNull MaterialTextView chatErrorTitle,
      @NonNull MaterialTextView chatGuideMessage,
      @NonNull View chatLoading,
      @NonNull ExtendedFloatingActionButton chatReportFab,
      @NonNull RecyclerView chatRv,
      @NonNull TallanoToolbar chatViewToolbar,
      @NonNull BadgedImageButton driverAssignedDriverAvatarBadgedImg,
      @NonNull MaterialTextView driverAssignedDriverName,
      @NonNull FrameLayout driverAssignedPlateNumber,
      @NonNull IxbeFen liveLocationBtn,
      @NonNull RecyclerView quickReplyRv,
      @NonNull IxbeFen retryButton,
      @NonNull ChatInputBar sendMsgIb) {
    this.rootView = rootView;
    this.chatEmptyMessage = chatEmptyMessage;
    this.chatErrorImage = chatErrorImage;
    this.chatErrorTitle = chatErrorTitle;
    this.chatGuideMessage = chatGuideMessage;
    this.chatLoading = chatLoading;
    this.chatReportFab = chatReportFab;
    this.chatRv = chatRv;
    this.chatViewToolbar = chatViewToolbar;
    this.driverAssignedDriverAvatarBadgedImg = driverAssignedDriverAvatarBadgedImg;
    this.driverAssignedDriverName = driverAssignedDriverName;
    this.driverAssignedPlateNumber = driverAssignedPlateNumber;
    this.liveLocationBtn = liveLocationBtn;
    this.quickReplyRv = quickReplyRv;
    this.retryButton = retryButton;
    this.sendMsgIb = sendMsgIb;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    // Returns the root typed as ChatView, narrowing the plain View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ViewGallaRoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; the view is attached below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_in_ride_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGallaRoChatBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id whose lookup
    // just returned null.
    int id;
    // The first null lookup breaks out of this labeled block and skips all later lookups. If both
    // chatErrorTitle and sendMsgIb are missing, for example, the message names chatErrorTitle,
    // because it is looked up third and sendMsgIb last.
    missingId: {
      id = R.id.chatEmptyMessage;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // declared type on assignment. A view of another class with this id therefore throws
      // ClassCastException instead of reaching the null check.
      MaterialTextView chatEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyMessage == null) {
        break missingId;
      }

      id = R.id.chatErrorImage;
      AppCompatImageView chatErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (chatErrorImage == null) {
        break missingId;
      }

      id = R.id.chatErrorTitle;
      MaterialTextView chatErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatErrorTitle == null) {
        break missingId;
      }

      id = R.id.chatGuideMessage;
      MaterialTextView chatGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatGuideMessage == null) {
        break missingId;
      }

      id = R.id.chatLoading;
      // chatLoading is declared as a plain View, so any view class carrying this id satisfies the
      // lookup.
      View chatLoading = ViewBindings.findChildViewById(rootView, id);
      if (chatLoading == null) {
        break missingId;
      }

      id = R.id.chatReportFab;
      ExtendedFloatingActionButton chatReportFab = ViewBindings.findChildViewById(rootView, id);
      if (chatReportFab == null) {
        break missingId;
      }

      id = R.id.chatRv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.chatViewToolbar;
      TallanoToolbar chatViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatViewToolbar == null) {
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

      id = R.id.liveLocationBtn;
      // liveLocationBtn and retryButton share the IxbeFen type and are told apart only by their
      // ids.
      IxbeFen liveLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationBtn == null) {
        break missingId;
      }

      id = R.id.quickReplyRv;
      RecyclerView quickReplyRv = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyRv == null) {
        break missingId;
      }

      id = R.id.retryButton;
      IxbeFen retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.sendMsgIb;
      ChatInputBar sendMsgIb = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgIb == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned non-null; the root must be a
      // ChatView or this cast throws.
      return new ViewGallaRoChatBinding((ChatView) rootView, chatEmptyMessage, chatErrorImage, chatErrorTitle, chatGuideMessage, chatLoading, chatReportFab, chatRv, chatViewToolbar, driverAssignedDriverAvatarBadgedImg, driverAssignedDriverName, driverAssignedPlateNumber, liveLocationBtn, quickReplyRv, retryButton, sendMsgIb);
    }
    // This point is reachable only through a break, so id is the first id whose lookup returned
    // null, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
