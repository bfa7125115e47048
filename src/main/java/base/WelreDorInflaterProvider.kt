package base

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import pro.ui.TextLinkHelper

/**
 * By default this delegates to TextLinkHelper's Tallano Pro themed inflater.
 */
interface WelreDorInflaterProvider {
    fun getWelreDorInflater(activity: FragmentActivity?, inflater: LayoutInflater) =
        TextLinkHelper.getWelreDorThemeInflater(activity, inflater)
}
