/*
 * Maps the shared views' layout ids and root tags to binding constructors, and adds itself to the
 * mapper that DataBindingUtil uses. register reads DataBindingUtil's private static sMapper field
 * by reflection, casts it to MergedDataBinderMapper and adds this object to it. A view test must
 * do this before it inflates any of these layouts. getLayoutId turns a root tag into a layout id.
 * getDataBinder looks that id up in bindings and builds the binding from the root view or views.
 * An unknown id gives null and an unknown tag gives 0.
 */
package com.daltelin.daltelin

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.daltelin.daltelin.databinding.CountDownItemsBindingImpl
import com.daltelin.daltelin.databinding.CountDownViewBindingImpl
import com.daltelin.daltelin.databinding.DividerBindingImpl
import com.daltelin.daltelin.databinding.ImageHeaderBinding
import com.daltelin.daltelin.databinding.MatchNotificationsBinding
import com.daltelin.daltelin.databinding.MatchTimeBinding
import com.daltelin.daltelin.databinding.NotificationBinding
import com.daltelin.daltelin.databinding.NotificationHeaderBindingImpl
import com.daltelin.daltelin.databinding.NotificationHeaderBindingImpl2
import com.daltelin.daltelin.databinding.TextPairBindingImpl

/**
 * The entries of the app's data binding mapper (DalteLinDataBinderMapper) for the shared views'
 * layouts, as that mapper writes them, registered with DataBindingUtil's mapper by the view tests.
 */
object SharedViewBindings : DataBinderMapper() {

    /**
     * Each entry takes the component and the root views. The first four constructors take the
     * whole array, and the others take only its first view. Both getDataBinder overloads go
     * through this one map.
     */
    private val bindings: Map<Int, (DataBindingComponent?, Array<View>) -> ViewDataBinding> = mapOf(
        R.layout.error_view_legacy to { component, views -> ImageHeaderBinding(component, views) },
        R.layout.empty_view_legacy to { component, views -> CountDownViewBindingImpl(component, views) },
        R.layout.countdown_view_legacy to { component, views -> CountDownItemsBindingImpl(component, views) },
        R.layout.countdown_view_item_legacy to { component, views -> TextPairBindingImpl(component, views) },
        R.layout.notifications_view to { component, views -> MatchNotificationsBinding(component, views[0]) },
        R.layout.notification_row_view to { component, views -> NotificationBinding(component, views[0]) },
        R.layout.notifications_view_match_states to { component, views -> MatchTimeBinding(component, views[0]) },
        R.layout.lineup_notifications_view to { component, views -> NotificationHeaderBindingImpl(component, views[0]) },
        R.layout.cards_notifications_view to { component, views -> NotificationHeaderBindingImpl2(component, views[0]) },
        // This one declares its component non-null; the default component is null, as in the app.
        R.layout.shadow_upwards to { component, views ->
            DividerBindingImpl::class.java.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, views[0]) })

    /**
     * The keys are the tags the layouts' root views carry, in the form "layout/<name>_0".
     * getLayoutId maps each one back to its layout id.
     */
    private val tags = mapOf(
        "layout/error_view_legacy_0" to R.layout.error_view_legacy,
        "layout/empty_view_legacy_0" to R.layout.empty_view_legacy,
        "layout/countdown_view_legacy_0" to R.layout.countdown_view_legacy,
        "layout/countdown_view_item_legacy_0" to R.layout.countdown_view_item_legacy,
        "layout/notifications_view_0" to R.layout.notifications_view,
        "layout/notification_row_view_0" to R.layout.notification_row_view,
        "layout/notifications_view_match_states_0" to R.layout.notifications_view_match_states,
        "layout/lineup_notifications_view_0" to R.layout.lineup_notifications_view,
        "layout/cards_notifications_view_0" to R.layout.cards_notifications_view,
        "layout/shadow_upwards_0" to R.layout.shadow_upwards)

    /**
     * Has to run before inflating any layout listed here. The cast throws ClassCastException if
     * sMapper holds any other kind of mapper.
     */
    fun register() {
        // get(null) reads the field's value because sMapper is static and has no instance to read
        // from.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
    }

    /**
     * Wraps the single view in a one-element array, so these bindings see the same input as
     * through the array overload.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, arrayOf(view))

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        bindings[layoutId]?.invoke(component, views)

    /**
     * A null or unknown tag is not a key in tags and gives 0, meaning no layout.
     */
    override fun getLayoutId(tag: String?): Int = tags[tag] ?: 0
}
