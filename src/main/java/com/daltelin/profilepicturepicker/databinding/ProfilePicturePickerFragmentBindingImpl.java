/*
 * Concrete binding for the profile picture picker layout. Its views are found by id rather than by
 * binding tag, and only the root layout carries a tag, which is cleared after mapping. The dirty
 * flag starts at -1, invalidateAll sets it to 1, and executeBindings only clears it, because no
 * variables or expressions are bound.
 */
package com.daltelin.profilepicturepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.profilepicturepicker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfilePicturePickerFragmentBindingImpl extends ProfilePicturePickerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 to 4; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.circle_imageView, 2);
        sViewsWithIds.put(R.id.add_photo_icon, 3);
        sViewsWithIds.put(R.id.touch_target, 4);
    }
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ProfilePicturePickerFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ProfilePicturePickerFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the add-photo icon, 2 the circle image, 1 the image view and 4 the touch
        // target.
        super(bindingComponent, view, 0
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag has served mapBindings and is cleared.
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from it.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Rebinds all variables and invalidates ViewDataBinding if needed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is used, since the layout has no variables to track apart.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags. hasPendingBindings() then
        // returns false until invalidateAll() runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
