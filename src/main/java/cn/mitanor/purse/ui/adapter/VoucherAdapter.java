/*
 * Shows a list of string-keyed maps as rows built from item_question, with each map's "text" value
 * in the row's label. A tap on a row goes to the caller's Click with that row's position. The
 * adapter keeps the given list reference, and getItemCount returns 0 for a null list.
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

public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.AccountViewHolder> {
    private Context Context;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public VoucherAdapter(Context Context, List<Map<String, Object>> mDatas, Click mClick) {
        this.Context = Context;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, final int position) {
        // The label is written only for a non-null value whose toString() is non-empty; otherwise
        // the previous text stays.
        if (mDatas.get(position).get("text") != null && mDatas.get(position).get("text").toString().length() != 0) {
            holder.date.setText(mDatas.get(position).get("text").toString());
        }
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the clicked view and the position captured when this row
                // was bound.
                mClick.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llRoot;
        TextView date;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            // The field date holds the view with id text in item_question.
            date = itemView.findViewById(R.id.text);
        }
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
