/*
 * Keeps the items in its own list and binds each row through the subclass's createBinding and
 * bind, holding the binding in Holder. setData replaces the items with a full refresh, addData
 * appends with a range insert, and the item and clear forms call these two. Every row reports the
 * single viewType field.
 */
package app.bootstrap.core.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are view bindings of type VB showing items of type T. A tap on a row
 * goes to onItemClickListener with the row's binding, item and position.
 */
public abstract class ComicAdapterBase<VB extends ViewBinding, T> extends RecyclerView.Adapter<ComicAdapterBase.Holder<VB>> {

    public interface OnItemClickListener<VB, T> {
        void onItemClick(View view, VB binding, T data, int position);
    }

    public static class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final Context context;

    /**
     * Owned by the adapter. setData copies the caller's list into it, so later changes to that
     * list do not appear until setData is called again.
     */
    public final List<T> data = new ArrayList<>();

    public int viewType;

    public OnItemClickListener<? super VB, ? super T> onItemClickListener;

    public ComicAdapterBase(Context context) {
        this.context = context;
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract void bind(VB binding, T item, int position);

    public void setListener(OnItemClickListener<? super VB, ? super T> listener) {
        onItemClickListener = listener;
    }

    public void setData(List<? extends T> list) {
        data.clear();
        // A null list simply leaves the adapter empty, which is how clearItems works.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> list) {
        if (list != null && !list.isEmpty()) {
            // The insert starts at the old size. For example, with 10 rows and 5 new items, rows
            // 10 to 14 are announced. A null or empty list changes nothing and notifies nothing.
            int start = data.size();
            data.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void setItems(List<? extends T> list) {
        setData(list);
    }

    public void addItems(List<? extends T> list) {
        addData(list);
    }

    public void clearItems() {
        setData(null);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @NonNull
    @Override
    public Holder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder<>(createBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<VB> holder, int position) {
        T item = data.get(position);
        bind(holder.binding, item, position);
        // The listener is read at tap time, so a setListener call made after binding still takes
        // effect. The item is the one captured at bind time, while the position is read when the
        // row is tapped.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.binding, item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
