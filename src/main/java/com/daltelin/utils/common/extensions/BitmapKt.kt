/*
 * Loads an image from a content URI string at reduced resolution and upright orientation, and
 * encodes bitmaps as Base64 PNG text. loadBitmap first decodes the pixels with a sample size
 * chosen from the image bounds, then reads the EXIF orientation tag and rotates the pixels to
 * match. The URI is opened three times, once for the bounds, once for the pixels and once for the
 * EXIF data, because each read consumes and closes its stream.
 */
package com.daltelin.utils.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

fun Bitmap.toBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect on the output.
    compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
}

fun String.loadBitmap(context: Context, size: Int): Bitmap {
    val path = Uri.parse(this)
    // A null bitmap, from an unopenable URI or undecodable data, becomes an IOException.
    val bitmap = decodeSampledBitmap(context, path, size, size) ?: throw IOException()
    return applyExifRotation(bitmap, context, path)
}

private fun decodeSampledBitmap(
    context: Context,
    path: Uri,
    reqWidth: Int,
    reqHeight: Int
): Bitmap? {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    context.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it, null, options) }
    // size must be above zero, since it is the divisor. The smaller ratio keeps both sides at
    // least the requested size: a 4000x3000 image with size 1000 gives min(4, 3) = 3, which the
    // decoder rounds down to 2, giving 2000x1500.
    options.inSampleSize = min(options.outWidth / reqWidth, options.outHeight / reqHeight)
    options.inJustDecodeBounds = false
    return context.contentResolver.openInputStream(path)?.use { BitmapFactory.decodeStream(it, null, options) }
}

private fun applyExifRotation(bitmap: Bitmap, context: Context, path: Uri): Bitmap {
    val orientation = (context.contentResolver.openInputStream(path) ?: throw IOException()).use { readExifOrientation(it) }
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270f)
        else -> bitmap
    }
}

private fun readExifOrientation(inputStream: InputStream): Int {
    return ExifInterface(inputStream).getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_UNDEFINED
    )
}

private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    val w = bitmap.width
    val h = bitmap.height
    val mtx = Matrix()
    mtx.postRotate(degrees)
    // Passing true filters the rotated pixels.
    return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
}
