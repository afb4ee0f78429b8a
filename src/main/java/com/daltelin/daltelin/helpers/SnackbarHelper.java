/*
 * Shows long Material snackbars, optionally with an action and with a set of views moved aside
 * while the snackbar is up. Variants that take views pass them to
 * ViewAnimations.slideOutWithCallbacks and show the snackbar from its callback. When that snackbar
 * is dismissed, the views' translations are reset. All variants use -1 to mean no action resource
 * or the default action colour, and buildSnackbar is where every variant with an action gets its
 * options applied.
 */
package com.daltelin.daltelin.helpers;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;
import com.daltelin.utils.common.android.ViewAnimations;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

@SuppressWarnings("UnusedReturnValue")
public class SnackbarHelper {

    public static void showSnackbar(View rootView, @StringRes int stringResId) {
        // The plain variants set no action and move no views.
        Snackbar.make(rootView, stringResId, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbar(View rootView, String messageString) {
        Snackbar.make(rootView, messageString, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarWithViews(View rootView, @StringRes int stringResId, View... views) {
        // Passes -1 for both the action text and the colour and a null listener, so no action
        // button appears and the accent colour is set.
        showSnackbarWithActionAndViews(rootView, stringResId, -1, -1, null, views);
    }

    public static void showSnackbarWithAction(View rootView, @StringRes int stringResId, View.OnClickListener actionListener, View... views) {
        // Uses the retry label as the action and -1 for the default accent colour.
        showSnackbarWithActionAndViews(rootView, stringResId, R.string.retry, -1, actionListener, views);
    }

    public static void showSnackbarWithActionColor(View rootView, @StringRes int stringResId, @StringRes int actionResId, @ColorRes int actionColor, View.OnClickListener actionListener) {
        // Moves no views and adds no dismissal callback.
        buildSnackbar(rootView, stringResId, actionResId, actionColor, actionListener).show();
    }

    public static void showSnackbarWithActionAndViews(final View rootView,
                                                      @StringRes final int stringResId,
                                                      @StringRes final int actionResId,
                                                      @ColorRes final int actionColor,
                                                      final View.OnClickListener actionListener, final View... views) {
        // The snackbar is built only inside the callback handed to slideOutWithCallbacks together
        // with the views, so showing it is tied to that animation call.
        ViewAnimations.slideOutWithCallbacks(() ->
                //Show the snackbar
                showDismissibleSnackbar(rootView, stringResId, actionResId, actionColor, actionListener, views), views);
    }

    private static void showDismissibleSnackbar(View rootView, @StringRes int stringResId, @StringRes int actionResId, @ColorRes int actionColor, View.OnClickListener actionListener, View[] views) {
        // The dismissal callback keeps the same views array, so the views that were slid out are
        // the ones reset.
        buildSnackbar(rootView, stringResId, actionResId, actionColor, actionListener)
            //Add the dismissal callback
            .addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                //Skip the reset when dismissed by a consecutive snackbar or by the action
                if (event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE && event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    //Reverse the translate down of the views back to their original positions
                    ViewAnimations.resetTranslations(Arrays.asList(views));
                }
            }
        })
            //Show the snackbar
            .show();
    }

    /**
     * An action button appears only when both the text resource and the listener are given; a null
     * listener passed through showSnackbarWithAction gives no button.
     */
    private static Snackbar buildSnackbar(View rootView, @StringRes int stringResId, @StringRes int actionResId, @ColorRes int actionColor, View.OnClickListener actionListener) {
        Snackbar snackbar = Snackbar.make(rootView, stringResId, Snackbar.LENGTH_LONG);

        //Add the action to the snackbar if the resource has been given and a listener set
        if (actionResId != -1 && actionListener != null) {
            snackbar.setAction(actionResId, actionListener);
        }

        //Change the action color, if one has been set
        if (actionColor != -1) {
            // The colour resource is resolved with the root view's context, so that view's theme
            // applies.
            snackbar.setActionTextColor(ContextCompat.getColor(rootView.getContext(), actionColor));
        } else {
            //Set the action color to the default
            snackbar.setActionTextColor(ContextCompat.getColor(rootView.getContext(), R.color.accent));
        }

        return snackbar;
    }
}
