/*
 * AvatarBorder holding an optional Brush, null when constructed without arguments.
 */
package avatar

import androidx.compose.ui.graphics.Brush

class BrushBorder(val brush: Brush? = null) : AvatarBorder
