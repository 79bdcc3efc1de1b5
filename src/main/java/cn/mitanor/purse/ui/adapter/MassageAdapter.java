/*
 * Binds string-keyed maps to message rows inflated from real_time_mssage, showing each map's
 * content and time fields. Taps go to Click with the row position. The constructor stores the list
 * and the callback as passed, so later changes the caller makes to the list appear once the
 * adapter is notified.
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

public class MassageAdapter extends RecyclerView.Adapter<MassageAdapter.AccountViewHolder> {

    private List<Map<String,Object>> mDatas;
    private Context Context;
    private Click mClick;

    public MassageAdapter(Context context, List<Map<String, Object>> list, Click accountCLick) {
        this.Context = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.real_time_mssage,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountViewHolder holder, final int position) {
        // Each field is written only when its value is non-null and its text is non-empty.
        if (mDatas.get(position).get("content")!=null&&mDatas.get(position).get("content").toString().length()!=0){
            holder.tvName.setText(mDatas.get(position).get("content").toString());
        }
        if (mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
            holder.time_date.setText(mDatas.get(position).get("time").toString());
        }
        // The listener is replaced on every bind and carries the position from this bind call.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of an exception.
        return mDatas!=null?mDatas.size():0;
    }

    /**
     * Looks up the clickable root and the content and time views by id once per holder, so binding
     * does no lookups.
     */
    class AccountViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout llRoot;
        TextView tvName;
        TextView time_date;

        public AccountViewHolder(View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.mage_item);
            tvName = itemView.findViewById(R.id.mag_info);
            time_date = itemView.findViewById(R.id.mag_tiem);
        }
    }

    public interface Click {
        void onClick(View view, int pos);
    }

}
