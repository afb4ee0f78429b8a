/*
 * Stand-in for androidx.percentlayout's PercentRelativeLayout (androidx.percentlayout is not
 * served; com.android.support:percent:28.0.0 is, with the same class): it is the support library's
 * PercentRelativeLayout, so layout_widthPercent and the other percent attributes work as there.
 */
package androidx.percentlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PercentRelativeLayout extends android.support.percent.PercentRelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PercentRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
