/*
 * Stands in for androidx.databinding.ViewDataBinding of databinding-runtime, which no registry serves: the
 * base of the app's generated *Binding classes. The view tag key R.id.dataBinding comes from
 * src/main/res/values/ids_databinding.xml.
 */
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

/**
 * Holds the views of one inflated layout and writes the layout's expressions into them. A subclass marks itself
 * dirty and calls {@link #requestRebind()}; {@link #executeBindings()} then runs on the main thread once the root
 * is attached to a window, or at once through {@link #executePendingBindings()}.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;

    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());

    /** A rebind is posted and has not run yet. */
    private boolean mPendingRebind;

    /** executeBindings is running; a rebind asked for meanwhile is posted again. */
    private boolean mIsExecutingPendingBindings;

    /** The binding of the layout that includes this one, which rebinds this one with its own. */
    private ViewDataBinding mContainingBinding;

    /** Runs the pending bindings once a detached root is attached again. */
    private final View.OnAttachStateChangeListener mRootReattachedListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Bound when it is shown; the views of a detached root can wait.
                mRoot.removeOnAttachStateChangeListener(mRootReattachedListener);
                mRoot.addOnAttachStateChangeListener(mRootReattachedListener);
                return;
            }
            executePendingBindings();
        }
    };

    /**
     * @param bindingComponent the {@link DataBindingComponent} (or null) passed to inflate or bind; the app's
     *     adapters are static, so no binding reads it
     * @param root the layout's root view (the first one for a {@code <merge>} layout)
     * @param localFieldCount how many observable fields the layout's expressions read; no binding here observes one
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    /**
     * The outermost view of the layout (the first root view of a {@code <merge>} layout).
     */
    public View getRoot() {
        return mRoot;
    }

    /**
     * Marks every expression dirty and asks for a rebind.
     */
    public abstract void invalidateAll();

    /**
     * True while some expression has changed and is not written into the views yet.
     */
    public abstract boolean hasPendingBindings();

    /**
     * Writes the dirty expressions into the views and clears the dirty flags.
     */
    protected abstract void executeBindings();

    /**
     * Sets the layout variable with this BR id. A binding whose layout has variables by id overrides this.
     *
     * @return true if the layout has the variable, false if not
     */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Writes the pending changes into the views now, on the calling (main) thread. An included binding hands this
     * to the binding that includes it.
     */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Runs the pending bindings of an included layout's binding, from this binding's executeBindings.
     */
    protected void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /**
     * Posts one rebind onto the main looper; more requests before it runs are folded into it. An included binding
     * asks the binding that includes it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /**
     * Makes this binding the container of {@code included}, the binding of an {@code <include>}d layout.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Stores this binding on the root view, where DataBindingUtil finds it again.
     */
    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    /**
     * Stores this binding on each root view of a {@code <merge>} layout.
     */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(R.id.dataBinding, this);
        }
    }

    /**
     * The binding stored on {@code view} by {@link #setRootTag(View)}, or null.
     */
    static ViewDataBinding getBinding(View view) {
        return view != null ? (ViewDataBinding) view.getTag(R.id.dataBinding) : null;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        return view.getContext().getDrawable(resourceId);
    }

    /**
     * Inflates the data binding layout {@code layoutId} and returns its binding.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout by their tags and ids.
     *
     * @param numBindings the size of the returned array
     * @param includes the {@code <include>}d layouts by the binding index of their parent view, or null
     * @param viewsWithIds binding index by view id of the views found by id, or null
     * @return by binding index: the views, and for each include the binding of the included layout
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * {@link #mapBindings(DataBindingComponent, View, int, IncludedLayouts, SparseIntArray)} over the root views
     * of a {@code <merge>} layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Bound already, by a binding of its own.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        // The binding index of this view when its tag names one: a root carries "layout/<name>_<index>", a bound
        // view inside "binding_<index>". Only such views have <include>s listed under their index.
        int taggedIndex = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                taggedIndex = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            taggedIndex = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (taggedIndex >= 0) {
            if (bindings[taggedIndex] == null) {
                bindings[taggedIndex] = view;
            }
        } else {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int includeParent = includes == null ? -1 : taggedIndex;
        int nextInclude = 0;
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = viewGroup.getChildAt(i);
            int include = includeParent < 0 ? -1 : findInclude(child, includes, includeParent, nextInclude);
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = include + 1;
            int index = includes.indexes[includeParent][include];
            int layoutId = includes.layoutIds[includeParent][include];
            int last = lastRootOfInclude(viewGroup, i);
            if (last == i) {
                bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                // An included <merge> layout: its root views follow one another, tagged _0, _1, ...
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = viewGroup.getChildAt(i + j);
                }
                bindings[index] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /**
     * The position in {@code includes} (under {@code parentIndex}, from {@code from} on) of the layout whose first
     * root view is {@code child}, or -1 if {@code child} is not the root of an include.
     */
    private static int findInclude(View child, IncludedLayouts includes, int parentIndex, int from) {
        Object objTag = child.getTag();
        if (!(objTag instanceof String)) {
            return -1;
        }
        String tag = (String) objTag;
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || !tag.endsWith("_0") || slash < 0) {
            return -1;
        }
        String layoutName = tag.substring(slash + 1, tag.length() - 2);
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null) {
            return -1;
        }
        for (int i = from; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The position of the last root view of the include whose first root view is at {@code first}: the siblings
     * after it tagged with the same layout and the next numbers.
     */
    private static int lastRootOfInclude(ViewGroup parent, int first) {
        String firstTag = (String) parent.getChildAt(first).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1);
        int last = first;
        for (int i = first + 1; i < parent.getChildCount(); i++) {
            Object tag = parent.getChildAt(i).getTag();
            if (!(base + (i - first)).equals(tag)) {
                break;
            }
            last = i;
        }
        return last;
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) {
            return false;
        }
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The {@code <include>}d data binding layouts of a layout, listed by the binding index of the view that holds
     * them.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * @param index the binding index of the view holding the includes
         * @param layouts the included layouts' names, in the order they appear
         * @param indexes the binding index each included layout's binding takes
         * @param layoutIds the included layouts' ids
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
