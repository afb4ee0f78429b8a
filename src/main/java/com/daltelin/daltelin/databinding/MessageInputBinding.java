/*
 * Holds typed references to a message input row's views: an EditText for the text, a
 * SendButtonView and a status TextView, each set once by the constructor and exposed as a final
 * public field.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.SendButtonView;

public abstract class MessageInputBinding extends ViewDataBinding {
  public final EditText messageInput;
  public final SendButtonView sendButton;
  public final TextView statusText;

  /**
   * Passes the root view and binding component up to ViewDataBinding before storing the three
   * child views.
   */
  protected MessageInputBinding(Object bindingComponent, View root,
      int localFieldCount, EditText messageInput, SendButtonView sendButton, TextView statusText)
{
    super(bindingComponent, root, localFieldCount);
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.statusText = statusText;
  }
}
