/*
 * Binds layout view_active_vouchers, whose root must be an ActiveVouchersView. bind() looks up six
 * views by id in a fixed order, wraps the loading view as a binding of its own, and throws, naming
 * the id, at the first one that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import cab.tallano.retention.voucherplatform.impl.units.active_vouchers.ActiveVouchersView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** The active vouchers' views (view_active_vouchers; the root is the unit's view, loading its included shimmer). */
public final class ActiveVouchersBinding implements ViewBinding {
  @NonNull
  private final ActiveVouchersView rootView;

  /**
   * Only getRoot() of this binding is usable; it returns the loading view and gives no typed
   * access to what is inside it.
   */
  @NonNull
  public final ViewBinding loading;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IxbeFen viewPromoButtonApply;

  @NonNull
  public final TextInputEditText viewPromoDialogEnterPromoEt;

  @NonNull
  public final SnappTextInputLayout viewPromoDialogTextInputLayout;

  @NonNull
  public final MaterialTextView viewPromoTextViewTitleActiveVouchers;

  private ActiveVouchersBinding(@NonNull ActiveVouchersView rootView, @NonNull ViewBinding loading,
      @NonNull TallanoToolbar toolbar, @NonNull IxbeFen viewPromoButtonApply,
      @NonNull TextInputEditText viewPromoDialogEnterPromoEt,
      @NonNull SnappTextInputLayout viewPromoDialogTextInputLayout,
      @NonNull MaterialTextView viewPromoTextViewTitleActiveVouchers) {
    this.rootView = rootView;
    this.loading = loading;
    this.toolbar = toolbar;
    this.viewPromoButtonApply = viewPromoButtonApply;
    this.viewPromoDialogEnterPromoEt = viewPromoDialogEnterPromoEt;
    this.viewPromoDialogTextInputLayout = viewPromoDialogTextInputLayout;
    this.viewPromoTextViewTitleActiveVouchers = viewPromoTextViewTitleActiveVouchers;
  }

  @Override
  @NonNull
  public ActiveVouchersView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes its layout params from parent but is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_active_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveVouchersBinding bind(@NonNull View rootView) {
    // id always names the lookup last tried, so when a check fails the throw below reports that
    // view.
    int id = R.id.loading;
    // View.findViewById also tests the root, then searches its whole subtree.
    View loadingView = rootView.findViewById(id);
    if (loadingView != null) {
      id = R.id.toolbar;
      // Each lookup runs only after the one before it found its view, so the lookups stop at the
      // first gap.
      TallanoToolbar toolbar = rootView.findViewById(id);
      if (toolbar != null) {
        id = R.id.view_promo_button_apply;
        IxbeFen viewPromoButtonApply = rootView.findViewById(id);
        if (viewPromoButtonApply != null) {
          id = R.id.view_promo_dialog_enter_promo_et;
          TextInputEditText viewPromoDialogEnterPromoEt = rootView.findViewById(id);
          if (viewPromoDialogEnterPromoEt != null) {
            id = R.id.view_promo_dialog_text_input_layout;
            SnappTextInputLayout viewPromoDialogTextInputLayout = rootView.findViewById(id);
            if (viewPromoDialogTextInputLayout != null) {
              id = R.id.view_promo_text_view_title_active_vouchers;
              MaterialTextView viewPromoTextViewTitleActiveVouchers = rootView.findViewById(id);
              if (viewPromoTextViewTitleActiveVouchers != null) {
                // ViewBinding has the single method getRoot(), so a lambda returning the found
                // view serves as the binding.
                ViewBinding loading = () -> loadingView;
                // The cast throws ClassCastException if the layout's root is not an
                // ActiveVouchersView.
                return new ActiveVouchersBinding((ActiveVouchersView) rootView, loading, toolbar,
                    viewPromoButtonApply, viewPromoDialogEnterPromoEt, viewPromoDialogTextInputLayout,
                    viewPromoTextViewTitleActiveVouchers);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the resource name is the full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
