/*
 * Holds the content and container colors a voucher code uses in each VoucherCodeState, and picks
 * the color for the current state inside composition. copy merges overrides while skipping
 * unspecified colors, and equals and hashCode compare all four colors so instances behave as
 * values.
 */
package voucher

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

class VoucherCodeColors(
  val contentIdleColor: Color,
  val containerIdleColor: Color,
  val contentActionClickedColor: Color,
  val containerActionClickedColor: Color,
) {

  @Composable
  fun contentColor(state: VoucherCodeState): Color {
    // With no else branch, adding a VoucherCodeState means adding a branch here and in
    // containerColor.
    return when (state) {
      VoucherCodeState.Idle -> contentIdleColor
      VoucherCodeState.ActionClicked -> contentActionClickedColor
    }
  }

  @Composable
  fun containerColor(state: VoucherCodeState): Color {
    return when (state) {
      VoucherCodeState.Idle -> containerIdleColor
      VoucherCodeState.ActionClicked -> containerActionClickedColor
    }
  }

  /**
   * Returns a copy; an unspecified color keeps the current one.
   */
  fun copy(
    contentIdleColor: Color = this.contentIdleColor,
    containerIdleColor: Color = this.containerIdleColor,
    contentActionClickedColor: Color = this.contentActionClickedColor,
    containerActionClickedColor: Color = this.containerActionClickedColor,
  ): VoucherCodeColors = VoucherCodeColors(
    contentIdleColor.takeOrElse { this.contentIdleColor },
    containerIdleColor.takeOrElse { this.containerIdleColor },
    contentActionClickedColor.takeOrElse { this.contentActionClickedColor },
    containerActionClickedColor.takeOrElse { this.containerActionClickedColor },
  )

  /**
   * Two instances are equal exactly when all four colors match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is VoucherCodeColors) return false
    if (contentIdleColor != other.contentIdleColor) return false
    if (containerIdleColor != other.containerIdleColor) return false
    if (contentActionClickedColor != other.contentActionClickedColor) return false
    if (containerActionClickedColor != other.containerActionClickedColor) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the four color hashes in declaration order with multiplier 31, wrapping on Int
    // overflow; equal instances hash alike because equals checks the same four fields.
    var result = contentIdleColor.hashCode()
    result = 31 * result + containerIdleColor.hashCode()
    result = 31 * result + contentActionClickedColor.hashCode()
    result = 31 * result + containerActionClickedColor.hashCode()
    return result
  }
}
