/*
 * Acts as the first welcome page. It binds a logo and a title, and it records the title's laid-out
 * x once layout has run. As the host reports scrolling, it pushes the title left and blends the
 * logo tint from white to green in step with positionOffset. Scroll handling stays off until that
 * x has been recorded. onDestroyView nulls the views through the unbinder.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;

public class WelcomeFragmentOne extends Fragment {

    /**
     * Read once when the class loads, so every instance uses that width even if the screen size
     * changes later.
     */
    private static final int sScrollFactor = DeviceUtils.getScreenWidth();

    @BindView(R.id.ic_logo)
    ImageView mLogo;
    @BindView(R.id.titleOne)
    TextView mTitle;
    private Unbinder mUnbinder;

    private float mTitleOriginX;
    /**
     * Start and end tints, boxed because ArgbEvaluator.evaluate takes and returns Object.
     */
    private Integer[] mColors;
    private final ArgbEvaluator mColorEvaluator = new ArgbEvaluator();

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment WelcomeFragmentOne.
     */
    public static WelcomeFragmentOne newInstance() {
        return new WelcomeFragmentOne();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.welcome_fragment_one, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs an attached activity, so it is built here and not in a field initializer.
        mColors = new Integer[]{
                ContextCompat.getColor(getActivity(), R.color.white),
                ContextCompat.getColor(getActivity(), R.color.green_700)
        };

        // getX is only valid after layout, so the read is posted; the null check covers a view
        // unbound before the runnable runs.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                if (mTitle != null) {
                    mTitleOriginX = mTitle.getX();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void onPageScrolled(int scrollX, float positionOffset) {
        // A zero origin means the posted read has not happened yet. Example: with a width of 1080
        // and an offset of 0.5, the title ends 270 px left of its origin, and the tint is halfway
        // between the two colors.
        if (scrollX != 1 && scrollX != 2 && mTitleOriginX != 0.0f) {
            //Pushes the title to the left as the swipe progresses and tints the logo from white to green
            mTitle.setX(mTitleOriginX - (sScrollFactor * positionOffset * 0.5f));
            // The cast is needed because evaluate returns Object.
            mLogo.setColorFilter((Integer) mColorEvaluator.evaluate(positionOffset, mColors[0], mColors[1]));
        }
    }
}
