/*
 * Feeds a RecyclerView with one button row per favorite, followed by a single add-favorite row at
 * the end. getItemCount and getItemViewType split positions by the list size. onCreateViewHolder
 * inflates the row layout for the chosen type, and onBindViewHolder fills the row and sends clicks
 * to the OnItemClickListener. The list is the caller's own reference and is swapped through
 * updateData. The RecyclerView captured in onAttachedToRecyclerView is used later to resize the
 * add row after layout.
 */
package cab.snapp.map.recurring.unit.favorite_bar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.core.data.model.FavoriteModel;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.tallano.map.R;
import cab.snapp.map.recurring.unit.favorite_bar.AddToFavoriteButton;

import java.util.List;

public class FavoriteBarAdapter extends RecyclerView.Adapter<FavoriteBarAdapter.ViewHolder> {

    /**
     * Used only to inflate the two row layouts in onCreateViewHolder.
     */
    public Context context;
    public List<FavoriteModel> favoriteModelList;
    /**
     * Invoked from the click lambdas that onBindViewHolder sets on both row types.
     */
    public OnItemClickListener listener;
    /**
     * Set in onAttachedToRecyclerView. onBindViewHolder posts to it, so binding the add row relies
     * on the adapter being attached first, which RecyclerView does when the adapter is set.
     */
    public RecyclerView recyclerView;
    /**
     * The base holder keeps the row root so onBindViewHolder can change its layout params whatever
     * the row type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    public class FavoriteViewHolder extends ViewHolder {

        public AppCompatButton favoriteBtn;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            // The button is looked up once here, so binding a recycled row does no view search.
            favoriteBtn = itemView.findViewById(R.id.favorite_bar_favorite_row_layout_btn);
        }
    }

    public class EmptyViewHolder extends ViewHolder {

        public AddToFavoriteButton addFavoriteBtn;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            addFavoriteBtn = itemView.findViewById(R.id.favorite_bar_empty_row_layout_add_button);
        }
    }

    public interface OnItemClickListener {

        void onFavoriteClick(FavoriteModel favoriteModel);

        void onAddFavoriteClick();
    }

    public FavoriteBarAdapter(Context context, List<FavoriteModel> favoriteModelList, OnItemClickListener listener) {
        this.context = context;
        this.favoriteModelList = favoriteModelList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The add row is always counted: no favorites gives 1 row, and three favorites give 4
        // rows, with positions 0 to 2 for favorites and 3 for the add row.
        return (favoriteModelList == null || favoriteModelList.isEmpty()) ? 1 : (favoriteModelList.size() + 1);
    }

    // 1: favorite row, 2: trailing "add favorite" row
    @Override
    public int getItemViewType(int position) {
        // With a null list every position maps to type 2, which matches the single row counted
        // above.
        return favoriteModelList != null && favoriteModelList.size() > position ? 1 : 2;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row, so later edits to that
     * list show only after another update or notify call.
     */
    public void updateData(List<FavoriteModel> favoriteModelList) {
        this.favoriteModelList = favoriteModelList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (holder instanceof FavoriteBarAdapter.FavoriteViewHolder) {

            if (favoriteModelList != null && !favoriteModelList.isEmpty()) {

                // The position indexes the list directly, since type 1 is only given to positions
                // below its size.
                final FavoriteModel favoriteModel = favoriteModelList.get(position);
                if (favoriteModel != null) {
                    FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
                    favoriteViewHolder.favoriteBtn.setText(favoriteModel.getName());
                    // The lambda captures this row's model, so a recycled row reports whichever
                    // favorite it was last bound to.
                    favoriteViewHolder.favoriteBtn.setOnClickListener(v -> listener.onFavoriteClick(favoriteModel));
                }
            }
        } else if (holder instanceof FavoriteBarAdapter.EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.addFavoriteBtn.setOnClickListener(view -> listener.onAddFavoriteClick());

            // The holder's own params object is changed in place and set back, so the new width
            // takes effect on the next layout.
            final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.rootView.getLayoutParams();
            // Resize the row once the list has been laid out
            recyclerView.post(() -> {
                // The list is read when the posted task runs, not when the row was bound, so an
                // updateData in between decides the width. With no favorites the add row spans the
                // whole bar; otherwise it shrinks to its content after the favorite buttons.
                if (favoriteModelList == null || favoriteModelList.isEmpty()) {
                    lp.width = recyclerView.getWidth();
                } else {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                holder.rootView.setLayoutParams(lp);
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (context == null) {
            return null;
        }
        // Any type other than 1 falls through to the add row.
        if (viewType == 1) {
            View favouriteView = ViewExtensionsKt.inflate(context, R.layout.recurring_favorite_bar_favorite_row_layout, viewGroup, false);
            return new FavoriteViewHolder(favouriteView);
        }
        View emptyView = ViewExtensionsKt.inflate(context, R.layout.recurring_favorite_bar_empty_row_layout, viewGroup, false);
        return new EmptyViewHolder(emptyView);
    }
}
