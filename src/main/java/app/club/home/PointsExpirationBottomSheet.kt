/*
 * Shows a dialog about points that are about to expire, for one Expiration item. The dialog is
 * built with TallanoDialog2's builder around an inflated custom view. openBottomSheet cancels any
 * open dialog first, then builds a new one that shows itself on build and stores it in
 * bottomSheet, the only state that closeBottomSheet acts on. The description becomes clickable
 * only when the item has both a more-info title and a deeplink; the click passes the deeplink to
 * onClickReadMore and then closes the dialog.
 */
package app.club.home

import app.club.databinding.PointsExpirationBinding
import android.content.Context
import android.view.LayoutInflater
import app.club.items.Expiration
import app.image.glideLoad
import app.superapp.ui.ExpirationDescriptionFormatter
import cab.tallano.snappuikit.dialog.TallanoDialog2

class PointsExpirationBottomSheet(
    private val context: Context,
    private val onClickReadMore: (String) -> Unit,
) {
    /**
     * Null until the first openBottomSheet call; it keeps the last dialog built, even after that
     * dialog is cancelled.
     */
    private var bottomSheet: TallanoDialog2? = null
    fun closeBottomSheet() {
        bottomSheet?.cancel()
    }

    fun openBottomSheet(expirationItem: Expiration) {
        // Cancelling first stops a second call from overwriting the reference while the earlier
        // dialog is still showing, which would leave no handle to close it.
        closeBottomSheet()
        bottomSheet = TallanoDialog2.Builder(this.context)
            .title(expirationItem.title)
            .withCustomView()
            .view(
                PointsExpirationBinding.inflate(LayoutInflater.from(context)).apply {
                    ivPointsExpiration.glideLoad(expirationItem.imageUrl)
                    // If there is a more info link create the label and add on click listener ,otherwise adds the text directly
                    if (expirationItem.moreInfoTitle.isNullOrEmpty() ||
                        expirationItem.moreInfoDeeplink.isNullOrEmpty()
                    ) {
                        tvPointsExpirationDescription.text = expirationItem.description
                    } else {
                        tvPointsExpirationDescription.text =
                            ExpirationDescriptionFormatter.appendExtraTextToDescription(
                                context,
                                expirationItem.description,
                                expirationItem.moreInfoTitle,
                            )
                        // The callback runs before the dialog is cancelled, so the deeplink is
                        // handed over while the sheet is still open.
                        tvPointsExpirationDescription.setOnClickListener {
                            onClickReadMore.invoke(expirationItem.moreInfoDeeplink)
                            closeBottomSheet()
                        }
                    }

                    btnPointsExpirationConfirm.setOnClickListener {
                        closeBottomSheet()
                    }
                }.root,
            )
            .showCancel(true)
            .showOnBuild(true)
            .cancelable(true)
            .build()
    }
}
