package footer

import app.campaign2.GallaRoInfo
import app.velbevia.VelbeVia
import app.velbevia.dialog.VelbeViaDialogListener
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView

/**
 * The driver-assigned footer's answer to its campaign dialog: a tap reports the sheet's click and
 * opens the campaign's link, a cancel reports the dismissal.
 */
class MapCampaignDialogListener(
    private val footerView: DriverAssignedFooterView,
    private val velbeVia: VelbeVia,
) : VelbeViaDialogListener {

    override fun onClick() {
        footerView.presenter?.onClickGeoCampBottomSheet()
        footerView.presenter?.onSubmitVelbeViaBottomSheet(velbeVia.gallaRoInfo.asWithInfo<GallaRoInfo>().payload.buttonUrl)
    }

    override fun onCancel() {
        footerView.presenter?.onCancelVelbeViaBottomSheet()
    }
}
