/*
 * Abstract parent for the lifecycle delegates, adding no members to HomeActivityDelegate.
 */
package com.syvonix.lib.applet.main.lifecycle

import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.main.delegate.HomeActivityDelegate

abstract class BaseHomeDelegate(activity: FinAppHomeActivity) : HomeActivityDelegate(activity)
