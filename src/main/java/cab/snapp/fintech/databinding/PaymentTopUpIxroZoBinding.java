/*
 * Binds the card top-up layout, whose root is an IxroZoView, to seven typed child references: an
 * IxbeFen, a SnappTextInputLayout, two text views, an image, a scroll view and a toolbar. inflate
 * loads R.layout.payment_top_up_tallano_card and passes its root to bind. bind resolves each child
 * by id and throws NullPointerException naming the first id not found.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.top_up.tallano_card.IxroZoView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file at res/layout/payment_top_up_tallano_card.xml.
 */
public final class PaymentTopUpIxroZoBinding implements ViewBinding {
  @NonNull
  public final IxroZoView rootView;

  @NonNull
  public final IxbeFen applyCard;

  @NonNull
  public final SnappTextInputLayout cardInput;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TallanoToolbar toolbar;

  /**
   * Stores the arguments without checks; non-null fields rely on bind having found every child
   * first.
   */
  public PaymentTopUpIxroZoBinding(@NonNull IxroZoView rootView,
      @NonNull IxbeFen applyCard, @NonNull SnappTextInputLayout cardInput,
      @NonNull MaterialTextView descriptionText, @NonNull AppCompatImageView image,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView titleText,
      @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.applyCard = applyCard;
    this.cardInput = cardInput;
    this.descriptionText = descriptionText;
    this.image = image;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public IxroZoView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTopUpIxroZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTopUpIxroZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here because attachToRoot is false; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.payment_top_up_tallano_card, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order listed below. The first null lookup breaks out with id holding
   * the missing view's id, and a view of the wrong class throws ClassCastException at its cast.
   */
  @NonNull
  public static PaymentTopUpIxroZoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still set after the break.
    int id;
    missingId: {
      // Example: if cardInput and titleText are both absent, applyCard is found, the break occurs
      // at cardInput, and only cardInput is named in the error.
      id = R.id.applyCard;
      IxbeFen applyCard = (IxbeFen) rootView.findViewById(id);
      if (applyCard == null) {
        break missingId;
      }

      id = R.id.cardInput;
      SnappTextInputLayout cardInput = (SnappTextInputLayout) rootView.findViewById(id);
      if (cardInput == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      MaterialTextView descriptionText = (MaterialTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = (MaterialTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a IxroZoView, or this cast throws ClassCastException.
      return new PaymentTopUpIxroZoBinding((IxroZoView) rootView, applyCard, cardInput,
          descriptionText, image, scrollView, titleText, toolbar);
    }
    // getResourceName maps the id to its package:type/entry name for the message and throws
    // Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
