/*
 * ButterKnife binding for FavoriteBarView: the constructor finds the recycler by id under the
 * given root and stores it on the target, and unbind clears it.
 */
package cab.snapp.passenger.units.favorite_bar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class FavoriteBarView_ViewBinding implements Unbinder {
    private FavoriteBarView target;

    public FavoriteBarView_ViewBinding(FavoriteBarView target) {
        // The view itself serves as the search root.
        this(target, target);
    }

    public FavoriteBarView_ViewBinding(FavoriteBarView target, View view) {
        this.target = target;

        target.favoriteRecycler = Utils.findRequiredViewAsType(view, R.id.view_favorite_bar_recycler, "field 'favoriteRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FavoriteBarView target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favoriteRecycler = null;
    }
}
