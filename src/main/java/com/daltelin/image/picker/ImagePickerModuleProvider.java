/*
 * Supplies the ImagePickerContract.Presenter: get() calls provideRouter, which reads the view from
 * sourceProvider and passes it to ImagePickerPresenterFactory.createPresenter.
 */
package com.daltelin.image.picker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerModuleProvider implements Factory {
    private Provider<ImagePickerContract.View> sourceProvider;

    @Override
    public Object get() {
        return provideRouter();
    }

    public ImagePickerContract.Presenter provideRouter() {
        return provideRouter(sourceProvider.get());
    }

    public static ImagePickerContract.Presenter provideRouter(ImagePickerContract.View view) {
        // A null presenter from the factory makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(ImagePickerPresenterFactory.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
