/*
 * Shows a single-choice dialog with male and female options and reports a gender code to the
 * caller on confirm. Picking a radio item converts its label to a code through GenderHelper and
 * only stores it. The positive button then passes the stored code on. Both subscriptions share one
 * CompositeDisposable that dismiss() disposes.
 */
package cab.snapp.cab.units.profile

import android.annotation.SuppressLint
import android.content.Context
import cab.tallano.cab.R
import cab.tallano.cab.helpers.GenderHelper
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

class GenderDialog(val context: Context?) {
    private var genderDialog: TallanoDialog2? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Not reset in show(), so confirming without a pick passes 0 or the previous choice.
     */
    private var temporarySelectedGender = 0

    fun getGenderTypes(context: Context): ArrayList<String> {
        return arrayListOf(
            context.getString(R.string.gender_male),
            context.getString(R.string.gender_female)
        )
    }

    @SuppressLint("CheckResult")
    fun show(onGenderConfirmed: (gender: Int) -> Unit) {
        compositeDisposable = CompositeDisposable()
        context?.let { localContext ->
            genderDialog = TallanoDialog2.Builder(localContext)
                .title(R.string.profile_gender_title)
                .showCancel(true)
                .withRadioItemList()
                .hasSecondaryStyle(true)
                .setData(getGenderTypes(localContext))
                .searchable(false)
                .buttonOrientation(TallanoDialog2.ButtonOrientation.HORIZONTAL)
                .positiveBtnText(R.string.confirm)
                .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                .cancelable(true)
                .build()
            genderDialog?.positiveClick()
                ?.subscribe {
                    onGenderConfirmed.invoke(temporarySelectedGender)
                }
                ?.let {
                    compositeDisposable?.add(it)
                }
            // A selection only updates the stored code; nothing reaches the caller until confirm.
            genderDialog?.radioItemCheck()?.subscribe { item ->
                temporarySelectedGender = GenderHelper.getCodeFromString(localContext, item.second)
            }?.let { compositeDisposable?.add(it) }
            genderDialog?.show()
        }
    }

    /**
     * This dialog has no dismiss listener that disposes, so this call is what stops the
     * subscriptions.
     */
    fun dismiss() {
        compositeDisposable?.dispose()
        genderDialog?.apply {
            dismiss()
            cancel()
        }
        genderDialog = null
    }
}
