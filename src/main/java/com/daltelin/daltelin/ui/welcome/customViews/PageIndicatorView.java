package com.daltelin.daltelin.ui.welcome.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.daltelin.util.BuildVersions;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ViewBindingBase;

/**
 * Page indicator whose inner dot slides one fixed step per page as the pager scrolls.
 */
public class PageIndicatorView extends FrameLayout {

	/** FIELDS **/
	private ViewBindingBase binding;
	private int spacing;
	private float initialX;

	/** CONSTRUCTORS **/
	public PageIndicatorView(Context context) {
		// All constructors end in the three-argument one, so init runs exactly once per view.
		this(context, null);
	}

	public PageIndicatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/** INITIALISATION **/
	private void init(Context context) {
		//Inflate view
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		binding = DataBindingUtil.inflate(layoutInflater, R.layout.page_indicator_view, this, true);

		// Elevation is only set where the platform supports it; older versions draw the dot flat.
		if (BuildVersions.INSTANCE.getSupportsLollipop()) {
			binding.contentView.setElevation(getResources().getDimensionPixelSize(R.dimen.page_indicator_elevation));
		}

		//Capture the initial position of the inner dot once the view has been laid out
		binding.contentView.post(this::captureInitialX);

		//Distance the inner dot moves per page
		spacing = getResources().getDimensionPixelSize(R.dimen.spacing_16);
	}

	/**
	 * Runs after layout, so getX gives the laid-out position rather than the pre-layout 0.
	 */
	private void captureInitialX() {
		initialX = binding.contentView.getX();
	}

	/** PUBLIC FUNCTIONS **/
	public void onPageScrolled(int position, float positionOffset) {
		// An initial x of exactly 0 counts as "not measured", so a dot laid out at x 0 never
		// moves.
		if (initialX == 0)
			return; //Do not proceed if we haven't measured the view yet

		//Calculate where we want the inner dot to end up
		float dotDistanceOffset = spacing * position;
		float dotPositionOffset = spacing * positionOffset;
		// Example: with a spacing of 48 px, page 1 at offset 0.5 puts the dot 72 px right of where
		// it started.
		float thirdDotPositionX = initialX + (dotDistanceOffset + dotPositionOffset);

		//Move the inner dot
		binding.contentView.setX(thirdDotPositionX);
	}
}
