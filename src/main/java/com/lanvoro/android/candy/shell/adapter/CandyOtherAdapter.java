/*
 * Shows CandyBean items in a RecyclerView as plain text rows of title and content, with no image
 * and no tap action.
 */
package com.lanvoro.android.candy.shell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.bean.CandyBean;

import java.util.List;

public class CandyOtherAdapter extends RecyclerView.Adapter<CandyOtherAdapter.CandyOtherHolder> {

    private List<CandyBean> data;

    /**
     * Stores the reference only. The caller must set it before attaching the adapter, or notify
     * the adapter afterwards.
     */
    public void setData(List<CandyBean> data) {
        this.data = data;
    }

    @Override
    public CandyOtherHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CandyOtherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.candy_other_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(CandyOtherHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // No data yet means zero rows, so bindData is never called for a missing list.
        return data == null ? 0 : data.size();
    }

    protected static class CandyOtherHolder extends RecyclerView.ViewHolder {

        private final Context context;

        public CandyOtherHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * Both views are looked up on each bind. A null title or content simply shows as empty
         * text.
         */
        public void bindData(CandyBean bean) {
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            itemTitle.setText(bean.getTitle());
            TextView itemContent = itemView.findViewById(R.id.item_content);
            itemContent.setText(bean.getContent());
        }
    }
}
