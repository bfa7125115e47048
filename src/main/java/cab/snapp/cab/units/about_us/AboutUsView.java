/*
 * About-us view that the presenter fills in. bind caches the child views from the binding and
 * attaches the back and terms listeners. Afterwards the presenter sets the version label and the
 * content text, then swaps the loading indicator for the scroll container. Every setter reads
 * binding or the cached views, so each must be called after bind.
 */
package cab.snapp.cab.units.about_us;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.cab.databinding.AboutUsBinding;
import cab.tallano.cab.R;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public class AboutUsView extends RelativeLayout implements BaseViewWithBinding<AboutUsPresenter, AboutUsBinding> {

    protected AboutUsPresenter presenter;

    private AboutUsBinding binding;
    private TallanoToolbar toolbar;
    private MaterialTextView contentTextView;
    private TallanoLoading loadingView;
    private NestedScrollView scrollContainer;

    public AboutUsView(Context context) {
        super(context);
    }

    public AboutUsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AboutUsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void bindViews() {
        toolbar = binding.aboutUsToolbar;
        contentTextView = binding.aboutUsContentTextView;
        loadingView = binding.aboutUsLoading;
        scrollContainer = binding.viewAboutUsScrollContainer;
    }

    public void setVersionName(String versionName) {
        // Inserts the version into the version_prefix_label resource. It reads binding directly
        // rather than a cached view, so it relies on bind having run and unBind not having run
        // yet.
        binding.aboutUsVersionTextView.setText(getContext().getString(R.string.version_prefix_label, versionName));
    }

    public void setAboutUsContent(String aboutUsContent) {
        // Expects a non-null string; empty text falls back to the bundled about-us resource text.
        if (aboutUsContent.isEmpty()) {
            contentTextView.setText(getResources().getString(R.string.cab_about_us_about_content));
        } else {
            contentTextView.setText(aboutUsContent);
        }
    }

    public void showAboutUsContainer() {
        // Showing the content and hiding the loader are separate calls, so the caller decides the
        // order in which they happen.
        scrollContainer.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    private void setListeners() {
        toolbar.setNavigationOnClickListener(v -> presenter.onBackButtonClicked());

        binding.aboutUsTermsCell.setOnClickListener(v -> {
            // Forwards the terms tap only when a presenter has been set.
            if (presenter != null) {
                presenter.onTermsAndConditionLinkClicked();
            }
        });
    }

    @Override
    public void setPresenter(AboutUsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(AboutUsBinding binding) {
        this.binding = binding;

        bindViews();
        setListeners();
    }

    @Override
    public void unBind() {
        // Only binding is cleared; the cached views keep their references.
        binding = null;
    }
}
