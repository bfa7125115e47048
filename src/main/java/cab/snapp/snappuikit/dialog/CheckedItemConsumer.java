/*
 * Keeps the dialog's positive button enabled only while a radio item is checked. Each checked-item
 * pair from the radio list disables the button when its index is -1 and enables it for any other
 * index.
 */
package cab.snapp.snappuikit.dialog;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

/**
 * used by the RadioItemList sub view type
 * used to enable or disable the positive button click based on the selection
 */
class CheckedItemConsumer implements Consumer<Pair<Integer, String>> {

    private final TallanoDialog dialog;

    CheckedItemConsumer(TallanoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Pair<Integer, String> checkedItemPair) throws Exception {
        // Null pairs or null indexes are ignored, so the button keeps its current state.
        if(checkedItemPair == null)
            return;
        if(checkedItemPair.first == null)
            return;
        TallanoDialog dialog = this.dialog;
        // -1 means no item is checked
        if(checkedItemPair.first == -1) {
            // With vertical orientation (10002) the positive button is firstBtn, otherwise
            // secondBtn, matching positiveClick. If that button is missing, the call ends with no
            // change.
            if(dialog.buttonOrientation == 10002 && dialog.firstBtn == null)
                return;
            else if(dialog.buttonOrientation == 10001 && dialog.secondBtn == null)
                return;
            if(dialog.buttonOrientation == 10002)
                dialog.firstBtn.setEnabled(false);
            else
                dialog.secondBtn.setEnabled(false);
        } else {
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
