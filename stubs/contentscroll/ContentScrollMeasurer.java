// Stand-in for PanelSwitchHelper's content scroll measurer (repackaged as contentscroll): the distance a content view scrolls when a panel opens.
package contentscroll;

public interface ContentScrollMeasurer {
}
