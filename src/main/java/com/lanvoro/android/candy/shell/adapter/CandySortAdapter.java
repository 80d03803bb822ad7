/*
 * Lists CandyBean titles in a RecyclerView. A tap on a row opens CandyDetailActivity with that
 * bean and the adapter's type code, which picks the detail screen's bar title.
 */
package com.lanvoro.android.candy.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.activity.CandyDetailActivity;
import com.lanvoro.android.candy.shell.bean.CandyBean;

import java.util.List;

public class CandySortAdapter extends RecyclerView.Adapter<CandySortAdapter.CandySortHolder> {

    private List<CandyBean> data;
    /**
     * Fixed at construction and copied into every holder, so all rows of one adapter open the
     * detail screen with the same code.
     */
    private final int type;

    /**
     * Defaults to code 2, the 糖果分类 title. A subclass can pass 1 through the protected constructor.
     */
    public CandySortAdapter() {
        this(2);
    }

    /**
     * type: the detail screen's bar title, 1 糖果趣闻 or 2 糖果分类.
     */
    protected CandySortAdapter(int type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list as it is and does not refresh the views.
     */
    public void setData(List<CandyBean> data) {
        this.data = data;
    }

    @Override
    public CandySortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CandySortHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.candy_sort_item_layout, parent, false), parent.getContext(), type);
    }

    @Override
    public void onBindViewHolder(CandySortHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Null data means zero rows until setData is called.
        return data == null ? 0 : data.size();
    }

    protected static class CandySortHolder extends RecyclerView.ViewHolder {

        LinearLayout parentLayout;

        private final Context context;
        private final int type;

        public CandySortHolder(View itemView, Context context, int type) {
            super(itemView);
            this.context = context;
            this.type = type;
        }

        public void bindData(CandyBean bean) {
            // Re-set on each bind so a recycled row opens its current bean. The bundle keys
            // "candyData" and "type" must match what CandyDetailActivity reads.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, CandyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("candyData", bean);
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            itemTitle.setText(bean.getTitle());
        }
    }
}
