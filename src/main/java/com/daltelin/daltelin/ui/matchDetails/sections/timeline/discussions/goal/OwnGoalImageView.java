/*
 * Draws an arm image and a body image that animate. Construction inflates the layout into this
 * frame and binds the two images, but nothing is drawn or animated until setUpImageView is called
 * with a theme id. That call loads the themed drawables, loads both animations with their
 * listeners, and starts the primary arm rotation. A click plays the secondary rotation, which
 * hands back to the primary one when it ends. The secondaryRunning flag, shared by the listeners,
 * blocks new clicks until that following primary rotation finishes.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.content.Context;
import android.content.res.Resources;
import android.support.b.a.k;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.theme.ThemeUtils;

public class OwnGoalImageView extends FrameLayout {
  private Context context;

  private Animation secondaryAnimation;
  private Animation primaryAnimation;

  /**
   * True from the start of the secondary rotation until the end of the primary rotation that
   * follows it.
   */
  private boolean secondaryRunning = false;

  @BindView(R.id.arm)
  ImageView mArm;

  @BindView(R.id.body)
  ImageView mBody;

  public OwnGoalImageView(Context context) {
    this(context, null);
  }

  public OwnGoalImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OwnGoalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initView(context);
  }

  private void initView(Context context) {
    this.context = context;

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing this as root attaches the inflated children straight to this frame, so the bind call
    // below finds the arm and body ids on it.
    inflater.inflate(R.layout.own_goal_image_view, this);

    ButterKnife.bind(this);
  }

  public void setUpImageView(int themeId) {
    setUpDrawable(themeId);
    setUpAnimations();

    // Skipped in the layout editor preview, where the drawables still show but no rotation starts.
    if (!isInEditMode()) {
      startArmAnimation();
    }
  }

  private void setUpDrawable(int themeId) {
    Resources.Theme theme = ThemeUtils.getTheme(context, themeId);

    Resources res = getResources();
    k armDrawable = k.a(res, R.drawable.image_own_goal_arm, theme);
    k bodyDrawable = k.a(res, R.drawable.image_own_goal_body, theme);

    mArm.setImageDrawable(armDrawable);
    mBody.setImageDrawable(bodyDrawable);
  }

  private void setUpAnimations() {
    primaryAnimation = AnimationUtils.loadAnimation(context, R.anim.arm_rotation);
    primaryAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        secondaryRunning = false;
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });

    secondaryAnimation = AnimationUtils.loadAnimation(context, R.anim.arm_rotation_secondary);
    secondaryAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
        secondaryRunning = true;
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        mArm.startAnimation(primaryAnimation);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private void startArmAnimation() {
    // Posting defers the start to the view's message queue instead of running it inside the setup
    // call.
    mArm.post(new Runnable() {
      @Override
      public void run() {
        mArm.startAnimation(primaryAnimation);
      }
    });
  }

  @OnClick
  public void startSecondaryAnimation() {
    if (!secondaryRunning) {
      mArm.startAnimation(secondaryAnimation);
    }
  }
}
