package cab.tallano.superapp.units.home.adapter.sections.other

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the empty placeholder view that HomeContentAdapter shows for a row type it does not know.
 */
class UnsupportedSectionViewHolder(view: View) : RecyclerView.ViewHolder(view)
