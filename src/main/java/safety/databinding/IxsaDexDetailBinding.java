/*
 * Binds the safety checkup detail layout to typed references for an acknowledge button, a WebView
 * description and a toolbar. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the three ids in turn, throws on the first that is absent, and otherwise casts the
 * root and builds the holder.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.safety.impl.units.safety_checkup_detail.IxsaDexDetailView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

public final class IxsaDexDetailBinding implements ViewBinding {
  @NonNull
  public final IxsaDexDetailView rootView;

  @NonNull
  public final IxbeFen buttonUnderstand;

  @NonNull
  public final WebView supportSubcategoryDetailDescription;

  @NonNull
  public final TallanoToolbar toolbar;

  public IxsaDexDetailBinding(@NonNull IxsaDexDetailView rootView,
      @NonNull IxbeFen buttonUnderstand,
      @NonNull WebView supportSubcategoryDetailDescription, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.supportSubcategoryDetailDescription = supportSubcategoryDetailDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public IxsaDexDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsaDexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false, because attaching calls addView
   * on the parent.
   */
  @NonNull
  public static IxsaDexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that the returned View is the layout root, with the parent used
    // only for layout params.
    View root = inflater.inflate(LayoutRes.view_safety_checkup_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsaDexDetailBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block means a lookup failed, and control goes straight to the
    // error path below.
    missingId: {
      id = ViewIdRes.button_understand;
      IxbeFen buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = ViewIdRes.support_subcategory_detail_description;
      // bind only finds this WebView; it sets no content or settings on it.
      WebView supportSubcategoryDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (supportSubcategoryDetailDescription == null) {
        break missingId;
      }

      id = ViewIdRes.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException if the root is not a IxsaDexDetailView.
      return new IxsaDexDetailBinding((IxsaDexDetailView) rootView, buttonUnderstand,
          supportSubcategoryDetailDescription, toolbar);
    }
    // id still holds the failed lookup, so the message names that view, for example the full
    // resource name of button_understand if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
