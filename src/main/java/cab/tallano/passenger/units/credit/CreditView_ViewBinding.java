/*
 * Looks up six child views by resource id under a source view and stores them in fields of a
 * CreditView, then clears those fields again on unbind. Construction does the binding, and unbind
 * may run only once per instance.
 */
package cab.tallano.passenger.units.credit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CreditView_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CreditView target;

  public CreditView_ViewBinding(CreditView target) {
    // Uses the CreditView itself as the root to search, so it must already contain every id looked
    // up below.
    this(target, target);
  }

  public CreditView_ViewBinding(CreditView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not the given class; the quoted text
    // names the field in that failure.
    target.transactionsRecycler = Utils.findRequiredViewAsType(source, R.id.view_credit_rv, "field 'transactionsRecycler'", RecyclerView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.view_credit_empty_iv, "field 'emptyIv'", AppCompatImageView.class);
    target.emptyTitleTv = Utils.findRequiredViewAsType(source, R.id.view_credit_empty_title_tv, "field 'emptyTitleTv'", AppCompatTextView.class);
    target.emptyDescTv = Utils.findRequiredViewAsType(source, R.id.view_credit_empty_desc_tv, "field 'emptyDescTv'", AppCompatTextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    CreditView target = this.target;
    // A second call to unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references the target holds to the bound views.
    target.transactionsRecycler = null;
    target.emptyIv = null;
    target.emptyTitleTv = null;
    target.emptyDescTv = null;
    target.collapsingToolbar = null;
    target.nestedScrollView = null;
  }
}
