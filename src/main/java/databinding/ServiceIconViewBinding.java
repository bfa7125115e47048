/*
 * Wraps an inflated service_icon_view whose root is a ServiceIconView; no child lookups happen
 * here. The one-argument inflate passes no parent and does not attach, so the root gets no
 * parent-derived layout params. The three-argument form can attach the root to parent, which must
 * then be non-null. bind only casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.snapp.superapp.home.impl.presentation.adapter.sections.service.ServiceIconView;
import cab.tallano.passenger.R;

/**
 * One service icon of the home's grid and bottom bar; the view finds its icon and title itself.
 */
public final class ServiceIconViewBinding implements ViewBinding {
  @NonNull
  private final ServiceIconView rootView;

  private ServiceIconViewBinding(@NonNull ServiceIconView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ServiceIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceIconViewBinding bind(@NonNull View rootView) {
    // Any view passed in is accepted without checks, except that a root of another class makes the
    // cast throw ClassCastException.
    return new ServiceIconViewBinding((ServiceIconView) rootView);
  }
}
