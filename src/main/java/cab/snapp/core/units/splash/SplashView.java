/*
 * Shows the splash screen and sends the user's choices to the presenter: retry clicks,
 * update-dialog clicks and dismissals, and the picked QA endpoint. On the presenter's request it
 * shows or hides the retry controls, shows the version label and resizes the logo. The presenter
 * is read only when a callback fires, so setPresenter just has to run before the first
 * interaction. bind creates the CompositeDisposable that holds the dialog click subscriptions, so
 * it must run before either update dialog is shown. unBind disposes that container and drops the
 * binding.
 */
package cab.snapp.core.units.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.core.R;
import cab.snapp.core.databinding.ViewSplashBinding;
import cab.snapp.core.databinding.ViewUpdateBinding;
import cab.snapp.extensions.ViewExtensionsKt;
import cab.snapp.qe.endpoints.DynamicEndpointDialog;
import cab.snapp.qe.endpoints.DynamicEndpointEntity;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.dialog.TallanoDialog2;

import io.reactivex.disposables.CompositeDisposable;

public class SplashView extends ConstraintLayout implements BaseViewWithBinding<SplashPresenter, ViewSplashBinding> {

    public ViewSplashBinding binding;
    public ImageView tallanoLogoIv;
    public AppCompatTextView versionNameTv;
    /**
     * Holds the positive-click subscriptions of the update dialogs. Once unBind disposes it,
     * RxJava disposes anything added later straight away.
     */
    public CompositeDisposable compositeDisposable;
    public AppCompatTextView tryAgainMessage;
    public IxbeFen tryAgainButton;
    /**
     * Kept so that showQAEndpointDialog builds and shows the endpoint picker at most once for each
     * view instance.
     */
    public DynamicEndpointDialog dynamicEndpointDialog;
    public SplashPresenter presenter;

