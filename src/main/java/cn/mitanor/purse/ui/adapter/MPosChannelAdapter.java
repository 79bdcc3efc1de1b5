/*
 * Binds string-keyed maps to channel rows inflated from item_pos_merchant, with one map per row.
 * Each bind first clears the text views. It then fills in the short name, single amount, supported
 * amount range, time, rate and name, and it loads the logo with Glide. A tap on the row goes to
 * Click with the row's position. The list and callback are kept as passed to the constructor.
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

public class MPosChannelAdapter extends RecyclerView.Adapter<MPosChannelAdapter.AccountViewHolder> {

    private List<Map<String,Object>> mDatas;
    private Context Context;
    private Click mClick;

    public MPosChannelAdapter(Context context, List<Map<String, Object>> list, Click accountCLick) {
        this.Context = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_pos_merchant,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountViewHolder holder, final int position) {
        // Cleared because holders are reused; a recycled row would otherwise keep text from the
        // row bound before it.
        holder.time.setText("");
        holder.single_money.setText("");
        holder.pos_money.setText("");
        holder.shijian.setText("");
        holder.item_content.setText("");
        holder.pos_text1.setText("");
        //名称简写
        if (mDatas.get(position).get("jian") != null && mDatas.get(position).get("jian").toString().length() != 0) {
            // The short name is wrapped in two leading spaces and brackets, so "AB" becomes "
            // (AB)".
            holder.time.setText("  ("+mDatas.get(position).get("jian").toString() +")");
        }

        //单笔金额
        if (mDatas.get(position).get("ption") != null && mDatas.get(position).get("ption").toString().length() != 0) {
            holder.single_money.setText(mDatas.get(position).get("ption").toString());
        }
        //是否支持金额
        if (mDatas.get(position).get("type")!=null&&mDatas.get(position).get("type").toString().length()!=0) {
            // type is compared with the string "true" using equals. That value shows the amount
            // view, and any other non-empty value hides it, including a Boolean object rather than
            // a string.
            if (mDatas.get(position).get("type").equals("true")) {
                holder.pos_money.setVisibility(View.VISIBLE);
                if (mDatas.get(position).get("min") != null && mDatas.get(position).get("min").toString().length() != 0) {
                    // The range reads min, a hyphen, then max, so min 100 and max 5000 give "支持金额:
                    // 100-5000".
                    holder.pos_money.setText("支持金额: "+mDatas.get(position).get("min").toString() +"-"+ mDatas.get(position).get("max").toString());
                }
            }else {
                holder.pos_money.setVisibility(View.GONE);
            }
        }
        //时间
        if (mDatas.get(position).get("time") != null && mDatas.get(position).get("time").toString().length() != 0) {
            holder.shijian.setText("时间: "+mDatas.get(position).get("time").toString());
        }
        //费率
        if (mDatas.get(position).get("mins") != null && mDatas.get(position).get("mins").toString().length() != 0&& !TextUtils.isEmpty(mDatas.get(position).get("mins").toString())) {
            // A "mins" of 0.006 formats as "0.60%". With fee 3 the text is "费率: 0.60%+3 元", and
            // with fee 0 it is "费率: 0.60% 元".
            DecimalFormat df = new DecimalFormat("##0.00%");
            int mins = Integer.parseInt(mDatas.get(position).get("fee").toString());
            String  me = "";
            try {
                me = df.format(Double.valueOf(mDatas.get(position).get("mins").toString()));
            } catch (Exception e) {
                // A non-numeric rate makes Double.valueOf throw, and the raw string is shown
                // instead.
                me =  mDatas.get(position).get("mins").toString();
            }
            if (mins>0) {
                me = me +"+" +mins;
            }
            holder.item_content.setText("费率: "+me+" 元");
        }
        //名字
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.pos_text1.setText(mDatas.get(position).get("name").toString());
        }

        //图片
        if (mDatas.get(position).get("logo")!=null&&mDatas.get(position).get("logo").toString().length()!=0){
            Glide.with(Context).load(mDatas.get(position).get("logo").toString()).into(holder.massage_src1);
        } else {
            // With no logo, Glide.clear cancels any load still aimed at this recycled image view.
            Glide.clear(holder.massage_src1);
        }

        // The listener captures the position from this bind call, and the callback receives that
        // index.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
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

    class AccountViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llRoot;
        private TextView time;
        private TextView single_money;
        private TextView item_content;
        private TextView pos_text1;
        private ImageView massage_src1;
        private TextView pos_money;
        private TextView shijian;
        public AccountViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            time = itemView.findViewById(R.id.time);
            single_money = itemView.findViewById(R.id.single_money);
            item_content = itemView.findViewById(R.id.item_content);
            pos_text1 = itemView.findViewById(R.id.pos_text1);
            massage_src1 = itemView.findViewById(R.id.massage_src1);
            pos_money = itemView.findViewById(R.id.pos_money);
            shijian = itemView.findViewById(R.id.shijian);
        }
    }

    public interface Click {
        void onClick(View view, int pos);
    }
}
