/*
 * Wraps the no-internet dialog layout and holds its root, the logo image and the description text.
 * inflate creates the view and hands it to bind, which looks up both children by id under the
 * root. The root is kept as a plain, private View and is read through getRoot.
 */
package nointernetbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

/**
 * Typed references to the views of R.layout.view_no_internet_dialog, the no-internet dialog's own view.
 */
public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvDescription;

  public NoInternetDialogBinding(@NonNull View rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added to the parent only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.view_no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants. Both results go straight to the
    // constructor, with no presence check first.
    return new NoInternetDialogBinding(rootView, rootView.findViewById(R.id.iv_logo),
        rootView.findViewById(R.id.tv_description));
  }
}
