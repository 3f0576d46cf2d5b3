// A small stand-in of the AutoAdapter library, written for this project, since the served package can't run here.
package com.bravodex.autoadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravodex.autoadapter.annotations.Renderer;
import com.bravodex.autoadapter.annotations.ViewHolder;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderable;
import com.bravodex.autoadapter.renderables.Renderable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows renderables, each in the view holder its @Renderer annotation names, and passes clicks to
 * the listener bound for the renderable's class.
 */
public class AutoAdapter extends RecyclerView.Adapter<AutoViewHolder> {
    private final List<IRenderable> mItems = new ArrayList<>();
    private final List<Class<?>> mViewTypes = new ArrayList<>();
    private final Map<Class<?>, OnItemClickListener<?>> mListeners = new HashMap<>();

    public interface OnItemClickListener<R> {
        void onItemClick(ItemInfo<R> info);
    }

    public static class ItemInfo<R> {
        public final R object;

        ItemInfo(R object) {
            this.object = object;
        }
    }

    public <R extends IRenderable> void bindListener(Class<R> clazz, OnItemClickListener<R> listener) {
        mListeners.put(clazz, listener);
    }

    public void addAll(List<? extends IRenderable> renderables) {
        mItems.addAll(renderables);
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> clazz = mItems.get(position).getClass();
        if (!mViewTypes.contains(clazz)) {
            mViewTypes.add(clazz);
        }
        return mViewTypes.indexOf(clazz);
    }

    @Override
    public AutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends AutoViewHolder> holderClass = mViewTypes.get(viewType).getAnnotation(Renderer.class).value();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(holderClass.getAnnotation(ViewHolder.class).value(), parent, false);
        try {
            return holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(AutoViewHolder holder, int position) {
        IRenderable item = mItems.get(position);
        ((Renderable<AutoViewHolder>) item).apply(holder);
        OnItemClickListener<IRenderable> listener = (OnItemClickListener<IRenderable>) mListeners.get(item.getClass());
        holder.itemView.setOnClickListener(listener == null ? null : v -> listener.onItemClick(new ItemInfo<>(item)));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
