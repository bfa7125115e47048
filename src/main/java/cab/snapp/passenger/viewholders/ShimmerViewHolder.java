/*
 * Shows a placeholder row with a shimmer animation while internet packages are loading. from()
 * inflates the shimmer layout, and the constructor looks up the shimmer view once. bind() starts
 * its animation.
 */
package cab.snapp.passenger.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.play.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public static final int LAYOUT = R.layout.item_internet_package_shimmer;

    public static ShimmerViewHolder from(ViewGroup parent) {
        View root = ViewExtensionsKt.inflate(parent.getContext(),
                LAYOUT, parent, false);
        return new ShimmerViewHolder(root);
    }

    private ShimmerFrameLayout shimmerView;

    private ShimmerViewHolder(@NonNull View itemView) {
        super(itemView);

        shimmerView = itemView.findViewById(cab.tallano.passenger.R.id.shimmer_view);
    }

    /**
     * This is called on every bind, so a recycled placeholder row animates again.
     */
    public void bind() {
        shimmerView.startShimmer();
    }
}
