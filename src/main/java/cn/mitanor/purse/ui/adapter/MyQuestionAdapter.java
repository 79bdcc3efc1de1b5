/*
 * Binds question maps to rows inflated from the real_time_ layout, showing each map's content and
 * time. A tap goes to Click with the row position. The constructor keeps the list and the callback
 * as given, and the list is read each time a row is bound.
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

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.AccountViewHolder> {

    private List<Map<String,Object>> mDatas;
    private Context Context;
    private MyQuestionAdapter.Click mClick;

    public MyQuestionAdapter(Context context, List<Map<String, Object>> list, MyQuestionAdapter.Click accountCLick) {
        this.Context = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @NonNull
    @Override
    public MyQuestionAdapter.AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyQuestionAdapter.AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.real_time_,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MyQuestionAdapter.AccountViewHolder holder, final int position) {
        // Each field is written only when its value is non-null and its text is non-empty.
        if (mDatas.get(position).get("content")!=null&&mDatas.get(position).get("content").toString().length()!=0){
            holder.tvName.setText(mDatas.get(position).get("content").toString());
        }
        if (mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
            holder.time_date.setText(mDatas.get(position).get("time").toString());
        }
        // The position is captured when the row is bound, so the callback receives the index from
        // this bind.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDatas!=null?mDatas.size():0;
    }

    /**
     * Finds the clickable root and the content and time views by id once, when the holder is
     * created.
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

    /**
     * Implemented by the caller to receive the tapped view and the row position.
     */
    public interface Click {
        void onClick(View view, int pos);
    }
}
