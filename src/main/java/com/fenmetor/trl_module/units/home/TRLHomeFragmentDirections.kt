/*
 * Each action pairs a navigation action id with a Bundle built from its fields whenever arguments
 * is read. The key strings must match what the destinations read; TRLInfoFragment reads title,
 * logo and description under these same keys. The private constructor keeps callers on the
 * companion factories, which return plain NavDirections.
 */
package com.fenmetor.trl_module.units.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenmetor.trl_module.R

/**
 * The travel home's navigation actions: a link opened in the web view, and a venture's info.
 */
class TRLHomeFragmentDirections private constructor() {
  data class ActionTRLHomeFragmentToTRLWebViewFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_TRLHomeFragment_to_TRLWebViewFragment

    /**
     * A new Bundle on each read, so changes a caller makes to it never reach the data class.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }

  data class ActionTRLHomeFragmentToTRLInfoFragment(
    val title: String,
    val logo: String,
    val description: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_TRLHomeFragment_to_TRLInfoFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("logo", this.logo)
      result.putString("description", this.description)
      return result
    }
  }

  companion object {
    fun actionTRLHomeFragmentToTRLWebViewFragment(url: String): NavDirections =
        ActionTRLHomeFragmentToTRLWebViewFragment(url)

    fun actionTRLHomeFragmentToTRLInfoFragment(
      title: String,
      logo: String,
      description: String
    ): NavDirections = ActionTRLHomeFragmentToTRLInfoFragment(title, logo, description)
  }
}
