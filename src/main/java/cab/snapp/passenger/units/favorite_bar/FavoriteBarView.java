/*
 * Layout hosting the favorite bar's RecyclerView, which the presenter fills by passing an adapter
 * and a layout manager to loadFavoriteList. ButterKnife binds the recycler in onFinishInflate, so
 * the recycler field is only usable after inflation finishes. The first load sets up the layout
 * manager, the spacing decoration and the adapter together.
 */
package cab.snapp.passenger.units.favorite_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import app.ui.extensions.ViewUtilsKt;
import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.FavoriteBarAdapter;

public class FavoriteBarView extends LinearLayout implements BaseView<FavoriteBarPresenter> {

    @BindView(R.id.view_favorite_bar_recycler)
    RecyclerView favoriteRecycler;

    protected FavoriteBarPresenter presenter;

    public FavoriteBarView(Context context) {
        super(context);
    }

    public FavoriteBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void loadFavoriteList(FavoriteBarAdapter favoritesAdapter, RecyclerView.LayoutManager layoutManager) {
        // Without a context no dimensions can be read, so nothing is set up.
        if (getContext() == null) {
            return;
        }

        // Set-up runs once: while an adapter is attached, later calls ignore both arguments, which
        // also keeps the decoration from being added a second time.
        if (favoriteRecycler.getAdapter() == null) {
            favoriteRecycler.setLayoutManager(layoutManager);
            // Both outer margins come from margin_medium and the gap between items comes from
            // padding_very_small.
            int rightSpace = ViewUtilsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);
            int leftSpace = ViewUtilsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.margin_medium);
            int betweenSpace = ViewUtilsKt.getDimensionPixelSize(getContext(), cab.tallano.passenger.play.R.dimen.padding_very_small);
            favoriteRecycler.addItemDecoration(new FavoriteBarItemsDecorator(rightSpace, leftSpace, betweenSpace));
            favoriteRecycler.setAdapter(favoritesAdapter);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(FavoriteBarPresenter presenter) {
        this.presenter = presenter;
    }

}
