/*
 * Builds and shows the redeem result bottom sheet for one product and gives copy-code feedback.
 * openBottomSheet first closes any open sheet. It then stacks an illustration, a title with a
 * description, a copyable code row for vouchers and one action button from createActionButton. The
 * dialog is kept in bottomSheetDialog, so closeBottomSheet and getBottomSheetView act on the
 * latest sheet. Closing reports to the listener before it cancels, even when no sheet is open.
 */
package club.zalrevio

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.CopyCodeBinding
import app.club.databinding.IllustrationBinding
import app.club.databinding.RedeemBottomSheetBinding
import app.club.databinding.RedeemInfoBinding
import app.club.items.RedeemResult
import app.club.listener.ClubRedeemBottomSheetListener
import cab.tallano.passenger.R.attr as AttributeIds
import cab.tallano.passenger.R.dimen as DimensionRes
import resources.DrawableRes
import resources.KitStrings
import illustration.loadIllustration
import app.ixbefen.ThemeAttrs
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.club.impl.domain.ProductType

class RedeemBottomSheetManager(
  private val context: Context,
  @JvmField val listener: ClubRedeemBottomSheetListener,
) {
  /**
   * Holds only the most recently built sheet and stays null until openBottomSheet first runs.
   */
  private var bottomSheetDialog: TallanoDialog2? = null

  /**
   * Vouchers get the primary button style, and lotteries and charities get the secondary one. The
   * button spans the parent width, takes the large button height from the theme with a small top
   * margin, and keeps its text to one line.
   */
  internal fun createActionButton(type: ProductType): IxbeFen {
    val buttonHeight = context.getDimenFromAttribute(AttributeIds.buttonHeightLarge)
    val buttonMarginTop = context.getDimenFromAttribute(AttributeIds.spaceXSmall)
    val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight)
    layoutParams.setMargins(0, buttonMarginTop, 0, 0)
    val buttonStyle = when (type) {
      ProductType.VOUCHER -> AttributeIds.materialButtonStyle
      ProductType.LOTTERY, ProductType.CHARITY -> AttributeIds.materialButtonStyleSecondary
    }

    return IxbeFen(context, null, buttonStyle).also {
      it.layoutParams = layoutParams
      it.maxLines = 1
    }
  }

  fun showCopiedState(binding: CopyCodeBinding) {
    val primaryColor = context.getColorFromAttribute(ThemeAttrs.colorPrimary)
    with(binding.btnCopy) {
      setText(KitStrings.copy_message)
      // Clicks are turned off after the first copy, so the button stays in its copied look.
      isClickable = false
      setIconResource(DrawableRes.uikit_ic_tick_16)
      iconTint = ColorStateList.valueOf(primaryColor)
      setTextColor(primaryColor)
      // the button's own context
      iconSize = context.getDimenFromAttribute(AttributeIds.iconSizeXSmall)
    }
    binding.layoutCopyCode.setBackgroundResource(DrawableRes.bg_copied_bar)
  }

  fun closeBottomSheet(productType: ProductType) {
    listener.onClose(productType)
    bottomSheetDialog?.cancel()
  }

  fun getBottomSheetView(): View? = bottomSheetDialog?.window?.decorView

  fun openBottomSheet(redeemData: RedeemResult.SuccessfulRedeemData, fromVoucherList: Boolean) {
    // Closing first keeps two sheets from stacking. This also calls listener.onClose for this
    // product type, even when nothing was open.
    closeBottomSheet(redeemData.productType)
    val bottomSheet = TallanoDialog2.Builder(context)
      .title(
        redeemData.header?.takeIf { it.isNotEmpty() } ?: context.getString(redeemData.headerRes),
      )
      .withCustomView()
      .view(
        RedeemBottomSheetBinding
          .inflate(LayoutInflater.from(context))
          .apply {
            val illustrationBinding = IllustrationBinding
              .inflate(LayoutInflater.from(context))
              .also {
                it.illustration.loadIllustration(redeemData.illustration)
              }
            val infoBinding = RedeemInfoBinding
              .inflate(LayoutInflater.from(context))
              .also {
                it.root.setTitle(redeemData.title)
                // The description is optional and is set only when present.
                redeemData.description?.let { description -> it.root.setDescription(description) }
              }
            // The illustration gets a fixed pixel width and height from dimension resources, while
            // the views added after it keep the parent's default layout params.
            root.addView(
              illustrationBinding.root,
              context.resources.getDimensionPixelSize(DimensionRes.club_seltaria_illustration_width_size),
              context.resources.getDimensionPixelSize(DimensionRes.club_seltaria_illustration_height_size),
            )
            root.addView(infoBinding.root)

            when (redeemData.productType) {
              ProductType.VOUCHER -> {
                val codeBinding = CopyCodeBinding
                  .inflate(LayoutInflater.from(context))
                  .also { copyBinding ->
                    copyBinding.tvCode.text = redeemData.code
                    // Tapping copy only switches the row to its copied look. This listener does
                    // not touch the clipboard.
                    copyBinding.btnCopy.setOnClickListener { showCopiedState(binding = copyBinding) }
                  }
                root.addView(codeBinding.root)
                with(createActionButton(redeemData.productType)) {
                  text = context.getString(redeemData.ctaText)
                  setOnClickListener(
                    PresenterUseClickListener(this@RedeemBottomSheetManager, codeBinding, this, redeemData, fromVoucherList),
                  )
                  root.addView(this)
                }
              }

              ProductType.LOTTERY, ProductType.CHARITY -> {
                with(createActionButton(redeemData.productType)) {
                  text = context.getString(redeemData.ctaText)
                  setOnClickListener(UseClickListener(this, this@RedeemBottomSheetManager, redeemData, fromVoucherList))
                  root.addView(this)
                }
              }
            }
          }.root,
      ).showCancel(true).showOnBuild(true)
      .cancelable(true)
      .build()
    // The sheet is stored after building, so later closeBottomSheet and getBottomSheetView calls
    // reach it.
    bottomSheetDialog = bottomSheet
  }
}
