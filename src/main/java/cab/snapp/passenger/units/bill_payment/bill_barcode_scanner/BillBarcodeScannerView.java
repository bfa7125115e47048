/*
 * Hosts a ZXing scanner view and a back button. The interactor starts and stops the camera as the
 * unit resumes and pauses. A decoded result goes to the presenter once, and then the camera stops.
 * Clicks and results reach the presenter only after setPresenter has stored it.
 */
package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cab.tallano.arch.protocol.BaseView;
import cab.tallano.passenger.R;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BillBarcodeScannerView extends FrameLayout implements BaseView<BillBarcodeScannerPresenter>, ZXingScannerView.ResultHandler {

    @BindView(R.id.scannerView)
    ZXingScannerView scannerView;

    protected BillBarcodeScannerPresenter presenter;
    protected Unbinder binder;

    @OnClick(R.id.view_scanner_ic_back)
    public void onClickBack() {
        if (presenter != null) {
            presenter.onBackClicked();
        }
    }

    public BillBarcodeScannerView(@NonNull Context context) {
        super(context);
    }

    public BillBarcodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillBarcodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen here, after inflation, because scannerView is null until then, and
        // the setup below uses it.
        binder = ButterKnife.bind(this, this);

        scannerView.setBorderColor(Color.WHITE);
        // Every format the library supports is accepted, not just one barcode type.
        scannerView.setFormats(ZXingScannerView.ALL_FORMATS);
    }

    public void startCamera() {
        scannerView.startCamera();
        // The handler is set after the camera starts and cleared before it stops, so results
        // arrive only while scanning is active.
        scannerView.setResultHandler(this);
    }

    public void stopCamera() {
        scannerView.setResultHandler(null);
        scannerView.stopCamera();
    }

    @Override
    public void setPresenter(BillBarcodeScannerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This method will be called when code scanner successfully scan the code
     *
     * @param result contains the scanned result and type of barcode
     */
    @Override
    public void handleResult(Result result) {
        // A result with no text is ignored and scanning goes on. A readable result is forwarded
        // and then the camera stops, so the same code is not reported twice.
        if (result != null && result.getText() != null) {
            presenter.onDetectBarcode(result.getText());
            stopCamera();
        }
    }
}
