/*
 * Two helpers that use the context inherited from Utils. One offers an email chooser for sending
 * feedback; the other picks a list-row background drawable from the match's state.
 */
package com.daltelin.daltelin.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.dataModel.match.main.Match;

public class UtilsMisc extends Utils {

    private UtilsMisc() {
    }

    public static void sendFeedbackEmail(@NonNull Context context) {
        Intent email = new Intent(Intent.ACTION_SEND);
        // The "message/rfc822" type narrows the chooser to apps that send email, and the recipient
        // and subject are filled in beforehand.
        email.setType("message/rfc822")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"})
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject));

        try {
            context.startActivity(Intent.createChooser(email, getString(R.string.chooser_title_send_email)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, R.string.no_email_clients_installed, Toast.LENGTH_SHORT).show();
        }
    }

    @DrawableRes
    public static Drawable getMatchInListBackground(@NonNull Match match) {
        int drawableResId;

        // Order matters: a finished match is checked before a live one. A live match is split into
        // playing or break by isPlayingPeriod, and every other match gets the fixture background.
        if (match.isOver()) {
            drawableResId = R.drawable.touch_feedback_match_over;
        } else if (match.isLive()) {
            if (UtilsMatch.isPlayingPeriod(match.getCurrentState())) {
                drawableResId = R.drawable.touch_feedback_match_live_playing_with_base_color;
            } else {
                drawableResId = R.drawable.touch_feedback_match_live_break_with_base_color;
            }
        } else {
            drawableResId = R.drawable.touch_feedback_match_fixture;
        }

        return ContextCompat.getDrawable(mContext, drawableResId);
    }

}
