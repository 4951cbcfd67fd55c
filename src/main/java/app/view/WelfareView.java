/*
 * Callbacks for welfare details: the result, a not-logged-in state, or an error.
 */
package app.view;

import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

/**
 * 福利详情页回调
 */
public interface WelfareView {
    void getInfo(RebateInfoResult result);

    void noLogin();

    void showErrorMessage(String msg);
}
