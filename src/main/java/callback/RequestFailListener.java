/*
 * Reports a failed request together with its message text.
 */
package callback;

/**
 * 请求失败回调：message 为服务端或异常信息
 */
public interface RequestFailListener {
    void onRequestFail(String message);
}
