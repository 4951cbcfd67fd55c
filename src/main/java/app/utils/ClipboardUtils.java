/*
 * Puts text on the system clipboard as an unlabelled plain-text clip, and prints and swallows any
 * exception that occurs.
 */
package app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        try {
            // If the clipboard service is unavailable, nothing is copied and no error is raised.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboardManager != null){
                ClipData clipData = ClipData.newPlainText(null,text);
                clipboardManager.setPrimaryClip(clipData);
                if(clipboardManager.hasPrimaryClip()){
                    clipboardManager.getPrimaryClip().getItemAt(0).getText();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
