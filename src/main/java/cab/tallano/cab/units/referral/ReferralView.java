/*
 * Referral screen view that forwards share-button and header-navigation clicks to its presenter
 * and shows an intro text. bind must run before the other methods, since the listeners and
 * setReferralIntroText read the binding field. unBind removes the layout listener and clears the
 * binding. After each global layout, the background is re-centred on the referral image.
 */
package cab.tallano.cab.units.referral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.cab.databinding.ViewReferralBinding;

public class ReferralView extends
        ConstraintLayout implements BaseViewWithBinding<ReferralPresenter, ViewReferralBinding> {
    /**
     * Set through setPresenter and may still be null, so both click handlers check it before
     * forwarding.
     */
    protected ReferralPresenter presenter;
    protected ViewReferralBinding binding;
    /**
     * Kept so that unBind can remove the same listener instance that setTreeListeners registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private void setShareButtonListener() {
        binding.viewReferralShareButton.setOnClickListener(v -> {
            // A click that arrives before setPresenter is ignored instead of dereferencing a null
            // presenter.
            if (presenter != null) {
                presenter.onShareButtonClicked();
            }
        });
    }

    public ReferralView(Context context) {
        super(context);
    }

    public ReferralView(Context context,
                        AttributeSet attrs) {
        super(context, attrs);
    }

    public ReferralView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenter(ReferralPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(ViewReferralBinding binding) {
        // Stored first because setShareButtonListener and setHeaderListener read the binding field
        // rather than a parameter.
        this.binding = binding;
        setShareButtonListener();
        setHeaderListener();
        setTreeListeners(binding);
    }

    @Override
    public void unBind() {
        // Needs a prior bind, since binding is dereferenced here before it is cleared.
        binding.viewReferralImageView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        this.binding = null;
    }

    public void setReferralIntroText(String text) {
        // Only valid between bind and unBind, because binding is null outside that span.
        binding.viewReferralReferralIntroTextView.setText(text);
    }

    private void setHeaderListener() {
        binding.viewReferralHeader.setNavigationOnClickListener(view -> {
            if (presenter != null) {
                presenter.onBackPressed();
            }
        });
    }

    // Keeps the background's center aligned with the center of the referral image on every layout pass
    private void setTreeListeners(ViewReferralBinding referralBinding) {
        globalLayoutListener = () -> {
            // Adds half the measured width to the left edge; an image at x 40 with width 200 gives
            // centerX 140.
            float centerX =
                    referralBinding.viewReferralImageView.getX()
                            + (referralBinding.viewReferralImageView.getMeasuredWidth() / 2f);

            // Also adds the scroll view's y; an image at y 30 with height 100 inside a scroll view
            // at y 60 gives 30 + 50 + 60 = 140.
            float centerY =
                    referralBinding.viewReferralImageView.getY()
                            + (referralBinding.viewReferralImageView.getMeasuredHeight() / 2f)
                            + referralBinding.viewReferralScrollView.getY();
            referralBinding.viewReferralReferralBackground.setCenterValues(centerX, centerY);

        };
        // Fires after every layout pass until unBind removes it.
        referralBinding.viewReferralImageView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }
}
