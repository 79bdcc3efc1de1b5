/*
 * Shows ApplyListBean items as icon tiles inflated from item_mainicon. Each tile loads the bean's
 * image URL through Glide and shows the bean's name. A tap passes the bean's url and the tile
 * position to OnClickLis. setLs_bean replaces the whole list and calls notifyDataSetChanged, so
 * every visible tile rebinds.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.banner.ApplyListBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MainIconAdapter extends RecyclerView.Adapter<MainIconAdapter.IconViewHolder> {

    private Context mContext;
    private List<ApplyListBean> ls_bean;
    private OnClickLis mClick;

    public MainIconAdapter(Context context, List<ApplyListBean> list, OnClickLis click) {
        ls_bean = list;
        mClick = click;
        mContext = context;
    }

    public void setLs_bean(List<ApplyListBean> list){
        this.ls_bean = list;
        // A full refresh is needed because the new list can differ from the old one in size and
        // order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mainicon,parent,false));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero tiles.
        return ls_bean == null || ls_bean.size() == 0 ? 0 : ls_bean.size();
    }

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, final int position) {
        ApplyListBean bean = ls_bean.get(position);
        //icon
        Glide.with(mContext).load(bean.getImagesUrl()).into(holder.img);
        //文字
        holder.tv.setText(bean.getName());

        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so a tap reports that bean's url without
                // reading the list again.
                mClick.onClick(bean.getUrl(),position);
            }
        });
    }

    public interface  OnClickLis{
        void onClick(String url,int pos);
    }

    class IconViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llRoot;
        ImageView img;
        TextView tv;


        public IconViewHolder(View itemView) {
            super(itemView);

            llRoot = itemView.findViewById(R.id.item_ll);
            img = itemView.findViewById(R.id.iv_icon);
            tv = itemView.findViewById(R.id.tv_text);
        }
    }
}
