/*
 * A FrameLayout that inflates main_paper_view into itself and slides sideways as pages scroll.
 * After construction it posts a callback that lifts itself by a fifth of the screen height and
 * records its laid-out x. onPageScrolled then places it at that x minus the scrolled distance in
 * screen widths, skipping the very first call. On Lollipop and later it also sets its elevation
 * and a rectangular outline sized in onSizeChanged.
 */
package com.daltelin.daltelin.ui.welcome.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.daltelin.util.BuildVersions;
import com.daltelin.util.ScreenUtils;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;

public class PaperView extends FrameLayout {

	/** FIELDS **/
	private FrameLayout paperContainer;
	/**
	 * Starts true so the first onPageScrolled call is dropped; once cleared it is never set back.
	 */
	private boolean skipNextScroll = true;
	private float initialX;

	/** CONSTRUCTORS **/
	public PaperView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	public PaperView(Context context) {
		this(context, null);
	}

	public PaperView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/** INITIALISATION **/
	private void init(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.main_paper_view, this);
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.styleable.PaperView, 0, 0);

		// The container is this view itself, so elevation, y and x changes all move this
		// PaperView.
		paperContainer = this;

		if (BuildVersions.INSTANCE.getSupportsLollipop()) {
			// Index 0 of the PaperView styleable gives the elevation; if it is unset the
			// main_paper_elevation dimension is used.
			float elevation = a.getDimension(0,
					getResources().getDimensionPixelSize(R.dimen.main_paper_elevation));
			paperContainer.setElevation(elevation);
		}
		// Recycled after the only read, so the TypedArray must not be used past this point.
		a.recycle();

		//Capture the initial position once the view has been laid out
		paperContainer.post(this::captureInitialX);
	}

	/**
	 * Runs from the posted callback so getX reflects layout. Example: a 2000-pixel screen height
	 * sets y to -400.
	 */
	private void captureInitialX() {
		//Offset the y upwards by a fifth of the screen height
		paperContainer.setY((-ScreenUtils.getScreenHeight()) / 5);

		//Grab the x for general scrolling
		initialX = paperContainer.getX();
	}

	/** PUBLIC FUNCTIONS **/
	public void onPageScrolled(int position, float positionOffset) {
		if (skipNextScroll) {
			this.skipNextScroll = false;
			return;
		}

		// Example: initialX 0, screen width 1080, position 1, offset 0.5 gives x = 0 - 1080 - 540
		// = -1620, one screen width per page.
		paperContainer.setX(initialX - (position * ScreenUtils.getScreenWidth()) - (positionOffset * ScreenUtils.getScreenWidth()));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (BuildVersions.INSTANCE.getSupportsLollipop()) {
			// A fresh provider per size change keeps the outline matching the current w and h.
			setOutlineProvider(new PaperOutlineProvider(w, h));
		}
	}

	/** CUSTOM OUTLINE PROVIDER **/
	private class PaperOutlineProvider extends ViewOutlineProvider {

		final int width;
		final int height;

		PaperOutlineProvider(int width, int height) {
			this.width = width;
			this.height = height;
		}

		@Override
		public void getOutline(View view, Outline outline) {
			outline.setRect(0, 0, width, height);
		}
	}
}
