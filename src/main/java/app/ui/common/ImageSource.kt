/*
 * Sealed choice between an image given as a drawable resource id or as an imageUrl string.
 */
package app.ui.common

import androidx.annotation.DrawableRes

sealed interface ImageSource {
  data class Resource(
    @DrawableRes val resourceId: Int
  ) : ImageSource
  
  data class Url(val imageUrl: String) : ImageSource
}
