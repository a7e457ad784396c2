/*
 * Scales the picture so its width matches the view's width and draws it from the top-left corner,
 * so any extra height is cut off at the bottom.
 */
package com.garvonor.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that scales its picture to fill the width and crops it from the top. */
class TopCropImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val intrinsicWidth = drawable?.intrinsicWidth ?: 0
        if (intrinsicWidth > 0) {
            // Uses the width ratio on both axes: a 500-pixel-wide picture in a 1000-pixel view
            // gets a scale of 2.
            val scale = (r - l).toFloat() / intrinsicWidth
            imageMatrix = Matrix().apply { setScale(scale, scale) }
        }
        return super.setFrame(l, t, r, b)
    }
}
