/*
 * Shows one polarity of ride-rating reasons, positive or negative, as text chips whose outline and
 * fill follow the view's selected state. The constructor takes the reason list from the model
 * once. Each holder keeps the click listener that was in force when the holder was created.
 * Binding styles a chip and reads its selected flag from the model by reason code. A click reports
 * the holder's layout position and its last bound reason through the listener, and any change of
 * selection is left to the receiver.
 */
package cab.tallano.cab.units.ride_rating;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.cab.R;
import cab.tallano.core.data.model.RideRatingModel;
import cab.tallano.core.data.model.ride_rating.RideRatingReason;
import cab.tallano.snappuikit.utils.ExtensionsKt;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * An Adapter that shows the positive or negative reasons of a ride rating as selectable chips.
 */
public class RideRatingReasonItemAdapter extends RecyclerView.Adapter<RideRatingReasonItemAdapter.ViewHolder> {

    /**
     * Starts empty, so the count is zero when no model is given; otherwise the constructor
     * replaces it with the model's own list.
     */
    public List<RideRatingReason> items = new ArrayList<>();

    /**
     * Read only when a holder is created, so a listener set later does not reach holders that
     * already exist.
     */
    public OnItemClickListener onItemClickListener;
    public final RideRatingModel model;
    public final boolean isNegative;

    public interface OnItemClickListener {

        void onItemClick(int position, RideRatingReason reason);
    }

    /**
     * Constructor of {@link RideRatingReasonItemAdapter}.
     *
     * @param context    The Activity Context.
     * @param model      Ride rating model.
     * @param isNegative Whether this adapter shows negative rated reasons or not.
     */
    public RideRatingReasonItemAdapter(Context context, RideRatingModel model, boolean isNegative) {
        // With a null model the list stays empty, so bind, which dereferences the model, is never
        // reached.
        this.model = model;
        if (model != null) {
            if (isNegative) {
                items = model.getNegativeReasons();
            } else {
                items = model.getPositiveReasons();
            }
        }
        this.isNegative = isNegative;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.from(parent, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position), model, isNegative);
    }

    /**
     * Sets the listener that is notified when a reason is clicked.
     *
     * @param onItemClickListener is onItemClickListener that this class has.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;
        public RideRatingReason item;

        public ViewHolder(View view, OnItemClickListener onItemClickListener) {
            super(view);
            textView = view.findViewById(R.id.item_ride_rating_reason_text_view);
            textView.setOnClickListener(v -> {
                // getLayoutPosition returns -1 while the holder is not laid out, and that is
                // clamped to 0, so a click during a pending layout reports position 0 rather than
                // -1. The reason passed is the one from this holder's latest bind.
                onItemClickListener.onItemClick(Math.max(getLayoutPosition(), 0), item);
            });
        }

        public static ViewHolder from(ViewGroup parent, OnItemClickListener onItemClickListener) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_ride_rating_reason, parent, false);
            return new ViewHolder(view, onItemClickListener);
        }

        public void bind(RideRatingReason item, RideRatingModel model, boolean isNegative) {
            this.item = item;
            textView.setText(item.getMessage());

            // start - create chip view dynamically
            int strokeColorSelected = MaterialColors.getColor(textView, R.attr.colorPrimary);
            int strokeColor = MaterialColors.getColor(textView, R.attr.colorOnSurfaceVariant);
            int colorPrimary = MaterialColors.getColor(textView, R.attr.colorPrimary);
            // An alpha of 40 out of 255 gives a tint of roughly 16 percent over the primary
            // color's RGB, used as the selected fill.
            int fillColor = Color.argb(40,
                    Color.red(colorPrimary),
                    Color.green(colorPrimary),
                    Color.blue(colorPrimary));
            // Negative pages switch both the selected stroke and the tinted fill to the error
            // color, while the unselected stroke stays colorOnSurfaceVariant.
            if (isNegative) {
                strokeColorSelected = MaterialColors.getColor(textView, R.attr.colorError);
                int colorError = MaterialColors.getColor(textView, R.attr.colorError);
                fillColor = Color.argb(40,
                        Color.red(colorError),
                        Color.green(colorError),
                        Color.blue(colorError));
            }
            float cornerRadius = ExtensionsKt.getDimenFromAttribute(textView.getContext(), R.attr.cornerRadiusSmall);
            float strokeWidth = ExtensionsKt.getDimenFromAttribute(textView.getContext(), R.attr.borderSizeSmall);

            ShapeAppearanceModel shapeAppearanceModel =
                    ShapeAppearanceModel.builder()
                            .setAllCorners(CornerFamily.ROUNDED, cornerRadius)
                            .build();
            // A fresh drawable is built on each bind, so no shape or color state carries over from
            // an earlier binding of a recycled holder.
            MaterialShapeDrawable chipBackground = new MaterialShapeDrawable(shapeAppearanceModel);
            chipBackground.setStrokeColor(getColorStateList(strokeColorSelected, strokeColor));
            chipBackground.setStrokeWidth(strokeWidth);
            // Unselected chips get a transparent fill, so only the outline shows.
            chipBackground.setFillColor(getColorStateList(fillColor, Color.TRANSPARENT));
            textView.setBackground(chipBackground);
            // end - create chip view dynamically

            textView.setSelected(model.isSelected(item.getCode()));
        }

        /**
         * is a colorStateList for selecting reasons.
         *
         * @param activeColor   color that you select.
         * @param inactiveColor color that you don't select.
         */
        @NonNull
        public final ColorStateList getColorStateList(@ColorInt int activeColor, @ColorInt int inactiveColor) {
            // Entries are matched in order and the first that fits wins: a selected view gets
            // activeColor, and any other view gets inactiveColor because the second entry matches
            // the absence of state_selected.
            return new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_selected},
                            new int[]{-android.R.attr.state_selected}
                    },
                    new int[]{
                            activeColor,
                            inactiveColor
                    }
            );
        }
    }
}
