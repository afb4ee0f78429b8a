package com.daltelin.bindingadapters

import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads the images the bindings show: flags from the bundled drawables, badges, photos and partner
 * images from the image host, and video thumbnails. An empty name clears the view.
 */
object ImageBindingAdapter {

    /**
     * Size, in pixels, asked of the image host.
     */
    private const val IMAGE_SIZE = 128

    @JvmStatic
    fun loadFlag(view: ImageView, flagName: String?) {
        view.setImageResource(FlagResources.getCompetitionFlag(flagName))
    }

    @JvmStatic
    fun setCompetitionImage(view: ImageView, flagName: String?) = loadFlag(view, flagName)

    @JvmStatic
    fun loadBadge(view: ImageView, badgeId: String?) = load(view, badgeId?.getBadgeUrl(IMAGE_SIZE))

    @JvmStatic
    fun setTeamImage(view: ImageView, badgeId: String?) = loadBadge(view, badgeId)

    @JvmStatic
    fun setImageUrl(view: ImageView, imageName: String?) = load(view, imageName?.getImageUrl(IMAGE_SIZE))

    /**
     * A player's photo; the player's id is not part of the photo's address.
     */
    @JvmStatic
    fun loadImage(view: ImageView, photoName: String?, playerId: Int) = load(view, photoName?.getPlayerPhotoUrl(IMAGE_SIZE))

    /**
     * A video's thumbnail in the given quality; centerCrop fills the view, otherwise it fits inside.
     */
    @JvmStatic
    fun loadImage(view: ImageView, videoId: String?, quality: ImageInfo?, centerCrop: Boolean) {
        val thumbnailUrl = if (videoId.isNullOrEmpty()) null
        else "https://img.youtube.com/vi/$videoId/${(quality ?: ImageInfo.QUALITY_MQ).fileName}.jpg"
        if (thumbnailUrl == null) {
            view.setImageDrawable(null)
            return
        }
        val request = Picasso.with(view.context).load(thumbnailUrl).fit()
        if (centerCrop) request.centerCrop() else request.centerInside()
        request.into(view)
    }

    @JvmStatic
    fun setImage(view: ImageView, videoId: String?, quality: ImageInfo?, centerCrop: Boolean) =
        loadImage(view, videoId, quality, centerCrop)

    private fun load(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
        } else {
            Picasso.with(view.context).load(url).into(view)
        }
    }
}
