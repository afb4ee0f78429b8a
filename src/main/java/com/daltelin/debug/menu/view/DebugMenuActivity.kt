/*
 * Shows the debug menu screen, where a token and a device id are displayed, tapping either copies
 * it and shows a snackbar, and a third view opens the flags showcase. Each click listener only
 * forwards to the presenter, which calls back into the View methods below, so the screen's
 * behaviour lives in the presenter. The presenter must be assigned before any click reaches it.
 * The copy methods read the text views rather than a stored model, so they copy whatever showUim
 * last bound.
 */
package com.daltelin.debug.menu.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.debug.menu.view.databinding.DebugMenuBinding
import com.daltelin.flags.showcase.view.FlagsShowcaseActivity
import com.daltelin.util.copyToClipboard
import com.daltelin.utils.common.android.showAsSnackbar

class DebugMenuActivity : DaggerAppCompatActivity(), DebugMenuContract.View
{

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DebugMenuActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Lateinit, so a click before this is assigned throws UninitializedPropertyAccessException.
    lateinit var presenter: DebugMenuContract.Presenter
    private lateinit var viewBinding: DebugMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setupToolbar and setupClickListeners, because both read
        // viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.debug_menu_activity)
        setupToolbar()
        setupClickListeners()
    }

    private fun setupToolbar() {
        val toolbar = viewBinding.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        // The Up arrow arrives as android.R.id.home, which onOptionsItemSelected handles.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupClickListeners() {
        viewBinding.secondaryText.setOnClickListener { presenter.onCopyTokenClicked() }
        viewBinding.primaryText.setOnClickListener { presenter.onCopyDeviceIdClicked() }
        viewBinding.flagsShowcaseView.setOnClickListener { presenter.onFlagsClicked() }
    }

    override fun showUim(uim: DebugMenuUIM) {
        // Replacing the binding's view model refreshes the bound layout, and the copy methods
        // later read the text it leaves behind.
        viewBinding.setViewModel(uim)
    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up just finishes this activity and returns to whatever screen is below it.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun copyToken() {
        val textView = viewBinding.secondaryText
        // If no token was found, the bound tokenId is empty, so an empty string is copied.
        val value = textView.text.toString()
        value.copyToClipboard(this)
    }

    override fun copyDeviceId() {
        val textView = viewBinding.primaryText
        val value = textView.text.toString()
        value.copyToClipboard(this)
    }

    override fun showTokenCopiedMessage() {
        val message = getString(R.string.fmc_registration_token_id_copied_message)
        val contentView = viewBinding.root
        message.showAsSnackbar(contentView)
    }

    override fun showDeviceIdCopiedMessage() {
        val message = getString(R.string.device_id_copied_message)
        val contentView = viewBinding.root
        message.showAsSnackbar(contentView)
    }

    override fun openFlagsShowcase() {
        FlagsShowcaseActivity.start(this)
    }

}
