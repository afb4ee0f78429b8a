/*
 * Resolves strings, themes and drawables through the application instance or a given Context.
 * Match-state and event-type codes are mapped to resource IDs with switches, and unknown codes
 * fall back to a generic resource. The notification icon is chosen from
 * NotificationSettingsManager state. drawableToBitmap turns any Drawable into a Bitmap.
 */
package com.daltelin.daltelin.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.notifications.NotificationSettingsManager;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

public class ResourceUtils {
    /**
     * Resolves against the application context, so the text follows the app's configuration rather
     * than any one activity's.
     */
    public static String getString2(@StringRes int stringResId) {
        return DalteLinApplication.getInstance().getString(stringResId);
    }

    public static String getFormattedString(@StringRes int stringResId, Object... args) {
        // args fill the placeholders of the format string in order.
        return DalteLinApplication.getInstance().getString(stringResId, args);
    }

    public static String getEmptyViewSubtitle(int matchState) {
        // Codes 1 to 9, 101 and 102 each have their own subtitle, and every other value gets the
        // generic one.
        switch (matchState) {
            case 1:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_1);
            case 2:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_2);
            case 3:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_3);
            case 4:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_4);
            case 5:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_5);
            case 6:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_6);
            case 7:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_7);
            case 8:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_8);
            case 9:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_9);
            case 101:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_101);
            case 102:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_state_102);
            default:
                return DalteLinApplication.getInstance().getString(R.string.empty_view_subtitle_generic);
        }
    }

    public static Resources.Theme getSkinToneTheme(Context context, int skinTone) {
        Resources resources = context.getResources();
        Resources.Theme skinToneTheme = resources.newTheme();
        // Wraps the tone by the configured count; with a count of 6, tone 7 becomes 1. A negative
        // tone stays negative after %, so it reaches the default branch.
        skinTone = skinTone % resources.getInteger(R.integer.number_of_skin_tones);

        // Any wrapped value with no case of its own, including negatives, gets the tawny theme as
        // the default branch.
        switch (skinTone) {
            case 0:
                skinToneTheme.applyStyle(R.style.whiteSkinTheme, true);
                break;
            case 1:
                skinToneTheme.applyStyle(R.style.fawnSkinTheme, true);
                break;
            case 2:
                skinToneTheme.applyStyle(R.style.tawnySkinTheme, true);
                break;
            case 3:
                skinToneTheme.applyStyle(R.style.sepiaSkinTheme, true);
                break;
            case 4:
                skinToneTheme.applyStyle(R.style.umberSkinTheme, true);
                break;
            case 5:
                skinToneTheme.applyStyle(R.style.darkBrownSkinTheme, true);
                break;
            default:
                skinToneTheme.applyStyle(R.style.tawnySkinTheme, true);
                break;
        }

        return skinToneTheme;
    }

    public static Drawable getNotificationIcon(Context context, int entityType, int entityId) {
        // The global check comes first, so the muted icon wins even when the entity has
        // notification flags.
        if (!NotificationSettingsManager.areNotificationsEnabled()) {
            //Show muted icon
            return ContextCompat.getDrawable(context, R.drawable.ic_round_notifications_off_24dp).getCurrent();
        } else if (NotificationSettingsManager.hasNotificationFlags(entityType, entityId)) {
            //There are flags, so show active icon
            return ContextCompat.getDrawable(context, R.drawable.ic_round_notifications_active_24dp).getCurrent();
        } else {
            //Show outline icon (no notifications set)
            return ContextCompat.getDrawable(context, R.drawable.ic_round_notifications_none_24dp).getCurrent();
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned directly without drawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth();
        // Drawables with no intrinsic size, such as colour fills, report -1; the size is clamped
        // to 1 because createBitmap throws on zero or negative sizes.
        width = width <= 0 ? 1 : width;
        int height = drawable.getIntrinsicHeight();
        height = height <= 0 ? 1 : height;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the canvas before draw, or the drawable paints at its old bounds,
        // which may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Drawable getTouchFeedbackDrawable(Context context, int eventType) {

        // Stays in use for any eventType outside 0 to 5.
        int resId = R.drawable.touch_feedback_cardview_to_grey_300;

        switch (eventType) {
            case 0:
                resId = R.drawable.touch_feedback_primary_state_with_base_color;
                break;
            case 1:
                resId = R.drawable.touch_feedback_primary_goal_with_base_color;
                break;
            case 2:
                resId = R.drawable.touch_feedback_primary_penalty_with_base_color;
                break;
            case 3:
                resId = R.drawable.touch_feedback_primary_card_with_base_color;
                break;
            case 4: {
                resId = R.drawable.touch_feedback_primary_line_up_or_sub_with_base_color;
                break;
            }
            case 5: {
                resId = R.drawable.touch_feedback_primary_comment_with_base_color;
                break;
            }
        }

        return ContextCompat.getDrawable(context, resId);
    }

}
