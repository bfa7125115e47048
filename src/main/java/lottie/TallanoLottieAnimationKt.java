/*
 * Composable that plays a Lottie animation loaded from a raw resource for a given number of
 * iterations, optionally reporting progress through a callback. The changed and defaults bitmasks
 * decide whether the body may be skipped and which parameters take their default values. When the
 * body runs, it remembers the composition, animates it and feeds LottieAnimation a remembered
 * progress provider. On exit it registers TallanoLottieAnimationUpdater so the runtime can run it
 * again with the same arguments.
 */
package lottie;

import lottiecompose.AnimateLottieCompositionAsStateKt;
import lottiecompose.LottieAnimationKt;
import lottiecompose.LottieAnimationState;
import lottiecompose.LottieCompositionResult;
import lottiecompose.LottieCompositionSpec;
import lottiecompose.RememberLottieCompositionKt;

import runtime.Composer;
import runtime.ComposerKt2;
import runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import app.club.home.ActionDispatcher;

import common.Unit;

import com.airbnb.lottie.LottieComposition;

import functions.Function0;
import functions.Function1;

public final class TallanoLottieAnimationKt {
    public static final void TallanoLottieAnimation(Modifier modifier, int iterations, int rawRes, Function1<? super Float, Unit> onProgressChange, Composer composer, int changed, int defaults) {
        Modifier currentModifier;
        int dirty;
        Function1<? super Float, Unit> currentOnProgressChange;
        Composer startRestartGroup = composer.startRestartGroup(-1384165992);
        // Bit flags recording which parameters changed or use their default value.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // Each parameter owns a field in dirty: modifier 6, iterations 48, rawRes 384 and
            // onProgressChange 3072. A default sets the whole field. A field the caller left
            // unstated is filled by comparing with the last composition: the high bit means
            // changed and the low bit means the same.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int iterationsDefault = defaults & 2;
        if (iterationsDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(iterations) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(rawRes) ? 256 : 128;
        }
        int onProgressChangeDefault = defaults & 8;
        if (onProgressChangeDefault != 0) {
            dirty |= 3072;
            currentOnProgressChange = onProgressChange;
        } else if ((changed & 3072) == 0) {
            currentOnProgressChange = onProgressChange;
            dirty |= startRestartGroup.changedInstance(onProgressChange) ? 2048 : 1024;
        } else {
            currentOnProgressChange = onProgressChange;
        }
        // 1171 masks bit 1 plus the low bit of every field, so the body is skipped only when each
        // field has its low bit set (same or defaulted), bit 1 is clear and the composer allows
        // skipping. For example, 2 | 16 | 128 | 1024 = 1170.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults resolve here: Modifier.Companion, 1 iteration and no progress callback.
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            iterations = iterationsDefault != 0 ? 1 : iterations;
            if (onProgressChangeDefault != 0) {
                currentOnProgressChange = null;
            }
            if (ComposerKt2.isTraceInProgress()) {
                ComposerKt2.traceEventStart(-1384165992, dirty, -1, "cab.tallano.superapp.uikit.compose.component.lottieanimation.TallanoLottieAnimation (TallanoLottieAnimation.kt:24)");
            }
            LottieCompositionResult rememberLottieComposition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(rawRes)), null, null, null, null, null, startRestartGroup, 0, 62);
            // The iterations field, 48, shifted left by 15 falls inside the mask 3670016 and is
            // sent along with the call's fixed flags.
            LottieAnimationState animateLottieCompositionAsState = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(rememberLottieComposition.getValue(), true, false, false, null, 0.0f, iterations, null, true, false, startRestartGroup, ((dirty << 15) & 3670016) | 100663344, 700);
            LottieComposition composition = rememberLottieComposition.getValue();
            startRestartGroup.startReplaceGroup(-1633490746);
            // The progress provider is rebuilt only when onProgressChange was reported changed
            // (its field equals 2048) or the animation state differs. Otherwise the remembered
            // instance is reused. A first composition finds the empty marker and builds it.
            boolean invalid = ((dirty & 7168) == 2048) | startRestartGroup.changed(animateLottieCompositionAsState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher(26, currentOnProgressChange, animateLottieCompositionAsState);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 progress = (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            LottieAnimationKt.LottieAnimation(composition, progress, currentModifier, false, false, false, false, null, false, null, null, null, false, false, null, null, true, startRestartGroup, (dirty << 6) & 896, 1572864, 65528);
            if (ComposerKt2.isTraceInProgress()) {
                ComposerKt2.traceEventEnd();
            }
        }
        // A null scope means nothing can run this call again. Otherwise the updater captures the
        // resolved values along with the original changed and defaults masks.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TallanoLottieAnimationUpdater(currentModifier, iterations, rawRes, currentOnProgressChange, changed, defaults));
        }
    }
}
