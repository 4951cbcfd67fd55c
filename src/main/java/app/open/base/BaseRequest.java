/*
 * Base of requests; each subclass defines in checkArgs when its fields suffice.
 */
package app.open.base;

/**
 * 与抖音之间传递的请求
 */
public abstract class BaseRequest {

    public abstract boolean checkArgs();
}
