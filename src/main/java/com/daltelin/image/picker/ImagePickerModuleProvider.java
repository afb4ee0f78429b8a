package com.daltelin.image.picker;

import com.daltelin.image.picker.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImagePickerModuleProvider implements Factory {
    private Provider<ImagePickerModule.View> sourceProvider;

    @Override
    public Object get() {
        return provideRouter();
    }

    public ImagePickerModule.Presenter provideRouter() {
        return provideRouter(sourceProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message if the factory
     * returns null.
     */
    public static ImagePickerModule.Presenter provideRouter(ImagePickerModule.View view) {
        return Preconditions.checkNotNull(ImagePickerPresenterFactory.createPresenter(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
