/*
 * Lists channel rates in a RecyclerView from maps of keyed values. Each bind loads the "img"
 * picture with Glide, resets three texts and two visibilities, then fills the amount range, the
 * name and the rate text. The amount range depends on "mType" and "mtypeD": for type "2" the range
 * shows only when "mtypeD" is "true", and otherwise both the range view and the channel view are
 * hidden.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class RateAdapter extends RecyclerView.Adapter<RateAdapter.AccountViewHolder> {
    private Context Context;

    private List<Map<String, Object>> mDatas;
    private Click mClick;


    public RateAdapter(Context context, List<Map<String, Object>> list, Click click) {
        this.Context = context;
        this.mDatas = list;
        this.mClick = click;
    }


    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AccountViewHolder holder = new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_rate, parent, false));
        return holder;
    }

    public interface Click {
        void onClick(View v, int position);
    }


    @Override
    public void onBindViewHolder(AccountViewHolder holder, final int position) {

        if (mDatas.get(position).get("img") != null && mDatas.get(position).get("img").toString().length() != 0) {

            Glide.with(Context).load(mDatas.get(position).get("img")).into(holder.imageView);
        } else {
            // Clearing keeps a recycled row from showing the previous row's image.
            Glide.clear(holder.imageView);
        }
        // Visibility and text are reset first because the branches below hide or set only some
        // views, and a reused holder would otherwise keep the last row's state.
        holder.jine_h.setVisibility(View.VISIBLE);
        holder.h_channel.setVisibility(View.VISIBLE);
        holder.jine_h.setText("");
        holder.card_no_h.setText("");
        holder.paidaid.setText("");
        // These comparisons call equals on the stored values, so "mType" must be present in every
        // map, and "mtypeD" too whenever the type is "2".
        if (mDatas.get(position).get("mType").equals("2")) {
            if (mDatas.get(position).get("mtypeD").equals("true")) {
                if (mDatas.get(position).get("minM") != null && mDatas.get(position).get("minM").toString().length() != 0) {
                    // Example: minM "100" and maxM "5000" show as 100-5000; maxM is read only when
                    // minM is non-empty.
                    holder.jine_h.setText(mDatas.get(position).get("minM").toString() + "-" + mDatas.get(position).get("maxM").toString());
                }
            } else {
                holder.jine_h.setVisibility(View.GONE);
                holder.h_channel.setVisibility(View.GONE);
            }

        } else {
            if (mDatas.get(position).get("minM") != null && mDatas.get(position).get("minM").toString().length() != 0) {
                holder.jine_h.setText(mDatas.get(position).get("minM").toString() + "-" + mDatas.get(position).get("maxM").toString());
            }
        }
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.card_no_h.setText(mDatas.get(position).get("name").toString());
        }
        if (mDatas.get(position).get("min") != null && mDatas.get(position).get("min").toString().length() != 0 && !TextUtils.isEmpty(mDatas.get(position).get("min").toString())) {
            // Example: min "0.0055" formats to 0.55%, and fee "2" appends +2, giving 0.55%+2; a
            // fee of 0 or less adds nothing.
            DecimalFormat df = new DecimalFormat("##0.00%");
            // "fee" must hold an integer string whenever "min" is set.
            int rateF = Integer.parseInt(mDatas.get(position).get("fee").toString());
            String jine = "";
            try {
                jine = df.format(Double.valueOf(mDatas.get(position).get("min").toString()));
            } catch (Exception e) {
                // A "min" value that is not a number is shown as its raw text instead of a
                // percentage.
                jine = mDatas.get(position).get("min").toString();
            }
            if (rateF > 0) {
                jine = jine + "+" + rateF;
            }
            holder.paidaid.setText(jine);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {

        private TextView card_no_h;
        private ImageView imageView;
        private TextView jine_h;
        private TextView paidaid;
        private TextView h_channel;

        public AccountViewHolder(View itemView) {
            super(itemView);
            card_no_h = itemView.findViewById(R.id.card_no_h);
            imageView = itemView.findViewById(R.id.imageView);
            jine_h = itemView.findViewById(R.id.jine_h);
            paidaid = itemView.findViewById(R.id.paidaid);
            h_channel = itemView.findViewById(R.id.h_channel);
        }
    }

}
