/*
 * Lists ride-history fields as title and value rows. Position 0 is a fixed vehicle row and
 * position n shows rideHistoryDetailRows[n - 1], so the item count is the list size plus one, or 0
 * for a null list. Rows of type "price" are parsed as a number, made absolute, formatted for the
 * default locale with localized digits, and given a rial suffix, or replaced by a free-ride label
 * when the value is written as zero. When context is null, creation wraps the parent and binding
 * leaves the row untouched.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.extensions.StringExtensionsKt;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.passenger.data.models.RideHistoryDetailRow;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;
import cab.tallano.passenger.play.R;

import java.util.List;
import java.util.Locale;

/**
 * RecyclerView Adapter for fields in RideHistoryDetails.
 * <p>
 * <p>Each row contains two TextViews, first'll represent the name of a field and the second
 * one, represent the value of a field. The first row always shows the vehicle.
 */
public final class RideHistoryDetailsFieldAdapter extends RecyclerView.Adapter<RideHistoryDetailsFieldAdapter.ViewHolder> {

    private Context context;
    private String vehicle;
    private List<RideHistoryDetailRow> rideHistoryDetailRows;

    public RideHistoryDetailsFieldAdapter(Context context, List<RideHistoryDetailRow> rideHistoryDetailRows,
                                          String vehicle) {
        this.context = context;
        this.rideHistoryDetailRows = rideHistoryDetailRows;
        this.vehicle = vehicle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Without a context nothing can be inflated, so the holder wraps the parent;
        // onBindViewHolder then returns early and never touches its views.
        if (context == null) return new ViewHolder(parent);
        return new ViewHolder(ViewExtensionsKt.inflate(context, R.layout.row_ride_history_details_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (context == null) return;
        // A null list binds nothing. An empty list still binds the vehicle row.
        if (rideHistoryDetailRows != null) {
            // Within getItemCount this always holds, since positions run from 0 to size. It guards
            // any larger position.
            if (rideHistoryDetailRows.size() + 1 > position) {
                if (position == 0) {
                    holder.titleTv.setText(context.getString(R.string.vehicle));
                    holder.descriptionTv.setText(vehicle);
                } else {
                    // Index is shifted by one because position 0 belongs to the vehicle row. A
                    // null entry leaves the recycled row's previous text in place.
                    final RideHistoryDetailRow rideHistoryDetailRow = rideHistoryDetailRows.get(position - 1);
                    if (rideHistoryDetailRow != null) {
                        holder.titleTv.setText(rideHistoryDetailRow.getTitle());
                        // The type is matched ignoring case, so "Price" and "PRICE" are also
                        // formatted.
                        if (rideHistoryDetailRow.getType() != null && rideHistoryDetailRow.getType().equalsIgnoreCase("price")) {
                            try {
                                String description = rideHistoryDetailRow.getDescription();
                                // The sign is dropped, so "-12000" is shown as 12000.
                                double price = Math.abs(Double.valueOf(description).doubleValue());
                                String priceStr = StringExtensionsKt.formatDouble(price, Locale.getDefault());
                                priceStr = LocaleHelper.changeNumbersBasedOnCurrentLocale(priceStr);
                                // A zero price is shown as a free ride instead of an amount
                                priceStr = !description.equals("0") &&
                                        !description.equals("0.0") &&
                                        !description.equals("0.00")
                                        ? new StringBuilder(priceStr).append(" ").append(context.getString(R.string.rial)).toString()
                                        : context.getString(R.string.free_ride);
                                holder.descriptionTv.setText(priceStr);
                            } catch (NumberFormatException e) {
                                // On a parse failure the raw description is shown,
                                // and the error is reported as non-fatal.
                                holder.descriptionTv.setText(rideHistoryDetailRow.getDescription());
                                e.printStackTrace();
                                ReportManagerHelper.getInstance().logNonfatalException(e);
                            }
                        } else {
                            holder.descriptionTv.setText(rideHistoryDetailRow.getDescription());
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Plus one for the vehicle row, so an empty list still yields one row.
        return rideHistoryDetailRows != null ? rideHistoryDetailRows.size() + 1 : 0;
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView titleTv, descriptionTv;
        View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            titleTv = itemView.findViewById(cab.tallano.passenger.R.id.row_ride_history_details_field_title_tv);

            descriptionTv = itemView.findViewById(cab.tallano.passenger.R.id.row_ride_history_details_field_description_tv);
        }
    }
}
