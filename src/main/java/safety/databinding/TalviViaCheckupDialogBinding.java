/*
 * Inflates the check-up's finished dialog and binds its root LinearLayout, centre image and
 * understand button into one holder. Both inflate overloads end in bind, which looks up each
 * required child by id under the root. Inflation never attaches the view itself. The root is added
 * to parent only when attachToParent is true.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res2.LayoutRes;
import app.res2.ViewIdRes;
import com.google.android.material.button.MaterialButton;

/** The dialog the safety check-up shows once every item is seen (layout_safety_checkup_finished_dialog). */
public final class TalviViaCheckupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView centerImage;

  @NonNull
  public final MaterialButton buttonUnderstand;

  private TalviViaCheckupDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView centerImage, @NonNull MaterialButton buttonUnderstand) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.buttonUnderstand = buttonUnderstand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviViaCheckupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalviViaCheckupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root the inflated layout
    // itself rather than parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.layout_safety_checkup_finished_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviViaCheckupDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on a break, it still names the view that was not
    // found. For example, a layout without button_understand fails with that id's resource name in
    // the message.
    missingId: {
      id = ViewIdRes.center_image;
      AppCompatImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }
      id = ViewIdRes.button_understand;
      MaterialButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root of the bound view is not a LinearLayout.
      return new TalviViaCheckupDialogBinding((LinearLayout) rootView, centerImage, buttonUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
