// Stand-in for com.chad.library.adapter.base.BaseBinderAdapter (BaseRecyclerViewAdapterHelper): rows
// of mixed item classes, each class created and bound by the binder added for it.
package com.chad.library.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.binder.BaseItemBinder;
import com.chad.library.adapter.base.binder.BinderAccess;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unlike the library, this stub does not pass holder recycling or attach and detach callbacks on
 * to the binders.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class BaseBinderAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final HashMap<Class<?>, Integer> classTypes = new HashMap<>();
    private final List<BaseItemBinder> binders = new ArrayList<>();

    public BaseBinderAdapter(List<Object> list) {
        super(0, list);
    }

    public BaseBinderAdapter() {
        this(null);
    }

    public <T> BaseBinderAdapter addItemBinder(Class<? extends T> clazz, BaseItemBinder<T, ?> baseItemBinder) {
        Integer type = classTypes.get(clazz);
        if (type == null) {
            type = binders.size();
            classTypes.put(clazz, type);
            binders.add(baseItemBinder);
        } else {
            binders.set(type, baseItemBinder);
        }
        BinderAccess.attach(baseItemBinder, this, getContext());
        return this;
    }

    public BaseItemBinder getItemBinder(int viewType) {
        return binders.get(viewType);
    }

    protected int findViewType(Class<?> clazz) {
        Integer type = classTypes.get(clazz);
        if (type == null) {
            throw new IllegalStateException("findViewType: ViewType: " + clazz + " Not Find!");
        }
        return type;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return findViewType(getData().get(position).getClass());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseItemBinder binder = getItemBinder(viewType);
        BinderAccess.attach(binder, this, parent.getContext());
        return binder.onCreateViewHolder(parent, viewType);
    }

    // Long clicks never reach the binders here, while the library sends them to the binder's
    // onLongClick and onChildLongClick when the adapter has no long-click listener of its own.
    @Override
    protected void bindViewClickListener(final BaseViewHolder viewHolder, final int viewType) {
        super.bindViewClickListener(viewHolder, viewType);
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        getItemBinder(viewHolder.getItemViewType()).onClick(viewHolder, v, getData().get(position),
                                position);
                    }
                }
            });
        }
        if (getOnItemChildClickListener() == null) {
            BaseItemBinder binder = getItemBinder(viewType);
            for (Object id : binder.getChildClickViewIds()) {
                View child = viewHolder.itemView.findViewById((Integer) id);
                if (child == null) {
                    continue;
                }
                if (!child.isClickable()) {
                    child.setClickable(true);
                }
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = viewHolder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            getItemBinder(viewHolder.getItemViewType()).onChildClick(viewHolder, v,
                                    getData().get(position), position);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        getItemBinder(holder.getItemViewType()).convert(holder, item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item, List<Object> payloads) {
        getItemBinder(holder.getItemViewType()).convert(holder, item, payloads);
    }
}
