/*
 * Shows a list of string-keyed maps as rows built from item_spiner, with each map's "name" value
 * as the row text. A tap on a row goes to the caller's Click with that row's position. The adapter
 * keeps the given list reference rather than a copy, and getItemCount treats a null list as empty.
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

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.AccountViewHolder> {
    private Context Context;
    private List<Map<String, Object>> mDatas;
    private Click mClick;

    public SearchAdapter(Context Context, List<Map<String, Object>> mDatas, Click mClick) {
        this.Context = Context;
        this.mDatas = mDatas;
        this.mClick = mClick;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.item_spiner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, final int position) {
        // Text is set only when the value is non-null and its toString() is non-empty; otherwise
        // the TextView keeps whatever it last showed.
        if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
            holder.name.setText(mDatas.get(position).get("name").toString());
        }
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed to the callback, so the listener is
                // replaced on each bind to match the current row.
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
        TextView name;

        public AccountViewHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.llRoot);
            // The row's label is the view with id date in item_spiner.
            name = itemView.findViewById(R.id.date);
        }
    }

    public interface Click {
        void onClick(View view, int position);
    }
}
