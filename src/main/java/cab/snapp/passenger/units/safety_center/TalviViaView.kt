/*
 * Builds the safety center screen. It sends taps on the cancel icon, educational content, share
 * trip, call support and emergency button to the presenter, and the presenter can show or hide the
 * call rows and a share ride dialog. The presenter arrives through setPresenter after
 * construction, and every click handler reads it null-safely, so taps before then are dropped. The
 * dialog is kept in a field so that a later hide call closes the instance the last show call
 * built.
 */
package cab.snapp.passenger.units.safety_center

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import cab.tallano.arch.protocol.BaseView
import cab.snapp.extensions.gone
import cab.snapp.extensions.getString
import cab.snapp.extensions.visible
import cab.tallano.passenger.R
import cab.snapp.snappdialog.TallanoDialog
import cab.snapp.snappdialog.dialogViews.data.SnappMessageData
import cab.tallano.snappuikit.IxbeFen

class TalviViaView : ConstraintLayout, BaseView<TalviViaPresenter> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var presenter: TalviViaPresenter? = null
    private var shareRideDialog: TallanoDialog? = null

    override fun onFinishInflate() {
        super.onFinishInflate()


        findViewById<ImageView>(R.id.safetyCancel).setOnClickListener { presenter?.onSafetyExitClick() }
        findViewById<ConstraintLayout>(R.id.educationalContent).setOnClickListener { presenter?.onEducationalContentClick() }
        findViewById<ConstraintLayout>(R.id.shareTrip).setOnClickListener { presenter?.onShareTripClick() }
        findViewById<ConstraintLayout>(R.id.callSupport).setOnClickListener { presenter?.onCallSupportClick() }
        // The view's context is cast to Activity here, so this view must be inflated inside an
        // Activity or the tap throws.
        findViewById<IxbeFen>(R.id.callEmsButton).setOnClickListener { presenter?.onCallEmsClick(context as Activity) }
    }

    fun showCallSupport() {
        findViewById<ConstraintLayout>(R.id.callSupport).visible()
    }

    fun hideCallSupport() {
        findViewById<ConstraintLayout>(R.id.callSupport).gone()
    }

    fun showCallEms() {
        // A Group toggles the visibility of every view it references, so the whole ambulance block
        // appears or disappears together.
        findViewById<Group>(R.id.ambulanceGroup).visible()
    }

    fun hideCallEms() {
        findViewById<Group>(R.id.ambulanceGroup).gone()
    }

    fun showShareRideDialog(iconFont: Int, title: Int, message: Int, button: Int, listener: OnClickListener) {
        shareRideDialog = TallanoDialog.Builder(context).setIconFont(iconFont).setTheme(0).setDialogTitle(title).setDialogViewType(
            SnappMessageData.Builder().setMessage(getString(message)).build()
        ).setPositiveButton(
            button, listener
        ).showOnBuild(true).build()
    }

    fun hideShareRideDialog() {
        shareRideDialog?.let {
            it.dismiss()
            it.cancel()
        }
    }

    fun hideEducationalContent() {
        // The nullable lookup makes this a no-op when the layout has no educationalContent view.
        findViewById<ConstraintLayout?>(R.id.educationalContent)?.visibility = GONE
    }

    override fun setPresenter(presenter: TalviViaPresenter) {
        this.presenter = presenter
    }
}
