/*
 * Backs one RecyclerView list in one of three modes, chosen by which data list was passed in:
 * geocode results, frequent points or cities. The lists are checked in that order, so a non-null
 * geocode list wins. Each mode adds one row at position 0: a titled header for geocode and
 * frequent modes, and a current-city row for city mode. So the item count is list size plus one,
 * and every data holder subtracts one from its adapter position. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching binding, and each inner holder reads the
 * adapter's lists, locale and listeners when it binds.
 */
package cab.snapp.map.search.impl.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.getString
import app.ui.extensions.invisible
import app.ui.extensions.visible
import geo.place.City as CityModel
import geo.place.GeoPlaceEntity as GeoCodeResult
import cab.tallano.map.search.impl.R
import cab.snapp.map.search.impl.databinding.CityItemBinding
import cab.snapp.map.search.impl.databinding.CurrentCityItemBinding
import cab.snapp.map.search.impl.databinding.FrequentItemBinding
import cab.snapp.map.search.impl.databinding.GeoCodeItemBinding
import cab.snapp.map.search.impl.databinding.HeaderItemBinding
import cab.snapp.map.search.helper.GeocodeSearchIconHelper as IconMapper
import locale.LocaleManager
import cab.tallano.snappuikit.button.TallanoCheckableButton
import cab.tallano.snappuikit.cell.CheckableCell
import cab.tallano.snappuikit.cell.TextCell
import com.google.android.material.color.MaterialColors
import com.google.android.material.textview.MaterialTextView
import java.util.Locale

/**
 * Lists and listeners are assigned only in the constructors, so the adapter's mode is fixed once
 * it is built.
 */
internal class GeoCodeSearchAdapter : RecyclerView.Adapter<GeoCodeSearchAdapter.BaseHolder> {

    /**
     * A null context leaves every row unbound in onBindViewHolder, makes localizeNumbers return
     * empty strings and switches both unit labels to their literal defaults.
     */
    private val context: Context?
    private val localeManager: LocaleManager?
    private var showPoweredBy = false

    /**
     * Resolved once at construction and reused by formatDistance for every row.
     */
    private val kmUnit: String
    private val meterUnit: String

    /**
     * A non-null frequentPoints list only takes effect while geoCodeResults is null, because every
     * mode check tests the geocode list first.
     */
    private var frequentPoints: List<FrequentPointModel>? = null
    private var geoCodeResults: List<GeoCodeResult>? = null
    private var geoCodeListener: GeoCodeListener? = null

    /**
     * Only used when both geocode and frequent lists are null.
     */
    private var cityList: ArrayList<CityModel>? = null
    private var cityListener: CityListener? = null

    enum class ViewType {
        TYPE_HEADER,
        TYPE_GEOCODE,
        TYPE_CURRENT_CITY,
        TYPE_CITY,
        TYPE_FREQUENT_POINT;

        /**
         * Returns the ordinal, so reordering the entries renumbers the types; every comparison
         * goes through this method, which keeps creation and lookup consistent.
         */
        fun viewType(): Int {
            return ordinal
        }
    }
    companion object {
        /**
         * Offset between adapter position and data index for the header row in geocode and
         * frequent modes.
         */
        const val HEADER_COUNT = 1
        const val CITY_HEADER_COUNT = 1
        const val CITY_CURRENT_CITY_COUNT = 1
    }
    /**
     * Every other constructor delegates here, so the unit strings and flags are always set before
     * any list is stored.
     */
    constructor(context: Context?, localeManager: LocaleManager?, showPoweredBy: Boolean = false) {
        this.context = context
        this.localeManager = localeManager
        this.showPoweredBy = showPoweredBy

        kmUnit = context?.getString(R.string.km) ?: "KM"
        meterUnit = context?.getString(R.string.meter) ?: "M"
    }

    /**
     * If both lists are passed, the frequent points are never shown, because the geocode list
     * takes precedence everywhere.
     */
    constructor(
        context: Context?,
        localeManager: LocaleManager?,
        showPoweredBy: Boolean = false,
        frequentPoints: List<FrequentPointModel>? = null,
        geoCodeResults: List<GeoCodeResult>? = null,
        geoCodeListener: GeoCodeListener? = null
    ) : this(context, localeManager, showPoweredBy) {
        this.frequentPoints = frequentPoints
        this.geoCodeListener = geoCodeListener
        this.geoCodeResults = geoCodeResults
    }

