/*
 * Toggles the positive button from the grid's selected-items list: an empty list disables it and a
 * non-empty one enables it. When disablePositiveButtonOnNonSelected is set, it also restyles the
 * button, swapping positiveBtnMode to the disabled mode 2009 and back through positiveBtnModeTemp
 * and loadPositiveBtn. The build step subscribes it with the flag off, so there only the enabled
 * state changes, not the styling.
 */
package cab.snapp.snappuikit.dialog;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * enable or disable the positive button based on whether or not has one or more selected items
 * also restyles the positive button when disablePositiveButtonOnNonSelected is set
 */
class SelectedItemsConsumer implements Consumer<List<Pair<Integer, String>>> {

    /**
     * Set at construction; decides whether an empty selection also changes the button's look, not
     * only its enabled state.
     */
    private boolean disablePositiveButtonOnNonSelected;
    private final TallanoDialog dialog;

    SelectedItemsConsumer(TallanoDialog dialog, boolean disablePositiveButtonOnNonSelected) {
        this.dialog = dialog;
        this.disablePositiveButtonOnNonSelected = disablePositiveButtonOnNonSelected;
    }

    @Override
    public void accept(List<Pair<Integer, String>> selectedItemsList) throws Exception {
        // A null list is ignored, so the button keeps its current state.
        if(selectedItemsList == null)
            return;
        if(selectedItemsList.isEmpty()) {
            if(disablePositiveButtonOnNonSelected) {
                TallanoDialog dialog = this.dialog;
                // For vertical orientation (10002) the positive button is firstBtn, otherwise
                // secondBtn. If that button is absent, the call stops before touching any state or
                // mode.
                if(dialog.buttonOrientation == 10002 && dialog.firstBtn == null)
                    return;
                else if(dialog.buttonOrientation == 10001 && dialog.secondBtn == null)
                    return;
                if(dialog.buttonOrientation == 10002)
                    dialog.firstBtn.setEnabled(false);
                else
                    dialog.secondBtn.setEnabled(false);
                // keep the current mode to restore it later and switch to the disabled mode
                dialog.positiveBtnModeTemp = dialog.positiveBtnMode;
                // 2009 resolves to the disabled tint and text color attributes in the mode
                // lookups. loadPositiveBtn applies them, but returns without restyling if the
                // button area is hidden or positiveBtnText is null.
                dialog.positiveBtnMode = 2009;
                dialog.loadPositiveBtn();
            } else {
                TallanoDialog dialog = this.dialog;
                if(dialog.buttonOrientation == 10002 && dialog.firstBtn == null)
                    return;
                else if(dialog.buttonOrientation == 10001 && dialog.secondBtn == null)
                    return;
                if(dialog.buttonOrientation == 10002)
                    dialog.firstBtn.setEnabled(false);
                else
                    dialog.secondBtn.setEnabled(false);
            }
        } else {
            if(disablePositiveButtonOnNonSelected) {
                TallanoDialog dialog = this.dialog;
                if(dialog.buttonOrientation == 10002 && dialog.firstBtn == null)
                    return;
                else if(dialog.buttonOrientation == 10001 && dialog.secondBtn == null)
                    return;
                if(dialog.buttonOrientation == 10002)
                    dialog.firstBtn.setEnabled(true);
                else
                    dialog.secondBtn.setEnabled(true);
                // 0 marks that no mode is saved. For example, if mode 2002 was saved when the list
                // went empty, a later selection sets the mode back to 2002, clears the saved value
                // and reloads the button.
                if(dialog.positiveBtnModeTemp != 0) {
                    dialog.positiveBtnMode = dialog.positiveBtnModeTemp;
                    dialog.positiveBtnModeTemp = 0;
                    dialog.loadPositiveBtn();
                }
            } else {
                TallanoDialog dialog = this.dialog;
                if(dialog.buttonOrientation == 10002 && dialog.firstBtn == null)
                    return;
                else if(dialog.buttonOrientation == 10001 && dialog.secondBtn == null)
                    return;
                if(dialog.buttonOrientation == 10002)
                    dialog.firstBtn.setEnabled(true);
                else
                    dialog.secondBtn.setEnabled(true);
            }
        }
    }
}
