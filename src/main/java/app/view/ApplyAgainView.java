/*
 * Callbacks for a repeated application: the result with an intent, optionally with the text view
 * to update, or an error.
 */
package app.view;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.yiyuan.base.ApiResult;

/**
 * 再次申请福利的结果回调
 */
public interface ApplyAgainView {
    void checkAgain(ApiResult result, Intent intent);

    void checkAgain(ApiResult result, Intent intent, TextView tvAgain);

    void showErrMsg(String msg);
}