    /**
     * City mode: position 0 becomes the current-city row rather than a header.
     */
    constructor(context: Context?, localeManager: LocaleManager?, showPoweredBy: Boolean = false, cityList: ArrayList<CityModel>? = null, cityListener: CityListener? = null) : this(context, localeManager, showPoweredBy) {
        this.cityList = cityList
        this.cityListener = cityListener
    }

    /**
     * Inner so that holders can read the adapter's lists and listeners directly; a null view fails
     * at the non-null assertion.
     */
    abstract inner class BaseHolder(view: View?) : RecyclerView.ViewHolder(view!!) { abstract fun bind() }

    /**
     * Any view type not matched by the first four branches is inflated as a frequent-point row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val viewHolder: BaseHolder = if (viewType == ViewType.TYPE_HEADER.viewType()) {
            val binding = HeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HeaderHolder(binding)
        } else if (viewType == ViewType.TYPE_GEOCODE.viewType()) {
            val binding = GeoCodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TextCellHolder(binding)
        } else if (viewType == ViewType.TYPE_CURRENT_CITY.viewType()) {
            val binding = CurrentCityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CurrentCityHolder(binding)
        } else if (viewType == ViewType.TYPE_CITY.viewType()) {
            val binding = CityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CityHolder(binding)
        } else {
            val binding = FrequentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CheckableCellHolder(binding)
        }
        return viewHolder
    }

    /**
     * The passed position is ignored; each holder reads its own adapterPosition inside bind.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        if (context != null) holder.bind()
    }

    /**
     * Three geocode results give 4 rows: 1 header plus 3 cells. With every list null the count is
     * 0 and no header is shown.
     */
    override fun getItemCount(): Int {
        val items: Int = if (geoCodeResults != null) {
            geoCodeResults?.size ?: 0
        } else if (frequentPoints != null) {
            frequentPoints?.size ?: 0
        } else if (cityList != null) {
            cityList?.size ?: 0
        } else return 0
        return items + HEADER_COUNT
    }

    private fun toDataPosition(position: Int): Int { return position - HEADER_COUNT }
    override fun getItemViewType(position: Int): Int {
        // A header is only produced in geocode and frequent modes; city mode uses position 0 for
        // the current-city row.
        return if ((geoCodeResults != null || frequentPoints != null) && position == 0) {
            ViewType.TYPE_HEADER.viewType()
        } else if (geoCodeResults != null) {
            ViewType.TYPE_GEOCODE.viewType()
        } else if (frequentPoints != null) {
            ViewType.TYPE_FREQUENT_POINT.viewType()
        } else if (cityList != null) {
            if (position == 0) ViewType.TYPE_CURRENT_CITY.viewType() else ViewType.TYPE_CITY.viewType()
        } else super.getItemViewType(position)
    }

    /**
     * Returns "" for a null text, so a null distance from formatDistance becomes an empty label.
     */
    private fun localizeNumbers(text: String?): String {
        return if (context != null && text != null) text.changeNumbersBasedOnCurrentLocale(context)
        else ""
    }

    /**
     * Negative distances return null. Ranges are tested in order, so exactly 1000 still prints in
     * meters.
     */
    private fun formatDistance(distance: Int): String? {
        var result: String? = null
        if (distance >= 0) {
            // 1000 → "1000" plus the meter unit.
            if (distance in 0..1000) result = String.format("%d %s", distance, meterUnit)
            else if (distance in 1000..10000) {
                // 2500 → 2.5, printed with one decimal, as in "2.5" followed by the km unit.
                val distanceInKm = distance / 1000f
                result = if (context != null) {
                    // Saved locale 10 formats with Locale("fa","IR") and 30 with
                    // Locale("fr","FR"); anything else, including a null manager, uses
                    // Locale("en","GB").
                    when (localeManager?.savedLocale) {
                        10 -> String.format(Locale("fa", "IR"), "%.1f %s", distanceInKm, kmUnit)
                        30 -> String.format(Locale("fr", "FR"), "%.1f %s", distanceInKm, kmUnit)
                        else -> String.format(Locale("en", "GB"), "%.1f %s", distanceInKm, kmUnit)
                    }
                }
                else null
            } else {
                // Integer division truncates: 15300 → "15" plus km, and 123000 → 123, which prints
                // as "+99" plus km.
                val distanceInFarsi = distance / 1000
                result = if (distanceInFarsi >= 100) String.format("+99 %s", kmUnit) else String.format("%d %s", distanceInFarsi, kmUnit)
            }
        }
        return result
    }

