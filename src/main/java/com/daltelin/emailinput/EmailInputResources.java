/*
 * Re-exposes the email input's layout, view id, hint and error strings, text styles and styleable
 * attributes under nested holder classes, each constant copying one R entry. Callers read these
 * names instead of R, so a resource renamed or removed in R stops this file compiling instead of
 * leaving a stale id.
 */
package com.daltelin.emailinput;

import com.daltelin.daltelin.R;

/**
 * The email input's resources, read by its view, binding and mapper.
 */
public final class EmailInputResources {

    public static final class LayoutResources {
        public static final int email_input_view = R.layout.email_input_view;
    }

    public static final class IdResources {
        public static final int textInputLayout = R.id.textInputLayout;
    }

    public static final class StringIdResources {
        public static final int email_input_view_hint_required = R.string.email_input_view_hint_required;
        public static final int email_input_view_hint_optional = R.string.email_input_view_hint_optional;
        public static final int email_input_view_error_message_invalid = R.string.email_input_view_error_message_invalid;
    }

    public static final class StyleResources {
        public static final int TextInputLayoutError = R.style.TextInputLayoutError;
        public static final int TextInputLayoutHint = R.style.TextInputLayoutHint;
    }

    public static final class StyleableResources {
        /**
         * The attribute array to pass to obtainStyledAttributes; EmailInputView_isRequired is the
         * index of the isRequired attribute within the typed array that call returns.
         */
        public static final int[] EmailInputView = R.styleable.EmailInputView;
        public static final int EmailInputView_isRequired = R.styleable.EmailInputView_isRequired;
    }
}
