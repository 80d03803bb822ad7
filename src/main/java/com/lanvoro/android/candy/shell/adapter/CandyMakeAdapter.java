/*
 * Lists candy-making entries in a RecyclerView. Each row shows one of seven bundled images, picked
 * by the bean's num, and the bean's title; a tap opens CandyDetailActivity for that bean with
 * bar-title code 3.
 */
package com.lanvoro.android.candy.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.activity.CandyDetailActivity;
import com.lanvoro.android.candy.shell.bean.CandyBean;

import java.util.List;

public class CandyMakeAdapter extends RecyclerView.Adapter<CandyMakeAdapter.CandyMakeHolder> {

    private List<CandyBean> data;

    /**
     * Stores the reference only. Nothing is redrawn unless the caller notifies the adapter or sets
     * the data before attaching it.
     */
    public void setData(List<CandyBean> data) {
        this.data = data;
    }

    @Override
    public CandyMakeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CandyMakeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.candy_make_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(CandyMakeHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, which keeps onBindViewHolder from indexing a null list.
        return data == null ? 0 : data.size();
    }

    protected static class CandyMakeHolder extends RecyclerView.ViewHolder {

        LinearLayout parentLayout;

        private final Context context;

        /**
         * context is the parent's context from onCreateViewHolder and is used to start the detail
         * screen.
         */
        public CandyMakeHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(CandyBean bean) {
            // The listener is replaced on every bind, so a recycled row always opens the bean it
            // currently shows. The lambda captures bean, which goes into the Bundle as
            // Serializable together with type 3; CandyDetailActivity reads that code as the 糖果制作
            // bar title.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(context, CandyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("candyData", bean);
                bundle.putInt("type", 3);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ImageView itemIV = itemView.findViewById(R.id.item_iv);
            String num = bean.getNum();
            // A null num throws here. Values outside "1" to "7" set no image, so a recycled row
            // keeps whatever image it showed last.
            switch (num) {
                case "1":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_one);
                    break;
                case "2":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_two);
                    break;
                case "3":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_three);
                    break;
                case "4":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_four);
                    break;
                case "5":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_five);
                    break;
                case "6":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_six);
                    break;
                case "7":
                    itemIV.setBackgroundResource(R.mipmap.candy_make_seven);
                    break;
            }
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            itemTitle.setText(bean.getTitle());
        }
    }
}
