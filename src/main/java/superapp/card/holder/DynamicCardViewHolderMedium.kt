package superapp.card.holder

import android.util.AttributeSet
import android.view.ViewGroup
import superapp.R

/** The medium card: image, icon, title, subtitle, rate and five info rows. */
class DynamicCardViewHolderMedium(parent: ViewGroup, attrs: AttributeSet?) :
    DynamicCardViewHolder(parent, R.layout.superapp_dynamic_card_view_medium)
