/*
 * Wraps the voucher category shimmer layout's root without looking up any child views. inflate
 * creates the root using parent only for layout parameters, adds it to parent when asked, and
 * binds it.
 */
package promotion.binding;

import app.cydanor.LayoutResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The shimmer that stands for a voucher category while the categories load; it binds no views of its own.
 */
public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LoadingItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.super_app_item_shimmer_voucher_category, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    // bind checks only that a root exists; any view passes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadingItemBinding(rootView);
  }
}
