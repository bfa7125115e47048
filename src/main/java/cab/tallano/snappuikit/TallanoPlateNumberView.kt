/*
 * Builds a licence plate view from a PlateData. The caller fills PlateData through its chained
 * setters, hands it a frame with viewFrame, then calls build, which clears that frame and adds a
 * new TallanoPlateNumberView. The view's init inflates the bike or the car layout by isMotorcycle
 * and copies the matching text parts into its TextViews, turning nulls into empty text or leaving
 * them out. Only car plates take sizes from PlateViewAttribute, where each given dimension
 * resource overrides the layout's own size, text size or padding.
 */
package cab.tallano.snappuikit

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The design system's licence plate: a car plate (two numbers around a letter, then the Iran id) or a
 * motorcycle plate (side number over main number), drawn by [PlateData.build] into the frame that the
 * caller hands over.
 */
@SuppressLint("ViewConstructor")
class TallanoPlateNumberView(context: Context, data: PlateData) : FrameLayout(context) {

    /**
     * Reads the data only here, once per view. Changing PlateData after build does not update a
     * plate already shown, so another build is needed.
     */
    init {
        val inflater = LayoutInflater.from(context)
        if (data.isMotorcycle) {
            // With attachToRoot true the layout becomes this frame's child, so the text lookups
            // just below find its views.
            inflater.inflate(R.layout.layout_plate_number_bike, this, true)
            // orEmpty shows a missing part as blank text rather than the word null.
            text(R.id.plate_number_plus_bike_top_text_view).text = data.bikeSideNumber.orEmpty()
            text(R.id.plate_number_plus_bike_main_text_view).text = data.bikeMainNumber.orEmpty()
        } else {
            inflater.inflate(R.layout.layout_plate_number_plus_normal_car, this, true)
            val mainNumber = text(R.id.plate_number_plus_normal_car_main_number_text_view)
            // listOfNotNull drops missing parts before the join. Parts "12", "X", "345" give "12 X
            // 345", and without the letter they give "12 345" with a single space.
            mainNumber.text = listOfNotNull(data.mainNumberPartA, data.mainCharacter, data.mainNumberPartB)
                .joinToString(" ")
            text(R.id.plate_number_plus_normal_car_iran_id_text_view).text = data.iranId.orEmpty()
            // Sizes are applied only in the car branch, so a motorcycle plate ignores any
            // plateViewAttribute.
            data.plateViewAttribute?.normalPlateViewAttribute?.let { applyAttribute(it, mainNumber) }
        }
    }

    /**
     * The !! throws a NullPointerException when the inflated layout has no view with that id.
     */
    private fun text(id: Int): TextView = findViewById(id)!!

    private fun applyAttribute(attribute: NormalPlateViewAttribute, mainNumber: TextView) {
        val res = resources
        // This runs inside init, before the view is added to the frame. The changed layout params
        // are therefore read on the first layout pass.
        val root = findViewById<ViewGroup>(R.id.plate_number_plus_normal_car_root)!!
        attribute.plateWidth?.let { root.layoutParams.width = res.getDimensionPixelSize(it) }
        attribute.plateHeight?.let { root.layoutParams.height = res.getDimensionPixelSize(it) }
        // getDimension already gives pixels, so COMPLEX_UNIT_PX keeps the text from being scaled
        // by density a second time.
        attribute.numberFontSize?.let { mainNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(it)) }
        attribute.iranIdFontSize?.let {
            text(R.id.plate_number_plus_normal_car_iran_id_text_view)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(it))
        }
        attribute.iranFontSize?.let {
            text(R.id.plate_number_plus_normal_car_iran_text_view)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(it))
        }
        // start, top, end, bottom; a shorter list repeats its last entry
        attribute.pluginMargins?.takeIf { it.isNotEmpty() }?.map { res.getDimensionPixelSize(it) }?.let { p ->
            root.setPaddingRelative(p[0], p.getOrElse(1) { p.last() }, p.getOrElse(2) { p.last() }, p.getOrElse(3) { p.last() })
        }
    }

    /** Sizes of a car plate, each a dimension resource; null keeps the layout's own. */
    class NormalPlateViewAttribute(
        val plateWidth: Int? = null,
        val plateHeight: Int? = null,
        val numberFontSize: Int? = null,
        val iranIdFontSize: Int? = null,
        val iranFontSize: Int? = null,
        val pluginMargins: List<Int>? = null,
    )

    /**
     * A null car attribute here means no overrides, and the layout keeps all of its own sizes.
     */
    class PlateViewAttribute(val normalPlateViewAttribute: NormalPlateViewAttribute?)

    /** The plate's parts, set one by one; [build] replaces what the frame showed with the plate. */
    class PlateData {
        /**
         * Held until build, which uses this frame's context for the new view.
         */
        private var frame: ViewGroup? = null
        var zoneType: Int = 0
            private set
        var mainNumberPartA: String? = null
            private set
        var mainNumberPartB: String? = null
            private set
        var mainCharacter: String? = null
            private set
        var iranId: String? = null
            private set
        var bikeSideNumber: String? = null
            private set
        var bikeMainNumber: String? = null
            private set
        var isMotorcycle: Boolean = false
            private set
        var plateViewAttribute: PlateViewAttribute? = null
            private set

        /**
         * Every setter only replaces its field and returns the same PlateData, so the calls can be
         * chained in any order before build.
         */
        fun viewFrame(frame: ViewGroup) = apply { this.frame = frame }
        fun zoneType(zoneType: Int) = apply { this.zoneType = zoneType }
        fun mainNumberPartA(part: String?) = apply { mainNumberPartA = part }
        fun mainNumberPartB(part: String?) = apply { mainNumberPartB = part }
        fun mainCharacter(character: String?) = apply { mainCharacter = character }
        fun iranId(id: String?) = apply { iranId = id }
        fun bikeSideNumber(number: String?) = apply { bikeSideNumber = number }
        fun bikeMainNumber(number: String?) = apply { bikeMainNumber = number }
        fun isMotorcycle(motorcycle: Boolean) = apply { isMotorcycle = motorcycle }
        fun plateViewAttribute(attribute: PlateViewAttribute?) = apply { plateViewAttribute = attribute }

        /** Draws the plate into the frame given to [viewFrame]; without a frame nothing is drawn. */
        fun build(): TallanoPlateNumberView? {
            // Without a frame, build returns null and leaves every view untouched.
            val target = frame ?: return null
            // Clearing first means repeated builds leave one plate in the frame, not a stack of
            // them.
            target.removeAllViews()
            // Returns the plate view just added, so the caller can reach it without searching the
            // frame.
            return TallanoPlateNumberView(target.context, this).also { target.addView(it) }
        }
    }
}
