/*
 * Extends the map fragment with a full-size transparent overlay that reports touches on the map to
 * a TouchListener, so a scrolling parent can be told to leave map gestures alone. onCreateView
 * adds the overlay on top of the map, and the overlay calls whichever listener setTouchListener
 * stored.
 */
package com.daltelin.daltelin.ui.teamDetails.info.stadium;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;

public class OnScrollableContainerMapFragment extends SupportMapFragment {

    private Activity activity;
    private TouchListener touchListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Kept for onCreateView, which runs after attach and needs a context to build the overlay.
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            ViewGroup root = (ViewGroup) view;
            TouchInterceptLayout touchInterceptor = new TouchInterceptLayout(activity);
            // Added last, so it sits above the map and sees each event first; this cast requires
            // the root view to be a ViewGroup.
            root.addView(touchInterceptor, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return view;
    }

    public void setTouchListener(TouchListener listener) {
        this.touchListener = listener;
    }

    // Transparent overlay that reports touch down/up on the map before passing the event on.
    private class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(@NonNull Context context) {
            super(context);

            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // touchListener must be set before the first touch, or this call throws a
                    // NullPointerException; other actions, such as moves, are only passed on.
                    touchListener.onMapTouchDown();
                    break;
                case MotionEvent.ACTION_UP:
                    touchListener.onMapTouchUp();
                    break;
            }

            // Dispatch then continues normally, and because the overlay has no children it does
            // not claim the gesture, so the map underneath still receives it.
            return super.dispatchTouchEvent(event);
        }
    }

    interface TouchListener {

        void onMapTouchDown();

        void onMapTouchUp();
    }
}
