/*
 * Holds the caption layout's root row and its icon and text views, built either by inflating the
 * layout or by binding a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each child by id and throws as soon as one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout club_layout_caption_product that code reads. */
public final class CaptionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView captionIcon;

  @NonNull
  public final MaterialTextView captionText;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private CaptionCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView captionIcon, @NonNull MaterialTextView captionText) {
    this.rootView = rootView;
    this.captionIcon = captionIcon;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the new root rather than the parent, so bind receives
    // the right view. When attachToParent is true, parent must be non-null for the addView that
    // follows.
    View root = inflater.inflate(R.layout.club_layout_caption_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionCardBinding bind(@NonNull View rootView) {
    AppCompatImageView captionIcon = rootView.findViewById(R.id.captionIcon);
    if (captionIcon == null) {
      // The resource name turns the raw integer id into a readable id name in the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captionIcon));
    }
    MaterialTextView captionText = rootView.findViewById(R.id.captionText);
    if (captionText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captionText));
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new CaptionCardBinding((LinearLayout) rootView, captionIcon, captionText);
  }
}
