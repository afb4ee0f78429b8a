/*
 * Extends the field contract with a check for whether a given error message is displayed.
 */
package com.daltelin.daltelin.account.common;

import android.support.annotation.NonNull;

interface InputTextViewWithError extends InputTextView {

    boolean isShowingError(@NonNull String errorMessage);

}
