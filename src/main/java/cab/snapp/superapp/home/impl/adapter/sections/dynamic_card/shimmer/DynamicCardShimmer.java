/*
 * Builds a loading placeholder for a dynamic card by choosing one of three shimmer variants from
 * an integer type. The type comes from the constructor unless the layout XML sets the shimmerType
 * styled attribute, which then wins. The chosen variant is created with this view and the same
 * attribute set. The shorter constructors fill in a null attribute set and a zero default style
 * before reaching the main one.
 */
package cab.snapp.superapp.home.impl.adapter.sections.dynamic_card.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cab.tallano.superapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicCardShimmer
  extends FrameLayout
{
  public static final int TYPE_BIG = 2;
  public static final int TYPE_MEDIUM = 1;
  public static final int TYPE_SMALL = 0;
  public static final Companion Companion = new Companion(null);
  private int shimmerType;
  private BaseDynamicCardShimmer shimmer;

  public DynamicCardShimmer(Context context, AttributeSet attributeSet, int defStyleAttr, int shimmerType)
  {
    super(context, attributeSet, defStyleAttr);
    this.shimmerType = shimmerType;
    TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SuperAppDynamicCardShimmerStyle, 0, 0);
    Intrinsics.checkNotNullExpressionValue(typedArray, "context.theme.obtainStyl\u2026icCardShimmerStyle, 0, 0)");
    // -1 marks the attribute as absent, so the constructor's value stays. For example, constructor
    // type 0 with XML shimmerType 2 ends up as TYPE_BIG.
    int styledType = typedArray.getInt(R.styleable.SuperAppDynamicCardShimmerStyle_shimmerType, -1);
    // The value is already copied out, so the TypedArray can be released before the switch.
    typedArray.recycle();
    if (styledType != -1) {
      this.shimmerType = styledType;
    }
    switch (this.shimmerType) {
      case TYPE_SMALL:
        shimmer = new SmallDynamicCardShimmer(this, attributeSet);
        break;
      case TYPE_MEDIUM:
        shimmer = new MediumDynamicCardShimmer(this, attributeSet);
        break;
      case TYPE_BIG:
        shimmer = new BigDynamicCardShimmer(this, attributeSet);
        break;
      // Any other type, such as 5, leaves shimmer null and builds no placeholder variant.
      default:
        shimmer = null;
        break;
    }
  }

  // Applies Kotlin default arguments selected by the mask.
  public DynamicCardShimmer(Context context, AttributeSet attributeSet, int defStyleAttr, int shimmerType, int defaultsMask, DefaultConstructorMarker marker)
  {
    this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, shimmerType);
  }

  public DynamicCardShimmer(Context context, int shimmerType)
  {
    // Mask 6 sets bits 2 and 4, so the attribute set and the default style both take their
    // defaults, null and 0.
    this(context, null, 0, shimmerType, 6, null);
  }

  public DynamicCardShimmer(Context context, AttributeSet attributeSet, int shimmerType)
  {
    this(context, attributeSet, 0, shimmerType, 4, null);
  }

  public static final class Companion
  {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
