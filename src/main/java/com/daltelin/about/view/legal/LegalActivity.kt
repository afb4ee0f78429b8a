/*
 * Shows the legal screen, with a toolbar up button and rows for terms, privacy, community
 * guidelines, open-source licenses and wikipedia. Row clicks go to the injected presenter. The
 * presenter calls back into the open*Url, openOssLicenses or closeScreen methods here, which open
 * a URL, start OssLicensesActivity or navigate up. Entry and exit use paired transitions: start
 * slides this screen in from the right, and both up and back slide it out to the right.
 */
package com.daltelin.about.view.legal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NavUtils
import androidx.databinding.DataBindingUtil
import com.daltelin.about.view.R
import com.daltelin.about.view.databinding.LegalActivityBinding
import com.daltelin.about.view.oss.OssLicensesActivity
import com.daltelin.base.BaseActivity
import com.daltelin.intents.openUrl
import com.daltelin.utils.common.android.fadeIn
import javax.inject.Inject

class LegalActivity : BaseActivity(), LegalContract.LegalView {
    /**
     * Set by injection. The lambdas bound in bindClickListeners read it only when a row is
     * clicked, not when they are bound.
     */
    @Inject lateinit var presenter: LegalContract.LegalPresenterContract
    private lateinit var viewBinding: LegalActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.legal_activity)

        setupViews()
    }

    private fun setupViews() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        bindClickListeners()

        // The wikipedia row starts with its end icon hidden, and its click only fades that icon in
        // without going through the presenter.
        viewBinding.wikipedia.iconEnd.visibility = View.GONE
    }

    private fun bindClickListeners() {
        viewBinding.apply {
            termsAndConditions.clickListener = { presenter.onTermsClicked() }
            privacyPolicy.clickListener = { presenter.onPrivacyClicked() }
            // The community guidelines row uses the cookie callbacks, and UrisLegalCoordinator
            // takes cookieUrl from the repository's guidelinesUrl.
            communityGuidelines.clickListener = { presenter.onCookieClicked() }
            openSourceLicenses.clickListener = { presenter.onOssClicked() }
            wikipedia.clickListener = { wikipedia.iconEnd.fadeIn() }
        }
    }

    /**
     * openTermsUrl, openPrivacyUrl and openCookieUrl all pass the presenter-supplied URI to the
     * same openUrl helper. They differ only in which presenter callback invokes them.
     */
    override fun openTermsUrl(uri: String) {
        openUrl(this, uri)
    }

    override fun openPrivacyUrl(uri: String) {
        openUrl(this, uri)
    }

    override fun openCookieUrl(uri: String) {
        openUrl(this, uri)
    }

    override fun openOssLicenses() {
        OssLicensesActivity.start(this)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        // The toolbar up arrow reports android.R.id.home and is routed through the presenter,
        // which calls closeScreen. Every other item falls through to super.
        return if (item.itemId == android.R.id.home) {
            presenter.onCloseClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun closeScreen() {
        // navigateUpFromSameTask goes to the parent activity declared for this one and finishes
        // this one, so the transition override follows it to apply to that exit.
        NavUtils.navigateUpFromSameTask(this)
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right)
    }

    override fun onBackPressed() {
        // Back does not go through the presenter, but it applies the same exit transition as
        // closeScreen.
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right)
    }

    companion object LegalActivityCompanion {
        fun start(context: Context) {
            // context must be an Activity, otherwise the cast throws after startActivity has
            // already run. The transition is set right after startActivity so that it applies to
            // this launch.
            context.startActivity(Intent(context, LegalActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.slide_in_from_right, R.anim.fade_out_medium)
        }
    }
}
