/*
 * Extensions let an Activity cast its Application to DaggerComponentProvider and get the session
 * component from it.
 */
@file:JvmName("ActivityComponentsKt")

package app.component

import android.app.Activity
import app.di.AppGraph as DaggerComponentProvider
import app.di.SessionComponent

fun Activity.getComponentProvider(): DaggerComponentProvider {
	// The cast throws ClassCastException unless the Application implements AppGraph.
	return application as DaggerComponentProvider
}

fun Activity.getInjector(): SessionComponent {
	return getComponentProvider().getSessionComponent()
}
