/*
 * Crops a bitmap to its centred square and paints that square as an anti-aliased circle on a new
 * transparent ARGB_8888 bitmap, as a Picasso transformation.
 */
package com.daltelin.bindingadapters

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

class CircleTransform : Transformation {

    private var offsetX: Int = 0
    private var offsetY: Int = 0

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)

        // Example: a 300x200 source gives size 200, offsetX 50 and offsetY 0.
        offsetX = (source.width - size) / 2
        offsetY = (source.height - size) / 2

        val squaredBitmap = Bitmap.createBitmap(source, offsetX, offsetY, size, size)
        // A crop covering the whole source can return the source itself, which must stay alive
        // until the shader has drawn it.
        if (squaredBitmap != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        // Radius and centre are both half the side, so the circle touches every edge and the
        // corners stay transparent.
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        squaredBitmap.recycle()
        return bitmap
    }

    override fun key(): String {
        return "circle(x=$offsetX,y=$offsetY)"
    }
}
