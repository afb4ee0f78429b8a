/*
 * Maps the listed layouts to their generated binding classes, so that DataBindingUtil can inflate
 * them. `register` adds this object to the MergedDataBinderMapper held in DataBindingUtil's
 * private static sMapper field. Inflation calls `getLayoutId` with a root's tag to find the
 * layout, then `getDataBinder` to construct the binding. Both `getDataBinder` overloads end in the
 * array form, which picks a constructor by reflection. Layouts not in `bindings` yield null or 0,
 * which leaves them to the merged mapper's other mappers.
 */
package com.daltelin.daltelin.ui.matchDetails

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.daltelin.daltelin.R
import com.daltelin.daltelin.databinding.CardDiscussionHeaderBindingImpl
import com.daltelin.daltelin.databinding.ClubBadgeFabBindingImpl
import com.daltelin.daltelin.databinding.CommentItemBindingImpl
import com.daltelin.daltelin.databinding.ContentManagerBindingImpl
import com.daltelin.daltelin.databinding.GuidelineImageBinding
import com.daltelin.daltelin.databinding.ImagePairBinding
import com.daltelin.daltelin.databinding.ImagePairBindingImpl
import com.daltelin.daltelin.databinding.ItemCommentsHeaderBindingImpl
import com.daltelin.daltelin.databinding.KickGuidelineBindingImpl
import com.daltelin.daltelin.databinding.MatchCommentViewHolderBindingImpl
import com.daltelin.daltelin.databinding.MatchEventDetailsBindingImpl
import com.daltelin.daltelin.databinding.MessageInputBindingImpl
import com.daltelin.daltelin.databinding.PenaltyShootOutKickBindingImpl
import com.daltelin.daltelin.databinding.PlayerImagesBinding
import com.daltelin.daltelin.databinding.ReplyViewHolderBindingImpl
import com.daltelin.daltelin.databinding.StateDiscussionHeaderBindingImpl
import com.daltelin.daltelin.databinding.SubstitutionDiscussionHeaderBindingImpl

/**
 * The entries of the app's data binding mapper (DalteLinDataBinderMapper, which joins the build
 * with the app shell) for the discussions' headers, event images, input row and rows, as that
 * mapper writes them. Registered with DataBindingUtil's mapper until the app's own is.
 */
object EventViewBindings : DataBinderMapper() {

    /** Layout to binding class; the class takes the root view, or the root views of a <merge> layout. */
    private val bindings: Map<Int, Class<out ViewDataBinding>> = mapOf(
        R.layout.goal_discussion_header to MatchEventDetailsBindingImpl::class.java,
        R.layout.card_discussion_header to CardDiscussionHeaderBindingImpl::class.java,
        R.layout.penalty_discussion_header to PenaltyShootOutKickBindingImpl::class.java,
        R.layout.state_discussion_header to StateDiscussionHeaderBindingImpl::class.java,
        R.layout.substitution_discussion_header to SubstitutionDiscussionHeaderBindingImpl::class.java,
        R.layout.comment_discussion_header to ItemCommentsHeaderBindingImpl::class.java,
        R.layout.goal_image_view to GuidelineImageBinding::class.java,
        R.layout.own_goal_image_view to ImagePairBinding::class.java,
        R.layout.penalty_image_view to KickGuidelineBindingImpl::class.java,
        R.layout.penalty_shootout_kick_image_view to PlayerImagesBinding::class.java,
        R.layout.state_image_view to ImagePairBindingImpl::class.java,
        R.layout.send_button_view to ClubBadgeFabBindingImpl::class.java,
        R.layout.text_input_view to MessageInputBindingImpl::class.java,
        R.layout.reply_vh to ReplyViewHolderBindingImpl::class.java,
        R.layout.match_comment_vh to MatchCommentViewHolderBindingImpl::class.java,
        R.layout.match_comments_header_vh to CommentItemBindingImpl::class.java,
        R.layout.match_comments_fragment to ContentManagerBindingImpl::class.java)

    /**
     * Reverse map from the tag a layout's root carries, layout/<entry name>_0, to the layout id;
     * for example, R.layout.reply_vh gives layout/reply_vh_0. Entry names come from the
     * Robolectric application's resources when the object is first used.
     */
    private val tags = bindings.keys.associateBy { layout ->
        "layout/" + org.robolectric.RuntimeEnvironment.getApplication().resources.getResourceEntryName(layout) + "_0"
    }

    fun register() {
        // sMapper is static, so it is read with get(null). The cast throws if the mapper is not a
        // MergedDataBinderMapper.
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(this)
    }

    /**
     * A single root is wrapped in an array, so both overloads share one lookup.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        getDataBinder(component, arrayOf(view), layoutId)

    // Some of the bindings declare their component non-null; the default component is null, as in
    // the app, so they are made through reflection.
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? {
        // Returning null for an unknown layout lets the merged mapper try its other mappers.
        val type = bindings[layoutId] ?: return null
        // Takes the two-argument constructor whose first parameter is DataBindingComponent;
        // `first` throws NoSuchElementException if the class has none.
        val constructor = type.constructors.first { it.parameterTypes.size == 2 && it.parameterTypes[0] == DataBindingComponent::class.java }
        // The constructor's second parameter decides the form: a View parameter gets views[0], the
        // single root; otherwise the whole array goes in, as for a <merge> layout's roots.
        return constructor.newInstance(component, if (constructor.parameterTypes[1] == View::class.java) views[0] else views) as ViewDataBinding
    }

    /**
     * 0 tells the merged mapper that this mapper knows no layout for the tag.
     */
    override fun getLayoutId(tag: String?): Int = tags[tag] ?: 0
}
