/*
 * Stands in for androidx.databinding.DataBinderMapper of databinding-runtime, which no registry serves.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a module's layouts to their bindings. Each module writes one; {@link MergedDataBinderMapper} joins them.
 */
public abstract class DataBinderMapper {

    /**
     * The binding of the layout {@code layoutId} whose root is {@code view}, or null if the layout is not this
     * mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding of the {@code <merge>} layout {@code layoutId} whose root views are {@code view}, or null if the
     * layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /**
     * The layout id for a root view's tag ({@code "layout/<name>_0"}), or 0 if the layout is not this mapper's.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The mappers of the modules this module's layouts use.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
