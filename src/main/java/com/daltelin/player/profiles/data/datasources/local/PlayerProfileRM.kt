/*
 * Room row for one player profile in player_profiles, and also a CacheItem whose age comes from
 * storedTimestamp. Position and dominant foot are stored as separate boolean columns. Each group
 * is folded into a single enum value in fields that Room does not persist.
 */
package com.daltelin.player.profiles.data.datasources.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.daltelin.cache.CacheItem
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition

@Entity(
    tableName = "player_profiles"
)
/**
 * storedTimestamp is the only var, so it can be changed on an existing instance while every other
 * column stays fixed.
 */
data class PlayerProfileRM(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "short_name")
    val shortName: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "full_name")
    val fullName: String,
    @ColumnInfo(name = "given_name")
    val givenName: String,
    @ColumnInfo(name = "family_name")
    val familyName: String,
    @ColumnInfo(name = "weight")
    val weight: String,
    @ColumnInfo(name = "height")
    val height: String,
    @ColumnInfo(name = "gender")
    val gender: String,
    @ColumnInfo(name = "number")
    val number: String,
    @ColumnInfo(name = "birth_date")
    val birthDate: Long,
    @ColumnInfo(name = "birth_sub_region_id")
    val birthSubRegionId: Int,
    @ColumnInfo(name = "team_id")
    val teamId: Int,
    @ColumnInfo(name = "national_team_sub_region_id")
    val nationalTeamSubRegionId: Int,
    @ColumnInfo(name = "is_goalkeeper")
    val isGoalkeeper: Boolean,
    @ColumnInfo(name = "is_defender")
    val isDefender: Boolean,
    @ColumnInfo(name = "is_midfielder")
    val isMidfielder: Boolean,
    @ColumnInfo(name = "is_forward")
    val isForward: Boolean,
    @ColumnInfo(name = "is_right_foot_dominant")
    val isRightFootDominant: Boolean,
    @ColumnInfo(name = "is_left_foot_dominant")
    val isLeftFootDominant: Boolean,
    @ColumnInfo(name = "is_both_foots_dominant")
    val isBothFootsDominant: Boolean,
    @ColumnInfo(name = "photo_scraped_url")
    val photoScrapedUrl: String,
    @ColumnInfo(name = "photo_uploader_user_id")
    val photoUploaderUserId: Int,
    @ColumnInfo(name = "photo_scraped_author")
    val photoScrapedAuthor: String,
    @ColumnInfo(name = "photo_scraped_source_url")
    val photoScrapedSourceUrl: String,
    @ColumnInfo(name = "photo_name")
    val photoName: String,
    @ColumnInfo(name = "IsAmateur")
    val IsAmateur: Boolean,
    @ColumnInfo(name = "stored_timestamp")
    var storedTimestamp: Long
) : CacheItem {

    // Returns storedTimestamp as it is, without subtracting it from the current time.
    override fun getAgeInMillis() = storedTimestamp

    // @Ignore keeps this out of the table; it is computed once when the object is built, from the
    // four position flags.
    @Ignore
    val position: PlayerPosition = when {
        // The first true flag in this order wins. A row with both isGoalkeeper and isForward set
        // gives GOALKEEPER, and a row with no flag set gives UNKNOWN.
        isGoalkeeper -> PlayerPosition.GOALKEEPER
        isDefender -> PlayerPosition.DEFENDER
        isMidfielder -> PlayerPosition.MIDFIELDER
        isForward -> PlayerPosition.FORWARD
        else -> PlayerPosition.UNKNOWN
    }

    // Also @Ignore, and derived at construction from the three foot flags.
    @Ignore
    val foot: Handedness = when {
        // Right beats left, and left beats both. So isRightFootDominant and isBothFootsDominant
        // both true gives RIGHT, not AMBIDEXTROUS, and no flag set gives UNKNOWN.
        isRightFootDominant -> Handedness.RIGHT
        isLeftFootDominant -> Handedness.LEFT
        isBothFootsDominant -> Handedness.AMBIDEXTROUS
        else -> Handedness.UNKNOWN
    }
}
