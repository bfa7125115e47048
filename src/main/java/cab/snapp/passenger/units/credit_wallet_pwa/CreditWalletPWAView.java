/*
 * Holds the unit's layout, a loading indicator and a WebView, bound by ButterKnife once inflation
 * finishes. The presenter reads both fields directly, so they are null until onFinishInflate has
 * run.
 */
package cab.snapp.passenger.units.credit_wallet_pwa;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

/**
 * Credit wallet PWA unit view class
 */
@SuppressWarnings({"NullableProblems", "squid:S3306", "unused"})
public class CreditWalletPWAView extends ConstraintLayout implements BaseView<CreditWalletPWAPresenter> {

    protected CreditWalletPWAPresenter presenter;

    @BindView(R.id.view_credit_wallet_progressbar)
    TallanoLoading tallanoLoading;
    @BindView(R.id.view_credit_wallet_webview)
    WebView webView;

    public CreditWalletPWAView(Context context) {
        super(context);
    }

    public CreditWalletPWAView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditWalletPWAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the two views from this layout. It must follow super.onFinishInflate so the child
        // views already exist.
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(CreditWalletPWAPresenter presenter) {
        this.presenter = presenter;
    }
}
