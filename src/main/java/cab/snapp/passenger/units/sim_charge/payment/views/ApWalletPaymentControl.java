/*
 * Compound view for the wallet payment row, drawn in one of four ViewStates: a shimmer while
 * loading, a switch with usage text when enabled, an activation button when not registered, and a
 * retry button with red text on error. The layout is inflated at construction, but ButterKnife
 * binds the child fields only in onAttachedToWindow and unbinds them on detach. Methods that touch
 * those fields therefore expect an attached view. User actions reach the owner through Callback,
 * and the single action button routes to activation or retry depending on the current state.
 */
package cab.snapp.passenger.units.sim_charge.payment.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit_old.TallanoSwitch;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class ApWalletPaymentControl extends ConstraintLayout {
    @BindView(R.id.error_icon_iv)
    ImageView errorIconImageView;
    @BindView(R.id.title)
    AppCompatTextView titleMessageTextView;
    @BindView(R.id.action_btn)
    MaterialButton actionButton;
    @BindView(R.id.action_switch)
    TallanoSwitch actionSwitch;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmerView;
    private Unbinder binder;
    /**
     * Every constructor sets this to LOADING before inflating; after that only setState changes
     * it.
     */
    private ApWalletPaymentControl.ViewState currentState;
    private Callback callback;

    /**
     * Kept in a field so setActionSwitchStateWithoutTrigger can detach and reattach this same
     * instance around a programmatic change.
     */
    private TallanoSwitch.OnCheckedChangeListener actionSwitchListener = new TallanoSwitch.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(TallanoSwitch s, boolean isChecked) {
            if (callback != null) callback.onSwitchButtonChanges(isChecked);
        }
    };

    public ApWalletPaymentControl(Context context) {
        super(context);
        this.currentState = ViewState.LOADING;
        init(context);
    }

    public ApWalletPaymentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentState = ViewState.LOADING;
        init(context);
    }

    public ApWalletPaymentControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currentState = ViewState.LOADING;
        init(context);
    }

    public ApWalletPaymentControl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.currentState = ViewState.LOADING;
        init(context);
    }

    private void init(Context context) {
        // Inflating with this as root adds the layout's children directly under the control; the
        // fields stay null until attach binds them.
        LayoutInflater.from(context).inflate(cab.tallano.passenger.play.R.layout.ap_wallet_payment_control__compound, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new Unbinder is created on each attach and released in onDetachedFromWindow, so a
        // detach/attach cycle rebinds the fields and reapplies the listeners.
        binder = ButterKnife.bind(this, this);
        actionSwitch.setOnCheckedChangeListener(actionSwitchListener);
        // The meaning of a click depends on the state: NOT_REGISTERED means activation and
        // HAS_ERROR means retry. In ENABLED and LOADING the button is invisible, and clicks do
        // nothing.
        actionButton.setOnClickListener(view -> {
            if (currentState == ViewState.NOT_REGISTERED) {
                if (callback != null) callback.onActivationButtonClicked();
            } else if (currentState == ViewState.HAS_ERROR) {
                if (callback != null) {
                    callback.onRetryButtonClicked();
                }
            }
        });
        // Redraws for the current state. A freshly constructed control is LOADING, so it first
        // shows the shimmer.
        inValidateViewItems();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binder != null) binder.unbind();
    }

    /**
     * Every child is first hidden and the shimmer stopped, so each case only turns on what it
     * needs. For example, moving from LOADING to ENABLED stops the shimmer and then shows just the
     * switch and the title.
     */
    private void inValidateViewItems() {
        this.errorIconImageView.setVisibility(GONE);
        this.actionButton.setVisibility(INVISIBLE);
        this.actionSwitch.setVisibility(INVISIBLE);
        this.titleMessageTextView.setVisibility(INVISIBLE);
        this.shimmerView.setVisibility(GONE);
        this.shimmerView.stopShimmer();
        // In the layout editor the real state is ignored and a fixed preview is drawn, which
        // avoids callbacks and shimmer animation there.
        if (isInEditMode()) {
            arrangeViewToShowInEditor();
            return;
        }
        switch (currentState) {
            case ENABLED:
                this.actionSwitch.setVisibility(VISIBLE);
                this.titleMessageTextView.setVisibility(VISIBLE);
                this.titleMessageTextView.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.carbon_gray));
                this.titleMessageTextView.setTypeface(ResourcesCompat.getFont(getContext(), cab.tallano.snappdialog.R.font.iran_sans_mobile_light));
                // getDimension already returns pixels, hence COMPLEX_UNIT_PX. Passing it as sp
                // would scale the size a second time.
                this.titleMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(cab.tallano.passenger.play.R.dimen.font_size_large));
                this.titleMessageTextView.setText(getString(cab.tallano.passenger.play.R.string.ap_wallet_usage));

                break;
            case NOT_REGISTERED:
                this.actionButton.setText(getContext().getString(cab.tallano.passenger.play.R.string.ap_wallet_activation_button_text));
                this.actionButton.setVisibility(VISIBLE);
                this.actionButton.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.fintech_primary_color));
                this.actionButton.setStrokeColorResource(cab.tallano.passenger.play.R.color.fintech_primary_color);
                this.titleMessageTextView.setVisibility(VISIBLE);
                this.titleMessageTextView.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.carbon_gray));
                this.titleMessageTextView.setTypeface(ResourcesCompat.getFont(getContext(), cab.tallano.snappdialog.R.font.iran_sans_mobile_light));
                this.titleMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(cab.tallano.passenger.play.R.dimen.font_size_large));
                this.titleMessageTextView.setText(getString(cab.tallano.passenger.play.R.string.ap_wallet_is_not_enabled));
                break;
            // The retry look uses grey button colours with red, medium-weight, smaller title text
            // to set it apart from the other states.
            case HAS_ERROR:
                this.actionButton.setText(getContext().getString(cab.tallano.passenger.play.R.string.ap_wallet_retry_button_text));
                this.actionButton.setVisibility(VISIBLE);
                this.actionButton.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.surface_dark));
                this.actionButton.setStrokeColorResource(cab.tallano.passenger.play.R.color.surface_dark_2);
                this.titleMessageTextView.setVisibility(VISIBLE);
                this.titleMessageTextView.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.error_red));
                this.titleMessageTextView.setTypeface(ResourcesCompat.getFont(getContext(), cab.tallano.passenger.play.R.font.iran_sans_mobile_medium));
                this.titleMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimension(cab.tallano.passenger.play.R.dimen.font_size_medium));
                this.titleMessageTextView.setText(getString(cab.tallano.passenger.play.R.string.ap_retry_message));
                break;
            case LOADING:
                this.shimmerView.setVisibility(VISIBLE);
                this.shimmerView.startShimmer();
                break;
        }
    }

    private void arrangeViewToShowInEditor() {
        this.actionSwitch.setVisibility(VISIBLE);
        this.titleMessageTextView.setVisibility(VISIBLE);
        this.titleMessageTextView.setTextColor(ContextCompat.getColor(getContext(), cab.tallano.passenger.play.R.color.carbon_gray));
        this.titleMessageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(cab.tallano.passenger.play.R.dimen.font_size_large));
        this.titleMessageTextView.setText(getString(cab.tallano.passenger.play.R.string.ap_wallet_usage));
    }

    private String getString(@StringRes int stringRes) {
        return getResources().getString(stringRes);
    }

    /**
     * An equal state returns early, so repeated calls with the same value don't restart the
     * shimmer or reapply styling.
     */
    public void setState(ViewState currentState) {
        if (this.currentState == currentState)
            return;
        this.currentState = currentState;
        inValidateViewItems();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Changes the switch without calling onSwitchButtonChanges by removing the listener around
     * setChecked, so the owner can mirror a value it already knows. Needs the bound fields, so it
     * works only while the view is attached.
     */
    public void setActionSwitchStateWithoutTrigger(boolean newState) {
        this.actionSwitch.setOnCheckedChangeListener(null);
        this.actionSwitch.setChecked(newState);
        this.actionSwitch.setOnCheckedChangeListener(actionSwitchListener);
    }

    public interface Callback {
        void onActivationButtonClicked();

        void onSwitchButtonChanges(boolean isActive);

        void onRetryButtonClicked();
    }

    /**
     * ENABLED shows the switch, NOT_REGISTERED the activation button, HAS_ERROR the retry button,
     * and LOADING the shimmer.
     */
    public enum ViewState {
        ENABLED, HAS_ERROR, NOT_REGISTERED, LOADING
    }
}
