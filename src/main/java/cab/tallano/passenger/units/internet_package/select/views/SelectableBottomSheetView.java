/*
 * Builds a sheet entirely in code: a header row with a title and a close icon, above a
 * RecyclerView of single-choice rows. The items list and selectedItemPosition drive the adapter,
 * and every change to either calls notifyDataSetChanged so that each row's check mark is redrawn.
 * A click on a row first selects it and then tells the listener, so the listener already sees the
 * new selection.
 */
package cab.tallano.passenger.units.internet_package.select.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet's content: a title, a close icon and a list of texts of which one may be chosen
 * (the internet package's SIM types). The chosen row is checked; none is at first.
 */
public class SelectableBottomSheetView extends LinearLayout {

    /**
     * Called with the row's text and its index after the selection has been updated.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String text, int position);
    }

    private final TextView titleTextView;
    private final ImageView closeImageView;
    private final List<String> items = new ArrayList<>();
    /**
     * NO_POSITION (-1) means nothing is chosen, so no row is checked.
     */
    private int selectedItemPosition = RecyclerView.NO_POSITION;
    private OnItemSelectedListener onItemSelectedListener;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract. The
            // platform's single-choice layout has a CheckedTextView as its root, which the cast in
            // onBindViewHolder relies on.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            row.setText(items.get(position));
            // Set on every bind, because recycled rows would otherwise keep the check mark of
            // whatever they showed before.
            row.setChecked(position == selectedItemPosition);
            row.setOnClickListener(v -> {
                // Reads the position at click time rather than capturing the bound position, since
                // the list may have changed since the row was bound. It is NO_POSITION while the
                // holder is being removed, and then the click is ignored.
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) return;
                setSelectedItemPosition(clicked);
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(items.get(clicked), clicked);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public SelectableBottomSheetView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        titleTextView = new TextView(context);
        // Zero width with weight 1 lets the title take all the space the close icon leaves, so the
        // icon sits at the row's end.
        header.addView(titleTextView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        closeImageView = new ImageView(context);
        closeImageView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        header.addView(closeImageView);
        // 16dp converted to pixels; for example, a density of 2.0 gives 32px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        addView(header);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /** The texts to choose from; the choice is cleared. */
    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        // Cleared because the old index could point at a different text in the new list.
        selectedItemPosition = RecyclerView.NO_POSITION;
        adapter.notifyDataSetChanged();
    }

    /**
     * No range check is made: an index outside the list simply leaves every row unchecked. The
     * full refresh also clears the previous row's check mark.
     */
    public void setSelectedItemPosition(int position) {
        selectedItemPosition = position;
        adapter.notifyDataSetChanged();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Closing is left to this listener; the view does not hide itself.
     */
    public void setOnCloseButtonClickListener(View.OnClickListener onClickListener) {
        closeImageView.setOnClickListener(onClickListener);
    }
}
