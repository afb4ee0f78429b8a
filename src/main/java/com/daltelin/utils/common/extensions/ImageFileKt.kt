/*
 * Creates an empty, uniquely named JPEG file in the app's external pictures directory.
 */
package com.daltelin.utils.common.extensions

import android.content.ContextWrapper
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(IOException::class)
fun ContextWrapper.createFileForImage(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = "IMG_" + timeStamp + "_"
    val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile adds random characters after the prefix, so calls within one second still get
    // distinct files; a null directory falls back to the system temp directory.
    return File.createTempFile(imageFileName, /* suffix */".jpg", storageDir   /* directory */)
}
