/*
 * Writes the given presenter into the activity's presenter field, replacing any value already
 * there.
 */
package com.daltelin.image.picker;

public final class ImagePickerActivityInjector {
    public static void injectPresenter(
            ImagePickerActivity instance, ImagePickerContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
