/*
 * Callback set for title clicks: types 0, 1, 2 and 4 also receive a jump link, type 3 only its
 * report data, and the caller picks the method by title type.
 */
package app.click;

import com.dalsalor.yiyuan.bean.ggsm.TitleReportBean;

/**
 * 用户头衔点击：按头衔类型（0~4）分发，带跳转链接与上报数据；onReport 只上报
 */
public interface TitleClickListener {

    void onType0Click(String jumpUrl, TitleReportBean reportBean);

    void onType1Click(String jumpUrl, TitleReportBean reportBean);

    void onType2Click(String jumpUrl, TitleReportBean reportBean);

    void onType3Click(TitleReportBean reportBean);

    void onType4Click(String jumpUrl, TitleReportBean reportBean);

    void onReport(TitleReportBean reportBean);
}