    inner class CityHolder(cityItemBinding: CityItemBinding) : BaseHolder(cityItemBinding.root) {
        val rootView: TextCell = cityItemBinding.root
        val cellView: TextCell = cityItemBinding.cellView
        override fun bind() {
            // City data starts after the current-city row, so adapter position 1 reads
            // cityList[0].
            val holderAdapterPosition = adapterPosition
            var cityModel: CityModel? = null
            cityList?.run {
                if (!isNullOrEmpty() && get(holderAdapterPosition - CITY_HEADER_COUNT) != null) {
                    cityModel = get(holderAdapterPosition - CITY_HEADER_COUNT)
                }
            }
            cityModel?.run {
                this.name?.let { cellView.setTitleText(it) }
                this.description?.let { cellView.setCaptionText(it) }

                cellView.setCaptionVisibility(View.VISIBLE)
                // The last row's adapter position equals the list size, because of the extra row
                // at 0, so only that row hides its divider.
                cellView.setDividerVisibility(if (cityList != null && holderAdapterPosition == cityList?.size) View.GONE else View.VISIBLE)
                // The index is read when the click happens, not at bind time, and is reported
                // together with the model bound here.
                rootView.setOnClickListener { cityListener?.onItemClick(adapterPosition, cityModel) }
            }
        }
    }

    inner class TextCellHolder(geoCodeItemBinding: GeoCodeItemBinding) : BaseHolder(geoCodeItemBinding.root) {
        val rootView: TextCell = geoCodeItemBinding.root
        /**
         * These settings are applied once when the holder is created and hold for every result it
         * later binds.
         */
        val cellView: TextCell = geoCodeItemBinding.searchGeocodeCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setCaptionVisibility(View.VISIBLE)
            setOptionalIconVisibility(View.GONE)
        }

