/*
 * Adds the tallano_pro_header_component layout's views into a given parent and binds its header
 * text view. The parent itself becomes the binding's root, and bind checks that the header is
 * present before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_header_component, merged into the pro header component: its title. */
public final class HeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to inflate or to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView header;

  private HeaderBinding(@NonNull View rootView, @NonNull AppCompatTextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate adds the views to parent and returns
    // parent, so bind then searches parent for the header.
    inflater.inflate(R.layout.tallano_pro_header_component, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing header breaks to the throw, with id still set to R.id.header for the message.
    missingId: {
      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      return new HeaderBinding((View) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
