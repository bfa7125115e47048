/*
 * Binds the checkup layout to typed references for a segmented progress bar, counter text, an
 * included loading layout, a RecyclerView and a toolbar. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each id in order, wraps the loading include in its own
 * binding, and builds the holder only after all five lookups succeed. Otherwise it throws naming
 * the first missing id.
 */
package safety.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutRes;
import app.res2.ViewIdRes;

import cab.tallano.safety.impl.units.beldarix.TalviViaCheckupView;
import cab.tallano.safety.impl.util.view.SegmentedProgressBar;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class TalviViaCheckupBinding implements ViewBinding {
  @NonNull
  public final TalviViaCheckupView rootView;

  @NonNull
  public final SegmentedProgressBar checkupProgressbar;

  /**
   * The field name differs from the id it is filled from; bind looks it up under
   * safety_checkup_counter.
   */
  @NonNull
  public final MaterialTextView ixsaDexCounter;

  /**
   * A nested binding for the include, filled from the view found under safety_checkup_loading.
   */
  @NonNull
  public final TalviViaCheckupLoadingBinding ixsaDexLoading;

  @NonNull
  public final RecyclerView ixsaDexRecyclerview;

  @NonNull
  public final TallanoToolbar toolbar;

  public TalviViaCheckupBinding(@NonNull TalviViaCheckupView rootView,
      @NonNull SegmentedProgressBar checkupProgressbar,
      @NonNull MaterialTextView ixsaDexCounter,
      @NonNull TalviViaCheckupLoadingBinding ixsaDexLoading,
      @NonNull RecyclerView ixsaDexRecyclerview, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.checkupProgressbar = checkupProgressbar;
    this.ixsaDexCounter = ixsaDexCounter;
    this.ixsaDexLoading = ixsaDexLoading;
    this.ixsaDexRecyclerview = ixsaDexRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public TalviViaCheckupView getRoot() {
    return rootView;
  }

  @NonNull
  public static TalviViaCheckupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalviViaCheckupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not the parent, is what bind receives; attaching
    // happens explicitly below.
    View root = inflater.inflate(LayoutRes.view_beldarix, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalviViaCheckupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The progress bar is checked first, so if it is missing, its id is the one reported,
      // whatever else is absent.
      id = ViewIdRes.checkup_progressbar;
      SegmentedProgressBar checkupProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (checkupProgressbar == null) {
        break missingId;
      }

      id = ViewIdRes.safety_checkup_counter;
      MaterialTextView ixsaDexCounter = ViewBindings.findChildViewById(rootView, id);
      if (ixsaDexCounter == null) {
        break missingId;
      }

      id = ViewIdRes.safety_checkup_loading;
      // Fetched as a plain View and converted into its binding just after the null check.
      View ixsaDexLoading = ViewBindings.findChildViewById(rootView, id);
      if (ixsaDexLoading == null) {
        break missingId;
      }
      // Runs before the RecyclerView and toolbar lookups, so any exception from the nested bind
      // appears before those ids are checked.
      TalviViaCheckupLoadingBinding binding_ixsaDexLoading = TalviViaCheckupLoadingBinding.bind(ixsaDexLoading);

      id = ViewIdRes.safety_checkup_recyclerview;
      RecyclerView ixsaDexRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ixsaDexRecyclerview == null) {
        break missingId;
      }

      id = ViewIdRes.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException if the root is not a TalviViaCheckupView.
      return new TalviViaCheckupBinding((TalviViaCheckupView) rootView, checkupProgressbar,
          ixsaDexCounter, binding_ixsaDexLoading, ixsaDexRecyclerview, toolbar);
    }
    // Turns the stored int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
