/*
 * Shows a list of promotions with an optional loading row. getItemViewType picks the row kind from
 * whether the item has a promotion. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only promotion rows. The copy button forwards the promotion's code to the
 * ViewAction set on the adapter, if there is one. The item list passed in is the one shown and is
 * handed out unwrapped by getItems, so whoever changes it must also notify the adapter.
 */
package cab.snapp.passenger.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data.models.PromotionInfo;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;

/**
 * The promotion list's rows: a promotion (title, text and code, whose copy button hands the code to
 * the view action) or the loading row at the list's end. The presenter changes the items and
 * notifies the adapter itself.
 */
public class PromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    public interface ViewAction {
        void onCopy(String text);
    }

    /**
     * This is the live list: getItems returns it as is, so a change made through it shows only
     * after a notify call.
     */
    private final ArrayList<Item> items;
    /**
     * It may be null, and a copy tap then does nothing.
     */
    private ViewAction viewAction;

    public PromotionAdapter(ArrayList<Item> items) {
        this.items = items;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setViewAction(ViewAction viewAction) {
        this.viewAction = viewAction;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, three promotions followed by the loading item give the types 0, 0, 0, 1.
        return items.get(position).isLoadingItem() ? VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            // RecyclerView.ViewHolder is abstract, so the loading row uses an empty anonymous
            // subclass that holds no views and is never bound.
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_promotion_loading, parent, false)) {
            };
        }
        return new PromotionViewHolder(inflater.inflate(R.layout.item_promotion, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows fail this check and keep the layout as it was inflated.
        if (holder instanceof PromotionViewHolder) {
            ((PromotionViewHolder) holder).bind(items.get(position).getPromotionInfo());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * It is inner, not static, so a tap reads the adapter's viewAction at that moment, and a
     * viewAction set after binding still receives the copy.
     */
    class PromotionViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView body;
        private final TextView code;

        PromotionViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_promotion_title);
            body = itemView.findViewById(R.id.item_promotion_body);
            code = itemView.findViewById(R.id.item_promotion_code);
        }

        void bind(PromotionInfo promotionInfo) {
            title.setText(promotionInfo.getTitle());
            body.setText(promotionInfo.getBody());
            code.setText(promotionInfo.getPromotionCode());
            // The button is looked up on every bind instead of being kept as a field, and its
            // listener is replaced each time, so it copies the promotion shown now.
            itemView.findViewById(R.id.item_promotion_copy).setOnClickListener(v -> {
                if (viewAction != null) {
                    viewAction.onCopy(promotionInfo.getPromotionCode());
                }
            });
        }
    }

    /**
     * A row of the list: a promotion, or the loading row (no promotion).
     */
    public static class Item {
        private final PromotionInfo promotionInfo;

        private Item(PromotionInfo promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        public static Item createNormalItem(PromotionInfo promotionInfo) {
            return new Item(promotionInfo);
        }

        public static Item createLoadingItem() {
            return new Item(null);
        }

        public PromotionInfo getPromotionInfo() {
            return promotionInfo;
        }

        /**
         * The row kind depends only on whether a promotion is present, so a normal item created
         * with null counts as a loading row.
         */
        public boolean isLoadingItem() {
            return promotionInfo == null;
        }
    }
}
