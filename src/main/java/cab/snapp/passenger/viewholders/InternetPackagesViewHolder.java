/*
 * Renders one internet package as a clickable card row in a RecyclerView and reports taps back
 * through the adapter's listener. The constructor is private, so callers create rows only through
 * from(), which inflates the row layout into the parent. The constructor looks up the child views
 * once. bind() then only copies the package's display strings into them and sets the click
 * handler, each time a package is bound.
 */
package cab.snapp.passenger.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.snapp.passenger.adapters.InternetPackagesAdapter;
import cab.snapp.passenger.data.models.internet.InternetPackage;
import cab.tallano.passenger.play.R;

public final class InternetPackagesViewHolder extends RecyclerView.ViewHolder {

    public static final int LAYOUT = R.layout.row_internet_package_item;

    private TextView volumeTextView;
    private TextView amountTextView;
    private TextView packageDescriptionTextView;
    private TextView taxDescriptionTextView;
    private TextView durationTextView;
    private CardView root;
    private final InternetPackagesAdapter.OnItemClickListener listener;

    public static InternetPackagesViewHolder from(ViewGroup parent, InternetPackagesAdapter.OnItemClickListener listener) {
        View root = ViewExtensionsKt.inflate(parent.getContext(),
                LAYOUT, parent, false);
        return new InternetPackagesViewHolder(root, listener);
    }

    private InternetPackagesViewHolder(@NonNull View itemView, InternetPackagesAdapter.OnItemClickListener listener) {
        super(itemView);
        this.listener = listener;

        volumeTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_volume);
        amountTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_amount);
        packageDescriptionTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_package_description);
        taxDescriptionTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_tax_description);
        durationTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_duration);

        root = itemView.findViewById(cab.tallano.passenger.R.id.rootContainer);
    }

    public void bind(InternetPackage internetPackage) {
        // A null package returns early without touching the views. A reused holder therefore keeps
        // the text and click listener from its previous bind.
        if (internetPackage == null) {
            return;
        }
        volumeTextView.setText(internetPackage.getComputedVolume());
        durationTextView.setText(internetPackage.getDisplayDuration());
        packageDescriptionTextView.setText(internetPackage.getPackageDescription());
        taxDescriptionTextView.setText(internetPackage.getPaymentDescription());
        amountTextView.setText(internetPackage.getFormattedAmount());

        // The lambda captures this package, and each bind replaces the previous listener. The
        // position is read when the tap happens rather than at bind time. That way it reflects
        // where the row currently sits after items above it have been added or removed.
        root.setOnClickListener(v -> listener.onItemClicked(internetPackage, getAdapterPosition()));
    }
}
