// Stand-in for the cloud-game SDK's base library (com.sq.base) BaseRecyclerViewAdapter: a list adapter whose item type is the row's layout id.
package com.sq.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    protected final Context context;
    protected final List<?> data;

    public BaseRecyclerViewAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data;
    }

    /** The layout id of the row at position. */
    public abstract int getItemType(int position);

    public abstract void onBindData(BaseViewHolder holder, Object data, int position, int viewItemType);

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindData(holder, data.get(position), position, getItemViewType(position));
    }
}
