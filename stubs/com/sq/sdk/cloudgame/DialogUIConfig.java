// Stand-in for the cloud-game SDK's error-dialog settings (com.sq.sdk.cloudgame.DialogUIConfig).
package com.sq.sdk.cloudgame;

public class DialogUIConfig {
    public int customizeDialogXmlId;
    public boolean isDisableInnerErrMsgDialog;
}
