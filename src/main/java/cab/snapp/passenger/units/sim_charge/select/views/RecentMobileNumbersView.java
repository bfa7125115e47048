/*
 * A full-white panel lists recent mobile numbers in a RecyclerView, or shows a "not found" text
 * when the list is empty. It reports row taps and close-icon clicks to listeners set by its owner.
 * Each constructor inflates the layout into itself through init, which builds the adapter and
 * looks up the child views. A tapped row goes from the view holder to the adapter's lambda, which
 * forwards to whichever MobileNumberSelectListener the view holds at tap time, so listeners can be
 * set before or after numbers are supplied.
 */
package cab.snapp.passenger.units.sim_charge.select.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.play.R;

import java.util.ArrayList;
import java.util.List;

public class RecentMobileNumbersView extends ConstraintLayout {

    private RecyclerView mobileNumbersRecyclerView;
    private ImageView closeIconImageView;
    private RecentMobileNumbersAdapter recentMobileNumbersAdapter;
    /**
     * Read at tap time by the adapter's lambda; while it is null, taps are ignored.
     */
    private MobileNumberSelectListener mobileNumberSelectListener;
    private TextView noItemsAvailableTextView;

    public RecentMobileNumbersView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RecentMobileNumbersView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentMobileNumbersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public RecentMobileNumbersView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Shared by all four constructors; the layout is inflated with this view as root, so the
     * findViewById calls below only work after that inflation.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.recent_mobile_numbers, this);
        setBackgroundResource(cab.tallano.snappdialog.R.color.pure_white);
        // The adapter gets a fixed forwarding lambda instead of the listener itself, so replacing
        // the listener later needs no change to the adapter.
        recentMobileNumbersAdapter = new RecentMobileNumbersAdapter(number -> {
            if (mobileNumberSelectListener != null) {
                mobileNumberSelectListener.onMobileNumberSelected(number);
            }
        });
        closeIconImageView = findViewById(cab.tallano.passenger.R.id.icon_close_iv);
        mobileNumbersRecyclerView = findViewById(cab.tallano.passenger.R.id.numbers_rv);
        mobileNumbersRecyclerView.setAdapter(recentMobileNumbersAdapter);
        noItemsAvailableTextView = findViewById(cab.tallano.passenger.R.id.recent_mobile_numbers_not_found);
    }

    /**
     * Expects a non-null list; a size of zero shows only the empty-state text, while any larger
     * size replaces the adapter's items and shows the list.
     */
    public void setMobileNumbers(List<String> mobileNumbers) {
        if (mobileNumbers.size() > 0) {
            recentMobileNumbersAdapter.setItems(mobileNumbers);
            // A full refresh is used because setItems only swaps the list reference and reports no
            // finer changes.
            recentMobileNumbersAdapter.notifyDataSetChanged();
            mobileNumbersRecyclerView.setVisibility(VISIBLE);
            noItemsAvailableTextView.setVisibility(GONE);
        } else {
            mobileNumbersRecyclerView.setVisibility(GONE);
            noItemsAvailableTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Only the most recent listener takes effect; each click passes the icon view to it.
     */
    public void setOnCloseIconClickListener(OnClickListener onCloseIconClickListener) {
        if (closeIconImageView != null) {
            closeIconImageView.setOnClickListener(view -> onCloseIconClickListener.onClick(view));
        }
    }

    public void setOnMobileNumberSelectListener(MobileNumberSelectListener mobileNumberSelectListener) {
        this.mobileNumberSelectListener = mobileNumberSelectListener;
    }

    final class RecentMobileNumbersAdapter extends RecyclerView.Adapter<RecentMobileNumbersAdapter.ViewHolder> {
        private List<String> numbers = new ArrayList<>();
        private MobileNumberSelectListener mobileNumberSelectListener;

        public RecentMobileNumbersAdapter(MobileNumberSelectListener mobileNumberSelectListener) {
            this.mobileNumberSelectListener = mobileNumberSelectListener;
        }

        /**
         * Keeps the caller's list object, not a copy, so later changes to it show up at the next
         * count or bind.
         */
        public final void setItems(List<String> numbers) {
            this.numbers = numbers;
        }

        @Override
        public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobile_number, parent, false), mobileNumberSelectListener);
        }

        @Override
        public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(numbers.get(position));
        }

        @Override
        public final int getItemCount() {
            return numbers.size();
        }

        final class ViewHolder extends RecyclerView.ViewHolder {

            private MobileNumberSelectListener mobileNumberSelectListener;
            private TextView mobileNumberTextView;

            public ViewHolder(@NonNull View itemView, MobileNumberSelectListener mobileNumberSelectListener) {
                super(itemView);
                mobileNumberTextView = itemView.findViewById(cab.tallano.passenger.R.id.tv_mobile_number);
                this.mobileNumberSelectListener = mobileNumberSelectListener;
            }

            public final void bind(final String mobileNumber) {
                mobileNumberTextView.setText(mobileNumber);
                // Reports the text the row currently shows, which is the string from its latest
                // bind, since a recycled holder is rebound for each new position.
                itemView.setOnClickListener(view -> mobileNumberSelectListener.onMobileNumberSelected(mobileNumberTextView.getText().toString()));
            }
        }
    }

    public interface MobileNumberSelectListener {
        void onMobileNumberSelected(String mobileNumber);
    }
}
