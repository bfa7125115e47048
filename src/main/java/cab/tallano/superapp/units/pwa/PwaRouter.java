/*
 * Starts the system picker for a web page's file input: an ACTION_GET_CONTENT intent for openable
 * content of any type, wrapped in a titled chooser. It is launched through the controller with the
 * caller's request code, so the result returns to that controller. Launch failures are handed to
 * the interactor instead of propagating.
 */
package cab.tallano.superapp.units.pwa;

import android.content.Context;
import android.content.Intent;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.superapp.R;

public class PwaRouter extends BaseRouter<PwaInteractor> {
    public void startFileChooserIntent(Context context, BaseController<?, ?, ?, ?> controller, int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            controller.startActivityForResult(Intent.createChooser(intent, context.getString(R.string.super_app_pwa_file_chooser_title)), requestCode);
        } catch (Exception e) {
            if (getInteractor() != null) {
                getInteractor().onStartFileChooserIntentError(e);
            }
        }
    }

    @Override
    public void navigateUp() {
        super.navigateUp();
    }
}
