/*
 * Handler whose process step only remembers the entity in lastEntity and always returns true; it
 * starts, pauses or launches nothing, and the adapter is just held in a public field.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.main.download.ADownloadAdapter;

import java.util.HashMap;

public class AdapterHandler extends BaseDownloadHandler {
    public ADownloadAdapter adapter;
    public DownloadEntity lastEntity;
    public AdapterHandler(Context context, ADownloadAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean process(DownloadEntity entity) {
        lastEntity = entity;
        new HashMap<>();
        return true;
    }
}
