/*
 * Presenter for the recommend screen that issues three HTTP requests (card pages, a single
 * promoted game, home page data) and pushes each result or error message to the RecommendView.
 * Each request runs through an Rx chain whose callbacks run on the main thread. The disposable is
 * stored before any reply and cleared by the callbacks. setView must be called before any load
 * method, because every callback dereferences the view field.
 */
package app.recommend;

import app.view.RecommendView;

import app.crash.CrashReporter;

import app.consumer.ResultConsumer;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.main.home.helper.HomeTemplateHelper;
import com.dalsalor.yiyuan.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.thread.MainThreadSchedulers;

import app.thread.ThreadSchedulers;

/**
 * Each request type keeps its disposable in requestMap under a fixed key, so a new call cancels
 * the pending one of that type.
 */
public class RecommendPresenter extends BasePresenter<RecommendView> {

    /**
     * Set only through setView; it is read by every callback, so a null here makes any reply
     * throw.
     */
    public RecommendView view;

    public void setView(RecommendView view){
        this.view = view;
    }

    /**
     * 加载第几页
     *
     */
    public void loadCardPage(final int pageNo, final String templateId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("templateId", templateId);
        // Page size is fixed at 6, so the page number alone selects the slice, for example pageNo
        // 3 asks for cards 13 to 18.
        map.put("pageSize", 6);
        // A still-running card request is cancelled first, so replies from an older page cannot
        // arrive after a newer call.
        Disposable disposable = requestMap.get("home/gethomecardpage");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        Disposable subscribe = BTApp.getInstances().getHttpServer().getHomeCardPage(BasePresenter.setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(new ResultConsumer<RecommendListResult>() {
                    @Override
                    public void accept(RecommendListResult result) throws Exception {
                        // The key is reset to null before the view is updated, so the next call
                        // finds nothing to dispose.
                        requestMap.put("home/gethomecardpage", null);
                        // Page 1 replaces the card list while any other page appends, so loading
                        // page 1 again acts as a refresh.
                        if (pageNo == 1){
                            view.showCards(result);
                        }else {
                            view.showMoreCards(result);
                        }
                    }
                }, new ResultConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        requestMap.put("home/gethomecardpage", null);
                        view.showErrorMsg("发生错误");
                        CrashReporter.report(throwable);
                    }
                });
        // The key is stored after subscribing, and the callbacks later overwrite it with null.
        requestMap.put("home/gethomecardpage", subscribe);
    }

    /**
     * 加载单个推广游戏
     *
     */
    public void loadSingleSpreadGame(int gameId){
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        Disposable disposable = requestMap.get("game/getSingleSpreadGame");
        // Same cancel-before-reissue step as the other loads, done through the shared Rx helper.
        RxUtils.INSTANCE.disposeSafely(disposable);
        Disposable subscribe = BTApp.getInstances().getHttpServer().getSingleSpreadGame(BasePresenter.setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                        listBaseDataModel -> onSingleSpreadLoaded(listBaseDataModel),
                        throwable -> onSingleSpreadError(throwable)
                );
        requestMap.put("game/getSingleSpreadGame", subscribe);
    }

    private void onSingleSpreadLoaded(BaseDataModel listBaseDataModel) throws Exception{
        // A reply that decodes but is flagged unsuccessful shows the server's own message instead
        // of the game.
        if (listBaseDataModel.isSuccess()){
            // The payload is cast to SingleSpreadGameBean, so a reply of any other type throws
            // here.
            view.showSingleSpreadGame((SingleSpreadGameBean) listBaseDataModel.getData());
        }else {
            view.showErrorMsg(listBaseDataModel.getMessage());
        }
    }

    private void onSingleSpreadError(Throwable throwable) throws Exception{
        view.showErrorMsg("系统错误");
        CrashReporter.report(throwable);
    }

    public void loadHomePage(String templateId, Function0<Unit> function0){
        Map map = new HashMap();
        map.put("templateId", templateId);
        // The helper maps the template id to the index sent alongside it.
        map.put("templateIndex", HomeTemplateHelper.INSTANCE.getTemplateIndex(templateId));
        Disposable disposable = requestMap.get("home/gethomepagedata");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The view is cast to BaseFragment to reach the app's HTTP server, so this method requires
        // the view to be a BaseFragment and throws ClassCastException otherwise.
        Disposable subscribe = ((BaseFragment)this.view).getApp().getHttpServer().getHomePageData(BasePresenter.setPostParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
                .subscribe(homePageModel -> onHomePageLoaded(function0, homePageModel), throwable -> onHomePageError(function0, throwable));
        requestMap.put("home/gethomepagedata", subscribe);
    }

    private void onHomePageLoaded(Function0<Unit> function0, RecomTopResult recomTopResult) throws Exception{
        requestMap.put("home/gethomepagedata", null);
        this.view.showTopResult(recomTopResult);
        // The optional callback runs after the view is updated; the error path does the same, so
        // callers are notified whether or not the request succeeds.
        if (function0 != null){
            function0.invoke();
        }
    }

    private void onHomePageError(Function0<Unit> function0, Throwable throwable) throws Exception{
        requestMap.put("home/gethomepagedata", null);
        this.view.showErrorMsg("发生错误");
        // The failure is reported to the crash reporter before the callback runs, and the error
        // message has already been shown.
        CrashReporter.report(throwable);
        if (function0 != null){
            function0.invoke();
        }
    }
}
