/*
 * Binds bank-card maps to rows inflated from layout_card_list. Each row gets a background drawable
 * chosen from its position, and taps on the card area are reported through Click. removeItem
 * deletes from the same list object passed to the constructor, so the caller's list also shrinks,
 * and then it tells RecyclerView to animate the removal.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.Color;

import java.util.List;
import java.util.Map;

/**
 * Lists bank cards with the bank name and card number from each map. A null or empty field leaves
 * its text view cleared.
 */
public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.AccountViewHolder> {

    private List<Map<String,Object>> mDatas;
    private Context Context;
    private Click mClick;

    public MyCardAdapter(Context context, List<Map<String, Object>> list, Click accountCLick) {
        this.Context = context;
        this.mDatas = list;
        this.mClick = accountCLick;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(LayoutInflater.from(Context).inflate(R.layout.layout_card_list,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final AccountViewHolder holder, final int position) {
        holder.tvBankName.setText("");
        holder.tvBankNumber.setText("");
        if (mDatas.get(position).get("bank")!=null&&mDatas.get(position).get("bank").toString().length()!=0){
            holder.tvBankName.setText(mDatas.get(position).get("bank").toString());
        }
        if (mDatas.get(position).get("no")!=null&&mDatas.get(position).get("no").toString().length()!=0){
            holder.tvBankNumber.setText(mDatas.get(position).get("no").toString());
        }

        //背景
        Drawable drawable = holder.llSettleCard.getContext().getResources().getDrawable(Color.getBackGroundValue(position));
        holder.llSettleCard.setBackground(drawable);

        holder.llSettleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card area is the click target, and the listener receives the holder's current
                // adapter position.
                int pos = holder.getAdapterPosition();
                // NO_POSITION is reported while the row is being removed or before layout has run,
                // and the tap is dropped in that case.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mClick.onClick(v,pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas!=null?mDatas.size():0;
    }

//    删除数据
    public void removeItem(int pos){
        // notifyItemRemoved keeps RecyclerView's count in step with the list. Later rows shift up
        // by one: with three cards, removing index 1 makes the old index 2 become 1, and the click
        // handler picks this up through getAdapterPosition. pos must be in 0..size-1, or
        // List.remove throws.
        mDatas.remove(pos);
        notifyItemRemoved(pos);
    }

    class AccountViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llSettleCard;
        private TextView tvBankName;
        private TextView tvBankNumber;

        public AccountViewHolder(View itemView) {
            super(itemView);
            llSettleCard = itemView.findViewById(R.id.llSettleCard);
            tvBankName = itemView.findViewById(R.id.tvBankName);
            tvBankNumber = itemView.findViewById(R.id.tvBankNumber);
        }
    }
    public interface Click {
        void onClick(View view, int pos);
    }
}
