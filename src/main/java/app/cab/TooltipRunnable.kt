/*
 * When run, builds the tooltip UI for a CabServiceTypeView. Only kind, which is fixed at
 * construction, decides the branch, and both branches read the same text and iconRes fields.
 */
package app.cab

import app.resources11.DrawableIds
import app.resources11.StringResources
import app.snackbar.UiKitSnackbar
import app.ui.extensions.visible
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypeView
import com.google.android.material.snackbar.BaseTransientBottomBar

// kind 0 shows the tooltip text in a snackbar with a "learn more" action,
// any other kind hands the text and icon to showTooltip
class TooltipRunnable(
    val view: CabServiceTypeView,
    val text: String?,
    val iconRes: Int?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val binding = view.binding
                // The snackbar container is made visible even when text is null or empty, and in
                // that case nothing is added to it.
                visible(binding.viewCabServiceTypeServiceTypesTooltipsSnackbar)
                if (text != null && text.length > 0) {
                    // The built snackbar view is stored on the view before it is added. Its action
                    // uses CabServiceTypeClickHandler with kind 5, and a null iconRes falls back
                    // to uikit_ic_info_outline_24.
                    view.snackbarWithOneActionView =
                        UiKitSnackbar.Companion.make(
                            binding.viewCabServiceTypeServiceTypesTooltipsSnackbar,
                            text,
                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                        )
                            .setPrimaryAction(
                                StringResources.learn_more,
                                onClickListener = CabServiceTypeClickHandler(view, 5),
                            )
                            .setIcon(iconRes ?: DrawableIds.uikit_ic_info_outline_24)
                            .getView()
                    // The child added here is the same view that was stored just above.
                    binding.viewCabServiceTypeServiceTypesTooltipsSnackbar
                        .addView(view.snackbarWithOneActionView)
                }
            }

            else -> view.showTooltip(text, iconRes)
        }
    }
}
