/*
 * Shows at most MAX_LENGTH promotion tiles from the list given by the header row, each with an
 * icon, a title and an optional badge, and reports a tapped tile to the shared OnClickItem.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data_access_layer.network.responses.home.ServiceResponse;
import cab.snapp.passenger.helpers.BadgeHelper;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.super_app.util.parser.BadgeType;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class JekPromotionAdapter extends RecyclerView.Adapter<JekPromotionAdapter.PromotionViewHolder> {
    private ArrayList<ServiceResponse> items;
    private JekBaseAdapter.OnClickItem onClickItem;
    /**
     * Also used by the header row as its grid span, so tile count and column count match.
     */
    public static final int MAX_LENGTH = 4;

    JekPromotionAdapter(ArrayList<ServiceResponse> items, JekBaseAdapter.OnClickItem itemClick) {
        this.items = items;
        this.onClickItem = itemClick;
    }

    @NonNull
    @Override
    public PromotionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PromotionViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_jek_promotion, parent, false)
        );

    }


    @Override
    public void onBindViewHolder(@NonNull PromotionViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
       // Items past the cap are never shown. Example: 6 items give 4 tiles.
       return Math.min(items.size(), MAX_LENGTH);
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder {
        ImageView promotionIv;
        TextView promotionTv;
        TextView badgeTv;
        View badgeView;

        PromotionViewHolder(View itemView) {
            super(itemView);
            promotionIv = itemView.findViewById(R.id.promotion_iv);
            promotionTv = itemView.findViewById(R.id.promotion_tv);
            badgeTv = itemView.findViewById(R.id.badge_tv);
            badgeView = itemView.findViewById(R.id.badge_view);

            // The item is looked up by the adapter position current at tap time.
            itemView.setOnClickListener(view -> onClickItem.onClickPromotionItem(items.get(getAdapterPosition())));
        }

        void bind() {
            ServiceResponse item = items.get(getAdapterPosition());
            // The placeholder shows while loading, and fit scales the image to the view's size.
            Picasso.get().load(item.getIconUrl()).placeholder(R.drawable.jek_service_placeholder).fit().into(promotionIv);
            promotionTv.setText(item.getTitle());

            // No badge hides both badge views; the mini type shows only a colored dot; any other
            // type shows text with its own text color and colored background.
            if (item.getBadge() == null) {
                badgeView.setVisibility(View.GONE);
                badgeTv.setVisibility(View.GONE);
            } else if (item.getBadge().getType() == BadgeType.TYPE_MINI.getType()) {
                badgeView.setVisibility(View.VISIBLE);
                badgeView.setBackground(BadgeHelper.getBadgeBackground(itemView.getContext(), item.getBadge().getBackgroundColor()));
                badgeTv.setVisibility(View.GONE);
            } else {
                badgeView.setVisibility(View.GONE);
                badgeTv.setVisibility(View.VISIBLE);
                badgeTv.setText(item.getBadge().getText());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                badgeTv.setTextColor(Color.parseColor(item.getBadge().getTextColor()));
                badgeTv.setBackground(BadgeHelper.getBadgeBackground(itemView.getContext(), item.getBadge().getBackgroundColor()));
            }

        }
    }
}
