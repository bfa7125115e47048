package cab.tallano.snapputility;

import android.content.Context;
import android.view.View;

import cab.tallano.display.KeyboardHelper;

/** The older units' keyboard helper: hides the soft keyboard that a view's window shows. */
public final class TallanoKeyboardUtility {

    private TallanoKeyboardUtility() {
    }

    public static void tryHideKeyboard(Context context, View view) {
        KeyboardHelper.hideKeyboard(context, view);
    }
}
