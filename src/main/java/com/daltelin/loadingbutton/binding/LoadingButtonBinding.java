package com.daltelin.loadingbutton.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.loadingbutton.R;

/**
 * The Binding Data Holder.
 */
public abstract class LoadingButtonBinding extends ViewDataBinding {

    /**
     * Views with ids in the layout.
     */
    public final Button button;
    /**
     * Both view fields are final and are assigned once, from the views the subclass maps out of
     * the layout.
     */
    public final ProgressBar progressBar;

    /**
     * Constructor with the Inflated Root View, the binding scope and
     * the count of your Binding Variables.
     */
    protected LoadingButtonBinding(Object bindingComponent, View root, int localFieldCount,
            Button button, ProgressBar progressBar) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
    }

    /**
     * Method for Creating this Data Holder.
     */
    @Deprecated
    public static LoadingButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // This passes this layout's id, so the cast holds only while the mapper returns a
        // LoadingButtonBinding for R.layout.loading_button.
        return (LoadingButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.loading_button, root, attachToRoot, bindingComponent);
    }

    /**
     * Method for Creating this Data Holder.
     */
    public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default binding component. The deprecated overload takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
