/*
 * A CoordinatorLayout that only holds references to the credit screen's transaction list,
 * empty-state image and texts, collapsing toolbar and scroll view. It sets none of them up itself.
 */
package cab.tallano.passenger.units.credit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View of the older credit (transactions) screen: the list, its empty state and the collapsing
 * toolbar, bound by {@link CreditView_ViewBinding}.
 */
public class CreditView extends CoordinatorLayout {

    /**
     * These fields are package-private and assigned from outside; each stays null after
     * construction until it is bound.
     */
    RecyclerView transactionsRecycler;
    AppCompatImageView emptyIv;
    AppCompatTextView emptyTitleTv;
    AppCompatTextView emptyDescTv;
    CollapsingToolbarLayout collapsingToolbar;
    NestedScrollView nestedScrollView;

    /**
     * The three usual View constructors, for creation in code, XML inflation, and inflation with a
     * style attribute.
     */
    public CreditView(Context context) {
        super(context);
    }

    public CreditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
