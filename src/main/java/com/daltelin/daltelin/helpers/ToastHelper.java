/*
 * Shows the too-many-messages string as a long toast.
 */
package com.daltelin.daltelin.helpers;

import android.content.Context;
import android.widget.Toast;

import com.daltelin.daltelin.R;

public class ToastHelper {
    public static void showTooManyMessagesToast(Context context) {
        Toast.makeText(context, R.string.too_many_messages, Toast.LENGTH_LONG).show();
    }
}
