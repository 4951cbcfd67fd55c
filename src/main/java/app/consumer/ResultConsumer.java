package app.consumer;

import io.reactivex.functions.Consumer;

/**
 * 请求结果（或错误）的接收者
 */
public interface ResultConsumer<T> extends Consumer<T> {
}
