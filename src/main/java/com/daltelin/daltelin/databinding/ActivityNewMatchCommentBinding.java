/*
 * Holds typed references to the views of the new match comment dialog so callers can reach them
 * without looking them up by id. The subclass finds each view and passes it to the constructor,
 * which stores them in final public fields. Callers switch between the input form and the status
 * row through these fields.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the new match comment dialog: the form (avatar, input, Cancel and Send) and the status
 * row that replaces it while the comment is sent.
 */
public abstract class ActivityNewMatchCommentBinding extends ViewDataBinding {

    /**
     * Parameters come in alphabetical order of field name, so a subclass must pass its views in
     * this order; a swapped pair of the same type, such as the two buttons, would compile but wire
     * the wrong view.
     */
    protected ActivityNewMatchCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonsContainer
        , TextInputEditText commentInput
        , LinearLayout dialogContainer
        , LinearLayout inputContainer
        , Button postDialogButtonCancel
        , Button postDialogButtonSend
        , ImageView profilePicture
        , ProgressBar sendingProgress
        , LinearLayout statusContainer
        , ImageView statusIcon
        , TextView statusText
    ) {
        // The base class gets the root and the local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.commentInput = commentInput;
        this.dialogContainer = dialogContainer;
        this.inputContainer = inputContainer;
        this.postDialogButtonCancel = postDialogButtonCancel;
        this.postDialogButtonSend = postDialogButtonSend;
        this.profilePicture = profilePicture;
        this.sendingProgress = sendingProgress;
        this.statusContainer = statusContainer;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    /**
     * Every view field is final and set once in the constructor, so it points at the same view for
     * the binding's lifetime.
     */
    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final TextInputEditText commentInput;
    @NonNull
    public final LinearLayout dialogContainer;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final Button postDialogButtonCancel;
    @NonNull
    public final Button postDialogButtonSend;
    @NonNull
    public final ImageView profilePicture;
    @NonNull
    public final ProgressBar sendingProgress;
    @NonNull
    public final LinearLayout statusContainer;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
}
