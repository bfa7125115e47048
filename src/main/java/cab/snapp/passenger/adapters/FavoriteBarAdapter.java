/*
 * Lists saved favorites as buttons followed by a single trailing cell for adding a favorite.
 * getItemCount and getItemViewType together place that add cell after the last favorite.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires taps to the
 * OnItemClickListener. The add cell is also resized after layout to fill the space left at the end
 * of the list, using the RecyclerView saved in onAttachedToRecyclerView. updateData swaps in the
 * whole list and redraws every row.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.map.recurring.api.data.FavoriteModel;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.favorite_bar.AddToFavoriteButton;

import java.util.List;

/**
 * RecyclerView adapter for favorite bar
 */
public final class FavoriteBarAdapter extends RecyclerView.Adapter<FavoriteBarAdapter.ViewHolder> {
    /**
     * These view-type codes are returned by getItemViewType and tested in onCreateViewHolder, so
     * the two values must stay distinct.
     */
    private final int TYPE_FAVORITE = 1;
    private final int TYPE_EMPTY = 2;
    private Context context;
    private List<FavoriteModel> favoriteModelList;
    private OnItemClickListener listener;
    private RecyclerView recyclerView;

    public FavoriteBarAdapter(Context context, List<FavoriteModel> favoriteModelList, OnItemClickListener listener) {
        this.context = context;
        this.favoriteModelList = favoriteModelList;
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The add cell uses this reference to post its resize and to read the layout manager,
        // layout direction and width of the list.
        this.recyclerView = recyclerView;
    }

    /**
     * The list is replaced by reference, not merged, and every row is redrawn. A null or empty
     * list leaves only the add cell.
     */
    public void updateData(List<FavoriteModel> list) {
        favoriteModelList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (context == null) {
            return null;
        }

        // Any view type other than TYPE_FAVORITE gets the add-favorite layout.
        if (viewType == TYPE_FAVORITE) {
            View view = ViewExtensionsKt.inflate(context, R.layout.favorite_bar_favorite_row_layout, viewGroup, false);
            return new FavoriteViewHolder(view);
        } else {
            View view = ViewExtensionsKt.inflate(context, R.layout.favorite_bar_empty_row_layout, viewGroup, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (viewHolder instanceof FavoriteViewHolder) {
            // Only favorite positions reach this branch, because getItemViewType returns
            // TYPE_FAVORITE only for indexes below the list size. A null entry is skipped without
            // touching the button.
            if (favoriteModelList != null && !favoriteModelList.isEmpty()) {
                FavoriteModel favoriteModel = favoriteModelList.get(position);
                if (favoriteModel != null) {
                    FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
                    holder.favoriteBtn.setText(favoriteModel.getName());
                    holder.favoriteBtn.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onFavoriteClick(favoriteModel);
                        }
                    });
                }
            }
        } else if (viewHolder instanceof EmptyViewHolder) {
            EmptyViewHolder holder = (EmptyViewHolder) viewHolder;
            holder.addFavoriteBtn.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAddFavoriteClick();
                }
            });

            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.rootView.getLayoutParams();
            // The resize is posted to the RecyclerView's queue, so the cell's measured width and X
            // position are read after layout rather than during binding.
            recyclerView.post(() -> {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    // This is the default width for a cell that is not last among the visible
                    // items. It is overwritten below when the cell sits at the end of the visible
                    // area.
                    layoutParams.width = (int) viewHolder.rootView.getContext().getResources().getDimension(R.dimen.button_height_standard);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // When the cell is the last fully visible item, it stretches to the list edge.
                    // In RTL the width becomes the cell's measured width plus its X. In LTR it
                    // becomes the list width minus the cell's X. For example, a list 1000 px wide
                    // with the cell at X 700 and measured width 120 gives 120 + 1000 - (700 + 120)
                    // = 300 px before padding.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == viewHolder.getAdapterPosition()) {
                        if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            layoutParams.width = (viewHolder.rootView.getMeasuredWidth() + (int) viewHolder.rootView.getX());
                        } else {
                            layoutParams.width = (viewHolder.rootView.getMeasuredWidth() + recyclerView.getMeasuredWidth()) - ((int) viewHolder.rootView.getX() + viewHolder.rootView.getMeasuredWidth());
                        }
                    } else if (layoutManager.findLastVisibleItemPosition() == viewHolder.getAdapterPosition()) {
                        // A last cell that is only partly visible stretches the same way, but only
                        // when the gap between its width and its absolute X exceeds the default
                        // width.
                        if (Math.abs(Math.abs(viewHolder.rootView.getWidth()) - Math.abs(viewHolder.rootView.getX())) > layoutParams.width) {
                            if (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                                layoutParams.width = (viewHolder.rootView.getMeasuredWidth() + (int) viewHolder.rootView.getX());
                            } else {
                                layoutParams.width = (viewHolder.rootView.getMeasuredWidth() + recyclerView.getMeasuredWidth()) - ((int) viewHolder.rootView.getX() + viewHolder.rootView.getMeasuredWidth());
                            }
                        }
                    }
                }
                int padding = (int) viewHolder.rootView.getContext().getResources().getDimension(R.dimen.margin_medium);
                // The medium margin is subtracted from whichever width was chosen, so the 300 px
                // example above ends at 300 px minus that margin.
                layoutParams.width -= padding;

                viewHolder.rootView.setLayoutParams(layoutParams);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes below the list size are favorites, and the single extra index after them is the
        // add cell.
        if (favoriteModelList != null && favoriteModelList.size() > position) {
            return TYPE_FAVORITE;
        }
        return TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the add cell, so three favorites give four items. A null
        // or empty list gives just the add cell.
        if (favoriteModelList != null && !favoriteModelList.isEmpty()) {
            return favoriteModelList.size() + 1;
        }
        return 1;
    }


    /**
     * One callback handles a tap on a saved favorite and receives its model. The other handles a
     * tap on the add cell.
     */
    public interface OnItemClickListener {
        void onFavoriteClick(FavoriteModel favoriteModel);

        void onAddFavoriteClick();
    }

    /**
     * This base holder keeps the row's root view, which the add cell uses to read and change its
     * layout params.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public ViewHolder(View itemView) {
            super(itemView);

            this.rootView = itemView;
        }
    }

    public final class FavoriteViewHolder extends ViewHolder {
        AppCompatButton favoriteBtn;

        public FavoriteViewHolder(View itemView) {
            super(itemView);

            favoriteBtn = itemView.findViewById(cab.tallano.passenger.R.id.favorite_bar_favorite_row_layout_btn);
        }
    }

    public final class EmptyViewHolder extends ViewHolder {
        AddToFavoriteButton addFavoriteBtn;

        public EmptyViewHolder(View itemView) {
            super(itemView);

            addFavoriteBtn = itemView.findViewById(cab.tallano.passenger.R.id.favorite_bar_empty_row_layout_add_button);
        }
    }
}
