/*
 * Display contract for the recommend screen: the presenter calls these methods to show the top
 * section, a first or further card page, a promoted game, or an error message.
 */
package app.view;

import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;

public interface RecommendView {

    void showTopResult(RecomTopResult resultBean);

    void showMoreCards(RecommendListResult recommendListResult);

    void showCards(RecommendListResult recommendListResult);

    void showSingleSpreadGame(SingleSpreadGameBean singleSpreadGameBean);

    void showErrorMsg(String msg);
}
