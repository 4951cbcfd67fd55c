/*
 * Declares one RPC call that collects an error log as a string.
 */
package app.errorlog;

import app.rpc.OperationName;

public interface ErrorLogService {
    @OperationName("alipay.security.errorLog.collect")
    String collectErrorLog();
}
