/*
 * Loads the welfare list for one game and gives the result list to the view, or the server message
 * when the code is non-zero. attachView must come first, because the request casts the view to
 * BaseActivity to reach the HTTP service. One requestMap key tracks the live call. A new request
 * disposes an unfinished one, and either handler resets the key to null.
 */
package app.welfare.presenter;

import app.view.GameWelfareView;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GameWelfarePresenter extends BasePresenter<GameWelfareView> {
    public GameWelfareView mView;

    public void attachView(GameWelfareView mView) {
        this.mView = mView;
    }

    public void requestGameWelfare(int gameId) {
        Map<String, Object> param = new HashMap<>();
        param.put("gameId", gameId);

        // Cancelling here means only the latest gameId's reply can reach the view when calls
        // overlap.
        Disposable disposable = requestMap.get("activity/activityWelfareYiYuanList");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Disposable disposableTwo = ((BaseActivity)mView).getApplicationContext()
                .getHttpServer().getGameCommonWelfareYiYuanList(setGetParams(param))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(gameWelfareResult -> onGameWelfareResult(gameWelfareResult),
                        throwable -> onGameWelfareError(throwable));
        requestMap.put("activity/activityWelfareYiYuanList", disposableTwo);
    }

    private void onGameWelfareResult(GameWelfareResult gameWelfareResult) throws Exception {
        requestMap.put("activity/activityWelfareYiYuanList", null);
        if (gameWelfareResult.getCode() == 0) {
            mView.showGameWelfare(gameWelfareResult.getDataList());
        } else {
            mView.showErrorMsg(gameWelfareResult.getMessage());
        }
    }

    private void onGameWelfareError(Throwable throwable) throws Exception {
        requestMap.put("activity/activityWelfareYiYuanList", null);
        // Any error from the call shows one fixed message; the throwable is not shown.
        mView.showErrorMsg("\u53d1\u751f\u9519\u8bef");
    }
}
