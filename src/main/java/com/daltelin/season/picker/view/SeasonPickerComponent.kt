/*
 * Dagger component that builds the season picker's graph from SeasonPickerModule and a
 * RepositoryComponent dependency, then injects a SeasonPickerView; the builder needs both supplied
 * before build().
 */
package com.daltelin.season.picker.view

import com.daltelin.di.RepositoryComponent
import dagger.Component

@Component(dependencies = [RepositoryComponent::class], modules = [SeasonPickerModule::class])
internal interface SeasonPickerComponent {

    fun inject(view: SeasonPickerView)

    @Component.Builder
    interface Builder {
        fun build(): SeasonPickerComponent
        fun setModule(module: SeasonPickerModule): Builder
        fun setAppComponent(appComponent: RepositoryComponent): Builder
    }
}
