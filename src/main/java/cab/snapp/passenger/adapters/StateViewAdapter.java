/*
 * Fills a RecyclerView with a fixed number of rows that all inflate one layout and bind no data.
 * Both values come from the constructor and never change, so the view type is ignored and
 * onBindViewHolder has nothing to do.
 */
package cab.snapp.passenger.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StateViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int layout;
    private int itemCount;

    public StateViewAdapter(int layout, int itemCount) {
        this.layout = layout;
        this.itemCount = itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new StateViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Rows carry no data, so binding leaves each inflated layout as it is.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    final class StateViewHolder extends RecyclerView.ViewHolder {
        public StateViewHolder(View itemView) {
            super(itemView);
        }
    }
}
