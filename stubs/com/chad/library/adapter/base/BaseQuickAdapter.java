// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper, not on
// Maven Central): a RecyclerView adapter over a list, creating BaseViewHolders from a layout and
// handing each item to convert(); item and child-view clicks go to the listeners; an adapter that
// is a LoadMoreModule (d.LoadMoreModule) gets a load-more row last. The listener types are the
// library's own, in package c as the first commit holds them (OnItemClickListener,
// OnItemChildClickListener, OnItemLongClickListener); an adapter's registered child views go to the
// item-click listener when it has no child-click one.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.c.OnItemClickListener;
import com.chad.library.adapter.base.c.OnItemChildClickListener;
import com.chad.library.adapter.base.c.OnItemLongClickListener;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int LOAD_MORE_VIEW = 0x10000222;

    public enum AnimationType {
        AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight
    }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private BaseLoadMoreModule loadMoreModule;
    private RecyclerView recyclerView;
    private boolean animationEnable;
    private boolean animationFirstOnly = true;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
        if (this instanceof com.chad.library.adapter.base.d.LoadMoreModule) {
            loadMoreModule = new BaseLoadMoreModule(this);
        }
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(VH holder, T item);

    protected void convert(VH holder, T item, List<Object> payloads) {
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public int getItemPosition(T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    public void setNewInstance(List<T> list) {
        data = list == null ? new ArrayList<T>() : list;
        if (loadMoreModule != null && loadMoreModule.getLoadMoreStatus() != LoadMoreStatus.Complete) {
            loadMoreModule.loadMoreComplete();
        }
        notifyDataSetChanged();
    }

    public void setNewData(List<T> list) {
        setNewInstance(list);
    }

    public void setList(Collection<? extends T> list) {
        List<T> copy = new ArrayList<>();
        if (list != null) {
            copy.addAll(list);
        }
        setNewInstance(copy);
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void addData(Collection<? extends T> items) {
        data.addAll(items);
        notifyItemRangeInserted(data.size() - items.size(), items.size());
    }

    public void setData(int index, T item) {
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index);
    }

    public void removeAt(int position) {
        if (position >= data.size()) {
            return;
        }
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    /**
     * This returns null while the adapter is not attached to a RecyclerView, whereas the library's
     * context getter throws IllegalStateException then.
     */
    public Context getContext() {
        return recyclerView == null ? null : recyclerView.getContext();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BaseLoadMoreModule getLoadMoreModule() {
        if (loadMoreModule == null) {
            throw new IllegalStateException("Please first implements LoadMoreModule");
        }
        return loadMoreModule;
    }

    /**
     * The flag is only stored, because no item animation runs in this stub, whereas the library
     * animates rows as they attach.
     */
    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    /**
     * The chosen type is ignored here, and only the flag is set.
     */
    public void setAnimationWithDefault(AnimationType animationType) {
        animationEnable = true;
    }

    public void setAnimationFirstOnly(boolean firstOnly) {
        animationFirstOnly = firstOnly;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public LinkedHashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    private boolean hasLoadMoreRow() {
        return loadMoreModule != null && loadMoreModule.hasLoadMoreView();
    }

    protected int getDefItemCount() {
        return data.size();
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * This counts the data rows plus the load-more row only, while the library also counts header,
     * footer and empty views, which this stub does not support.
     */
    @Override
    public int getItemCount() {
        return getDefItemCount() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasLoadMoreRow() && position == getDefItemCount()) {
            return LOAD_MORE_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOAD_MORE_VIEW) {
            final VH holder = createBaseViewHolder(loadMoreModule.getLoadMoreView().getRootView(parent));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoadMoreStatus status = loadMoreModule.getLoadMoreStatus();
                    if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                            || (status == LoadMoreStatus.End && loadMoreModule.getEnableLoadMoreEndClick())) {
                        loadMoreModule.loadMoreToLoading();
                    }
                }
            });
            return holder;
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder, viewType);
        onItemViewHolderCreated(holder, viewType);
        return holder;
    }

    protected void onItemViewHolderCreated(VH holder, int viewType) {
    }

    protected void bindViewClickListener(final VH viewHolder, int viewType) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setOnItemClick(v, position);
                    }
                }
            });
        }
        if (onItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getAdapterPosition();
                    return position != RecyclerView.NO_POSITION && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
                }
            });
        }
        // With no child-click listener, the registered child views go to the item-click listener,
        // with the child view: the first commit's lists that register their row buttons (the
        // certificate, order and transfer lists) listen for item clicks and tell the buttons apart
        // by the view's id.
        if (onItemChildClickListener != null || onItemClickListener != null) {
            // The library wires these child views only when a child-click listener is set. The
            // fallback to the item-click listener is this stub's own.
            for (Integer id : childClickViewIds) {
                View childView = viewHolder.itemView.findViewById(id);
                if (childView == null) {
                    continue;
                }
                if (!childView.isClickable()) {
                    childView.setClickable(true);
                }
                childView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = viewHolder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION && onItemChildClickListener != null) {
                            setOnItemChildClick(v, position);
                        } else if (position != RecyclerView.NO_POSITION) {
                            setOnItemClick(v, position);
                        }
                    }
                });
            }
        }
    }

    protected void setOnItemClick(View v, int position) {
        onItemClickListener.onItemClick(this, v, position);
    }

    protected void setOnItemChildClick(View v, int position) {
        onItemChildClickListener.onItemChildClick(this, v, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
            return;
        }
        convert(holder, getItem(position));
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder.getItemViewType() == LOAD_MORE_VIEW) {
            loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
            return;
        }
        convert(holder, getItem(position), payloads);
    }

    /**
     * Unlike the library, this sets no span-size lookup for a GridLayoutManager, so the load-more
     * row fills one cell rather than the whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
