/*
 * Sits between the settings view and SettingInteractor. It forwards view events (switch changes,
 * wallet and language picks, back) to the interactor and turns the interactor's values into view
 * calls. Each method first checks that its target, view or interactor, is still attached, and does
 * nothing otherwise. Locale ids from the interactor become string resources for the language
 * summary.
 */
package cab.snapp.cab.units.setting;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.cab.R;
import cab.snapp.core.data.model.Wallet;
import cab.tallano.core.helper.TextResource;
import cab.tallano.snappuikit.cell.SwitchCell;

import java.util.List;

public class SettingPresenter extends BasePresenter<SettingView, SettingInteractor> {

    /**
     * Summary labels. setLanguageSummary picks one of them from a locale id.
     */
    public static final int PERSIAN_RES_ID = R.string.persian;
    public static final int ENGLISH_RES_ID = R.string.english;
    public static final int FRENCH_RES_ID = R.string.french;
    public static final int ARABIC_RES_ID = R.string.arabic;
    public static final int TURKISH_RES_ID = R.string.turkish;

    /**
     * Tapping a row's title flips that row's switch. A null cell is ignored.
     */
    public void onItemsTitleClick(SwitchCell cell) {
        if (cell == null) {
            return;
        }
        cell.setSwitchState(!cell.getSwitchState());
    }

    public void setNewsLetterSwitch(boolean isActive) {
        if (getView() == null) {
            return;
        }
        getView().setNewsLetterSwitch(isActive);
    }

    public void setTrafficMapSwitch(boolean isActive) {
        if (getView() == null) {
            return;
        }
        getView().setTrafficMapSwitch(isActive);
    }

    public void setRideInfoEmailSwitch(boolean isActive) {
        if (getView() == null) {
            return;
        }
        getView().setRideInfoEmailSwitch(isActive);
    }

    public void setStatisticalSwitch(boolean isActive) {
        if (getView() == null) {
            return;
        }
        getView().setStatisticalInfoSwitch(isActive);
    }

    public void setDraveDorSwitch(boolean isActive) {
        if (getView() == null) {
            return;
        }
        getView().setDraveDorSwitch(isActive);
    }

    public void setDefaultWallet(Wallet wallet) {
        if (getView() != null) {
            getView().setSelectedDefaultWallet(wallet);
        }
    }

    public void startToFetchData() {
        if (getView() != null) {
            getView().showLoadingDialog();
        }
    }

    public void finishedFetchData() {
        if (getView() != null) {
            getView().hideLoadingDialog();
        }
    }

    /**
     * Dispatches on the cell's view id and passes on its current switch state. The checks are
     * independent ifs, so an id that matches none of them does nothing.
     */
    public void switchCheckedChanged(SwitchCell view) {
        if (getInteractor() == null) {
            return;
        }
        int viewId = view.getId();
        boolean isChecked = view.getSwitchState();
        if (viewId == R.id.newsletterSwitchCell) {
            getInteractor().newsLetterSwitchToggled(isChecked);
        }
        if (viewId == R.id.rideInfoEmailSwitchCell) {
            getInteractor().rideInfoEmailSwitchToggled(isChecked);
        }
        if (viewId == R.id.statisticSwitchCell) {
            getInteractor().statisticInfoSwitchToggled(isChecked);
        }
        if (viewId == R.id.trafficInfoSwitchCell) {
            getInteractor().trafficMapSwitchToggled(isChecked);
        }
        if (viewId == R.id.draveDorSwitchCell) {
            getInteractor().draveDorSwitchToggled(isChecked);
        }
        if (viewId == R.id.secureCallSwitchCell) {
            getInteractor().numberMaskingSwitchToggled(isChecked);
        }
    }

    public void showSelectDefaultWalletDialog(List<Wallet> availableWallets, int checkedItem) {
        if (getView() != null) {
            getView().showSelectDefaultWalletDialog(availableWallets, checkedItem);
        }
    }

    public void onDefaultWalletSelected(Wallet selectedWallet) {
        if (getInteractor() != null) {
            getInteractor().onDefaultWalletSelected(selectedWallet);
        }
    }

    public void defaultWalletSelectTextViewClicked() {
        if (getInteractor() == null) {
            return;
        }
        getInteractor().defaultWalletSelectTextViewClicked();
    }

    public void languageSelectedAtIndex(int index) {
        // -1 means that no row was chosen and is dropped. Other indexes go through unchanged, and
        // the interactor maps 0 to 4 to locale ids.
        if (index == -1 || getInteractor() == null) {
            return;
        }
        getInteractor().languageSelectedAtIndex(index);
    }

    public void setLanguageSummary(int currentLocale) {
        if (getView() == null) {
            return;
        }

        // Uses the same ids that the interactor produces. For example, row 3 gives 40, which shows
        // TURKISH_RES_ID, and row 4 gives 50, which shows ARABIC_RES_ID. Any unknown id falls back
        // to the Persian label.
        switch (currentLocale) {
            case 10:
                getView().setLanguageSummary(PERSIAN_RES_ID);
                break;
            case 20:
                getView().setLanguageSummary(ENGLISH_RES_ID);
                break;
            case 30:
                getView().setLanguageSummary(FRENCH_RES_ID);
                break;
            case 40:
                getView().setLanguageSummary(TURKISH_RES_ID);
                break;
            case 50:
                getView().setLanguageSummary(ARABIC_RES_ID);
                break;
            default:
                getView().setLanguageSummary(PERSIAN_RES_ID);
                break;
        }
    }

    public void showError(TextResource title) {
        if (getView() != null) {
            getView().showError(title);
        }
    }

    public void onBackPressed() {
        if (getInteractor() != null) {
            getInteractor().goBack();
        }
    }

    public void activateNumberMasking(boolean isActive) {
        if (getView() == null) {
            return;
        }

        getView().setNumberMaskingSwitch(isActive);
    }

    /**
     * Delegates to the setter, which does its own view check.
     */
    public void activateRideInfoEmail(boolean isActive) {
        setRideInfoEmailSwitch(isActive);
    }

    public void activateStatisticalInfo(boolean isActive) {
        setStatisticalSwitch(isActive);
    }

    public void activateNewsLetterEmail(boolean isActive) {
        setNewsLetterSwitch(isActive);
    }

    /**
     * Gives the same result as setTrafficMapSwitch. It checks the view before delegating.
     */
    public void activeTrafficMap(boolean isActive) {
        if (getView() == null) {
            return;
        }
        setTrafficMapSwitch(isActive);
    }

    /**
     * Reflects a stored draveDor state on its switch and does nothing without a view.
     */
    public void activeDraveDor(boolean isActive) {
        if (getView() == null) {
            return;
        }
        setDraveDorSwitch(isActive);
    }
}
