package com.daltelin.base

import dagger.android.support.DaggerAppCompatActivity

/**
 * Base of the legal and open-source licences screens: an AppCompatActivity that the app's Android
 * injector fills on create.
 */
abstract class BaseActivity : DaggerAppCompatActivity()
