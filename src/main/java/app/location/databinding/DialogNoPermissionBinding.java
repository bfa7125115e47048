/*
 * Binds the dialog_no_permission layout to its image and text views. inflate builds the view tree
 * and hands it to bind. bind looks up both children and throws when either is absent, so a built
 * binding always holds both of them. Callers that already have the view can call bind directly.
 */
package app.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

/**
 * This class contains reference to views of dialog_no_permission.xml.
 */
public final class DialogNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogText;

  private DialogNoPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogImage,
      @NonNull TextView dialogText) {
    this.rootView = rootView;
    this.dialogImage = dialogImage;
    this.dialogText = dialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, as in the other dialog bindings, so the root gets
    // the parent's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoPermissionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a failure it names the first view not found:
    // dialog_image when the image is absent, otherwise dialog_text.
    int id = R.id.dialog_image;
    ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
    if (dialogImage != null) {
      id = R.id.dialog_text;
      TextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText != null) {
        // The root is cast to LinearLayout, so the layout's root must be one; any other root type
        // throws ClassCastException here.
        return new DialogNoPermissionBinding((LinearLayout) rootView, dialogImage, dialogText);
      }
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
