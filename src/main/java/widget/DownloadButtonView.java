package widget;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载按钮所在的列表：按钮被点击时回报（埋点用）
 */
public interface DownloadButtonView {
    /**
     * @param growinIOVariable 按钮动作，如"继续""暂停""安装""打开"
     */
    void growinIo(DownloadEntity downloadEntity, int currentPosition, String growinIOVariable);
}
