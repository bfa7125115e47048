/*
 * Wraps the no-internet layout, whose root is the only view it references. inflate creates the
 * layout and hands it to bind. bind casts the root and looks up no child views.
 */
package nointernetbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.passenger.impl.noInternet.NoInternetView;

/**
 * Typed references to the views of R.layout.view_no_internet. The layout's root must be a NoInternetView.
 */
public final class NoInternetBinding implements ViewBinding {
  @NonNull
  public final NoInternetView rootView;

  public NoInternetBinding(@NonNull NoInternetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoInternetView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the root's layout params. The root joins the parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    // A root of any other class throws ClassCastException here.
    return new NoInternetBinding((NoInternetView) rootView);
  }
}
