package com.daltelin.daltelin.ui.matchDetails

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.daltelin.daltelin.R
import com.daltelin.daltelin.databinding.MatchOutcomePollBindingImpl
import com.daltelin.daltelin.databinding.SingleTextBindingImpl

/**
 * The entries of the app's data binding mapper (DalteLinDataBinderMapper, which joins the build
 * with the app shell) for the match details layouts these tests inflate, as that mapper writes
 * them. Registered with DataBindingUtil's mapper until the app's own is.
 */
object MatchDetailsBindings : DataBinderMapper() {

    private val bindings: Map<Int, (DataBindingComponent?, Array<View>) -> ViewDataBinding> = mapOf(
        R.layout.poll_choice_item to { component, views -> SingleTextBindingImpl(component, views[0]) },
        R.layout.poll_choices_view to { component, views -> MatchOutcomePollBindingImpl(component, views) })

    private val tags = mapOf(
        "layout/poll_choice_item_0" to R.layout.poll_choice_item,
        "layout/poll_choices_view_0" to R.layout.poll_choices_view)

    private var registered = false

    fun register() {
        if (registered) return
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
        registered = true
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, arrayOf(view))

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, views)

    override fun getLayoutId(tag: String?): Int = tags[tag] ?: 0
}
