// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) DialogUIConfig: the app's settings for the SDK's in-game dialogs.
package com.sq.sdk.cloudgame;

public class DialogUIConfig {
    public int customizeDialogXmlId;
    public boolean isDisableInnerErrMsgDialog;
}
