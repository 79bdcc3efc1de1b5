/*
 * Lists bound devices by SN, one row per map, using the "content" key. A tap on a row reports its
 * view and position to the Click callback.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import java.util.List;
import java.util.Map;

/**
 * 设备绑定的适配器
 */

public class DeviceBindingAdapter extends RecyclerView.Adapter<DeviceBindingAdapter.AccountViewHolder> {
    private Context Context;
    private List<Map<String, Object>> mDatas;
    private Click mClick;


    public DeviceBindingAdapter(Context Context, List<Map<String, Object>> mDatas,Click mClick) {
        this.Context = Context;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_device_binding,parent,false));
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, final int position) {
        // The label is cleared first and written only when "content" is non-empty, so a recycled
        // row keeps no SN from an earlier position.
        holder.tvName.setText("");
        if (mDatas.get(position).get("content")!=null&&mDatas.get(position).get("content").toString().length()!=0){
            // The value is appended after a fixed SN label and spacing.
            holder.tvName.setText("设备 SN 号:   "+mDatas.get(position).get("content").toString());
        }
        // The whole row is the tap target, and the position is captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed; taps are then ignored.
                if (mClick != null) {
                    mClick.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Looks up the single SN label once per holder.
     */
    class AccountViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;
        public AccountViewHolder(View itemView) {
            super(itemView);
            tvName= itemView.findViewById(R.id.sn);
        }
    }

    public interface Click{
        //点击事件
        void onClick(View view,int position);
    }
}
