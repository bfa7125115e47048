package cab.snapp.core.data.model;

import androidx.annotation.StringRes;

import cab.tallano.core.R;

/**
 * Model to express different wallets supported by payment system.
 */
public class Wallet {
    /**
     * TallanoPay wallet.
     */
    public static final int WALLET_TALLANO = 1;

    /**
     * AP wallet.
     */
    public static final int WALLET_AP = 2;

    /**
     * Credit wallet.
     */
    public static final int WALLET_CREDIT = 3;

    public int id;
    /**
     * This holds a string resource id, not the text itself, so resolve it through Android
     * resources before showing it.
     */
    public @StringRes int name;

    public Wallet(int id, @StringRes int name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Method to create Wallet model.
     *
     * @param id wallet id.
     * @return the created Wallet model.
     */
    public static Wallet create(int id) {
        // Only ids 1 to 3 are accepted. Any other id throws instead of producing a wallet without
        // a name.
        switch (id) {
            case WALLET_TALLANO:
                // The name constants are declared at the bottom of the class, but they are static,
                // so they are assigned before create() can run.
                return new Wallet(id, TALLANO_WALLET_NAME);
            case WALLET_AP:
                return new Wallet(id, AP_WALLET_NAME);
            case WALLET_CREDIT:
                return new Wallet(id, CREDIT_WALLET_NAME);
            default:
                throw new IllegalArgumentException("Invalid wallet id: " + id);
        }
    }

    /**
     * Returns wallet id.
     *
     * @return the wallet id.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns wallet name.
     *
     * @return the wallet name.
     */
    public @StringRes int getName() {
        return name;
    }

    // Default wallet names.
    @StringRes
    public static final int TALLANO_WALLET_NAME = R.string.default_wallet_tallano;
    @StringRes
    public static final int AP_WALLET_NAME = R.string.default_wallet_ap;
    @StringRes
    public static final int CREDIT_WALLET_NAME = R.string.default_wallet_credit;
}
