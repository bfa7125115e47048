package cab.snapp.snappuikit.dialog;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

/**
 * used by all of the TallanoDialog types
 * used to dismiss the dialog after the user clicks the cancel button
 */
class DismissConsumer implements Consumer<Unit> {
    private final TallanoDialog dialog;

    DismissConsumer(TallanoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Unit unit) throws Exception {
        // dismiss() hides the keyboard first, then cancel() disposes the subscriptions. Exceptions
        // are logged rather than thrown into a stream that build() subscribes without an error
        // handler.
        try {
            dialog.dismiss();
            dialog.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
