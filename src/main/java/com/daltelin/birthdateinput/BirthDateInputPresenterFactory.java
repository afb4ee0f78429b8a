/*
 * Dagger factory that obtains the birth date presenter from
 * BirthDatePresenterModule.providePresenter on each get call, keeping no instance of its own.
 */
package com.daltelin.birthdateinput;

public final class BirthDateInputPresenterFactory implements dagger.internal.Factory<BirthDateContract.BirthDatePresenterApi> {

    private final BirthDatePresenterModule module;

    public BirthDateInputPresenterFactory(BirthDatePresenterModule module) {
        this.module = module;
    }

    public Object b() {
        return get();
    }

    public BirthDateContract.BirthDatePresenterApi get() {
        return BirthDateInputPresenterFactory.provideBirthDateInput(this.module);
    }

    public static BirthDateInputPresenterFactory create(BirthDatePresenterModule module) {
        return new BirthDateInputPresenterFactory(module);
    }

    public static BirthDateContract.BirthDatePresenterApi provideBirthDateInput(BirthDatePresenterModule instance) {
        // A null from providePresenter makes checkNotNull throw a NullPointerException carrying
        // this message.
        return dagger.internal.Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
