/*
 * Binds the redeem count picker, whose layout is merged into the parent passed to inflate: the
 * increase and decrease buttons around the value text. The parent becomes the root, and bind
 * resolves the three children in order, reporting the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The redeem count picker's views (club_multi_redeem_view, merged into the picker). */
public final class MultiRedeemBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final AppCompatImageButton increase;

  @NonNull
  public final MaterialTextView valueTv;

  @NonNull
  public final AppCompatImageButton decrease;

  private MultiRedeemBinding(@NonNull ViewGroup rootView, @NonNull AppCompatImageButton increase, @NonNull MaterialTextView valueTv, @NonNull AppCompatImageButton decrease) {
    this.rootView = rootView;
    this.increase = increase;
    this.valueTv = valueTv;
    this.decrease = decrease;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiRedeemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the layout's views directly to parent, which must be the picker's own container
    // because bind(parent) searches below it.
    inflater.inflate(R.layout.club_multi_redeem_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MultiRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run increase, value_tv, decrease; a null breaks out with id still set to that
    // lookup, so if value_tv is missing the message ends with its resource name.
    missingId: {
      id = R.id.increase;
      AppCompatImageButton increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }
      id = R.id.value_tv;
      MaterialTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }
      id = R.id.decrease;
      AppCompatImageButton decrease = ViewBindings.findChildViewById(rootView, id);
      if (decrease == null) {
        break missingId;
      }
      return new MultiRedeemBinding((ViewGroup) rootView, increase, valueTv, decrease);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
