/*
 * Shows the open-source license list in a RecyclerView, with a close icon in the toolbar. onCreate
 * sets the layout, then calls setupToolbar, which in turn calls setupRecyclerView to create the
 * adapter. The presenter then pushes the list into showLicenses. Up goes to the presenter, which
 * calls closeScreen and thus finish. Finish and back both apply the slide-out-to-right transition.
 */
package com.daltelin.about.view.oss

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.daltelin.about.view.R
import com.daltelin.about.view.databinding.OssLicensesActivityBinding
import com.daltelin.about.view.oss.licenses.LicenseAdapter
import com.daltelin.about.view.oss.licenses.OssLicenseUIM
import com.daltelin.base.BaseActivity
import com.daltelin.utils.common.android.DividerItemDecoration
import javax.inject.Inject

class OssLicensesActivity : BaseActivity(), OssLicensesContract.OssLicensesView {

    @Inject lateinit var presenter: OssLicensesContract.OssLicensesPresenterContract

    private lateinit var viewBinding: OssLicensesActivityBinding
    /**
     * Assigned only in setupRecyclerView. Because it is lateinit, showLicenses throws if it runs
     * before onCreate has reached that step.
     */
    private lateinit var listAdapter: LicenseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.oss_licenses_activity)

        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        // Swaps the default up arrow for a close icon, but clicks still arrive with the id
        // android.R.id.home.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_round_close_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.apply {
            addItemDecoration(DividerItemDecoration(
                    this@OssLicensesActivity,
                    1,
                    includeFirstDivider = false,
                    includeLastDivider = true,
                    dividerRes = R.drawable.divider_black_with_start_and_end_magin
            ))
            // getDimension returns the resource value in pixels, which is what elevation takes.
            elevation = resources.getDimension(R.dimen.card_resting_elevation)

            listAdapter = LicenseAdapter()
            adapter = listAdapter
        }
    }

    override fun showLicenses(licenses: List<OssLicenseUIM>) {
        listAdapter.submitList(licenses)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up is routed through the presenter, which answers with closeScreen.
            presenter.onNavigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun closeScreen() {
        // Calls the overridden finish below, so the up path gets the same exit transition as back.
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right)
    }

    override fun finish() {
        // The transition override comes after super.finish so that it applies to this exit.
        super.finish()
        overridePendingTransition(R.anim.fade_in_medium, R.anim.slide_out_to_right)
    }

    companion object OssLicensesCompanion {
        fun start(context: Context) {
            // context must be an Activity, otherwise the cast throws after startActivity has
            // already run.
            context.startActivity(Intent(context, OssLicensesActivity::class.java))
            (context as Activity).overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.fade_out_medium)
        }
    }
}
