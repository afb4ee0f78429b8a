/*
 * Shows a debug screen whose layout is bound to a DebugMenuState and lets the user copy two
 * displayed values, a messaging token and a device id, to the clipboard. Each tap goes to the
 * presenter, which calls back into the matching copy method and then the matching Snackbar method,
 * so the activity does only view work. setViewModel pushes new state into the binding, and the
 * toolbar's up arrow finishes the activity.
 */
package com.daltelin.daltelin.ui.debugOptions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.DebugMenuActivityBinding;
import com.daltelin.daltelin.ui.base.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

public class DebugMenuActivity extends BaseActivity implements DebugMenuContract.DebugMenuView {

    DebugMenuContract.DebugMenuActions presenter;

    private DebugMenuActivityBinding binding;

    /**
     * Builds an explicit intent for this screen with no extras, so everything shown comes from the
     * state set later through setViewModel.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DebugMenuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar and every later view callback, because all
        // other methods reach their views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.debug_menu_activity);

        setupToolbar();
    }

    private void setupToolbar() {
        // The toolbar sits in an included layout, hence the nested binding.toolbar.toolbar;
        // getSupportActionBar can return null, so it is checked before enabling the up arrow.
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The presenter calls this on ON_CREATE; each text view acts as its own copy button.
     */
    @Override
    public void bindClickListeners() {
        binding.fcmToken.setOnClickListener(this::onFcmTokenCopyClick);
        binding.deviceId.setOnClickListener(this::onDeviceIdCopyClick);
    }

    private void onFcmTokenCopyClick(View view) {
        presenter.onFmcCopyClicked();
    }

    private void onDeviceIdCopyClick(View view) {
        presenter.onDeviceIdCopyClicked();
    }

    @Override
    public void setViewModel(DebugMenuState state) {
        binding.setState(state);
    }

    /**
     * Copies the text currently rendered in the token view rather than a field of the state
     * object; an empty label is used as the clip description, and if no clipboard service is
     * returned nothing is copied.
     */
    @Override
    public void copyFcmToken() {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", binding.fcmToken.getText().toString());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Same steps as copyFcmToken, reading the device id view instead.
     */
    @Override
    public void copyDeviceId() {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", binding.deviceId.getText().toString());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    @Override
    public void showFcmTokenCopiedMessage() {
        Snackbar.make(binding.getRoot(), R.string.fmc_registration_token_id_copied_message,
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showDeviceIdCopiedMessage() {
        Snackbar.make(binding.getRoot(), R.string.device_id_copied_message,
                Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the id reported by the toolbar's up arrow; returning true marks the
        // event handled so the superclass does not process it.
        if (itemId == android.R.id.home) {
            // Close activity in response to up navigation
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        // Fixed screen name handed to the base activity.
        return "Debug";
    }
}
