package com.daltelin.daltelin

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.daltelin.daltelin.databinding.CountDownItemsBindingImpl
import com.daltelin.daltelin.databinding.CountDownViewBindingImpl
import com.daltelin.daltelin.databinding.ImageHeaderBinding
import com.daltelin.daltelin.databinding.TextPairBindingImpl

/**
 * The entries of the app's data binding mapper (DalteLinDataBinderMapper, which joins the build
 * with the app shell) for the shared views' layouts, as that mapper writes them. Registered with
 * DataBindingUtil's mapper until the app's own is.
 */
object SharedViewBindings : DataBinderMapper() {

    private val bindings: Map<Int, (DataBindingComponent?, Array<View>) -> ViewDataBinding> = mapOf(
        R.layout.error_view_legacy to { component, views -> ImageHeaderBinding(component, views) },
        R.layout.empty_view_legacy to { component, views -> CountDownViewBindingImpl(component, views) },
        R.layout.countdown_view_legacy to { component, views -> CountDownItemsBindingImpl(component, views) },
        R.layout.countdown_view_item_legacy to { component, views -> TextPairBindingImpl(component, views) })

    private val tags = mapOf(
        "layout/error_view_legacy_0" to R.layout.error_view_legacy,
        "layout/empty_view_legacy_0" to R.layout.empty_view_legacy,
        "layout/countdown_view_legacy_0" to R.layout.countdown_view_legacy,
        "layout/countdown_view_item_legacy_0" to R.layout.countdown_view_item_legacy)

    fun register() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, arrayOf(view))

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, views)

    override fun getLayoutId(tag: String?): Int = tags[tag] ?: 0
}
