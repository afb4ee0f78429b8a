/*
 * Groups the AndroidInjector interface and its factory interface that Dagger uses to inject
 * ImagePickerActivity instances.
 */
package com.daltelin.image.picker;

import dagger.android.AndroidInjector;

public abstract class ImagePickerActivitySubcomponent {

    public interface Injector extends AndroidInjector<ImagePickerActivity> {

        interface Factory extends AndroidInjector.Factory<ImagePickerActivity> {
        }
    }
}
