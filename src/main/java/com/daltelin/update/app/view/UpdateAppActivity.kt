/*
 * Shows an update screen whose single button sends the user to the store. onCreate inflates the
 * layout through data binding. The presenter watches the lifecycle and calls setupListeners when
 * the activity starts. A button click then goes to presenter.onUpdateRequested, which calls back
 * into openStore.
 */
package com.daltelin.update.app.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.intents.openPlayStore
import com.daltelin.update.app.view.databinding.UpdateAppBindingBase

internal class UpdateAppActivity : DaggerAppCompatActivity(), UpdateAppContract.View {
    companion object {
        /**
         * Starts this activity in a new task, reusing an existing instance and clearing the activities above it.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdateAppActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    /**
     * Must be assigned before the update button is clicked, because the click listener reads it at
     * that moment and an unset lateinit throws.
     */
    lateinit var presenter: UpdateAppContract.Presenter

    private lateinit var viewBinding: UpdateAppBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the layout's generated binding to extend UpdateAppBindingBase;
        // otherwise onCreate throws ClassCastException.
        viewBinding = DataBindingUtil.setContentView<ViewDataBinding>(
                this,
                UpdateAppResources.Layout.update_app_activity
        ) as UpdateAppBindingBase
    }

    override fun setupListeners() {
        viewBinding.updateButton.setOnClickListener { presenter.onUpdateRequested() }
    }

    override fun openStore() {
        openPlayStore(this)
    }
}