    public SplashView(Context context) {
        super(context);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(ViewSplashBinding binding) {
        this.binding = binding;
        this.tallanoLogoIv = binding.splashCenterImageView;
        this.tryAgainButton = binding.splashTryAgainButton;
        this.tryAgainMessage = binding.splashTryAgainMessage;
        this.versionNameTv = binding.splashVersionNameTv;

        // The lambda looks up the presenter when the button is clicked, not at bind time, so a
        // presenter set after bind is still used.
        tryAgainButton.setOnClickListener(v -> presenter.onTryAgainClicked());
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void setPresenter(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void unBind() {
        // The isDisposed check makes a repeated unBind do nothing to the container.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        this.binding = null;
    }

    @Nullable
    private LayoutParams getLogoIvLayoutParamAsConstraintParam() {
        // Returns the logo's params only when the logo is bound and its params belong to
        // ConstraintLayout. Otherwise it returns null, and the show and hide methods then skip the
        // resize.
        return tallanoLogoIv != null
                ? tallanoLogoIv.getLayoutParams() instanceof LayoutParams
                ? (LayoutParams) tallanoLogoIv.getLayoutParams()
                : null
                : null;
    }

    @Nullable
    private ViewGroup getGplayView() {
        if (getContext() == null) {
            return null;
        } else {
            // The layout is inflated against this view so its layout params resolve, but
            // attachToRoot is false because the dialog hosts it, not this layout.
            final ViewUpdateBinding updateView = ViewUpdateBinding.inflate(LayoutInflater.from(getContext()), this, false);
            updateView.viewForceUpdateImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_illus_google_play_update));
            updateView.viewForceUpdateTitle.setText(R.string.google_play_update_title);
            updateView.viewForceUpdateDescription.setText(R.string.google_play_update_message);
            return updateView.getRoot();
        }
    }

    @Nullable
    private ViewGroup getForceUpdateView() {
        if (getContext() == null) {
            return null;
        } else {
            // Uses the same update layout as the Play services view, filled with the force-update
            // image and text.
            ViewUpdateBinding updateView = ViewUpdateBinding.inflate(LayoutInflater.from(getContext()), this, false);
            updateView.viewForceUpdateImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_illus_force_update));
            updateView.viewForceUpdateTitle.setText(R.string.force_update);
            updateView.viewForceUpdateDescription.setText(R.string.new_version_available_no_support_anymore);
            return updateView.getRoot();
        }
    }

    public void showTryAgainButton() {
        tryAgainButton.setVisibility(View.VISIBLE);
        tryAgainMessage.setVisibility(View.VISIBLE);
        LayoutParams params = getLogoIvLayoutParamAsConstraintParam();
        if (params == null) {
            return;
        }
        // Shrinks the logo to the smaller percentage width so it makes room for the retry message
        // and button. setLayoutParams is what makes the edited params take effect.
        params.matchConstraintPercentWidth = ResourcesCompat.getFloat(getResources(), R.dimen.splash_logo_width_percent_small);
        tallanoLogoIv.setLayoutParams(params);
    }

    public void hideTryAgainButton() {
        tryAgainButton.setVisibility(View.GONE);
        tryAgainMessage.setVisibility(View.GONE);
        LayoutParams params = getLogoIvLayoutParamAsConstraintParam();
        if (params == null) {
            return;
        }
        // Puts back the normal logo percentage once the retry controls are gone.
        params.matchConstraintPercentWidth = ResourcesCompat.getFloat(getResources(), R.dimen.splash_logo_width_percent);
        tallanoLogoIv.setLayoutParams(params);
    }

    public void showVersionName() {
        ViewExtensionsKt.visible(versionNameTv);
    }

    public void setVersionName(String versionName) {
        versionNameTv.setText(versionName);
    }

    public void showGplayServiceUpdateDialog() {
        if (getContext() == null) {
            return;
        }
        // The builder chain shows the dialog as part of build. The returned instance is kept only
        // to attach its click and dismiss callbacks.
        final TallanoDialog2 updateDialog = new TallanoDialog2.Builder(getContext())
                .withCustomView()
                .view(getGplayView())
                .positiveBtnMode(2001)
                .positiveBtnText(R.string.update)
                .fullScreen(true)
                .showOnBuild(true)
                .showCancel(true)
                .cancelable(false)
                .build();
        // If positiveClick returns null, no click subscription is made and only the dismiss
        // listener is wired.
        if (updateDialog.positiveClick() != null) {
            compositeDisposable.add(updateDialog.positiveClick().subscribe(unused -> presenter.onGplayUpdateDialogClick()));
        }
        // Dismissal is reported to the presenter apart from the positive click, so it is handled
        // by its own presenter method.
        updateDialog.setOnDismissListener(dialog -> presenter.onGPlayUpdateDialogDismissed());
    }

    public void showForceUpdateDialog() {
        if (getContext() == null) {
            return;
        }

        // Built exactly like the Play services dialog; only the content view and the presenter
        // callbacks differ.
        final TallanoDialog2 forceUpdateDialog = new TallanoDialog2.Builder(getContext())
                .withCustomView()
                .view(getForceUpdateView())
                .positiveBtnMode(2001)
                .positiveBtnText(R.string.update)
                .fullScreen(true)
                .showOnBuild(true)
                .showCancel(true)
                .cancelable(false)
                .build();
        if (forceUpdateDialog.positiveClick() != null) {
            compositeDisposable.add(forceUpdateDialog.positiveClick().subscribe(unused -> presenter.onForceUpdateDialogClick()));
        }
        // As with the Play services dialog, dismissal is reported to the presenter apart from the
        // positive click.
        forceUpdateDialog.setOnDismissListener(dialog -> presenter.onForceUpdateDialogDismissed());
    }

    public void showQAEndpointDialog(final DynamicEndpointEntity endpointEntity) {
        if (getContext() == null) {
            return;
        }
        // While a dialog already exists, later calls do nothing, even with a different
        // endpointEntity, because nothing in this class clears the field.
        if (dynamicEndpointDialog == null) {
            // The region names come from the qe_regions string array. The index the dialog reports
            // is passed to the presenter unchanged.
            dynamicEndpointDialog = new DynamicEndpointDialog(getContext(),
                    getContext().getResources().getStringArray(R.array.qe_regions), endpointEntity,
                    regionIndex -> presenter.onEndpointSelected(regionIndex));
            dynamicEndpointDialog.show();
        }
    }
}