        override fun bind() {
            // Captured at bind time and reused by the click listener below.
            val holderAdapterPosition = adapterPosition
            var geoCodeResult: GeoCodeResult? = null

            geoCodeResults?.run {
                if (!isNullOrEmpty() && get(holderAdapterPosition - HEADER_COUNT) != null) geoCodeResult = get(holderAdapterPosition - HEADER_COUNT)
            }
            // The Persian locale always shows name. Other locales show nameEn, falling back to
            // name when nameEn is null or empty.
            geoCodeResult?.run {
                // title
                if (localeManager?.savedLocale == LocaleManager.LOCALE_PERSIAN) cellView.setTitleText(localizeNumbers(this.name))
                else if (this.nameEn.isNullOrEmpty()) cellView.setTitleText(localizeNumbers(this.name))
                else cellView.setTitleText(localizeNumbers(this.nameEn))

                // caption
                cellView.setCaptionText(localizeNumbers(this.address))

                // divider
                cellView.setDividerVisibility(if (geoCodeResults != null && holderAdapterPosition == geoCodeResults?.size) View.GONE else View.VISIBLE)

                // label
                if (this.distance == -1) cellView.setLabelVisibility(View.GONE)
                else {
                    // A distance of -1 hides the label; any other value is formatted and
                    // localized.
                    cellView.setLabelVisibility(View.VISIBLE)
                    cellView.setLabel(localizeNumbers(formatDistance(this.distance)))
                }
                // The icon is chosen from the result's type through IconMapper.
                cellView.setMainIcon(IconMapper.getIcon(this.type))
                // The index includes the header offset, so the first result reports 1; the flag is
                // always true for these rows.
                rootView.setOnClickListener { geoCodeListener?.onItemClick(holderAdapterPosition, GeoCodeResult.from(this), true) }
            }
        }
    }

    inner class CheckableCellHolder(frequetItemBinding: FrequentItemBinding) : BaseHolder(frequetItemBinding.root) {
        val rootView: CheckableCell = frequetItemBinding.root
        val cellView: CheckableCell = frequetItemBinding.searchFrequentCell.apply {
            setCaptionMaxLines(1)
            setTitleMaxLines(1)
            setOverLineVisibility(View.GONE)
            setCaptionVisibility(View.VISIBLE)
        }

        override fun bind() {
            // Adapter position 1 maps to frequentPoints[0].
            val dataPosition = toDataPosition(adapterPosition)
            var frequentPointModel: FrequentPointModel? = null

            frequentPoints?.run {
                // Reads by index without checking bounds; the item count of size plus one keeps
                // dataPosition within the list.
                if (!isNullOrEmpty()) frequentPointModel = get(dataPosition)
            }
            frequentPointModel?.run {
                // title
                cellView.setTitleText(localizeNumbers(this.shortName))

                // caption
                cellView.setCaptionText(localizeNumbers(this.address))

                // divider
                cellView.setDividerVisibility(if (dataPosition == frequentPoints!!.size - 1) View.GONE else View.VISIBLE)

                // label
                if (this.distanceOrDefault != -1) {
                    // Uses distanceOrDefault, where -1 hides the label, matching the geocode rows'
                    // convention.
                    cellView.setLabel(localizeNumbers(formatDistance(this.distanceOrDefault)))
                    cellView.setLabelVisibility(View.VISIBLE)
                } else cellView.setLabelVisibility(View.GONE)

                // set on check click
                val point = this
                // Every check change, on or off, reports the same point to the favorite callback;
                // isChecked is not consulted.
                cellView.setOnCheckedChangeListener(object : TallanoCheckableButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(button: ImageButton?, isChecked: Boolean) {
                        geoCodeListener?.onAddFrequentPointAsAFavoriteClick(GeoCodeResult.from(point))
                    }
                })
                // Uses the index-free onItemClick overload, unlike geocode rows.
                rootView.setOnClickListener { geoCodeListener?.onItemClick(GeoCodeResult.from(this)) }
            }
        }
    }

    inner class HeaderHolder(headerItemBinding: HeaderItemBinding) : BaseHolder(headerItemBinding.root) {
        private val titleView: MaterialTextView = headerItemBinding.geocodeSearchListHeaderTitleTv
        private val poweredByView: MaterialTextView = headerItemBinding.geocodeSearchListHeaderPoweredByIv

        /**
         * Only geocode and frequent modes create this holder; in geocode mode the powered-by line
         * is shown only when showPoweredBy was passed as true.
         */
        override fun bind() {
            if (geoCodeResults != null) {
                titleView.setText(R.string.search_results)
                if (showPoweredBy) {
                    poweredByView.visible()
                    bindPoweredBy()
                } else poweredByView.invisible()
            } else if (frequentPoints != null) {
                titleView.setText(R.string.search_suggested_places)
                poweredByView.invisible()
            }
        }

        private fun bindPoweredBy() {
            // Both strings are read through the view's own resources.
            val text = poweredByView.getString(R.string.powered_by, "")
            val company = poweredByView.getString(R.string.tallano, "")
            // Inserts the company name into the powered-by template.
            val poweredByText = String.format(text, company)
            // Finds where the name landed so that only that span gets colored.
            val index = poweredByText.indexOf(company)
            // Uses the theme's colorPrimary as seen from this view's context.
            val color = MaterialColors.getColor(poweredByView, R.attr.colorPrimary)
            val spannableString = SpannableString(poweredByText)
            // The exclusive-exclusive span covers exactly the company name's characters.
            spannableString.setSpan(ForegroundColorSpan(color), index, index + company.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            poweredByView.text = spannableString
        }
    }

    inner class CurrentCityHolder(itemView: CurrentCityItemBinding) : BaseHolder(itemView.root) {
        val rootView: View = itemView.root
        /**
         * Reports a null city to mark the current-city choice; the index is read at click time and
         * is 0 for this row.
         */
        override fun bind() { rootView.setOnClickListener { cityListener?.onItemClick(adapterPosition, null) } }
    }

    /**
     * The three-argument onItemClick comes from geocode rows with their adapter index; the
     * single-argument form and the favorite callback come from frequent-point rows.
     */
    interface GeoCodeListener {
        fun onItemClick(index: Int, geoCodeResult: GeoCodeResult, isFromGeoSearch: Boolean)
        fun onItemClick(frequentPointModel: GeoCodeResult)
        fun onAddFrequentPointAsAFavoriteClick(frequentPointModel: GeoCodeResult)
    }

    /**
     * A null city means the current-city row was tapped.
     */
    interface CityListener { fun onItemClick(index: Int, city: CityModel?) }
}
