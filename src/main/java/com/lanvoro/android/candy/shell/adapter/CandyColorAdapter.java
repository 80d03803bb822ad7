/*
 * Lists CandyBean items in a RecyclerView. Each row shows one of seven bundled images, chosen by
 * the bean's num, plus the bean's content text.
 */
package com.lanvoro.android.candy.shell.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvoro.android.candy.shell.R;
import com.lanvoro.android.candy.shell.bean.CandyBean;

import java.util.List;

public class CandyColorAdapter extends RecyclerView.Adapter<CandyColorAdapter.CandyColorHolder> {

    private List<CandyBean> data;

    /**
     * Only stores the reference and sends no change notification. Set it before the adapter is
     * attached, or call notifyDataSetChanged afterwards.
     */
    public void setData(List<CandyBean> data) {
        this.data = data;
    }

    @Override
    public CandyColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CandyColorHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.candy_color_item_layout, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(CandyColorHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached before setData.
        return data == null ? 0 : data.size();
    }

    protected static class CandyColorHolder extends RecyclerView.ViewHolder {

        LinearLayout parentLayout;

        private final Context context;

        public CandyColorHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * Views are looked up again on every bind rather than cached in the holder.
         */
        public void bindData(CandyBean bean) {
            ImageView itemIV = itemView.findViewById(R.id.item_iv);
            String num = bean.getNum();
            // num must be non-null, because a switch on a null String throws NullPointerException.
            // Values "1" to "7" set the image. Any other value sets nothing, so a recycled row
            // keeps the image of the bean it showed before.
            switch (num) {
                case "1":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_one);
                    break;
                case "2":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_two);
                    break;
                case "3":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_three);
                    break;
                case "4":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_four);
                    break;
                case "5":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_five);
                    break;
                case "6":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_six);
                    break;
                case "7":
                    itemIV.setBackgroundResource(R.mipmap.candy_color_seven);
                    break;
            }
            TextView itemTitle = itemView.findViewById(R.id.item_title);
            // Uses content, not title, unlike the make and sort rows.
            itemTitle.setText(bean.getContent());
        }
    }
}
