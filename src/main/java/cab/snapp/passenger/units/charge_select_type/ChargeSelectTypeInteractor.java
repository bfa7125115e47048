package cab.snapp.passenger.units.charge_select_type;

import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper;
import cab.tallano.arch.protocol.BaseInteractor;
import cab.tallano.passenger.data.models.charge.ChargePackage;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The interactor of the charge type sheet: holds the packages it lists and the listener that
 * hears the tapped one. Its controller is the sheet ({@link SelectChargeTypeBottomSheetDialogFragment}).
 */
public class ChargeSelectTypeInteractor extends BaseInteractor<ChargeSelectTypeRouter, ChargeSelectTypePresenter> {

    OnChargePackageSelectedListener onChargePackageSelectedListener;

    private ArrayList<ChargePackage> packages = new ArrayList<>();

    private SelectChargeTypeBottomSheetDialogFragment sheet;

    /**
     * Reported under the charge flow's event name, as the charge page's other taps are.
     */
    public static void reportTapOnCloseMetrica() {
        final JSONObject jsonObject = new AppMetricaReportHelper.Builder()
                .addKeyValue("ChargePage", "TapOnClose")
                .build();
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("ChargeV2", jsonObject);
    }

    public void setPackages(ArrayList<ChargePackage> packages) {
        this.packages = packages;
    }

    public void setController(SelectChargeTypeBottomSheetDialogFragment sheet) {
        this.sheet = sheet;
    }

    public void setOnChargePackageSelectedListener(OnChargePackageSelectedListener onChargePackageSelectedListener) {
        this.onChargePackageSelectedListener = onChargePackageSelectedListener;
    }

    @Override
    public void onUnitCreated() {
        super.onUnitCreated();
        if (getPresenter() != null) getPresenter().init(packages);
    }
}
