/*
 * Custom header layout for the navigation drawer: it inflates its data-bound layout, connects
 * itself to a presenter through the header component, and renders user models. Its context must be
 * both a DrawerListener and a LifecycleOwner. The presenter then drives it through the view
 * contract. Clicks on the icon go back to the presenter, which chooses between the account and
 * onboarding screens.
 */
package com.daltelin.daltelin.ui.mainActivity.navDrawer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.daltelin.bindingadapters.ImageLoader;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.NavDrawerUserBaseBinding;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;

public class NavDrawerHeaderView extends ConstraintLayout implements View.OnClickListener,
        NavDrawerHeaderContract.NavDrawerHeaderViewContract {

    private final NavDrawerUserBaseBinding binding;
    /**
     * Set by the component during construction; it is package-private so the binder can assign it.
     */
    NavDrawerHeaderContract.NavDrawerHeaderPresenterContract presenter;
    private final Context context;
    private DrawerListener listener;

    public NavDrawerHeaderView(Context context) {
        this(context, null);
    }

    public NavDrawerHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavDrawerHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // The hosting context is expected to close the drawer on request
        if (context instanceof DrawerListener) {
            listener = (DrawerListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnDrawerLayoutVisibilityListener");
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with this view as parent and attached, so the binding's views become children
        // of this layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.navigation_drawer_header_layout, this, true);
        // Injection runs last in the constructor, after the binding exists. The presenter's own
        // constructor registers with the context's lifecycle, and a context that is not a
        // LifecycleOwner throws ClassCastException here.
        DaggerNavDrawerHeaderComponent.builder()
                .setAppComponent(DalteLinApplication.getInstance().appComponent)
                .setModule(new NavDrawerHeaderModule(this, (LifecycleOwner) context))
                .build()
                .inject(this);
    }

    @Override
    public void bindClickListener() {
        binding.icon.setOnClickListener(this);
    }

    @Override
    public void showUser(NavDrawerHeaderUiModel uiModel) {
        // A fresh view model is bound on every call, so an empty model switches the text back to
        // the sign-up prompt.
        binding.setViewModel(new NavDrawerHeaderViewModel(context, uiModel));
        if (uiModel.hasProfilePictureUrl()) {
            ImageLoader.loadImage(binding.avatar, uiModel.getProfilePictureUrl(), R.drawable.ic_account_circle_no_padding_white_64dp,
                    R.drawable.ic_account_circle_no_padding_white_64dp, false);
        } else {
            binding.avatar.setImageResource(R.drawable.ic_account_circle_no_padding_white_64dp);
        }
    }

    @Override
    public void openAccount() {
        // Posts to a Handler on the calling thread's looper, so the account screen starts 250 ms
        // after closeDrawer was requested.
        new Handler().postDelayed(this::startUserAccount, 250);
    }

    private void startUserAccount() {
        UserAccountActivity.start(context);
    }

    @Override
    public void openOnboarding() {
        new Handler().postDelayed(this::startOnboarding, 250);
    }

    private void startOnboarding() {
        OnboardingActivity.start(context);
    }

    @Override
    public void closeDrawer() {
        listener.closeDrawer();
    }

    @Override
    public void onClick(View v) {
        presenter.onHeaderClicked();
    }

    public interface DrawerListener {
        void closeDrawer();
    }
}
