/*
 * Describes a filled icon button's shape, resolved during composition through shape(). Circle, the
 * one implementation here, is a stateless singleton. It returns Compose foundation's circle corner
 * shape and wraps the call in a replaceable group with optional tracing.
 */
package ui.button.filledicon;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;

public interface FilledIconButtonShape {
	final class CircleShape implements FilledIconButtonShape {
		public static final int $stable = 0;
		public static final CircleShape INSTANCE;

		static {
			INSTANCE = new CircleShape();
		}

		private CircleShape() {
			super();
		}

		/**
		 * Equality depends only on type, and the constant hashCode below keeps the equals
		 * contract.
		 */
		@Override
		public boolean equals(final Object other) {
			if (this == other) {
				return true;
			}
			if (!(other instanceof CircleShape)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			return -1830797354;
		}

		@Override
		public Shape shape(final Composer composer, final int changed) {
			composer.startReplaceableGroup(85599438);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(85599438, changed, -1,
						"cab.snapp.composeuikit.core.components.button.fillediconbutton.TallanoFilledIconButtonShape.Circle.shape (TallanoFilledIconButtonShape.kt:22)");
			}
			// Returns the shared circle shape, a fully rounded corner shape; it draws as a circle
			// on square bounds and as a pill on wider ones.
			RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
			composer.endReplaceableGroup();
			return circleShape;
		}

		@Override
		public String toString() {
			return "Circle";
		}
	}

	/**
	 * Implementations must open and close their own replaceable group; callers pass the current
	 * composer and its changed flags.
	 */
	Shape shape(Composer composer, final int changed);
}
