/*
 * Shows the bank name and card number from the first map of a card list as a single row inflated
 * from layout_card_list. getItemCount returns at most one, so onBindViewHolder only runs with
 * position 0. Each field is written only when its value is present with non-empty text.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import java.util.List;
import java.util.Map;

public class NoCardFeeAdapter extends RecyclerView.Adapter<NoCardFeeAdapter.NoCardListHolder> {

    private Context mContext;
    private List<Map<String, Object>> mDatas;
    private NoCardFeeAdapter.Click mClick;

    /**
     * The context is used to inflate the row. The list is kept by reference, so it is read again
     * whenever the row is bound.
     */
    public NoCardFeeAdapter(Context context, List<Map<String, Object>> list, NoCardFeeAdapter.Click accountCLick) {
        this.mContext = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @Override
    public NoCardFeeAdapter.NoCardListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NoCardFeeAdapter.NoCardListHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(NoCardFeeAdapter.NoCardListHolder holder, final int position) {
        // Only the first map is ever read here, because the count is capped at one.
        if (mDatas.get(position).get("bank") != null && mDatas.get(position).get("bank").toString().length() != 0) {
            holder.tvBankName.setText(mDatas.get(position).get("bank").toString());
        }
        if (mDatas.get(position).get("no") != null && mDatas.get(position).get("no").toString().length() != 0) {
            holder.tvBankNumber.setText(mDatas.get(position).get("no").toString());
        }


    }

    @Override
    public int getItemCount() {
        // A row appears when the list has one or more entries, and with 0 entries
        // nothing shows. For example, three maps give one row, bound from the first map.
        return mDatas == null || mDatas.size()<1 ? 0 : 1;
    }

    /**
     * Holds the bank name and card number views found by id in layout_card_list.
     */
    class NoCardListHolder extends RecyclerView.ViewHolder {
        private TextView tvBankName;
        private TextView tvBankNumber;

        public NoCardListHolder(View itemView) {
            super(itemView);
            tvBankName = itemView.findViewById(R.id.tvBankName);
            tvBankNumber = itemView.findViewById(R.id.tvBankNumber);
        }
    }

    public interface Click {
        void onClick(View view, int pos);
    }
}
