/*
 * Support screen view that shows tickets in a RecyclerView, together with a loading indicator and
 * a toolbar, all taken from a SupportBinding. bind must run before the other methods: it stores
 * the binding, caches the recycler and toolbar, sets the default title and routes toolbar
 * navigation clicks to the presenter's onBackClicked. unBind clears only the binding, so the
 * loading methods then throw from getBinding, while loadTickets and setTitle still act on the
 * cached views.
 */
package cab.snapp.support.impl.units.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import app.ui.extensions.ViewUtilsKt;
import app.ui.extensions.ViewExtensionsKt;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.support.impl.R;
import cab.snapp.support.impl.databinding.SupportBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support2.TicketListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SupportView extends ConstraintLayout implements BaseViewWithBinding<SupportPresenter, SupportBinding> {
  private SupportBinding binding;
  private RecyclerView recyclerView;
  private TallanoToolbar toolbar;
  private SupportPresenter presenter;

  // Default-argument bridge: defStyleAttr falls back to 0 when bit 4 of the mask is set
  public SupportView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public SupportView(Context context, AttributeSet attrs) {
    // The 0 passed here is ignored because bit 4 is set, so the style attribute takes its default.
    this(context, attrs, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public SupportView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  /**
   * Throws if called before bind or after unBind, since binding is null then.
   */
  private final SupportBinding getBinding() {
    Object b = this.binding;
    Intrinsics.checkNotNull(b);
    return (SupportBinding) b;
  }

  private final void bindViews() {
    this.recyclerView = this.getBinding().viewSupportTicketsRecycler;
    this.toolbar = this.getBinding().supportToolbar;
  }

  /**
   * Each step is skipped if bind has not run, which leaves the adapter unattached.
   * setHasFixedSize(true) tells RecyclerView that item changes do not alter the list's own size.
   */
  public final void loadTickets(RecyclerView.LayoutManager layoutManager, TicketListAdapter adapter) {
    if (this.recyclerView != null) {
      this.recyclerView.setLayoutManager(layoutManager);
    }
    if (this.recyclerView != null) {
      this.recyclerView.setHasFixedSize(true);
    }
    if (this.recyclerView != null) {
      this.recyclerView.setAdapter(adapter);
    }
  }

  public final void showLoadingDialog() {
    TallanoLoading tallanoLoading = this.getBinding().supportLoading;
    Intrinsics.checkNotNullExpressionValue(tallanoLoading, "binding.supportLoading");
    // Works only while a binding is held; hideLoadingDialog reverses this with the gone extension.
    ViewExtensionsKt.visible(tallanoLoading);
  }

  public final void hideLoadingDialog() {
    TallanoLoading tallanoLoading = this.getBinding().supportLoading;
    Intrinsics.checkNotNullExpressionValue(tallanoLoading, "binding.supportLoading");
    ViewExtensionsKt.gone(tallanoLoading);
  }

  public final void setTitle(String title) {
    // Does nothing before bind, because toolbar is still null.
    if (this.toolbar != null) {
      this.toolbar.setTitle(title);
    }
  }

  @Override
  public void setPresenter(SupportPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void bind(SupportBinding binding) {
    this.binding = binding;
    this.bindViews();
    if (this.toolbar != null) {
      // Sets the default title during binding; a later setTitle call replaces it.
      this.toolbar.setTitle(ViewUtilsKt.getString(this, R.string.support, ""));
    }
    if (this.toolbar != null) {
      // The lambda captures this view, so a click reaches whatever presenter is set at click time;
      // a presenter is not needed when bind runs.
      this.toolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
    }
  }

  @Override
  public void unBind() {
    // Only the binding is dropped; the cached recyclerView and toolbar and the click listener
    // remain.
    this.binding = null;
  }

  private static final void onNavigationClick(SupportView v, View view) {
    Intrinsics.checkNotNullParameter(v, "this$0");
    // Navigation clicks that arrive before setPresenter are ignored.
    if (v.presenter != null) {
      v.presenter.onBackClicked();
    }
  }
}
