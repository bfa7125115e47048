/*
 * Layout for the history screen: a list, an empty state and a back button, bound with ButterKnife
 * once inflation finishes. A scroll listener provides endless paging. When the last row becomes
 * visible and the presenter is not loading, it adds one placeholder row through the presenter's
 * adapter and asks the interactor for the next page. The presenter toggles between the list and
 * the empty view through showEmptyView and hideEmptyView.
 */
package cab.snapp.passenger.units.internet_package_history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.InternetPackageHistoryAdapter;

public class PackageHistoryView extends LinearLayout implements BaseView<PackageHistoryPresenter> {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.package_history_empty_layout)
    View emptyView;

    @BindView(R.id.backLayout)
    View backView;

    protected PackageHistoryPresenter presenter;
    protected Unbinder binder;

    public PackageHistoryView(Context context) {
        super(context);
    }

    public PackageHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PackageHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen after inflation, because the bound children exist only then. The
        // scroll listener below needs recyclerView.
        binder = ButterKnife.bind(this, this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                // The cast assumes the layout sets a LinearLayoutManager. Any other manager would
                // fail here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager != null && adapter != null) {
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // The condition holds only when the very last row is visible. For example,
                    // with 20 rows, it holds when position 19 is on screen.
                    if (lastVisibleItemPosition == adapter.getItemCount() - 1) {
                        PackageHistoryPresenter presenter = PackageHistoryView.this.presenter;
                        // The presenter field is used without a null check, so setPresenter must
                        // have run before the user can scroll.
                        if (!presenter.isLoading) {
                            // One placeholder marks the pending page. onRequestSuccess removes it
                            // with clearLastShimmer when that page is not page 0.
                            presenter.adapter.addShimmers(1);
                            if (presenter.getInteractor() != null) {
                                presenter.getInteractor().requestNextPage();
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.backLayout)
    public void onBackClick() {
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    @Override
    public void setPresenter(PackageHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter calls this from init, once on first creation and again when it reuses an
     * existing adapter.
     */
    public void setAdapter(InternetPackageHistoryAdapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only one of the list and the empty layout is visible at a time. hideEmptyView below reverses
     * this pair.
     */
    public void showEmptyView() {
        recyclerView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        recyclerView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
    }
}
