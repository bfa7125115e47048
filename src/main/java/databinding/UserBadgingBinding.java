/*
 * Gives typed access to the badge detail layout. bind looks up six views with findViewById and
 * wraps the shimmer in the nested Loading holder. Objects.requireNonNull checks each result, so a
 * missing view throws NullPointerException whose message is that id's name. Arguments are
 * evaluated left to right, so the first missing view in argument order is the one reported.
 * inflate takes no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import java.util.Objects;

/**
 * The views of layout view_user_badging_detail: a badge in full, shown in its detail dialog and
 * drawn off screen as the image that is saved or shared. loading is its included shimmer.
 */
public final class UserBadgingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Puts the included shimmer's view under its own holder, following the include's structure.
   */
  @NonNull
  public final Loading loading;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnShare;

  private UserBadgingBinding(@NonNull LinearLayout rootView, @NonNull Loading loading,
      @NonNull AppCompatImageView ivBadge, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.loading = loading;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBadgingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are made from the root's layout attributes, so its size
    // comes from whatever later attaches or measures it.
    return bind(inflater.inflate(R.layout.view_user_badging_detail, null, false));
  }

  @NonNull
  public static UserBadgingBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException; the cast is the
    // first argument, so this happens before any lookup.
    return new UserBadgingBinding((LinearLayout) rootView,
        new Loading(Objects.requireNonNull(rootView.findViewById(R.id.loading_shimmer), "loading_shimmer")),
        Objects.requireNonNull(rootView.findViewById(R.id.iv_badge), "iv_badge"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_title), "tv_title"),
        Objects.requireNonNull(rootView.findViewById(R.id.tv_description), "tv_description"),
        Objects.requireNonNull(rootView.findViewById(R.id.btn_download), "btn_download"),
        Objects.requireNonNull(rootView.findViewById(R.id.btn_share), "btn_share"));
  }

  /** The included shimmer_user_badging_details, shown until the badge's image is in. */
  public static final class Loading {
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    /**
     * Package-private, so only code in this package, such as bind, constructs it.
     */
    Loading(@NonNull ShimmerFrameLayout loadingShimmer) {
      this.loadingShimmer = loadingShimmer;
    }
  }
}
