/*
 * Holds the unit's loader and WebView, which ButterKnife binds into package-private fields so the
 * presenter in the same package can use them directly. hideLoading in the presenter later hides
 * the loader and shows the web view. setPresenter only stores the presenter passed to it.
 */
package cab.snapp.passenger.units.map_feedback;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

public class ObvoToHostView extends ConstraintLayout implements BaseView<ObvoToHostPresenter> {

    protected ObvoToHostPresenter presenter;

    @BindView(R.id.view_map_feedback_host_progressbar)
    TallanoLoading tallanoLoading;

    /**
     * Package-private so ObvoToHostPresenter can configure it and load pages directly.
     */
    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.view_map_feedback_host_webview)
    WebView webView;

    public ObvoToHostView(Context context) {
        super(context);
    }

    public ObvoToHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObvoToHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fields are bound only after inflation, so tallanoLoading and webView are null before
        // onFinishInflate.
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(ObvoToHostPresenter presenter) {
        this.presenter = presenter;
    }

}
