// Stand-in for PanelSwitchHelper's trigger-click interceptor (repackaged as panelapi): true blocks the click.
package panelapi

interface TriggerClickInterceptor {
    fun intercept(triggerId: Int): Boolean
}
