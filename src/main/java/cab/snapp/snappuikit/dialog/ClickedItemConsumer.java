package cab.snapp.snappuikit.dialog;

import androidx.core.util.Pair;

import io.reactivex.functions.Consumer;

/**
 * used by the ClickableItemList sub view type
 * used to dismiss the dialog after the user clicked the item
 */
class ClickedItemConsumer implements Consumer<Pair<Integer, String>> {

    private final TallanoDialog dialog;

    ClickedItemConsumer(TallanoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Pair<Integer, String> clickedItemPair) throws Exception {
        // A null pair or null index is ignored. Any other index dismisses and cancels the dialog.
        if(clickedItemPair == null || clickedItemPair.first == null) {
            return;
        } else {
            try {
                // dismiss() before cancel() hides the keyboard and then disposes the
                // subscriptions. Errors are logged, not passed to the stream.
                dialog.dismiss();
                dialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
