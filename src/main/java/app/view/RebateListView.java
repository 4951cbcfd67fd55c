/*
 * Callbacks for application records: show replaces the list, append adds a page, or an error.
 */
package app.view;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

/**
 * 福利申请记录列表：第一页替换列表，后续页追加
 */
public interface RebateListView {
    void showRebates(RebateListResult result);

    void appendRebates(RebateListResult result);

    void showErrorMessage(String msg);
}
