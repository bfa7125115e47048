/*
 * A ConstraintLayout that inflates view_reward into itself, binds its list and empty-state group
 * through ButterKnife, and gives the list a vertical linear layout manager. Callers supply the
 * adapter and switch between the list and the empty group with the two visibility methods.
 */
package cab.snapp.passenger.units.voucher_platform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.snapp.passenger.adapters.RewardAdapter;
import cab.tallano.passenger.play.R;

public class RewardView extends ConstraintLayout {


    /**
     * Package-private rather than private because the generated binding class assigns these fields
     * directly.
     */
    @BindView(R.id.empty_reward_views_group)
    Group emptyLayout;

    @BindView(R.id.reward_recycler_view)
    RecyclerView rewardRecyclerView;

    public RewardView(Context context) {
        super(context);
        initView(context);
    }

    public RewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RewardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Every constructor calls this. Passing this as the root attaches the layout's views as
     * children. Binding must follow inflation, because the lookups need those views present. The
     * layout manager is set after binding, since the field is null before then.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_reward, this);
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rewardRecyclerView.setLayoutManager(linearLayoutManager);
    }

    public void setAdapter(RewardAdapter rewardAdapter){
        rewardRecyclerView.setAdapter(rewardAdapter);
    }

    /**
     * The two methods are exact inverses. GONE takes the hidden view out of layout rather than
     * only hiding it, so only one of the two occupies space.
     */
    public void showEmptyList() {
        emptyLayout.setVisibility(View.VISIBLE);
        rewardRecyclerView.setVisibility(View.GONE);

    }

    public void hideEmptyList() {
        emptyLayout.setVisibility(View.GONE);
        rewardRecyclerView.setVisibility(View.VISIBLE);

    }
}
