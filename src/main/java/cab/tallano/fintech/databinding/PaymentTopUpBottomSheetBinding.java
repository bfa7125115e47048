/*
 * Holds typed references to the older top-up sheet's root and six views: a content group, the
 * close button, the loading bar, the retry button, the tab row and the pager. Both inflate methods
 * inflate the layout without attaching it and then hand the root to bind. bind looks up each view
 * by id and stops with an exception at the first view that is missing. It then casts the root to
 * TopUpBottomSheetView, so the layout's root element must be of that class or the cast fails.
 */
package cab.tallano.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import cab.snapp.fintech.top_up.TopUpBottomSheetView;
import cab.tallano.fintech.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout file at res/layout/payment_top_up_bottom_sheet.xml: the older top-up sheet, its payment methods' tabs over their pages.
 */
public final class PaymentTopUpBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its exact type, so callers get the sheet view
   * without casting.
   */
  @NonNull
  private final TopUpBottomSheetView rootView;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so the
   * sheet can switch its whole content between states with one call.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageButton viewTopUpBottomSheetCloseImageButton;

  @NonNull
  public final ProgressBar viewTopUpBottomSheetLoading;

  @NonNull
  public final MaterialButton viewTopUpBottomSheetRetryButton;

  @NonNull
  public final TabLayout viewTopUpBottomSheetTabLayout;

  @NonNull
  public final ViewPager2 viewTopUpBottomSheetViewPager;

  /**
   * Private, so bind is the only way to build a binding. Every reference passed in has already
   * been checked for null there.
   */
  private PaymentTopUpBottomSheetBinding(@NonNull TopUpBottomSheetView rootView, @NonNull Group contentGroup, @NonNull ImageButton viewTopUpBottomSheetCloseImageButton, @NonNull ProgressBar viewTopUpBottomSheetLoading, @NonNull MaterialButton viewTopUpBottomSheetRetryButton, @NonNull TabLayout viewTopUpBottomSheetTabLayout, @NonNull ViewPager2 viewTopUpBottomSheetViewPager) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.viewTopUpBottomSheetCloseImageButton = viewTopUpBottomSheetCloseImageButton;
    this.viewTopUpBottomSheetLoading = viewTopUpBottomSheetLoading;
    this.viewTopUpBottomSheetRetryButton = viewTopUpBottomSheetRetryButton;
    this.viewTopUpBottomSheetTabLayout = viewTopUpBottomSheetTabLayout;
    this.viewTopUpBottomSheetViewPager = viewTopUpBottomSheetViewPager;
  }

  /**
   * Narrows the ViewBinding return type to the root's own class.
   */
  @Override
  @NonNull
  public TopUpBottomSheetView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Android then gives the root no layout params from its XML attributes until
   * something else adds it to a container.
   */
  @NonNull
  public static PaymentTopUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static PaymentTopUpBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the view is
    // not attached yet. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.payment_top_up_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view that the layout lacks.
   */
  @NonNull
  public static PaymentTopUpBottomSheetBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants. A missing id throws here, and the views
    // after it are never checked.
    Group contentGroup = rootView.findViewById(R.id.contentGroup);
    if (contentGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentGroup));
    }
    ImageButton viewTopUpBottomSheetCloseImageButton = rootView.findViewById(R.id.view_top_up_bottom_sheet_close_image_button);
    if (viewTopUpBottomSheetCloseImageButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_top_up_bottom_sheet_close_image_button));
    }
    ProgressBar viewTopUpBottomSheetLoading = rootView.findViewById(R.id.view_top_up_bottom_sheet_loading);
    if (viewTopUpBottomSheetLoading == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_top_up_bottom_sheet_loading));
    }
    MaterialButton viewTopUpBottomSheetRetryButton = rootView.findViewById(R.id.view_top_up_bottom_sheet_retry_button);
    if (viewTopUpBottomSheetRetryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_top_up_bottom_sheet_retry_button));
    }
    TabLayout viewTopUpBottomSheetTabLayout = rootView.findViewById(R.id.view_top_up_bottom_sheet_tab_layout);
    if (viewTopUpBottomSheetTabLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_top_up_bottom_sheet_tab_layout));
    }
    ViewPager2 viewTopUpBottomSheetViewPager = rootView.findViewById(R.id.view_top_up_bottom_sheet_view_pager);
    if (viewTopUpBottomSheetViewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.view_top_up_bottom_sheet_view_pager));
    }
    // The cast succeeds only when the layout's root element is a TopUpBottomSheetView. Any other
    // root class throws ClassCastException after every id has been found.
    return new PaymentTopUpBottomSheetBinding((TopUpBottomSheetView) rootView, contentGroup, viewTopUpBottomSheetCloseImageButton, viewTopUpBottomSheetLoading, viewTopUpBottomSheetRetryButton, viewTopUpBottomSheetTabLayout, viewTopUpBottomSheetViewPager);
  }
}
