/*
 * Callbacks for the application detail screen: repeated application, detail data, prize choice,
 * title correction success, and error message.
 */
package app.view;

import com.dalsalor.yiyuan.base.ApiResult;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;

/**
 * 福利申请详情页：领奖、选奖、修改称号的结果回调
 */
public interface AwardView {
    void checkAgain(ApiResult result);

    void getDetail(JoinRebateInfoResult data);

    void selectPrize(ApiResult result);

    void onSubmitRectifyTitleSuccess();

    void showErrorMessage(String msg);
}
