package cab.tallano.passenger.f;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import cab.tallano.passenger.helpers.UIHelper;
import cab.tallano.passenger.play.R;

/**
 * The dialogs a sheet shows while it pays: a loading one that it hides again, an error with its
 * message, and the no-internet one.
 */
public class r {

    private final Context context;
    private Dialog loadingDialog;

    public r(Context context) {
        this.context = context;
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(context).setView(new ProgressBar(context)).setCancelable(false).create();
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showErrorDialog(String text) {
        new AlertDialog.Builder(context).setMessage(text).setPositiveButton(R.string.add_credit_ok, null).show();
    }

    public void showNoInternetDialog() {
        new UIHelper(context).showNoInternetDialog();
    }
}
