package app.banning;

import cab.tallano.banning.api.BanningSource;

/**
 * Callback interface for handling dialog lifecycle events for banning dialogs.
 */
public interface BanningDialogCallback {
    /**
     * The dialog reads its source and cache preference from these getters.
     */
    BanningSource getBanningSource();
    boolean getGetCachedBanningRecord();

    void onDisplay();
    void onClose();
    void onClickCta(String cta);
}
