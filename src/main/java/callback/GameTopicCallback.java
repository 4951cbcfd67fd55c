/*
 * Delivers the topic data on success, or the failure text.
 */
package callback;

import com.dalsalor.yiyuan.bean.details.GameTopicBean;

/**
 * 专题标签列表请求结果
 */
public interface GameTopicCallback {
    void onSuccess(GameTopicBean dataBean);

    void onFail(String errorString);
}
