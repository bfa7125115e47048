/*
 * Inflated root of the web host layout: onFinishInflate looks up the top bar, loading indicator
 * and web view for the presenter to drive, and wires the back button to the presenter.
 */
package cab.snapp.passenger.units.webhost;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.snapp.snappuikit.loading.TallanoLoading;

/**
 * The web host's top bar (with its back button), web view and loading indicator.
 */
public class WebHostView extends ConstraintLayout implements BaseView<WebHostPresenter> {

    /**
     * Set by the controller through setPresenter; the back button's listener reads it at click
     * time, so a click before it is set does nothing.
     */
    protected WebHostPresenter presenter;

    View topBar;
    TallanoLoading tallanoLoading;
    WebView webView;

    public WebHostView(Context context) {
        super(context);
    }

    public WebHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups need the children already inflated, so they run here rather than in a
        // constructor.
        topBar = findViewById(R.id.view_web_host_top_bar);
        tallanoLoading = findViewById(R.id.view_web_host_progressbar);
        webView = findViewById(R.id.view_web_host_webview);
        findViewById(R.id.view_web_host_back).setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackButtonClicked();
            }
        });
    }

    @Override
    public void setPresenter(WebHostPresenter presenter) {
        this.presenter = presenter;
    }
}
