/*
 * Base of results; each subclass defines in checkArgs when its fields suffice.
 */
package app.open.base;

/**
 * 抖音返回的结果
 */
public abstract class BaseResponse {

    public abstract boolean checkArgs();
}
