/*
 * Shows the About screen: it inflates the data-bound layout, fills in the version row, and turns
 * each row click into a call on the injected presenter. The presenter answers through the
 * ContributionsSheetContract.View2 methods implemented here, which launch intents, start
 * LegalActivity, close the screen or spin the version icon. DaggerAppCompatActivity injects the
 * presenter during super.onCreate, so the click lambdas can call it directly. viewBinding is
 * usable only once onCreate has set the content view.
 */
package com.daltelin.about.view.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.about.view.R
import com.daltelin.about.view.databinding.AboutActivityBinding
import com.daltelin.about.view.legal.LegalActivity
import com.daltelin.intents.openFacebook
import com.daltelin.intents.openInstagram
import com.daltelin.intents.openPlayStore
import com.daltelin.intents.openTwitter
import com.daltelin.intents.openUrl
import com.daltelin.intents.sendFeedbackEmail
import com.daltelin.intents.shareText
import com.daltelin.util.versionCode
import com.daltelin.util.versionName
import com.daltelin.utils.common.android.spin
import javax.inject.Inject

class AboutActivity : DaggerAppCompatActivity(), ContributionsSheetContract.View2 {
    @Inject lateinit var presenter: ContributionsSheetContract.PlayerContributionCoordinator

    private lateinit var viewBinding: AboutActivityBinding

    /**
     * An optional suffix for the version text, read once and then cached by lazy.
     */
    private val specialTag: String by lazy { "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before initViews, because every bind step reads the lateinit viewBinding,
        // and reading it earlier throws UninitializedPropertyAccessException.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.about_activity)

        initViews()
    }

    private fun initViews() {
        initToolbar()
        bindVersionText()
        bindClickListeners()
    }

    private fun initToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun bindVersionText() {
        // Joins versionName and versionCode with a two-argument format resource, and the result
        // may then be wrapped again with specialTag by a second format.
        var versionText = getString(
                R.string.format_string_dash_digit_spaced,
                versionName(this),
                versionCode(this)
        )

        if (specialTag.isNotEmpty()) {
            versionText = getString(
                    R.string.format_stringOne_dash_stringTwo_spaced,
                    versionText,
                    specialTag
            )
        }

        viewBinding.appVersionRow.secondaryText = versionText
    }

    private fun bindClickListeners() {
        viewBinding.websiteRow.clickListener = { presenter.onWebsiteClicked() }
        viewBinding.storeRow.clickListener = { presenter.onStoreClicked() }
        viewBinding.legalRow.clickListener = { presenter.onLegalClicked() }
        viewBinding.versionRow.clickListener = { presenter.onVersionClicked() }
        viewBinding.tellFriendRow.clickListener = { presenter.onTellFriendClicked() }
        viewBinding.feedbackRow.clickListener = { presenter.onFeedbackClicked() }
        viewBinding.socialRow.clickListener = { presenter.onSocialClicked() }
        viewBinding.appVersionRow.clickListener = { presenter.onVersionTapped() }
        // The toggle keeps no flag of its own: facebookRow's visibility stands for the state of
        // all three social rows, so changing that row's visibility elsewhere would also flip what
        // the next tap does.
        viewBinding.socialToggleRow.clickListener = {
            if (viewBinding.facebookRow.visibility == View.VISIBLE)
                hideSocialRows()
            else
                showSocialRows()
        }
        // These rows, like those above, only notify the presenter, which both asks this view to
        // open a target and logs an analytics event.
        viewBinding.twitterRow.clickListener = { presenter.onRateClicked() }
        viewBinding.facebookRow.clickListener = { presenter.onContactClicked() }
        viewBinding.instagramRow.clickListener = { presenter.onShareClicked() }
    }

    private fun hideSocialRows() {
        viewBinding.instagramRow.visibility = View.GONE
        viewBinding.facebookRow.visibility = View.GONE
        viewBinding.twitterRow.visibility = View.GONE
        // The toggle row's divider shows only while the rows below it are collapsed, and
        // showSocialRows hides it again.
        viewBinding.socialToggleRow.showDivider()
    }

    private fun showSocialRows() {
        viewBinding.instagramRow.visibility = View.VISIBLE
        viewBinding.facebookRow.visibility = View.VISIBLE
        viewBinding.twitterRow.visibility = View.VISIBLE
        viewBinding.socialToggleRow.hideDivider()
    }

    //region Android callbacks
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the Up button is handled here, and returning true stops the default handling so
        // that the presenter decides, by calling close.
        when (item.itemId) {
            android.R.id.home -> {
                presenter.onHomeClicked()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region ContributionsSheetContract.View2 callbacks
    override fun close() {
        finish()
    }

    override fun openUri(uri: String) {
        // openUri, openStoreUri and openSocialUri all pass their argument to openUrl in the same
        // way and differ only in which presenter method calls them.
        openUrl(this, uri)
    }

    override fun openStoreUri(uri: String) {
        openUrl(this, uri)
    }

    override fun openLegal() {
        LegalActivity.start(this)
    }

    override fun tellFriend(uri: String) {
        // Inserts the fetched link into the share message format, and this runs on the main thread
        // because AboutUrisCoordinator posts the result through its Handler.
        val message = getString(R.string.about_activity_tell_a_friend_format, uri)

        shareText(message, this)
    }

    override fun openFeedback() {
       openPlayStore(this)
    }

    override fun openContact() {
        openFacebook(this)
    }

    override fun openRate() {
        openTwitter(this)
    }

    override fun openShare() {
        openInstagram(this)
    }

    override fun openSocialUri(uri: String) {
        openUrl(this, uri)
    }

    override fun openVersionInfo() {
        sendFeedbackEmail(this)
    }

    override fun showEasterEgg() {
        // Reached when the presenter counts the seventh tap on the version row.
        viewBinding.appVersionRow.icon.spin()
    }
    //endregion

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, AboutActivity::class.java)
        }
    }
}
