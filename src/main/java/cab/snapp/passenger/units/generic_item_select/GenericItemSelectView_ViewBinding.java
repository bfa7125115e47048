/*
 * Finds the view's recycler list, title and close icon inside a source view, assigns them to the
 * target's fields, and wires the close icon to closeClicked through a debouncing listener. unbind
 * clears those fields and the click listener. Calling it a second time throws
 * IllegalStateException.
 */
package cab.snapp.passenger.units.generic_item_select;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

public class GenericItemSelectView_ViewBinding implements Unbinder {
    private GenericItemSelectView target;

    /**
     * Kept so that unbind can remove the click listener set on it.
     */
    private View view7f0a06f7;

    public GenericItemSelectView_ViewBinding(GenericItemSelectView target) {
        // Uses the view itself as the tree to search.
        this(target, target);
    }

    public GenericItemSelectView_ViewBinding(final GenericItemSelectView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has a different type; the string names the field
        // in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, cab.tallano.passenger.play.R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClicked'");
        view7f0a06f7 = view;
        // The debouncing listener ignores a click that comes right after another, so a quick
        // double tap triggers closeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeClicked();
            }
        });

    }

    @Override
    public void unbind() {
        GenericItemSelectView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;

        view7f0a06f7.setOnClickListener(null);
        view7f0a06f7 = null;

    }
}
