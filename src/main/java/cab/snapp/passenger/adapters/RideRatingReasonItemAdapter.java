/*
 * Shows a ride rating's reasons as selectable text chips. The constructor chooses the model's
 * negative or positive reason list by isNegative and keeps it for the adapter's lifetime. Each
 * bind sets the chip's text, its polarity-specific background and text colours, and its selected
 * state taken from model.isSelected with the reason code. A click passes the position and reason
 * to an optional listener. The adapter never changes selection itself, so the listener must update
 * the model and ask for a refresh.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.passenger.data.models.RideRatingModel;
import cab.snapp.passenger.data.models.ride_rating.RideRatingReason;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;
import java.util.List;

public final class RideRatingReasonItemAdapter extends RecyclerView.Adapter<RideRatingReasonItemAdapter.ViewHolder> {
    private final Context context;
    private final RideRatingModel model;
    private final boolean isNegative;
    /**
     * Optional, and read at click time, so it may be set after rows are bound.
     */
    private OnItemClickListener onItemClickListener;
    private List<RideRatingReason> items = new ArrayList<>();

    public RideRatingReasonItemAdapter(Context context, RideRatingModel model, boolean isNegative) {
        this.context = context;
        this.model = model;
        // With a null model the list stays empty, so no row is bound and the model is never
        // dereferenced.
        if (model != null)
            this.items = isNegative ? model.getNegativeReasons() : model.getPositiveReasons();
        this.isNegative = isNegative;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewExtensionsKt.inflate(context, R.layout.item_ride_rating_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RideRatingReason item = items.get(position);
        holder.textView.setText(item.getMessage());
        if (isNegative) {
            holder.textView.setBackgroundResource(R.drawable.selector_ride_rating_reason_negative);
            holder.textView.setTextColor(context.getResources().getColorStateList(R.color.selector_ride_rating_reason_negative_color));
        } else {
            holder.textView.setBackgroundResource(R.drawable.selector_ride_rating_reason_positive);
            holder.textView.setTextColor(context.getResources().getColorStateList(R.color.selector_ride_rating_reason_positive_color));
        }
        // Selection comes from the model on every bind, so a changed selection shows only after
        // the row is bound again.
        holder.textView.setSelected(model.isSelected(item.getCode()));
        holder.textView.setOnClickListener(v -> {
            // The position is captured when the row is bound and is passed to the listener as it
            // was then.
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, RideRatingReason reason);
    }

    protected static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(cab.tallano.passenger.R.id.item_ride_rating_reason_text_view);
        }
    }
}
