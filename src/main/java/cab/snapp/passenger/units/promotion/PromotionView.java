/*
 * Screen layout for the promotion list: after inflation it binds its child views, sets the title
 * and back button, gives the list a vertical linear layout manager and adds a scroll listener that
 * tells the presenter when the last row is visible. The rest are display commands the presenter
 * calls: loading dialog, empty state, error toast, scrolling and background color.
 */
package cab.snapp.passenger.units.promotion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.passenger.adapters.PromotionAdapter;
import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit_old.TallanoToast;
import cab.tallano.snappuikit_old.TallanoToolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PromotionView extends CoordinatorLayout implements BaseView<PromotionPresenter> {

    @BindView(R.id.promotion_recycler_view)
    RecyclerView promotionRecyclerView;

    @BindView(R.id.promotion_empty_layout)
    ViewGroup promotionEmptyLayout;

    @BindView(R.id.promotion_loading)
    TallanoLoading loading;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @BindView(R.id.view_voucher_container)
    ViewGroup rootContainer;

    /**
     * Set through setPresenter; the back button and scroll listener use it without a null check,
     * so it must be set before the user can scroll or tap back.
     */
    protected PromotionPresenter presenter;
    private UIHelper uihelper;

    public PromotionView(Context context) {
        super(context);
    }

    public PromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, since the lines below use the bound fields.
        ButterKnife.bind(this, this);
        // Created only here, so showLoading and hideLoading do nothing before inflation finishes.
        uihelper = new UIHelper(getContext());
        TallanoToolbar toolbar = new TallanoToolbar(this);
        collapsingToolbar.setTitle(getContext().getString(R.string.voucher));
        toolbar.setBackButton(R.drawable.ic_header_back, v -> presenter.onBackButtonClicked());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        promotionRecyclerView.setLayoutManager(layoutManager);
        promotionRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Example: with 16 rows, this fires whenever row 15, normally the loading
                // placeholder, is on screen, and repeats on each further scroll event.
                if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    presenter.onReachedToTheEndOfList();
                }
            }
        });
    }

    public void showLoading() {
        if (uihelper != null) {
            uihelper.showLoadingDialog();
        }
    }

    public void hideLoading() {
        if (uihelper != null) {
            uihelper.hideLoadingDialog();
        }
    }

    public void setAdapter(PromotionAdapter adapter) {
        promotionRecyclerView.setAdapter(adapter);
    }

    /**
     * Nested scrolling is turned off while the empty layout replaces the list.
     */
    public void showEmptyList() {
        promotionEmptyLayout.setVisibility(View.VISIBLE);
        promotionRecyclerView.setVisibility(View.GONE);
        ViewCompat.setNestedScrollingEnabled(nestedScrollView, false);
    }

    public void hideEmptyList() {
        promotionEmptyLayout.setVisibility(View.GONE);
        promotionRecyclerView.setVisibility(View.VISIBLE);
        ViewCompat.setNestedScrollingEnabled(nestedScrollView, true);
    }

    /**
     * The argument is a string resource id, shown as a toast in the cherry color.
     */
    public void showRequestError(int message) {
        if (getContext() == null) {
            return;
        }

        TallanoToast.makeText(getContext(), getContext().getString(message))
                .textColor(getContext().getResources().getColor(cab.tallano.cheetah_module.R.color.cherry))
                .show();
    }

    @Override
    public void setPresenter(PromotionPresenter presenter) {
        this.presenter = presenter;
    }

    public void smoothScrollList(int position) {
        promotionRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * The argument is a color resource id, resolved here to a color value.
     */
    public void changeBackgroundColor(int backgroundId) {
        rootContainer.setBackgroundColor(getResources().getColor(backgroundId));
    }

    public void fullScrollUp() {
        // Scrolls with animation to the first row.
        promotionRecyclerView.smoothScrollToPosition(0);
    }
}
