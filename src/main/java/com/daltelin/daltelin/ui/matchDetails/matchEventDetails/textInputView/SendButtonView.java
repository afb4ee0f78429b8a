/*
 * A composite button with three faces: the user's avatar (the icon), a send FAB, and an alternate
 * icon. The public show methods pick a transition from the current state flags. The private
 * animate methods update the flags at once, then run scale or FAB show/hide animations and change
 * visibility in end listeners. hideAnimating and sendAnimating stop a transition from starting
 * again while it is still running. Every method touches views, so calls belong on the UI thread.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.user.ProfilePictureManager;
import com.daltelin.daltelin.databinding.ClubBadgeFabBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SendButtonView extends ConstraintLayout {
    private ClubBadgeFabBinding binding;
    /**
     * The flags name the face a transition is heading to; they are set when it starts, not when
     * the animation ends.
     */
    private boolean iconVisible = true;
    private boolean sendVisible = false;
    private boolean alternateVisible = false;

    /**
     * The platform's short animation time, shared by scaleIn and scaleOut.
     */
    private int animationDuration;

    /**
     * hideAnimating guards both transitions back to the avatar; sendAnimating guards the one from
     * avatar to send.
     */
    private boolean hideAnimating = false;
    private boolean sendAnimating = false;

    private OnSendClickListener sendClickListener;

    public SendButtonView(Context context) {
        this(context, null);
    }

    public SendButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children its own children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.send_button_view, this, true);
        // The avatar is not loaded in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode()) {
            ProfilePictureManager.loadProfilePictureWithFallback(
                    binding.avatar, R.drawable.ic_account_circle_no_padding_black_40dp);
        }

        this.animationDuration = context.getResources().getInteger(android.R.integer.config_shortAnimTime);

        binding.sendButton.setOnClickListener(v -> onSendClick(v));

        // Lets children draw beyond this layout's bounds.
        setClipChildren(false);
    }

    private void onSendClick(View view) {
        sendClickListener.onSendMessageClick();
    }

    public void setOnSendClickListener(OnSendClickListener listener) {
        this.sendClickListener = listener;
    }

    /**
     * From send, it hides the FAB and grows the avatar; from alternate, it shrinks the alternate
     * and grows the avatar; if the avatar is already the target, nothing happens.
     */
    public void showIcon() {
        if (sendVisible) {
            this.animateHideSend();
        } else if (alternateVisible) {
            this.animateHideAlternate();
        }
    }

    /**
     * Works only from the avatar or alternate state; if send is already the target, nothing
     * happens.
     */
    public void showSend() {
        if (iconVisible) {
            this.animateShowSend();
        } else if (alternateVisible) {
            this.animateShowSendFromAlternate();
        }
    }

    /**
     * The alternate icon replaces only a visible send button; in the avatar or alternate state
     * this does nothing.
     */
    public void showAlternateIfSend() {
        if (sendVisible) this.showAlternate();
    }

    private void animateShowSend() {
        //either icon is animating or send is showing (then wouldn't need)
        if (!sendAnimating && !sendVisible) {
            sendAnimating = true;
            this.sendVisible = true;
            this.iconVisible = false;
            // The flags flip before the animation, so a second showSend during the shrink sees
            // sendVisible and returns. The avatar becomes GONE only after it has shrunk, and then
            // the FAB runs its own show animation.
            scaleOut(binding.avatar, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A view's animator keeps its listener across animations, so the listener is
                    // cleared once this one has run.
                    binding.avatar.animate().setListener(null);
                    binding.avatar.setVisibility(View.GONE);
                    binding.sendButton.show();
                    sendAnimating = false;
                }
            });
        }
    }

    private void animateHideSend() {
        //either send is animating or image is visible (then wouldn't need)
        if (!hideAnimating && !iconVisible) {
            hideAnimating = true;
            this.sendVisible = false;
            this.iconVisible = true;
            // The FAB animates its own hide, and the avatar starts growing only in onHidden, so
            // the two never overlap.
            binding.sendButton.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(final FloatingActionButton fab) {
                    super.onHidden(fab);

                    scaleIn(binding.avatar, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.avatar.animate().setListener(null);
                            hideAnimating = false;
                        }
                    });
                }
            });
        }
    }

    /**
     * hideAnimating and sendAnimating do not guard this; only alternateVisible stops a repeat
     * call.
     */
    public void showAlternate() {
        if (!alternateVisible) {
            this.sendVisible = false;
            this.alternateVisible = true;
            binding.sendButton.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                @Override
                public void onHidden(final FloatingActionButton fab) {
                    super.onHidden(fab);

                    scaleIn(binding.alternateIcon,
                            new AnimatorListenerAdapter() {
                                @Override public void onAnimationEnd(Animator animation) {
                                    binding.alternateIcon.animate().setListener(null);
                                }
                            });
                }
            });
        }
    }

    private void animateHideAlternate() {
        // Runs only when the avatar is not already the target and no transition back to it is
        // running.
        if (!iconVisible & !hideAnimating) {
            this.hideAnimating = true;
            this.alternateVisible = false;
            this.iconVisible = true;
            // Two stages: shrink and remove the alternate icon, then grow the avatar;
            // hideAnimating stays true until the avatar has finished.
            scaleOut(binding.alternateIcon, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.alternateIcon.animate().setListener(null);
                    binding.alternateIcon.setVisibility(View.GONE);

                    scaleIn(binding.avatar, new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            binding.avatar.animate().setListener(null);
                            hideAnimating = false;
                        }
                    });
                }
            });
        }


    }

    /**
     * No animating flag here; sendVisible alone stops a repeat.
     */
    private void animateShowSendFromAlternate() {
        if (!sendVisible) {
            this.alternateVisible = false;
            this.sendVisible = true;
            scaleOut(binding.alternateIcon, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    binding.alternateIcon.animate().setListener(null);
                    binding.alternateIcon.setVisibility(View.GONE);
                    binding.sendButton.show();
                }
            });
        }
    }

    /**
     * Scale is set to zero before the view becomes visible, so it never shows at full size before
     * growing.
     */
    private void scaleIn(View view, AnimatorListenerAdapter listener) {
        view.setScaleY(0);
        view.setScaleX(0);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .scaleX(1)
                .scaleY(1)
                .setDuration(animationDuration)
                .setListener(listener)
                .start();
    }

    /**
     * Visibility is left as it is; callers set GONE in their end listener once the shrink is done.
     */
    private void scaleOut(View view, AnimatorListenerAdapter listener) {
        view.animate()
                .scaleX(0)
                .scaleY(0)
                .setDuration(animationDuration)
                .setListener(listener)
                .start();
    }

    public interface OnSendClickListener {
        void onSendMessageClick();
    }

}
