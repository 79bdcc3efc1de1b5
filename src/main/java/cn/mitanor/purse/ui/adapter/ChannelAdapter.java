/*
 * Binds a list of channel entries to RecyclerView items, each showing a name and an image loaded
 * through Glide. Every bound item takes its height from the width w passed in, so items are sized
 * from the available width rather than from the layout file. Taps on an item are passed to the
 * OnClickLis callback with the adapter position.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.mainchannel.ChannelsBean;
import cn.mitanor.purse.ui.activity.rate.DisplayUtils;
import cn.mitanor.purse.utils.AppUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    private Context mContext;
    private List<ChannelsBean> been;
    /**
     * Width in pixels used to compute each item's height. It is set once, at construction.
     */
    private int w;
    private OnClickLis mOnClickLis;

    public ChannelAdapter(Context context, List<ChannelsBean> been, int w, OnClickLis onClickLis) {
        this.mContext = context;
        this.been = been;
        this.w = w;
        mOnClickLis = onClickLis;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, final int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llRoot.getLayoutParams();
        // The height is a third of w minus 2, less 30dp in pixels. With w = 1080 and 30dp as 90
        // px, this gives 1078 / 3 = 359, minus 90, which is 269.
        params.height = (w - 2) / 3 - DisplayUtils.dip2px(mContext, 30);
        holder.llRoot.setLayoutParams(params);
        if (AppUtils.isEmpty(been.get(position).getImageUrl())){
            Glide.with(mContext).load(been.get(position).getImageUrl()).into(holder.img);
        }
        if (AppUtils.isEmpty(been.get(position).getName())) {
            holder.tv.setText(been.get(position).getName());
            // The click listener is attached only in the same branch that sets the name.
            holder.llRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnClickLis.onClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items.
        if (been != null && been.size() != 0) {
            return been.size();
        }
        return 0;
    }

    /**
     * Looks up the root, image and text views once for each inflated item.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        ImageView img;
        TextView tv;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.item_profit_root);
            img = itemView.findViewById(R.id.image_doctor_card);
            tv = itemView.findViewById(R.id.text_doctor_card);
        }
    }

    public interface OnClickLis {
        void onClick(View view, int position);
    }
}
