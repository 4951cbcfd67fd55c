/*
 * Callbacks delivering a game's welfare list, or an error message.
 */
package app.view;

import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;

import java.util.List;

/**
 * 游戏福利列表回调
 */
public interface GameWelfareView {
    void showGameWelfare(List<GameWelfareResult.DataListBean> list);

    void showErrorMsg(String msg);
}
