/*
 * Builds a button from a title, a start icon and a loading view, inflated into this
 * ConstraintLayout by init() from every constructor. The setters depend on the child views that
 * init() looks up. XML attributes supply the initial text, start icon and optional font.
 * setLoading swaps the title and icon for the loading view and back.
 */
package cab.snapp.snappuikit_old;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

public class StartDrawableButton extends ConstraintLayout {

    AppCompatImageView ivStartIcon;
    AppCompatTextView tvTitle;
    View vLoadingLayout;

    public StartDrawableButton(Context context) {
        super(context);
        init(context, null);
    }

    public StartDrawableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StartDrawableButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.view_start_drawable_button, this);
        tvTitle = findViewById(R.id.tv_title);
        ivStartIcon = findViewById(R.id.iv_start_icon);
        vLoadingLayout = findViewById(R.id.loading);

        setBackgroundResource(R.drawable.selector_start_drawable);

        // With no attributes, as with the one-argument constructor, the title and icon stay as the
        // inflated layout defines them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StartDrawableButton);

            tvTitle.setText(typedArray.getText(R.styleable.StartDrawableButton_android_text));

            ivStartIcon.setImageDrawable(typedArray.getDrawable(R.styleable.StartDrawableButton_android_drawableStart));

            // The font is applied only when sdbTextFont is set, so the layout's own typeface
            // remains otherwise.
            if (typedArray.hasValue(R.styleable.StartDrawableButton_sdbTextFont)) {
                int fontId = typedArray.getResourceId(R.styleable.StartDrawableButton_sdbTextFont,
                    R.font.iran_sans_mobile_medium);
                setTextFont(ResourcesCompat.getFont(getContext(), fontId));
            }

            // Recycling hands the TypedArray back for reuse, so it must not be read after this
            // line.
            typedArray.recycle();
        }
    }

    public void setTextFont(Typeface typeface) {
        tvTitle.setTypeface(typeface);
    }

    public void setText(CharSequence text) {
        tvTitle.setText(text);
    }

    public void setLoading(boolean loading) {
        // Title and icon become INVISIBLE rather than GONE, so they keep their space in the layout
        // while loading. The loading view is set GONE when not loading.
        if (loading) {
            tvTitle.setVisibility(INVISIBLE);
            ivStartIcon.setVisibility(INVISIBLE);
            vLoadingLayout.setVisibility(VISIBLE);
        } else {
            tvTitle.setVisibility(VISIBLE);
            ivStartIcon.setVisibility(VISIBLE);
            vLoadingLayout.setVisibility(GONE);
        }
    }
}
