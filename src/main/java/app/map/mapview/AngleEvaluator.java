/*
 * Interpolates angles in degrees for Android property animations, turning the shorter way round
 * the circle and folding the result into 0 up to but not including 360.
 */
package app.map.mapview;

import android.animation.TypeEvaluator;

public final class AngleEvaluator implements TypeEvaluator {
    public static final AngleEvaluator INSTANCE = new AngleEvaluator();

    private AngleEvaluator() {}

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return evaluate(fraction, ((Number) startValue).floatValue(), ((Number) endValue).floatValue());
    }

    public Float evaluate(float fraction, float startValue, float endValue) {
        float delta = endValue - startValue;
        // take the shorter way around the circle
        if (delta >= 180) {
            delta = delta - 360;
        } else if (delta <= -180) {
            delta = 360 + delta;
        }
        // Example: start 350 and end 10 give a delta of -340, which becomes 20; at fraction 0.5
        // the angle is 360, which the modulo turns into 0.
        float angle = startValue + delta * fraction;
        if (angle < 0) {
            angle += 360;
        }
        angle %= 360;
        return angle;
    }
}
