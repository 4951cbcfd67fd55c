/*
 * Declares one RPC call that reports device data under a security operation name.
 */
package app.devicereport;

import app.rpc.OperationName;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DeviceDataReportService {
    @OperationName("alipay.security.device.data.report")
    DataReportResult reportDeviceData();
}
