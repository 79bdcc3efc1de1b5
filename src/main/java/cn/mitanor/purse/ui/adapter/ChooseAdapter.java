/*
 * Binds payment channel maps to the same row layout as ChoeAdapter, but in a RecyclerView and with
 * no trailing image row. The single selection lives in mSelectedPos, and callers read it through
 * getSelectedPos. All binding happens in the payload-aware onBindViewHolder. A tap checks the new
 * row directly, then asks RecyclerView to rebind only the previously checked row with a payload,
 * so that row refreshes just its checkbox instead of all its text.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.T;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context mContext;
    private  int mSelectedPos = -1;
    ArrayList<Integer> isC = new ArrayList<>();
    private List<Map<String ,Object>> mDatas;
    private Click mClick;

    public interface Click{
        //item中控件的点击事件
        void onClick(View view , int position);
    }

    public ChooseAdapter(Context inContext, List<Map<String ,Object>> inOrderObjects,Click Click){
        mContext = inContext;
        mDatas = inOrderObjects;
        mClick= Click;
    }

    @Override
    public ChooseViewHolder onCreateViewHolder(ViewGroup inParent, int inViewType){
        return new ChooseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.ewrt,inParent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holders, final int position) {

        T.show(mContext,"fdfdfd");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, final int position, @NonNull List<Object> payloads) {
        final ChooseViewHolder holder = (ChooseViewHolder) holders;
        if (payloads.isEmpty()) {
            // Clearing first keeps a recycled holder from showing an earlier position's text when
            // a key is missing.
            holder.choose_text.setText("");
            holder.time_choose.setText("");
            holder.textView6.setText("");
            holder.choose_channel.setText("");
            holder.rate_choose.setText("");
            if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {

                holder.choose_text.setText(mDatas.get(position).get("name").toString());
            }

            if (mDatas.get(position).get("time") != null && mDatas.get(position).get("time").toString().length() != 0) {
                holder.time_choose.setText("时间 " + mDatas.get(position).get("time").toString());
            }

            if (mDatas.get(position).get("descript") != null && mDatas.get(position).get("descript").toString().length() != 0) {
                holder.textView6.setText("通道描述: " + mDatas.get(position).get("descript").toString());
            }

            if (mDatas.get(position).get("min") != null && mDatas.get(position).get("min").toString().length() != 0) {
                holder.choose_channel.setText("支持金额: " + mDatas.get(position).get("min").toString() + "-" + mDatas.get(position).get("max").toString());
            }

            // Same formatting as ChoeAdapter: "0.0055" with fee 3 gives "0.55%+3". A non-numeric
            // rate is shown as is, and fee must parse as an int whenever rate is present.
            if (mDatas.get(position).get("rate") != null && mDatas.get(position).get("rate").toString().length() != 0 && !TextUtils.isEmpty(mDatas.get(position).get("rate").toString())) {
                DecimalFormat df = new DecimalFormat("##0.00%");
                String te;
                int fee = Integer.parseInt(mDatas.get(position).get("fee").toString());
                try {

                    te = df.format(Double.valueOf(mDatas.get(position).get("rate").toString()));
                } catch (Exception e) {
                    te = mDatas.get(position).get("rate").toString();
                }
                if (fee > 0) {
                    StringBuffer sb = new StringBuffer();
                    te = sb.append(te).append("+").append(fee).toString();
                }
                holder.rate_choose.setText(te);
            }
            holder.checkBox1.setChecked(mSelectedPos == position);
        }else {
            // Partial rebind: by the time it runs, mSelectedPos already points at the new row, so
            // this old row's box is unchecked.
            holder.checkBox1.setChecked(mSelectedPos == position);

        }
        // Set on both full and partial binds, so the listener always captures the latest position.
        holder.Lroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mSelectedPos != position) {
                    holder.checkBox1.setEnabled(true);
                    holder.checkBox1.setChecked(true);
                    // The payload 0 makes the old row rebind through the partial branch. For
                    // example, with row 2 checked, tapping row 5 checks row 5 here and queues a
                    // payload rebind of row 2, which then unchecks it.
                    if (mSelectedPos != -1) {
                        notifyItemChanged(mSelectedPos,0);
                    }
                    mSelectedPos = position;

                }
                mClick.onClick(view, mSelectedPos);
            }
        });
    }



    /**
     * Returns -1 until a row has been tapped.
     */
    public int getSelectedPos() {
        return mSelectedPos;
    }

    @Override
    public int getItemCount(){
        // A null or empty list both give 0 rows.
        return mDatas != null&&mDatas.size()!=0 ? mDatas.size() : 0;
    }

    class ChooseViewHolder extends RecyclerView.ViewHolder{
        private CheckBox checkBox1;
        private LinearLayout Lroot;
        private TextView choose_text,time_choose,choose_channel, textView6,rate_choose;
        public ChooseViewHolder(@NonNull View itemView) {
            super(itemView);

            checkBox1=  itemView.findViewById(R.id.checkBox1);
            Lroot= itemView.findViewById(R.id.Lroot);
            choose_text= itemView.findViewById(R.id.choose_text);
            time_choose= itemView.findViewById(R.id.time_choose);
            choose_channel= itemView.findViewById(R.id.choose_channel);
            textView6= itemView.findViewById(R.id.textView6);
            rate_choose= itemView.findViewById(R.id.rate_choose);
        }
    }
}
