/*
 * Gives a quick-reply row typed access to its message text. inflate builds item_quick_reply and
 * hands it to bind. bind finds message under the root and throws with the id's resource name if it
 * is absent, so no binding exists without it.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds typed references to the children of item_quick_reply: a quick reply's text.
 */
public final class QuickReplyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView message;

  public QuickReplyItemBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is deferred so the parent only lends layout params; when attachToParent is true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.item_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickReplyItemBinding bind(@NonNull View rootView) {
    int id = R.id.message;
    // A view with this id but of another class fails the implicit cast with ClassCastException
    // instead of reaching the null check.
    MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout's root has to be a FrameLayout for this cast to succeed.
    return new QuickReplyItemBinding((FrameLayout) rootView, message);
  }
}
