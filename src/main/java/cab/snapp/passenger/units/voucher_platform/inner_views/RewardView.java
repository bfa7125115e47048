/*
 * A ConstraintLayout that inflates its own reward layout into itself, binds a recycler view and an
 * empty-state group through ButterKnife, and gives the recycler view a vertical, non-reversed
 * linear layout manager. All four constructors funnel into the same setup, so the view behaves the
 * same whether built in code or inflated from XML. Callers then hand it a RewardAdapter and switch
 * between the list and the empty group with showEmptyList and hideEmptyList.
 */
package cab.snapp.passenger.units.voucher_platform.inner_views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.passenger.R;
import cab.snapp.passenger.adapters.RewardAdapter;

public class RewardView extends ConstraintLayout {

    /**
     * Filled by ButterKnife.bind in initView; null until then, so no public method may run before
     * construction finishes.
     */
    @BindView(R.id.reward_recycler_view)
    RecyclerView rewardRecyclerView;
    @BindView(R.id.empty_reward_views_group)
    Group emptyLayout;

    public RewardView(Context context) {
        super(context);
        initView(context);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children directly to this view, which must
        // happen before ButterKnife.bind looks up the bound ids among them.
        inflater.inflate(cab.tallano.passenger.play.R.layout.view_reward, this);

        // Resolves both bound fields through the generated binding's required lookups, so a
        // missing or mistyped id fails here rather than later.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rewardRecyclerView.setLayoutManager(layoutManager);

    }

    public void setAdapter(RewardAdapter adapter) {
        rewardRecyclerView.setAdapter(adapter);
    }

    /**
     * The two toggles set the list and the empty group to opposite states, so after either call
     * exactly one of them is shown; before the first call visibility is whatever the layout
     * declares.
     */
    public void showEmptyList() {
        emptyLayout.setVisibility(VISIBLE);
        rewardRecyclerView.setVisibility(GONE);
    }

    public void hideEmptyList() {
        emptyLayout.setVisibility(GONE);
        rewardRecyclerView.setVisibility(VISIBLE);
    }

}
