/*
 * Forwards the insert, remove, move and change events of a list diff to a RecyclerView adapter and
 * records the smallest position that got an insert. Events that arrive while no adapter is set are
 * dropped, but inserts still update the recorded position.
 */
package cab.snapp.superapp.util.recycler_view;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class gets called when updating an instance of  [RecyclerView].
 * It also finds the position of first inserted item.
 */
public final class AdapterUpdateCallback implements ListUpdateCallback {

    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * -1 means nothing has been inserted. Nothing resets it automatically, so a caller reusing
     * this object must call setFirstInsert(-1) before the next diff.
     */
    public int firstInsert = -1;

    /**
     * Does the same as setAdapter.
     */
    public final void bind(RecyclerView.Adapter<RecyclerView.ViewHolder> newAdapter) {
        this.adapter = newAdapter;
    }

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return adapter;
    }

    public final int getFirstInsert() {
        return firstInsert;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        if (adapter != null) {
            adapter.notifyItemRangeChanged(position, count, payload);
        }
    }

    @Override
    public void onInserted(int position, int count) {
        // Keeps the minimum. For example, inserts at 5 and then at 2 leave 2, and a later insert
        // at 7 leaves it at 2.
        if (firstInsert == -1 || firstInsert > position) {
            firstInsert = position;
        }

        if (adapter != null) {
            adapter.notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        if (adapter != null) {
            adapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        if (adapter != null) {
            adapter.notifyItemRangeRemoved(position, count);
        }
    }

    public final void setAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
    }

    public final void setFirstInsert(int firstInsert) {
        this.firstInsert = firstInsert;
    }
}
