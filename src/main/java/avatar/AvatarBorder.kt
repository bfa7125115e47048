package avatar

/** An avatar's animated border: a brush ring ([BrushBorder]) or the story ring's arcs ([InstagramAnimationParams]). */
sealed interface AvatarBorder
