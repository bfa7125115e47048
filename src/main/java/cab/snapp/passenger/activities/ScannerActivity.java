/*
 * Shows a ZXing camera scanner that fills the layout's container, asks for camera permission on
 * creation, and sends the first decoded text to a named channel on PrivateChannelBus before
 * closing. The scanner view is built once in onCreate and shared by the lifecycle methods.
 * onResume registers this activity as the result handler and starts the camera if permission is
 * already held, and onPause stops it, so the camera runs only while the activity is in the
 * foreground.
 */
package cab.snapp.passenger.activities;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.databus.PrivateChannelBus;
import app.ui.extensions.PermissionCallback;
import app.ui.extensions.PermissionUtils;
import cab.tallano.passenger.play.R;

import com.google.zxing.Result;

import java.util.ArrayList;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends Activity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView zXingScannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scanner);
        final FrameLayout frameLayout = findViewById(cab.tallano.passenger.R.id.activity_scanner_container);
        zXingScannerView = new ZXingScannerView(this);
        frameLayout.addView(zXingScannerView);
        // The camera starts here only once permission is granted; on denial nothing happens and
        // the view stays idle.
        PermissionUtils.getPermission(this, new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                zXingScannerView.startCamera();
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set on every resume rather than once in onCreate, so results keep
        // arriving after the activity returns to the foreground.
        zXingScannerView.setResultHandler(this);
        if (PermissionUtils.isPermissionGranted(getBaseContext(), Manifest.permission.CAMERA)) {
            zXingScannerView.startCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        zXingScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        // A null result or null text emits nothing, but the activity still finishes.
        if (result != null && result.getText() != null) {
            PrivateChannelBus.getInstance().emitToPrivateChannel(PrivateChannelBus.getInstance().getPrivateChannelId("PRIVATE_CHANNEL_FOR_SCANNER"), result.getText());
        }
        finish();
    }
}
