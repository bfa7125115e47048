/*
 * Assigns the six annotated PromotionView fields from child views found by id and clears them
 * again on unbind. The one-argument constructor searches the view itself. A missing view or one of
 * the wrong type makes the lookup fail at construction.
 */
package cab.snapp.passenger.units.promotion;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PromotionView_ViewBinding implements Unbinder {
    private PromotionView target;

    public PromotionView_ViewBinding(PromotionView target) {
        // The view serves as both the object whose fields are filled and the tree searched for
        // ids.
        this(target, target);
    }

    public PromotionView_ViewBinding(PromotionView target, View source) {
        this.target = target;

        target.promotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotion_recycler_view, "field 'promotionRecyclerView'", RecyclerView.class);
        target.promotionEmptyLayout = Utils.findRequiredViewAsType(source, R.id.promotion_empty_layout, "field 'promotionEmptyLayout'", ViewGroup.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.promotion_loading, "field 'loading'", TallanoLoading.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.rootContainer = Utils.findRequiredViewAsType(source, R.id.view_voucher_container, "field 'rootContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        PromotionView target = this.target;
        // Unbind works once; the target is cleared here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the view's references to its children.
        target.promotionRecyclerView = null;
        target.promotionEmptyLayout = null;
        target.loading = null;
        target.collapsingToolbar = null;
        target.nestedScrollView = null;
        target.rootContainer = null;
    }
}
