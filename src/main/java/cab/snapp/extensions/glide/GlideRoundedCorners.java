/*
 * A Glide bitmap transformation that copies the source image into a same-sized ARGB bitmap from
 * the pool, drawing only a shape inset by margin on every side so that the chosen corners are
 * rounded with cornerRadius. A clamped BitmapShader on one Paint fills every shape with the source
 * pixels at the same coordinates. drawCorners picks one helper per CornerType; each helper draws a
 * rounded rectangle for the rounded corners plus plain rectangles over the remaining area, so
 * corners outside the selection stay square. updateDiskCacheKey mixes every drawing parameter into
 * the digest, so different settings get different disk cache entries.
 */
package cab.snapp.extensions.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GlideRoundedCorners extends BitmapTransformation {
    
    /**
     * Radius in source-bitmap pixels: transform draws at the source size, not at outWidth by
     * outHeight.
     */
    private final int cornerRadius;
    
    /**
     * Inset from each bitmap edge; the band outside the inset rectangle is never drawn to.
     */
    private final int margin;
    
    private final CornerType cornerType;
    
    /**
     * Fixed prefix of the disk cache key, followed by the drawing parameters.
     */
    private final String cacheKeyId;
    
    /**
     * Side of the square used for a single rounded corner; a rounded rect that wide and tall has
     * exactly one full arc in each of its corners.
     */
    private final int diameter;
    
    public enum CornerType {
        
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
    
    public GlideRoundedCorners(int cornerRadius, int margin, CornerType cornerType) {
        super();
        Intrinsics.checkNotNullParameter(cornerType, "cornerType");
        this.cornerRadius = cornerRadius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.cacheKeyId = "GlideRoundedCorners";
        this.diameter = cornerRadius * 2;
    }
    
    // Default-arguments constructor: each set bit of mask replaces the matching argument with its default.
    public GlideRoundedCorners(int cornerRadius, int margin, CornerType cornerType, int mask,
                               DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : cornerRadius,
                (mask & 2) != 0 ? 0 : margin,
                (mask & 4) != 0 ? CornerType.ALL : cornerType
        );
    }
    
    public GlideRoundedCorners(int cornerRadius, int margin) {
        // Mask 4 keeps the given radius and margin and replaces the null corner type with ALL
        // before the primary constructor's null check runs.
        this(cornerRadius, margin, null, 4, null);
    }
    
    public GlideRoundedCorners(int cornerRadius) {
        // Mask 6 sets margin to 0 and the corner type to ALL; mask 7 in the no-argument form also
        // sets the radius to 0.
        this(cornerRadius, 0, null, 6, null);
    }
    
    public GlideRoundedCorners() {
        this(0, 0, null, 7, null);
    }
    
    @Override
    protected Bitmap transform(
            @NonNull BitmapPool pool,
            @NonNull Bitmap toTransform,
            int outWidth,
            int outHeight
    ) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source width and height, and ARGB_8888 gives it an alpha channel
        // for the cut-away corners.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "pool[width, height, Bitmap.Config.ARGB_8888]");
        // Marks the pooled bitmap as having alpha, so the areas left undrawn are treated as
        // transparent.
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP on both axes only matters past the source edges; inside them, every drawn pixel
        // takes the source pixel at the same position.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        drawCorners(canvas, paint, width, height);
        return bitmap;
    }
    
    private void drawCorners(@NonNull Canvas canvas, @NonNull Paint paint, float width, float height) {
        // right and bottom are the far edges of the inset rectangle; with width 100 and margin 10,
        // right is 90.
        float right = width - this.margin;
        float bottom = height - this.margin;
        switch (this.cornerType) {
            case ALL:
                canvas.drawRoundRect(new RectF(this.margin, this.margin, right, bottom), this.cornerRadius,
                        this.cornerRadius, paint);
                break;
            case TOP_LEFT:
                drawTopLeftCorner(canvas, paint, right, bottom);
                break;
            case TOP_RIGHT:
                drawTopRightCorner(canvas, paint, right, bottom);
                break;
            case BOTTOM_LEFT:
                drawBottomLeftCorner(canvas, paint, right, bottom);
                break;
            case BOTTOM_RIGHT:
                drawBottomRightCorner(canvas, paint, right, bottom);
                break;
            case TOP:
                drawTopEdge(canvas, paint, right, bottom);
                break;
            case BOTTOM:
                drawBottomEdge(canvas, paint, right, bottom);
                break;
            case LEFT:
                drawLeftEdge(canvas, paint, right, bottom);
                break;
            case RIGHT:
                drawRightEdge(canvas, paint, right, bottom);
                break;
            // Every CornerType constant has its own case above, so this branch draws nothing.
            default:
                break;
        }
    }
    
    /**
     * Example with margin 10, radius 8 and right = bottom = 90: a rounded 10..26 square, a strip x
     * 10..18 and y 18..90 below it, and a block x 18..90 over the full height. Only the top-left
     * arc is left showing.
     */
    private void drawTopLeftCorner(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(this.margin, this.margin, this.margin + this.diameter, this.margin
                        + this.diameter), this.cornerRadius, this.cornerRadius,
                paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset, inset + this.cornerRadius, inset + this.cornerRadius, bottom), paint);
        int edgeInset = this.margin;
        canvas.drawRect(new RectF(this.cornerRadius + edgeInset, edgeInset, right, bottom), paint);
    }
    
    /**
     * The rounded square sits at the top right; the two rectangles cover everything left of right
     * - radius and the strip below the arc.
     */
    private void drawTopRightCorner(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(right - this.diameter, this.margin, right, this.margin
                + this.diameter), this.cornerRadius, this.cornerRadius,
                paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset, inset, right - this.cornerRadius, bottom), paint);
        int radius = this.cornerRadius;
        canvas.drawRect(new RectF(right - this.cornerRadius, this.margin + radius, right, bottom), paint);
    }
    
    /**
     * The second rectangle reaches margin + diameter in x, so it overlaps the third; the overlap
     * repaints the same source pixels.
     */
    private void drawBottomLeftCorner(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(this.margin, bottom - this.diameter, this.margin + this.diameter, bottom),
                this.cornerRadius, this.cornerRadius, paint);
        canvas.drawRect(new RectF(this.margin, this.margin, this.margin + this.diameter, bottom
                - this.cornerRadius), paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset + this.cornerRadius, inset, right, bottom), paint);
    }
    
    /**
     * The rounded square is at the bottom right; the rectangles cover the area left of right -
     * radius and the strip above the arc.
     */
    private void drawBottomRightCorner(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(right - this.diameter, bottom - this.diameter, right, bottom),
                this.cornerRadius, this.cornerRadius,
                paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset, inset, right - this.cornerRadius, bottom), paint);
        int radius = this.cornerRadius;
        canvas.drawRect(new RectF(right - this.cornerRadius, this.margin, right, bottom - radius), paint);
    }
    
    /**
     * A rounded band one diameter tall rounds both top corners; the rectangle from margin + radius
     * down squares off the band's lower corners.
     */
    private void drawTopEdge(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        int inset = this.margin;
        canvas.drawRoundRect(new RectF(inset, inset, right, inset + this.diameter), this.cornerRadius, this.cornerRadius,
                paint);
        int edgeInset = this.margin;
        canvas.drawRect(new RectF(edgeInset, this.cornerRadius + edgeInset, right, bottom), paint);
    }
    
    /**
     * This mirrors drawTopEdge: the rounded band is at the bottom, and the rectangle fills the
     * area above its arcs.
     */
    private void drawBottomEdge(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(this.margin, bottom - this.diameter, right, bottom), this.cornerRadius,
                this.cornerRadius, paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset, inset, right, bottom - this.cornerRadius), paint);
    }
    
    /**
     * A rounded band one diameter wide rounds both left corners; the rectangle from margin +
     * radius to the right squares off its right corners.
     */
    private void drawLeftEdge(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        int inset = this.margin;
        canvas.drawRoundRect(new RectF(inset, inset, inset + this.diameter, bottom), this.cornerRadius, this.cornerRadius,
                paint);
        int edgeInset = this.margin;
        canvas.drawRect(new RectF(this.cornerRadius + edgeInset, edgeInset, right, bottom), paint);
    }
    
    /**
     * This mirrors drawLeftEdge, with the rounded band against the right edge.
     */
    private void drawRightEdge(@NonNull Canvas canvas, @NonNull Paint paint, float right, float bottom) {
        canvas.drawRoundRect(new RectF(right - this.diameter, this.margin, right, bottom), this.cornerRadius,
                this.cornerRadius, paint);
        int inset = this.margin;
        canvas.drawRect(new RectF(inset, inset, right - this.cornerRadius, bottom), paint);
    }
    
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        
        // Radius 8, margin 10 and ALL give the key GlideRoundedCorners81610ALL.
        String string = this.cacheKeyId + this.cornerRadius + this.diameter + this.margin + this.cornerType;
        Charset charset = BitmapTransformation.CHARSET;
        
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        // Uses Glide's shared key charset, so the key bytes do not depend on the platform default
        // encoding.
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }
}
