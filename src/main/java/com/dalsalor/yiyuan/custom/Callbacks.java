/*
 * The private constructor blocks instances, so only the nested Action interface is usable.
 */
package com.dalsalor.yiyuan.custom;

/**
 * 视图回调
 */
public final class Callbacks {

    private Callbacks() {
    }

    /**
     * 无参数的动作，如点击重试
     */
    public interface Action {
        void invoke();
    }
}
