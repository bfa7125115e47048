/*
 * Gives a chat message row typed access to its bubble. inflate builds item_chat and hands the root
 * to bind. bind finds the bubble under that root and throws with the id's resource name when it is
 * absent, so a binding never holds a null bubble.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;
import cab.tallano.snappuikit.chat.ChatBubble;

/**
 * Holds typed references to the children of item_chat: a chat message's bubble.
 */
public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ChatBubble chatItem;

  public ItemChatMessageBinding(@NonNull FrameLayout rootView, @NonNull ChatBubble chatItem) {
    this.rootView = rootView;
    this.chatItem = chatItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attaching happens below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    int id = R.id.chatItem;
    ChatBubble chatItem = ViewBindings.findChildViewById(rootView, id);
    if (chatItem == null) {
      // Looking up the resource name lets the exception point at the exact missing view rather
      // than a raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemChatMessageBinding((FrameLayout) rootView, chatItem);
  }
}
