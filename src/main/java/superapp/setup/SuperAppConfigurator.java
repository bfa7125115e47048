package superapp.setup;

import android.content.Context;

import app.jsbridge.WebViewLauncher;
import app.wallet.WalletNavigator;
import cab.tallano.finance.api.data.model.in_ride.CreditWalletReceipt;
import cab.tallano.core.data.DirectDebitInfo;
import cab.tallano.core.data.model.CreditWalletInfo;
import cab.tallano.core.data.model.responses.ConfigResponse;
import config.RemoteConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pay ventures' pages, the credit wallet and the direct debit, that the fintech screens open to
 * register or manage them, and the pages a ride's receipt names (the credit wallet's debt payment):
 * each page's address comes with the passenger's config or the receipt, and it opens in the app's
 * web view. Without the page nothing opens.
 */
public final class SuperAppConfigurator implements WalletNavigator {
    private final Context context;
    private final RemoteConfig configDataManager;

    public SuperAppConfigurator(Context context, RemoteConfig configDataManager) {
        this.context = context;
        this.configDataManager = configDataManager;
    }

    @Override
    public Object navigateToCreditWallet(Continuation<? super Unit> continuation) {
        ConfigResponse config = configDataManager.getConfig();
        CreditWalletInfo info = config == null ? null : config.getCreditWalletInfo();
        open(info == null ? null : info.getPwaUrl());
        return Unit.INSTANCE;
    }

    @Override
    public Object navigateToDirectDebit(Continuation<? super Unit> continuation) {
        ConfigResponse config = configDataManager.getConfig();
        DirectDebitInfo info = config == null ? null : config.getDirectDebitInfo();
        open(info == null ? null : info.getPwaUrl());
        return Unit.INSTANCE;
    }

    @Override
    public void openDeeplink(String deeplink) {
        open(deeplink);
    }

    @Override
    public void openPayDebtModal(CreditWalletReceipt receipt) {
        String url = receipt.getPayDebtDeeplink();
        if (url == null || url.isEmpty()) {
            ConfigResponse config = configDataManager.getConfig();
            CreditWalletInfo info = config == null ? null : config.getCreditWalletInfo();
            url = info == null ? null : info.getPwaUrl();
        }
        open(url);
    }

    private void open(String url) {
        if (url != null && !url.isEmpty()) {
            new WebViewLauncher.Builder(context).build(null).open(url);
        }
    }
}
