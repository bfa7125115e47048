/*
 * Binds the super_app_layout_see_more layout. inflate inflates it and hands the view to bind,
 * which finds two required children and wraps the root as a LinearLayout.
 */
package app.home.seemore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

/**
 * The see-more card at the end of a banner row: its picture and its button.
 */
public final class SeeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button seeMoreBtn;

  private SeeMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImage, @NonNull Button seeMoreBtn) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.seeMoreBtn = seeMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the parent still supplies layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_layout_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMoreBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the error below names the first view not found. If
    // banner_image is absent it names banner_image; if banner_image is found but see_more_btn is
    // not, it names see_more_btn.
    int id = R.id.banner_image;
    ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
    if (bannerImage != null) {
      id = R.id.see_more_btn;
      Button seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn != null) {
        return new SeeMoreBinding((LinearLayout) rootView, bannerImage, seeMoreBtn);
      }
    }
    // This point is reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
