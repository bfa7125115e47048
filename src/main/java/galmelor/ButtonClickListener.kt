package galmelor

import android.view.View
import app.galtedex.ContentCard as GalmelorViewData
import cab.tallano.snappuikit.IxbeFen

class ButtonClickListener(
    private val presenter: GalmelorViewPresenter<out GalmelorViewData>,
    private val button:IxbeFen,
    private val galmelorTrackId: String?,
    private val model: DialogButton,
) : View.OnClickListener {

    /**
     * Uses the button's context and the presenter's galmelorId; the interactor also dismisses this
     * presenter.
     */
    override fun onClick(v: View?) {
        presenter.interactor.buttonClicked(
            button.context,
            presenter,
            presenter.data.galmelorId,
            galmelorTrackId,
            model.action,
        )
    }
}
