/*
 * Stand-in for androidx.percentlayout's PercentFrameLayout (androidx.percentlayout is not served;
 * com.android.support:percent:28.0.0 is, with the same class): it is the support library's
 * PercentFrameLayout, so layout_widthPercent and the other percent attributes work as there.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PercentFrameLayout extends android.support.percent.PercentFrameLayout {

    public PercentFrameLayout(Context context) {
        super(context);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
