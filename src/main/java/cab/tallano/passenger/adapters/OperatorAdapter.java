/*
 * Shows a list of operators and tracks at most one selected index, which taps, selectOperator and
 * setItems all write and which binding and getSelectedItem read. The adapter keeps its own copy of
 * the list passed in, so later changes to the caller's list are not seen until setItems is called.
 * Every change of selection redraws all cells, so the old cell loses its colour as the new one
 * gains it. Only a tap calls the listener, with the tapped position.
 */
package cab.tallano.passenger.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.listeners.ParameterizedRunnable;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The operators a charge or a package is bought for, one cell each: the operator's logo and name,
 * on its colour while it is the selected one. A tap selects the cell and hands its position on.
 */
public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.ViewHolder> {
    private final List<SIMChargeOperator> items = new ArrayList<>();
    private ParameterizedRunnable<Integer> listener;
    /**
     * NO_POSITION means nothing is selected, and getSelectedItem returns null while it holds.
     */
    private int selected = RecyclerView.NO_POSITION;

    public OperatorAdapter(List<SIMChargeOperator> operators) {
        items.addAll(operators);
    }

    public void setOnOperatorSelectedListener(ParameterizedRunnable<Integer> listener) {
        this.listener = listener;
    }

    public void setItems(List<SIMChargeOperator> operators) {
        items.clear();
        items.addAll(operators);
        // Cleared because an index from the old list could name a different operator or lie past
        // the new list's end.
        selected = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    /** Shows [operator] selected, as a number's prefix found it (null: none); the listener is not told. */
    public void selectOperator(SIMChargeOperator operator) {
        if (operator == null) {
            selected = RecyclerView.NO_POSITION;
            notifyDataSetChanged();
            return;
        }
        // Operators are matched by id, not by object identity. If no id matches, the earlier
        // selection stays and nothing is redrawn.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == operator.getId()) {
                selected = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    /** The operator shown selected, or null while none is. */
    public SIMChargeOperator getSelectedItem() {
        // Relies on selected staying inside the list, which the reset in setItems keeps true.
        return selected == RecyclerView.NO_POSITION ? null : items.get(selected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_operator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SIMChargeOperator operator = items.get(position);
        holder.name.setText(operator.getName());
        if (!TextUtils.isEmpty(operator.getActiveUrl())) {
            Picasso.get().load(operator.getActiveUrl()).into(holder.logo);
        } else {
            // Holders are reused, so a load still pending from an earlier operator is cancelled;
            // otherwise its logo could land in this cell later.
            Picasso.get().cancelRequest(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        holder.itemView.setBackgroundColor(position == selected ? operator.getBackgroundColor() : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from the bind, because rows can
            // move after binding; NO_POSITION means the row is being removed, so the tap is
            // ignored.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selected = clicked;
            notifyDataSetChanged();
            if (listener != null) {
                listener.run(selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.operator_logo_iv);
            name = itemView.findViewById(R.id.operator_name_tv);
        }
    }
}
