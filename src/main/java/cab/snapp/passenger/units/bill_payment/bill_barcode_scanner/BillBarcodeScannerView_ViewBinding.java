/*
 * Connects the scanner view's field and back-click handler to views found in its layout, and
 * undoes both on unbind.
 */
package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BillBarcodeScannerView_ViewBinding implements Unbinder {
    private BillBarcodeScannerView target;

    private View view7f0a0d4f;

    @UiThread
    public BillBarcodeScannerView_ViewBinding(BillBarcodeScannerView target) {
        // The target view itself serves as the root that is searched for child views.
        this(target, target);
    }

    @UiThread
    public BillBarcodeScannerView_ViewBinding(final BillBarcodeScannerView target, View source) {
        this.target = target;

        View view;
        // Both lookups are required. A layout that lacks either id fails at bind time instead of
        // leaving a null field to fail later.
        target.scannerView = Utils.findRequiredViewAsType(source, R.id.scannerView, "field 'scannerView'", ZXingScannerView.class);
        view = Utils.findRequiredView(source, R.id.view_scanner_ic_back, "method 'onClickBack'");
        view7f0a0d4f = view;
        // The debouncing listener drops rapid repeat taps before calling onClickBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        BillBarcodeScannerView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scannerView = null;

        // Removing the listener drops the clicked view's reference back to the target.
        view7f0a0d4f.setOnClickListener(null);
        view7f0a0d4f = null;
    }
}
