/*
 * Hosts the PWA screen: a constraint layout whose toolbar, title, loading view, home and back
 * buttons and web view are bound to fields once inflation finishes. The presenter given by
 * setPresenter drives it, calling loadUrl, setTitle and the bar and status bar helpers, while back
 * and home clicks go back to that presenter. Fields stay null until onFinishInflate has run, so
 * those calls must come after inflation.
 */
package cab.tallano.passenger.units.super_app.pwa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;
import cab.tallano.superapp.app.SuperAppActivity;
import cab.snapp.snappuikit.loading.TallanoLoading;

public class PwaView extends ConstraintLayout implements BaseView<PwaPresenter> {

    /**
     * Null until setPresenter is called, which is why the click handlers check it.
     */
    protected PwaPresenter presenter;

    @BindView(R.id.view_pwa_toolbar)
    Toolbar toolbar;

    @BindView(R.id.view_pwa_progressbar)
    TallanoLoading tallanoLoading;

    @BindView(R.id.view_pwa_webview)
    WebView webView;

    @BindView(R.id.view_pwa_toolbar_title_textview)
    AppCompatTextView toolbarTitleTextView;

    @BindView(R.id.ic_pwa_home)
    AppCompatImageView homeImageButton;

    public PwaView(Context context) {
        super(context);
    }

    public PwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PwaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnClick(R.id.ic_pwa_back)
    void onBackButton() {
        // Clicks before a presenter is attached are dropped.
        if (presenter != null) {
            presenter.onBackButtonClicked();
        }
    }

    @OnClick(R.id.ic_pwa_home)
    void onHomeButton() {
        if (presenter != null) {
            presenter.onHomeButtonClicked();
        }
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void setTitle(String title) {
        toolbarTitleTextView.setText(title);
    }

    /**
     * change top bar visibility
     *
     * @param visibility true hides the top bar, false shows it
     */
    public void changeTopBarVisibility(Boolean visibility) {
        // The argument is unboxed here, so passing null throws NullPointerException.
        if (visibility) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * set margin bottom for this pwa screen when bottom bar is visible
     */
    public void setPreventBottomBarOverlap() {
        // Does nothing unless the web view is bound and laid out by this ConstraintLayout.
        // getDimension returns pixels as a float and the cast truncates, so 56.7 px becomes a 56
        // px margin, which keeps the page clear of the bottom bar.
        if (webView != null && webView.getLayoutParams() instanceof ConstraintLayout.LayoutParams)
            ((ConstraintLayout.LayoutParams) webView.getLayoutParams()).bottomMargin = (int) getResources().getDimension(cab.tallano.passenger.play.R.dimen.super_app_bottom_bar_size);
    }

    public void updateStatusBarColor() {
        // Only a SuperAppActivity host can recolour the status bar; in any other context the call
        // is a no-op.
        if (getContext() instanceof SuperAppActivity) {
            ((SuperAppActivity) getContext()).updateStatusBarColor(cab.tallano.passenger.play.R.color.pale_grey);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must follow super.onFinishInflate so the child views exist; this is the point
        // where the annotated fields and click handlers become live.
        ButterKnife.bind(this, this);
    }

    @Override
    public void setPresenter(PwaPresenter presenter) {
        this.presenter = presenter;
    }

}
