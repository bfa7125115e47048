/*
 * Shows a section header title and, for items flagged as powered by the brand, a tinted
 * attribution line. When the flag is off, the attribution view is made invisible and nothing else
 * is bound.
 */
package app.search.list

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.ui.color.ColorCompat
import com.google.android.material.textview.MaterialTextView
import search.binding.SearchGeocodeListHeaderBinding
import app.mapsearch.ui.BaseViewHolder
import app.mapsearch.ui.MapSearchItem
import cab.tallano.passenger.R
import app.ui.extensions.invisible
import app.ui.extensions.visible
import app.ui.extensions.ViewUtils

public class SearchHeaderViewHolder : BaseViewHolder<MapSearchItem.HeaderItem> {

    public final val titleView: MaterialTextView
    public final val poweredByView: MaterialTextView

    public constructor(viewBinding: SearchGeocodeListHeaderBinding) : super(viewBinding) {
        this.titleView = viewBinding.geocodeSearchListHeaderTitleTv
        this.poweredByView = viewBinding.geocodeSearchListHeaderPoweredByIv
    }

    public override fun bindItem(item: MapSearchItem.HeaderItem) {
        val title = item.title
        this.titleView.setText(title)
        val poweredByView = this.poweredByView
        val poweredByTallano = item.isPoweredByTallano
        if (!poweredByTallano) {
            poweredByView.invisible()
            return
        }
        poweredByView.visible()
        // The format string gets the brand name as its argument, and the brand is then found in
        // the result so it can be tinted. For example, text "by X" with brand "X" gives index 3
        // and a span from 3 to 4.
        val poweredByFormat = ViewUtils.getString(poweredByView, R.string.powered_by, "")
        val tallano = ViewUtils.getString(poweredByView, R.string.tallano, "")
        val text = String.format(poweredByFormat, tallano)
        val indexOf = text.indexOf(tallano)
        val color = ColorCompat.getColor(poweredByView, R.attr.colorPrimary)
        // Highlights the brand name inside the "powered by" text
        val spannable = SpannableString(text)
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the span is
        // not tinted.
        spannable.setSpan(ForegroundColorSpan(color), indexOf, tallano.length + indexOf, 33)
        poweredByView.setText(spannable)
    }
}
