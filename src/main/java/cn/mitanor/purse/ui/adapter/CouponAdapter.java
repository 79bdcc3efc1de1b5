/*
 * Shows a list of coupons, one card per map, with the amount, summary, description and expiry
 * date. Each key is written only when its value is non-null and non-empty. Tapping a card reports
 * its position through the Click callback passed to the constructor.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import java.util.List;
import java.util.Map;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ChooseViewHolder>{

    private Context mContext;
    private List<Map<String ,Object>> mDatas;
    private Click mClick;

    public interface Click{
        //item中控件的点击事件
        void onClick(View view , int position);
    }

    public CouponAdapter(Context inContext, List<Map<String ,Object>> inOrderObjects, Click Click){
        mContext = inContext;
        mDatas = inOrderObjects;
        mClick= Click;
    }

    @Override
    public ChooseViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType){
        return new ChooseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coupon,inParent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ChooseViewHolder holder, final int position) {
        // Amounts get a currency sign prefix, so "10" shows as "¥ 10".
        if (mDatas.get(position).get("money")!=null&&mDatas.get(position).get("money").toString().length()!=0){

            holder.money.setText("¥ "+mDatas.get(position).get("money").toString());
        }

        if (mDatas.get(position).get("summary")!=null&&mDatas.get(position).get("summary").toString().length()!=0){
            holder.t_coupon.setText(mDatas.get(position).get("summary").toString());
        }

        if (mDatas.get(position).get("descript")!=null&&mDatas.get(position).get("descript").toString().length()!=0){
            holder.content.setText(mDatas.get(position).get("descript").toString());

        }

        // The expiry label is put in front of the time string as stored in the map; the date is
        // not parsed.
        if (mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
            holder.term.setText("有效期至: "+mDatas.get(position).get("time").toString());
        }


        // The position is captured at bind time, and the listener is replaced whenever the holder
        // is bound again.
        holder.Lroot.setOnClickListener(new View.OnClickListener() {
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
     * Caches the card's views once per holder so that binding only sets text.
     */
    class ChooseViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout Lroot;
        private TextView money,t_coupon,content,term;
        public ChooseViewHolder(@NonNull View itemView) {
            super(itemView);

            Lroot= itemView.findViewById(R.id.Lroot);
            money= itemView.findViewById(R.id.money);
            t_coupon= itemView.findViewById(R.id.t_coupon);
            content= itemView.findViewById(R.id.content);
            term= itemView.findViewById(R.id.term);
        }
    }
}
