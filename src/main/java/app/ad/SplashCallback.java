/*
 * Receives ad data or an error string, a channel with an int version, and protocol data.
 */
package app.ad;

import com.dalsalor.yiyuan.bean.protcol.ProtocolBean;
import com.dalsalor.yiyuan.bean.splash.ADData;

/**
 * 闪屏页的接口
 */
public interface SplashCallback {
    void getAD(ADData adData);//获取广告

    void getADError(String result);

    void updateChannel(String channel, int version);

    void getProtocolVersion(ProtocolBean data);
}
