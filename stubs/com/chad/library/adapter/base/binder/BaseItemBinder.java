// Stand-in for com.chad.library.adapter.base.binder.BaseItemBinder (BaseRecyclerViewAdapterHelper):
// creates and binds the rows of one item class in a BaseBinderAdapter.
package com.chad.library.adapter.base.binder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseBinderAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemBinder<T, VH extends com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    private final ArrayList<Integer> clickViewIds = new ArrayList<>();
    BaseBinderAdapter adapter;
    Context context;

    public BaseBinderAdapter getAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("This binder has not been added to an adapter yet");
        }
        return adapter;
    }

    public Context getContext() {
        if (context == null) {
            throw new IllegalStateException("This binder has not been attached to a RecyclerView yet");
        }
        return context;
    }

    public List<Object> getData() {
        return getAdapter().getData();
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void convert(VH holder, T data);

    public void convert(VH holder, T data, List<?> payloads) {
    }

    public void onClick(VH holder, View view, T data, int position) {
    }

    public boolean onLongClick(VH holder, View view, T data, int position) {
        return false;
    }

    public void onChildClick(VH holder, View view, T data, int position) {
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            clickViewIds.add(id);
        }
    }

    public ArrayList<Integer> getChildClickViewIds() {
        return clickViewIds;
    }
}
