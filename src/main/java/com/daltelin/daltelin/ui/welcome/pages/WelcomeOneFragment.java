/*
 * First welcome page: as the pager scrolls away from it, the title slides left at half the scroll
 * distance and the logo tint fades from white to green. The title's resting X is captured after
 * layout and every move is measured from it.
 */
package com.daltelin.daltelin.ui.welcome.pages;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SplashTextBinding;
import com.daltelin.util.ScreenUtils;

public class WelcomeOneFragment extends Fragment {
    /**
     * Read once when the class loads, so it does not follow later size or orientation changes.
     */
    private static final int screenWidth = ScreenUtils.getScreenWidth();
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private Integer[] colors;
    SplashTextBinding binding;
    private float startX;

    public static WelcomeOneFragment newInstance() {
        return new WelcomeOneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.welcome_fragment_one, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        colors = new Integer[]{
                ContextCompat.getColor(getActivity(), R.color.white),
                ContextCompat.getColor(getActivity(), R.color.green_700)
        };

        // Posted so the capture runs after layout, when getX reports the laid-out position.
        binding.titleText.post(this::captureStartX);
    }

    private void captureStartX() {
        if (binding.titleText != null) {
            // Taken once, after the view has been laid out
            startX = binding.titleText.getX();
        }
    }

    public void animateOnPage(int position, float offset) {
        // If startX isn't available (if the view hasn't yet been laid out) ignore
        if (position == 1 || position == 2 || startX == 0) {
            return;
        }

        // Only position 0 gets here, so offset is the progress toward page two; e.g. on a
        // 1080-pixel screen at offset 0.5 the title sits 270 pixels left of startX.
        binding.titleText.setX(startX - (screenWidth * offset * 0.5f));
        // Tint is white at offset 0 and green at offset 1.
        binding.logo.setColorFilter((int) colorEvaluator.evaluate(offset, colors[0], colors[1]));
    }
}
