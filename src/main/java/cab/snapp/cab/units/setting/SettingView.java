/*
 * Renders the settings screen. After bind stores the binding and installs listeners, taps and
 * switch changes on the cells are forwarded to the presenter, and the presenter pushes switch
 * states, captions, loading state and errors back through the public setters. Language and
 * default-wallet choices go through radio-list dialogs whose item-check and confirm streams are
 * subscribed here; the checked index is held in a field and handed on only when confirm is
 * pressed. unBind clears the binding and disposes all four subscriptions, so setters must only be
 * called between bind and unBind.
 */
package cab.snapp.cab.units.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.SettingBinding;
import cab.snapp.common.helper.ErrorMessage;
import cab.snapp.extensions.ContextExtensionsKt;
import cab.snapp.finance.finance_api.data.model.Wallet;
import cab.snapp.snappuikit.dialog.TallanoDialog;
import cab.tallano.snappuikit.snackbar.TallanoSnackbar;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SettingView extends RelativeLayout implements BaseViewWithBinding<SettingPresenter, SettingBinding> {

    protected SettingPresenter presenter;
    /**
     * Index into the wallet list of the open wallet dialog; it is seeded with the preselected
     * position and overwritten on each radio check.
     */
    private int selectedWalletIndex;
    private SettingBinding binding;
    /**
     * Each dialog stream has its own handle, so reopening a dialog can dispose the previous
     * subscription before making a new one.
     */
    private Disposable languageSelectSubscription;
    private Disposable languageConfirmSubscription;
    private Disposable walletSelectSubscription;
    private Disposable walletConfirmSubscription;

    private TallanoDialog languageDialog;
    private TallanoDialog walletDialog;
    /**
     * Reset to -1 each time a language dialog is built, and stays -1 until a radio item is checked
     * in that dialog.
     */
    private int selectedLanguageIndex = -1;
    /**
     * String resource id last shown as the language caption. The language dialog preselects row 0
     * only when this equals the persian string and row 1 otherwise, including when no summary was
     * ever set and the field is still 0.
     */
    private int languageTitleRes;

    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    private void setupClickListeners() {

        // Each title tap is ignored while no presenter is set; the tapped cell itself is passed so
        // the presenter can tell the rows apart.
        binding.secureCallSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.secureCallSwitchCell);
            }
        });

        binding.newsletterSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.newsletterSwitchCell);
            }
        });

        binding.rideInfoEmailSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.rideInfoEmailSwitchCell);
            }
        });

        binding.statisticSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.statisticSwitchCell);
            }
        });

        binding.trafficInfoSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.trafficInfoSwitchCell);
            }
        });

        binding.draveDorSwitchCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.onItemsTitleClick(binding.draveDorSwitchCell);
            }
        });

        // Unlike the other cells, the language row opens its dialog directly without going through
        // the presenter.
        binding.languageTextCell.setOnClickListener(v -> showSelectLanguageDialog());

        binding.defaultWalletTextCell.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.defaultWalletSelectTextViewClicked();
            }
        });

        binding.toolbar.setNavigationOnClickListener(v -> {
            if (presenter != null) {
                presenter.onBackPressed();
            }
        });
    }

    private void setupSwitchListeners() {
        // Fires on every change of the switch; the listener ignores isChecked and passes only the
        // cell to the presenter.
        binding.secureCallSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.secureCallSwitchCell);
        });
        binding.newsletterSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.newsletterSwitchCell);
        });
        binding.rideInfoEmailSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.rideInfoEmailSwitchCell);
        });
        binding.statisticSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.statisticSwitchCell);
        });
        binding.trafficInfoSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.trafficInfoSwitchCell);
        });
        binding.draveDorSwitchCell.setSwitchOnCheckedChangeListener((buttonView, isChecked) -> {
            presenter.switchCheckedChanged(binding.draveDorSwitchCell);
        });
    }

    public void setNewsLetterSwitch(boolean state) {
        binding.newsletterSwitchCell.setSwitchState(state);
    }

    public void setRideInfoEmailSwitch(boolean state) {
        binding.rideInfoEmailSwitchCell.setSwitchState(state);
    }

    public void setStatisticalInfoSwitch(boolean state) {
        binding.statisticSwitchCell.setSwitchState(state);
    }

    public void setTrafficMapSwitch(boolean state) {
        binding.trafficInfoSwitchCell.setSwitchState(state);
    }

    public void setDraveDorSwitch(boolean state) {
        binding.draveDorSwitchCell.setSwitchState(state);
    }

    public void setLanguageSummary(int summary) {
        languageTitleRes = summary;
        // languageTitleRes is saved first, so a language dialog opened later preselects the row
        // that matches this caption.
        binding.languageTextCell.setCaptionText(getContext().getString(summary));
        binding.languageTextCell.setCaptionVisibility(VISIBLE);
    }

    public void showSelectLanguageDialog() {
        if (getContext() == null) {
            return;
        }
        // Row order matters: index 0 is the persian entry and 1 the english one, matching both the
        // preselection rule and the index passed to languageSelectedAtIndex.
        ArrayList<String> languages = new ArrayList<>();
        languages.add(ContextExtensionsKt.getString(this, R.Strings.persian, ""));
        languages.add(ContextExtensionsKt.getString(this, R.Strings.english, ""));
        selectedLanguageIndex = -1;
        languageDialog = new TallanoDialog
                .TallanoDialogBuilder(getContext())
                .title(R.Strings.select_language)
                .cancelable(true)
                .showCancel(true)
                .withRadioItemList()
                .selectedPosition(languageTitleRes == R.Strings.persian ? 0 : 1)
                .hasSecondaryStyle(true)
                .setData(languages)
                .positiveBtnMode(2002)
                .positiveBtnText(R.Strings.cab_setting_dialog_confirm_text)
                .build();
        languageDialog.show();

        // Disposing the earlier subscription first keeps one live check listener, so the stream of
        // a previous dialog no longer writes the index once a dialog is opened again.
        if (languageSelectSubscription != null && !languageSelectSubscription.isDisposed()) {
            languageSelectSubscription.dispose();
        }
        // A stream that returns null is skipped, and the field keeps pointing at the already
        // disposed subscription.
        if (languageDialog.radioItemCheck() != null) {
            languageSelectSubscription = languageDialog.radioItemCheck().subscribe(pairPair ->
                    selectedLanguageIndex = pairPair.first);

        }
        if (languageConfirmSubscription != null && !languageConfirmSubscription.isDisposed()) {
            languageConfirmSubscription.dispose();
        }
        if (languageDialog.positiveClick() != null) {
            // The confirm item is ignored; the choice comes from selectedLanguageIndex.
            languageConfirmSubscription = languageDialog.positiveClick().subscribe(item -> onLanguageConfirmed());
        }
    }

    public void showSelectDefaultWalletDialog(List<Wallet> wallets, int selectedPosition) {
        if (getContext() == null) {
            return;
        }
        // Seeding with selectedPosition means that confirming without a new check selects the
        // preselected wallet. selectedPosition must be a valid index into wallets, or wallets.get
        // throws on confirm.
        selectedWalletIndex = selectedPosition;
        walletDialog = new TallanoDialog.TallanoDialogBuilder(getContext())
                .title(R.Strings.cab_setting_select_default_wallet)
                .description(R.Strings.default_wallet_dialog_description)
                .cancelable(true)
                .showCancel(true)
                .withRadioItemList()
                .hasSecondaryStyle(true)
                .setData(walletNames(wallets))
                .selectedPosition(selectedPosition)
                .positiveBtnMode(2002)
                .positiveBtnText(R.Strings.cab_setting_dialog_confirm_text)
                .build();
        walletDialog.show();

        if (walletSelectSubscription != null && !walletSelectSubscription.isDisposed()) {
            walletSelectSubscription.dispose();
        }
        if (walletDialog.radioItemCheck() != null) {
            walletSelectSubscription = walletDialog.radioItemCheck().subscribe(pairPair ->
                    selectedWalletIndex = pairPair.first);
        }
        if (walletConfirmSubscription != null && !walletConfirmSubscription.isDisposed()) {
            walletConfirmSubscription.dispose();
        }
        if (walletDialog.positiveClick() != null) {
            // The wallet is looked up when confirm fires, so it uses the latest checked index; for
            // example, with row 0 preselected and row 2 then checked, confirm passes
            // wallets.get(2).
            walletConfirmSubscription = walletDialog.positiveClick().subscribe(items -> onWalletConfirmed(wallets.get(selectedWalletIndex)));
        }
    }

    /**
     * The list keeps its input order, so row i of the dialog corresponds to wallets.get(i).
     */
    private List<String> walletNames(List<Wallet> wallets) {
        List<String> walletList = new ArrayList<>();
        for (Wallet wallet : wallets) {
            walletList.add(walletName(wallet));
        }
        return walletList;
    }

    private void onLanguageConfirmed() {
        // Null only if no language dialog has been built on this view.
        if (languageDialog == null) return;

        languageDialog.dismiss();
        // The dialog is dismissed before the presenter is told. If no row was checked since the
        // dialog opened, the index passed is -1 even though a row appeared preselected.
        presenter.languageSelectedAtIndex(selectedLanguageIndex);
    }

    private void onWalletConfirmed(Wallet wallet) {
        if (walletDialog == null) return;

        walletDialog.dismiss();
        // The caption is updated here before the presenter hears of the choice, so it shows the
        // new wallet even if the presenter does nothing more.
        setSelectedDefaultWalletText(walletName(wallet));
        presenter.onDefaultWalletSelected(wallet);
    }

    public void setSelectedDefaultWalletText(String text) {
        binding.defaultWalletTextCell.setCaptionVisibility(VISIBLE);
        binding.defaultWalletTextCell.setCaptionText(text);
    }

    public void showLoadingDialog() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the content's layout space so the screen does not reflow while loading,
        // whereas hideLoadingDialog uses GONE to take the loader out of layout.
        binding.contentScrollView.setVisibility(INVISIBLE);
    }

    public void hideLoadingDialog() {
        binding.loadingView.setVisibility(GONE);
        binding.contentScrollView.setVisibility(VISIBLE);
    }

    public void setNumberMaskingSwitch(boolean status) {
        binding.secureCallSwitchCell.setSwitchState(status);
    }

    public void setSelectedDefaultWallet(Wallet wallet) {
        setSelectedDefaultWalletText(walletName(wallet));
    }

    // Maps a wallet id to its display title
    private String walletName(Wallet wallet) {
        // Ids 1, 2 and 3 each map to a string resource; any other id throws
        // IllegalArgumentException.
        switch (wallet.getId()) {
            case 1:
                return ContextExtensionsKt.getString(this, R.Strings.default_wallet_tallano);
            case 2:
                return ContextExtensionsKt.getString(this, R.Strings.default_wallet_ap);
            case 3:
                return ContextExtensionsKt.getString(this, R.Strings.default_wallet_credit);
            default:
                throw new IllegalArgumentException("Invalid wallet id: " + wallet.getId());
        }
    }

    @Override
    public void setPresenter(SettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(SettingBinding binding) {
        // The binding must be stored before listener setup, which reads its cell fields.
        this.binding = binding;
        setupClickListeners();
        setupSwitchListeners();
    }

    @Override
    public void unBind() {
        binding = null;
        // Disposing here stops a dialog that is still open from calling back into the presenter or
        // the now-null binding.
        if (languageSelectSubscription != null && !languageSelectSubscription.isDisposed()) {
            languageSelectSubscription.dispose();
        }
        if (languageConfirmSubscription != null && !languageConfirmSubscription.isDisposed()) {
            languageConfirmSubscription.dispose();
        }
        if (walletSelectSubscription != null && !walletSelectSubscription.isDisposed()) {
            walletSelectSubscription.dispose();
        }
        if (walletConfirmSubscription != null && !walletConfirmSubscription.isDisposed()) {
            walletConfirmSubscription.dispose();
        }
    }

    public void showError(ErrorMessage error) {
        // The snackbar anchors to this view at the top with an info icon. Its okay action only
        // dismisses it and returns null because the callback type requires a return value.
        TallanoSnackbar.make(this, error.getText(getContext()), 8000).setIcon(R.Drawables.uikit_ic_info_outline_24).setGravity(Gravity.TOP).setType(2).setPrimaryAction(R.Strings.okay, snackbar -> {
            snackbar.dismiss();
            return null;
        }).show();
    }
}
