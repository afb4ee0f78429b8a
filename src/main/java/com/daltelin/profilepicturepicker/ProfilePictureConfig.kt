/*
 * Gives the largest bitmap dimension, 512, used when loading a picked profile image.
 */
package com.daltelin.profilepicturepicker

fun getMaxDimension() = 512
