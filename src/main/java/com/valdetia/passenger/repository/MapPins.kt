/*
 * Draws a map pin bitmap: a black rounded box with the label in white text, and the drawable icon
 * under it, both centred across the wider of the two, returned as a BitmapDrawable. It also holds
 * the start point for a map with no known location.
 */
package com.valdetia.passenger.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng

/** Vanak Square, Tehran: where a map starts when the customer's location is not known. */
val vanak = LatLng(35.7575, 51.4100)

/**
 * A map pin: the [label] in a rounded box (corners of the theme's [cornerRadiusAttr]) over the [icon].
 */
fun pinView(context: Context, @DrawableRes icon: Int, @AttrRes cornerRadiusAttr: Int, label: String): BitmapDrawable {
    val density = context.resources.displayMetrics.density
    val value = TypedValue()
    // When the theme does not define the attribute, the corners fall back to 4dp.
    val radius = if (context.theme.resolveAttribute(cornerRadiusAttr, value, true)) value.getDimension(context.resources.displayMetrics) else 4 * density
    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; textSize = 12 * density }
    val padding = 6 * density
    val labelWidth = textPaint.measureText(label) + 2 * padding
    val labelHeight = textPaint.textSize + 2 * padding
    val drawable = ContextCompat.getDrawable(context, icon)!!
    // Intrinsic sizes are -1 for drawables without one, and a bitmap needs a positive size, so
    // each is at least 1.
    val iconWidth = drawable.intrinsicWidth.coerceAtLeast(1)
    val iconHeight = drawable.intrinsicHeight.coerceAtLeast(1)
    // For example, at density 2 a 40px text gives a 64px label, so a 48px icon sits 8px in from
    // the left.
    val width = maxOf(labelWidth, iconWidth.toFloat()).toInt()
    val bitmap = Bitmap.createBitmap(width, (labelHeight + iconHeight).toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val left = (width - labelWidth) / 2
    canvas.drawRoundRect(RectF(left, 0f, left + labelWidth, labelHeight), radius, radius, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK })
    // The ascent is negative, so the text's top sits one padding below the box's top edge.
    canvas.drawText(label, left + padding, padding - textPaint.ascent(), textPaint)
    val iconLeft = (width - iconWidth) / 2
    // The icon starts right under the label box.
    drawable.setBounds(iconLeft, labelHeight.toInt(), iconLeft + iconWidth, labelHeight.toInt() + iconHeight)
    drawable.draw(canvas)
    return BitmapDrawable(context.resources, bitmap)
}
