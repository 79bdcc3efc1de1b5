/*
 * Binds a list of string-keyed maps to history rows inflated from item_history, with one map per
 * row. ProductViewHolder looks up the row's views once. onBindViewHolder then reads the map at the
 * bound position and fills in the name and time, card, amount, payment status, rate and fee, and
 * it loads the image through Glide. The constructor keeps the list and the click callback by
 * reference, so the caller owns the list. A tap on a row goes to Click with the tapped view and
 * the row position.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

/**
 * Lists history records with one map per row. Each field is written only when its map value is
 * non-null and non-empty. Otherwise the view is left cleared.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ProductViewHolder> {

    /**
     * Kept as given, not copied; getItemCount reports zero rows while it is null.
     */
    private List<Map<String,Object>> mDatas;
    private Context mContext;
    private Click mClick;

    public HistoryAdapter(Context context, List<Map<String,Object>> list, Click accountCLick) {
        this.mContext = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_history,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {
        // Every text view is reset first because RecyclerView reuses holders. Without this, a row
        // whose map lacks a field would still show that field from the row last bound into the
        // same holder.
        holder.h_text.setText("");
        holder.card_no_h.setText("");
        holder.jine_h.setText("");
        holder.paidaid.setText("");
        holder.feilv_h.setText("");
        holder.settlement_h.setText("");
        holder.tiem_.setText("");
        //姓名 卡号  时间
        if(mDatas.get(position).get("name")!=null&&mDatas.get(position).get("name").toString().length()!=0){
            // Name and descriptionTime are joined by one space, so name "A" with descriptionTime
            // "12:00" shows "A 12:00".
            holder.h_text.setText(mDatas.get(position).get("name").toString()+" "+mDatas.get(position).get("descriptionTime").toString());
        }
        //卡号
        if(mDatas.get(position).get("card")!=null&&mDatas.get(position).get("card").toString().length()!=0){
            holder.card_no_h.setText(mDatas.get(position).get("card").toString());
        }
        //图片
        if(mDatas.get(position).get("img")!=null&&mDatas.get(position).get("img").toString().length()!=0){
           Glide.with(mContext).load(mDatas.get(position).get("img").toString()).into(holder.imageView);
        }else{
            Glide.clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
        //金额
        if(mDatas.get(position).get("total")!=null&&mDatas.get(position).get("total").toString().length()!=0){
            holder.jine_h.setText(mDatas.get(position).get("total").toString());
        }
        //是否支付了
        if(mDatas.get(position).get("status")!=null&&mDatas.get(position).get("status").toString().length()!=0){
            // Status is compared with the strings "0" and "1" using equals. "0" shows the unpaid
            // label and "1" the paid label. Any other non-empty value, including a number object
            // rather than a string, shows the payment-failed label.
            if(mDatas.get(position).get("status").equals("0")){
                holder.paidaid.setText("未支付");
            }else if(mDatas.get(position).get("status").equals("1")){
                holder.paidaid.setText("已支付");
            }else{
                holder.paidaid.setText("支付失败");
            }
        }
        //费率
        if(mDatas.get(position).get("rate")!=null&&mDatas.get(position).get("rate").toString().length()!=0&& !TextUtils.isEmpty(mDatas.get(position).get("rate").toString())){
            // The pattern multiplies by 100 and keeps two decimals, so a rate of 0.0055 prints as
            // "0.55%".
            DecimalFormat df = new DecimalFormat("##0.00%");
            // tradeFee is parsed as a whole number and is appended only when it is above zero.
            int mins = Integer.parseInt(mDatas.get(position).get("tradeFee").toString());
            String  me = "";
            try {
                me = df.format(Double.valueOf(mDatas.get(position).get("rate").toString()));
            } catch (Exception e) {
                // A non-numeric rate makes Double.valueOf throw, and the raw rate text is shown
                // unchanged.
                me =  mDatas.get(position).get("rate").toString();
            }
            if (mins>0) {
                // A rate of 0.0055 with tradeFee 2 gives "0.55%+2"; with tradeFee 0 the text stays
                // "0.55%".
                me = me +"+" +mins;
            }
            holder.feilv_h.setText(me);
        }
        if(mDatas.get(position).get("fee")!=null&&mDatas.get(position).get("fee").toString().length()!=0){
            holder.settlement_h.setText(mDatas.get(position).get("fee").toString());
        }
        //时间
        if(mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
            holder.tiem_.setText(mDatas.get(position).get("time").toString());
        }
        // The listener captures the position from this bind call and passes it to Click.
        holder.item_h.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout item_h;
        private ImageView imageView;
        private TextView h_text;
        private TextView card_no_h;
        private TextView jine_h;
        private TextView paidaid;
        private TextView settlement_h;
        private TextView feilv_h;
        private TextView tiem_;
        public ProductViewHolder(View itemView) {
            super(itemView);
            item_h = itemView.findViewById(R.id.item_h);
            imageView = itemView.findViewById(R.id.imageView);
            h_text = itemView.findViewById(R.id.h_text);
            card_no_h = itemView.findViewById(R.id.card_no_h);
            jine_h = itemView.findViewById(R.id.jine_h);
            paidaid = itemView.findViewById(R.id.paidaid);
            settlement_h = itemView.findViewById(R.id.settlement_h);
            feilv_h = itemView.findViewById(R.id.feilv_h);
            tiem_ = itemView.findViewById(R.id.tiem_);
        }
    }

    public interface Click {
        void onClick(View view, int pos);
    }
}
