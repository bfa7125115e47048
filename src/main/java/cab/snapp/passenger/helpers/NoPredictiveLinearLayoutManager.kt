/*
 * Supplies a LinearLayoutManager that keeps the standard constructors but turns off predictive
 * item animations for any RecyclerView that uses it.
 */
package cab.snapp.passenger.helpers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class NoPredictiveLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returning false makes RecyclerView skip the predictive pre-layout pass, so item changes
     * animate without it.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
