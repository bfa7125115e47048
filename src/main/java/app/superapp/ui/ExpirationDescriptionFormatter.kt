package app.superapp.ui

import android.content.Context
import android.text.Spanned
import app.club.items.Cost
import cab.tallano.superapp.club.impl.units.model.CostType
import pro.ui.TextLinkHelper
import resources.KitStrings

/** The club's texts as they are shown: HTML from the server turned into styled text. */
object ExpirationDescriptionFormatter {
    fun fromHtml(htmlString: String): Spanned = TextLinkHelper.fromHtml(htmlString)

    /** The description with the more-info text after it, in the link colour. */
    fun appendExtraTextToDescription(context: Context, description: String, extraText: String): CharSequence =
        TextLinkHelper.appendExtraTextToDescription(context, description, extraText)

    /**
     * What a code costs, as its card says it: the amount, the percentage, the percentage up to its
     * cap, or the server's own description; nothing without a cost.
     */
    fun getCostDescription(context: Context, cost: Cost?): CharSequence? = when (cost?.type) {
        null -> null
        CostType.AMOUNT ->
            "${NumberFormatter.toThousandSeparatorFormat(cost.amount)} ${context.getString(KitStrings.club_cost_amount_unit)}"
        CostType.PERCENTAGE -> "${cost.amount} ${context.getString(KitStrings.club_cost_percentage_unit)}"
        CostType.CAPPED_AMOUNT ->
            "${cost.amount} ${context.getString(KitStrings.club_cost_percentage_unit)} " +
                "${context.getString(KitStrings.club_cost_capped_amount_remaining_text)} " +
                "${NumberFormatter.toThousandSeparatorFormat(cost.cap)} ${context.getString(KitStrings.club_cost_amount_unit)}"
        CostType.NORMAL -> cost.description
    }

    /** The points in the club's bottom bar: their number with the unit, or the zero-points text. */
    fun getBottomBarPointsDescription(context: Context, points: Long?): CharSequence =
        if (points == null || points == 0L) {
            context.getString(KitStrings.club_zero_point_description)
        } else {
            "${NumberFormatter.toThousandSeparatorFormat(points)} ${context.getString(KitStrings.club_points_unit)}"
        }
}
