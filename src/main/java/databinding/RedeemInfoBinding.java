/*
 * Binds a title and description that the layout merges into the parent given to inflate, which
 * then becomes the binding's root. bind finds text_view_title, then text_view_description, and
 * throws naming the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The redeem info's title and description (club_layout_reddem_info_component, merged into the component). */
public final class RedeemInfoBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewDescription;

  private RedeemInfoBinding(@NonNull ViewGroup rootView, @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewDescription) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches the layout's views to parent rather than returning a new root, so bind(parent)
    // searches the caller's container.
    inflater.inflate(R.layout.club_layout_reddem_info_component, parent);
    return bind(parent);
  }

  @NonNull
  public static RedeemInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if the title is found and the description is not, the break
    // leaves id at text_view_description, which the throw below names.
    missingId: {
      id = R.id.text_view_title;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.text_view_description;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }
      // This cast is reached only after both children were found below rootView.
      return new RedeemInfoBinding((ViewGroup) rootView, textViewTitle, textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
