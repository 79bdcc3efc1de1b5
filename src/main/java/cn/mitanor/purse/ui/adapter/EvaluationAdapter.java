/*
 * Lists bank card evaluation records, one row per map, showing the card number, issuing bank and
 * query time, each behind a fixed label. Tapping a row reports its position through the Click
 * callback.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import java.util.List;
import java.util.Map;

/**
 * 银行卡评估记录适配器
 */

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ChooseViewHolder>{

    private Context mContext;
    private List<Map<String ,Object>> mDatas;
    private Click mClick;

    public interface Click{
        //item中控件的点击事件
        void onClick(View view , int position);
    }

    public EvaluationAdapter(Context inContext, List<Map<String ,Object>> inOrderObjects, Click Click){
        mContext = inContext;
        mDatas = inOrderObjects;
        mClick= Click;

    }

    @Override
    public ChooseViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType){
        return new ChooseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_evaluation,inParent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChooseViewHolder holder, final int position) {
        // Each line shows its value when non-empty and is cleared otherwise, so a recycled row
        // keeps no earlier value.
        if (mDatas.get(position).get("cardCode")!=null&&mDatas.get(position).get("cardCode").toString().length()!=0){

            // For example, cardCode "6222" shows as the card number label followed directly by
            // "6222", with no space.
            holder.mag_info.setText("卡号:"+mDatas.get(position).get("cardCode").toString());
        } else {
            holder.mag_info.setText("");
        }
        if (mDatas.get(position).get("name")!=null&&mDatas.get(position).get("name").toString().length()!=0){
            holder.content_.setText("所属银行:"+mDatas.get(position).get("name").toString());
        } else {
            holder.content_.setText("");
        }

        if (mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
            holder.mag_tiem.setText("查询时间:"+mDatas.get(position).get("time").toString());

        } else {
            holder.mag_tiem.setText("");
        }

        // The tap target is the mage_item layout rather than the whole itemView, and mClick must
        // be non-null.
        holder.mage_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClick(view, position);
            }
        });

    }


    @Override
    public int getItemCount(){
        // A null or empty list both give 0 rows.
        return mDatas != null&&mDatas.size()!=0 ? mDatas.size() : 0;
    }

    /**
     * Caches the row's views once per holder so that binding only sets text.
     */
    class ChooseViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout mage_item;
        private TextView mag_info,content_,mag_tiem;
        public ChooseViewHolder(@NonNull View itemView) {
            super(itemView);

            mage_item=  itemView.findViewById(R.id.mage_item);
            mag_info= itemView.findViewById(R.id.mag_infosss);
            content_= itemView.findViewById(R.id.content_);
            mag_tiem= itemView.findViewById(R.id.mag_tiem);
        }
    }
}
