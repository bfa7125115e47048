/*
 * Wraps a single service item layout: a ServiceIconView root holding a BadgedImageButton and a
 * MaterialTextView. inflate builds the tree and calls bind, which fetches the image button, then
 * the text view, by id and throws naming the id when either is absent.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.badgedImageButton.BadgedImageButton;
import cab.tallano.superapp.R;
import cab.tallano.superapp.units.home.adapter.sections.service.ServiceIconView;

import com.google.android.material.textview.MaterialTextView;

public final class SuperAppItemHomeServiceBinding implements ViewBinding {
  @NonNull
  public final ServiceIconView rootView;

  @NonNull
  public final BadgedImageButton serviceIv;

  @NonNull
  public final MaterialTextView serviceTv;

  public SuperAppItemHomeServiceBinding(@NonNull ServiceIconView rootView,
      @NonNull BadgedImageButton serviceIv, @NonNull MaterialTextView serviceTv) {
    this.rootView = rootView;
    this.serviceIv = serviceIv;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public ServiceIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent still sets layout parameters, and
    // addView below runs only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_home_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A break out of this block reaches the throw below with id naming the first child not found.
    missingId: {
      id = R.id.service_iv;
      // A view with this id that is not a BadgedImageButton throws ClassCastException rather than
      // being reported as missing.
      BadgedImageButton serviceIv = (BadgedImageButton) rootView.findViewById(id);
      if (serviceIv == null) {
        break missingId;
      }

      id = R.id.service_tv;
      MaterialTextView serviceTv = (MaterialTextView) rootView.findViewById(id);
      if (serviceTv == null) {
        break missingId;
      }

      // The root is cast to ServiceIconView, which must be the layout's root type.
      return new SuperAppItemHomeServiceBinding((ServiceIconView) rootView, serviceIv, serviceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
