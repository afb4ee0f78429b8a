/*
 * Declares the injector and factory types used to inject DebugMenuActivity through Dagger's
 * Android support.
 */
package com.daltelin.debug.menu.view;

import dagger.android.AndroidInjector;

public abstract class DebugMenuActivitySubcomponent {

	public interface Builder extends AndroidInjector<DebugMenuActivity> {

		interface FactoryBuilder extends AndroidInjector.Factory<DebugMenuActivity> {
		}
	}
}
