/*
 * Contract for a form field view that exposes its editor, current text and whether that text is
 * valid.
 */
package com.daltelin.daltelin.account.common;

import android.widget.EditText;

interface InputTextView {

    EditText getEditText();

    String getValue();

    boolean isValidInput();

}
