/*
 * Adapts a callback that takes a position into a View click listener: each listener keeps the
 * fixed index it was built with, and a click calls VdsAgent.onClick first and then the callback
 * with that index and the clicked view.
 */
package app.binding.click;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class IndexedClickListener implements View.OnClickListener {
    public interface ItemClickCallback {
        void _internalCallbackOnClick(int position, View v);
    }

    public final ItemClickCallback callback;
    public final int index;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        callback._internalCallbackOnClick(index, v);
    }
}
