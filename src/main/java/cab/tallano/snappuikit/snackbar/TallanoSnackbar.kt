package cab.tallano.snappuikit.snackbar

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.Rect
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import app.snackbar.ProgressUpdateListener
import app.snackbar.SnackbarClickListener
import app.snackbar.SnackbarLifecycleCallback
import cab.tallano.snappuikit.R
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.color.MaterialColors
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.R as MaterialR

/**
 * Tallano implementation of Snackbar based on [BaseTransientBottomBar]
 * Makes a custom Snackbar which give all
 * the necessary features of Tallano design system.
 *
 * @property defaultTopMargin the default top margin of Snackbar
 */
public class TallanoSnackbar private constructor(
    parent: ViewGroup,
    content: TallanoSnackbarContentLayout,
) : BaseTransientBottomBar<TallanoSnackbar> (parent.context, parent, content, content) {

    /**
     * The default is read lazily from the layout params on first access and then kept. If
     * setTopMargin runs before anything reads defaultTopMargin, that value becomes the cached
     * default.
     */
    private var defaultTopMarginCache: Int? = null
    public val defaultTopMargin: Int
        get() {
            if (defaultTopMarginCache == null) {
                defaultTopMarginCache = (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            }
            return defaultTopMarginCache ?: 0
        }
    private var topOffset = 0

    /** The timer bar under the content: shown while a timed snackbar is up, emptying as its time runs out. */
    @JvmField
    public val progressBar: LinearProgressIndicator = content.progressBar

    /** Whether a timed snackbar shows its timer bar. */
    @JvmField
    public var timerEnabled: Boolean = true

    /** The running timer, while one runs. */
    @JvmField
    public var animator: ValueAnimator? = null

    /** What is left of the shown time, in milliseconds, as the timer bar shows it. */
    public var currentAmount: Long = 0L

    init {
        // Push the snackbar below the status bar when the parent fills the screen from its top edge
        val parentVisibleRect = Rect()
        val windowVisibleRect = Rect()
        // Both rects are in window coordinates. The parent rect is compared against the visible
        // frame, whose top sits below the system bar area.
        parent.getGlobalVisibleRect(parentVisibleRect)
        parent.getWindowVisibleDisplayFrame(windowVisibleRect)
        val screenHeight = parent.context.resources.displayMetrics.heightPixels
        val typedValue = TypedValue()
        val actionBarHeight =
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                // The action bar size is a dimension that gets converted to pixels. It counts as 0
                // when the theme does not define it.
                TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
            } else {
                0
            }
        // The offset equals the top of the window's visible frame only when the parent starts at y
        // 0, is exactly as tall as the screen, and begins above that frame's top plus the action
        // bar height. For example, a frame top of 72, an action bar of 168, and a parent of
        // 0..2400 on a 2400 px screen gives an offset of 72. In every other case it is 0. If the
        // rects stay empty, the parent height is 0 and the height check fails.
        topOffset = if (parentVisibleRect.top < windowVisibleRect.top + actionBarHeight &&
            screenHeight - parentVisibleRect.height() == 0 && parentVisibleRect.top == 0
        ) windowVisibleRect.top else 0
        addCallback(SnackbarLifecycleCallback(this))
    }

    /**
     * The time the snackbar stays up, in milliseconds: the base class's short and long lengths
     * as its manager counts them, an indefinite one as it is (not positive), else the duration given.
     */
    public fun getActualDuration(): Int = when (duration) {
        LENGTH_SHORT -> SHORT_DURATION_MS
        LENGTH_LONG -> LONG_DURATION_MS
        else -> duration
    }

    /** Empties the timer bar from full to nothing over [duration] milliseconds. */
    public fun startTimerAnimation(duration: Int) {
        animator = ValueAnimator.ofInt(100, 0).apply {
            this.duration = duration.toLong()
            interpolator = LinearInterpolator()
            addUpdateListener(ProgressUpdateListener(this@TallanoSnackbar, duration.toLong()))
            start()
        }
    }

    /** Dismisses the snackbar with the given event, as a tap on the primary action does. */
    public override fun dispatchDismiss(event: Int) {
        super.dispatchDismiss(event)
    }

    /**
     * Set the view background tint color of the snackbar
     *
     * @param color set color in ColorInt
     */
    public fun setBackgroundTint(@ColorInt color: Int): TallanoSnackbar =
        setBackgroundTintList(ColorStateList.valueOf(color))

    /**
     * Set the view background tint color list of the snackbar
     *
     * @param colorList A list of color for different states.
     */
    public fun setBackgroundTintList(colorList: ColorStateList?): TallanoSnackbar {
        // With no background drawable this is a no-op and the tint is silently dropped.
        view.background?.let { background ->
            val wrappedDrawable = DrawableCompat.wrap(background.mutate())
            // The drawable was mutated before wrapping, so this tint does not leak into other
            // views that share the same drawable state.
            DrawableCompat.setTintList(wrappedDrawable, colorList)
            // SRC_IN replaces the drawable's colors with the tint while keeping its alpha, so the
            // rounded shape is preserved.
            DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN)
            // The wrapper can be the same instance as the background. Reassigning only when it
            // differs avoids resetting the background needlessly.
            if (wrappedDrawable != view.background) {
                view.background = wrappedDrawable
            }
        }
        return this
    }

    /**
     * set the elevation of Snackbar
     *
     * @param elevation Value of elevation to use.
     */
    public fun setElevation(elevation: Float): TallanoSnackbar {
        ViewCompat.setElevation(view, elevation)
        return this
    }

    /**
     * Set the snackbar position inside it's parent.
     *
     * @param gravity Integer representing the gravity values.
     *
     * @see Gravity
     */
    public fun setGravity(gravity: Int): TallanoSnackbar {
        // Layout params of any other type leave the gravity unchanged. Only the layout request
        // below still runs.
        when (view.layoutParams) {
            is CoordinatorLayout.LayoutParams -> {
                (view.layoutParams as? CoordinatorLayout.LayoutParams)?.gravity = gravity
                // Only a gravity exactly equal to Gravity.TOP applies the margin. Combined flags
                // such as TOP or CENTER_HORIZONTAL do not. A later non-TOP gravity leaves any
                // earlier top margin in place.
                if (gravity == Gravity.TOP) {
                    // defaultTopMargin is evaluated before setTopMargin writes the margin, so the
                    // offset is added to the cached default and never to a margin that already
                    // includes an offset.
                    setTopMargin(defaultTopMargin + topOffset)
                }
                // The params are assigned back so the view picks up the changed gravity.
                view.layoutParams = (view.layoutParams as? CoordinatorLayout.LayoutParams)
            }
            is FrameLayout.LayoutParams -> {
                (view.layoutParams as? FrameLayout.LayoutParams)?.gravity = gravity
                if (gravity == Gravity.TOP) {
                    setTopMargin(defaultTopMargin + topOffset)
                }
                view.layoutParams = (view.layoutParams as? FrameLayout.LayoutParams)
            }
        }
        view.requestLayout()
        return this
    }

    /**
     * Set the snackbar icon
     *
     * @param icon the drawable icon
     */
    public fun setIcon(@DrawableRes icon: Int): TallanoSnackbar {
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setIcon(icon)
        return this
    }

    /**
     * Sets the snackbar icon tint color.
     *
     * @param colorRes The color resource to be used for the icon tint.
     */
    public fun setIconTintColor(@ColorRes colorRes: Int): TallanoSnackbar {
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setIconTintColorRes(colorRes)
        return this
    }

    /**
     * Set a primary action button for Snackbar
     *
     * @param resId Text resource id to display into the button
     *
     * @param lineNumberToBreakButtonDown the line number of the text from which the button is placed below it
     *
     * @param stickButtonAtTheEndOfText set true if you want to stick the button at the end of the text.
     * set false if you want to stick it to the end of the container and not the text
     *
     * @param block the block that will be triggered when button is clicked.
     */
    @JvmOverloads
    public fun setPrimaryAction(
        @StringRes resId: Int,
        lineNumberToBreakButtonDown: Int = 2,
        stickButtonAtTheEndOfText: Boolean = false,
        block: ((TallanoSnackbar) -> Unit)? = null
    ): TallanoSnackbar {
        // The content layout takes the stick flag before the line number, while this overload
        // takes them in the opposite order.
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setPrimaryAction(
            context.getString(resId),
            stickButtonAtTheEndOfText,
            lineNumberToBreakButtonDown,
            SnackbarClickListener(block, this, 0)
        )
        return this
    }

    /**
     * Set a primary action button for Snackbar
     *
     * @param text Text to display into the button
     *
     * @param lineNumberToBreakButtonDown the line number of the text from which the button is placed below it
     *
     * @param stickButtonAtTheEndOfText set true if you want to stick the button at the end of the text.
     * set false if you want to stick it to the end of the container and not the text
     *
     * @param block the block that will be triggered when button is clicked.
     */
    @JvmOverloads
    public fun setPrimaryAction(
        text: CharSequence,
        lineNumberToBreakButtonDown: Int = 2,
        stickButtonAtTheEndOfText: Boolean = false,
        block: ((TallanoSnackbar) -> Unit)? = null
    ): TallanoSnackbar {
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setPrimaryAction(
            text,
            stickButtonAtTheEndOfText,
            lineNumberToBreakButtonDown,
            SnackbarClickListener(block, this, 1)
        )
        return this
    }

    /**
     * Set a secondary action button for Snackbar
     *
     * @param resId Text resource id to display into the button
     *
     * @param block the block that will be triggered when button is clicked.
     */
    public fun setSecondaryAction(
        @StringRes resId: Int,
        block: (TallanoSnackbar) -> Unit
    ): TallanoSnackbar {
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setSecondaryAction(
            context.getString(resId),
            SnackbarClickListener(block, this, 2)
        )
        return this
    }

    /**
     * Set a secondary action button for Snackbar
     *
     * @param text Text to display into the button
     *
     * @param block the block that will be triggered when button is clicked.
     */
    public fun setSecondaryAction(
        text: CharSequence,
        block: (TallanoSnackbar) -> Unit
    ): TallanoSnackbar {
        (view.getChildAt(0) as TallanoSnackbarContentLayout).setSecondaryAction(
            text,
            SnackbarClickListener(block, this, 3)
        )
        return this
    }

    /**
     * Set snackbar top margin inside it's parent.
     *
     * @param topMargin top margin in pixel
     */
    public fun setTopMargin(topMargin: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            topMargin
        view.requestLayout()
    }

    /**
     * Set an offset for the top of the snackbar
     *
     * @param topOffset Distance of offset in pixel
     */
    public fun setTopOffset(@Px topOffset: Int): TallanoSnackbar {
        // The offset is stored so that a later setGravity with TOP reuses it. The margin is
        // applied right away whatever the current gravity is.
        this.topOffset = topOffset
        setTopMargin(defaultTopMargin + topOffset)
        return this
    }

    /**
     * Set the snackbar type to specify UI look
     *
     * @param type type of the snackbar
     */
    public fun setType(type: Int): TallanoSnackbar {
        // TYPE_NEUTRAL and unknown values change nothing. Types never undo earlier tinting, so
        // setting TYPE_ERROR and then TYPE_SUCCESS keeps the error background.
        when (type) {
            TYPE_ERROR -> {
                // MaterialColors.getColor throws if the view's theme does not define the
                // attribute.
                val errorColor = MaterialColors.getColor(view, MaterialR.attr.colorError)
                val onErrorColor = MaterialColors.getColor(view, MaterialR.attr.colorOnError)
                setBackgroundTint(errorColor)
                (view.getChildAt(0) as TallanoSnackbarContentLayout).apply {
                    setIconTintColor(onErrorColor)
                    setTitleTextColor(onErrorColor)
                    setPrimaryActionButtonTextColor(onErrorColor)
                    setPrimaryActionButtonRippleColor(ColorStateList.valueOf(onErrorColor))
                    setSecondaryActionButtonTextColor(onErrorColor)
                    setSecondaryActionButtonRippleColor(ColorStateList.valueOf(onErrorColor))
                }
            }
            // Success recolors only the icon and the title. The background and the action buttons
            // keep their current colors.
            TYPE_SUCCESS -> {
                val secondaryColor = MaterialColors.getColor(view, MaterialR.attr.colorSecondary)
                (view.getChildAt(0) as TallanoSnackbarContentLayout).apply {
                    setIconTintColor(secondaryColor)
                    setTitleTextColor(secondaryColor)
                }
            }
        }
        return this
    }

    /**
     * The custom lengths are plain milliseconds passed to setDuration. The LENGTH constants reuse
     * the base class values.
     */
    public companion object {
        /**
         * Type to create a snackbar without any visual type alteration.
         */
        public const val TYPE_NEUTRAL: Int = 0

        /**
         * Type to alter Snackbar which shows a success state as a secondary state.
         */
        public const val TYPE_SUCCESS: Int = 1

        /**
         * Type to alter Snackbar which shows an error state a error state.
         */
        public const val TYPE_ERROR: Int = 2

        /**
         * 5000 ms duration, use for short text length
         */
        public const val LENGTH_SHORT_CUSTOM: Int = 5000

        /**
         * 8000 ms duration, use for long text length
         */
        public const val LENGTH_LONG_CUSTOM: Int = 8000

        /** Show text length for a short period of time. */
        public const val LENGTH_SHORT: Int = BaseTransientBottomBar.LENGTH_SHORT

        /** Show text length for a long period of time. */
        public const val LENGTH_LONG: Int = BaseTransientBottomBar.LENGTH_LONG

        /**
         * Show the Snackbar indefinitely. This means that the Snackbar will be displayed from the
         * time that is [show]n until either [.dismiss] be called.
         */
        public const val LENGTH_INDEFINITE: Int = BaseTransientBottomBar.LENGTH_INDEFINITE

        /** How long the base class's short and long lengths keep a snackbar up (its manager's times). */
        private const val SHORT_DURATION_MS = 1500
        private const val LONG_DURATION_MS = 2750

        /**
         * Make a Snackbar to display a message.
         *
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given to
         * [view]. Snackbar will walk up the view tree trying to find a suitable parent, which is
         * defined as a [CoordinatorLayout] or the window decor's content view, whichever comes first.
         *
         * Having a CoordinatorLayout in your view hierarchy allows Snackbar to enable certain features,
         * such as swipe-to-dismiss and automatically moving of widgets like FloatingActionButtons.
         *
         * @param view The view to find a parent from.
         * @param textRes The resource id of the string resource to use. Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT_CUSTOM]
         * , [LENGTH_LONG_CUSTOM] or [LENGTH_INDEFINITE]
         */
        @JvmStatic
        public fun make(
            view: View,
            @StringRes textRes: Int,
            duration: Int
        ): TallanoSnackbar {
            return make(view, view.context.getString(textRes), duration)
        }

        /**
         * Make a Snackbar to display a message.
         *
         * Snackbar will try and find a parent view to hold Snackbar's view from the value given to
         * [view]. Snackbar will walk up the view tree trying to find a suitable parent, which is
         * defined as a [CoordinatorLayout] or the window decor's content view, whichever comes first.
         *
         * Having a CoordinatorLayout in your view hierarchy allows Snackbar to enable certain features,
         * such as swipe-to-dismiss and automatically moving of widgets like FloatingActionButtons.
         *
         * @param view The view to find a parent from.
         * @param text The text to show.  Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT_CUSTOM]
         * , [LENGTH_LONG_CUSTOM] or [LENGTH_INDEFINITE]
         */
        @JvmStatic
        @JvmOverloads
        public fun make(
            view: View,
            text: CharSequence,
            duration: Int,
            timerEnabled: Boolean = true
        ): TallanoSnackbar {
            var parent: ViewGroup? = null
            var currentView: View? = view

            // Walk up the view tree to find a suitable parent
            while (currentView != null) {
                // The starting view is tested first, so a CoordinatorLayout or FrameLayout passed
                // in can be its own parent.
                when (currentView) {
                    is CoordinatorLayout -> {
                        // Found a CoordinatorLayout, use it as the parent
                        parent = currentView as ViewGroup
                        break
                    }
                    is FrameLayout -> {
                        // Found a FrameLayout, check if it has the id content or use it as a last resort
                        if (currentView.id == android.R.id.content) {
                            // Found the window decor's content view, use it and break
                            parent = currentView
                            // The content FrameLayout ends the walk. Any other FrameLayout keeps
                            // being replaced, so the outermost one found becomes the fallback. A
                            // CoordinatorLayout found lower down always wins over both.
                            break
                        }
                        // If not, save it as a fallback
                        parent = currentView
                    }
                }

                // Get the next parent in the hierarchy
                currentView = currentView.parent as? View
            }
            // If no suitable parent found, throw an exception
            if (parent == null) {
                // This is thrown when neither the view nor any View ancestor is a
                // CoordinatorLayout or FrameLayout.
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            // Casting to ViewGroup makes this call resolve to the private builder rather than to
            // the View-based overload.
            return make(parent as ViewGroup, text, duration).also { it.timerEnabled = timerEnabled }
        }

        /**
         * Make a Snackbar to display a message.
         *
         * Snackbar's view is held directly by the given [parent].
         *
         * @param parent The view to hold Snackbar's view.
         * @param textRes The resource id of the string resource to use. Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT_CUSTOM]
         * , [LENGTH_LONG_CUSTOM] or [LENGTH_INDEFINITE]
         */
        @JvmStatic
        public fun make(
            parent: FrameLayout,
            @StringRes textRes: Int,
            duration: Int
        ): TallanoSnackbar {
            return make(parent, parent.context.getString(textRes), duration)
        }

        /**
         * Make a Snackbar to display a message.
         *
         * Snackbar's view is held directly by the given [parent].
         *
         * @param parent The view to hold Snackbar's view.
         * @param text The text to show.  Can be formatted text.
         * @param duration How long to display the message.  Either [LENGTH_SHORT_CUSTOM]
         * , [LENGTH_LONG_CUSTOM] or [LENGTH_INDEFINITE]
         */
        @JvmStatic
        public fun make(
            parent: FrameLayout,
            text: CharSequence,
            duration: Int
        ): TallanoSnackbar {
            // The cast selects the private ViewGroup overload. Without it this call would resolve
            // to itself.
            return make(parent as ViewGroup, text, duration)
        }

        /**
         * Makers tallano snack bar
         *
         * @param parent the parent view group
         * @param text the text to display
         * @param duration duration of the snackbar showing, Either [LENGTH_SHORT_CUSTOM]
         * [LENGTH_LONG_CUSTOM] or [LENGTH_INDEFINITE]]
         */
        private fun make(
            parent: ViewGroup,
            text: CharSequence,
            duration: Int
        ): TallanoSnackbar {
            val inflater = LayoutInflater.from(parent.context)
            val content =
                inflater.inflate(R.layout.layout_snackbar, parent, false) as TallanoSnackbarContentLayout
            content.setTitle(text)

            // The content layout is passed both as the view and as the content view callback, so
            // it also receives the show and hide animation callbacks.
            val customSnackbar = TallanoSnackbar(parent, content)
                .setDuration(duration)
            // This replaces the default behavior, allowing swipes in either direction with
            // sensitivity 0.5. The behavior only takes effect inside a CoordinatorLayout.
            customSnackbar.setBehavior(BaseTransientBottomBar.Behavior().apply {
                setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY)
                setSensitivity(0.5f)
            })
            return customSnackbar
        }
    }
}
