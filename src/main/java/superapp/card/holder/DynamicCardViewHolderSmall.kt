package superapp.card.holder

import android.util.AttributeSet
import android.view.ViewGroup
import superapp.R

/** The small card: image, title, subtitle, five info rows and the bottom button. */
class DynamicCardViewHolderSmall(parent: ViewGroup, attrs: AttributeSet?) :
    DynamicCardViewHolder(parent, R.layout.superapp_dynamic_card_view_small)
