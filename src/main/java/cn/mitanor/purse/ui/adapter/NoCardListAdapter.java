/*
 * Shows a list of bank cards in a RecyclerView, one card layout for each map in the supplied list.
 * onCreateViewHolder inflates the card layout, and the holder looks up its three views once.
 * onBindViewHolder then fills the bank name and number from the map keys "bank" and "no", picks a
 * background by position, and routes taps on the card to the Click callback with that position.
 * The list is held by reference, so changes to it appear only after the owner notifies the
 * adapter.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.Color;

import java.util.List;
import java.util.Map;

public class NoCardListAdapter extends RecyclerView.Adapter<NoCardListAdapter.NoCardListHolder> {
    private Context mContext;
    private List<Map<String,Object>> mDatas;
    private Click mClick;
    public   NoCardListAdapter(Context mContext, List<Map<String,Object>> list, Click click){
        this.mContext = mContext;
        this.mDatas = list;
        this.mClick=click;
    }
    @Override
    public NoCardListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NoCardListHolder     holder=new NoCardListHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_card_list,parent,false));
        return holder;
    }


    public interface  Click{
        void onClick(View v,int position);
    }
    @Override
    public void onBindViewHolder(NoCardListHolder holder, final int position) {
        // A null or empty "bank" or "no" value clears the matching text view.
        if(mDatas.get(position).get("bank")!=null&&mDatas.get(position).get("bank").toString().length()!=0){
            holder.tvBankName.setText(mDatas.get(position).get("bank").toString());
        } else {
            holder.tvBankName.setText("");
        }
        if(mDatas.get(position).get("no")!=null&&mDatas.get(position).get("no").toString().length()!=0){
            holder.tvBankNumber.setText(mDatas.get(position).get("no").toString());
        } else {
            holder.tvBankNumber.setText("");
        }

        // The drawable resource id comes from Color.getBackGroundValue with the row position, so
        // the background depends on where the card sits, not on the card data.
        Drawable d = holder.llSettleCard.getContext().getResources().getDrawable(Color.getBackGroundValue(position));
        holder.llSettleCard.setBackground(d);
        holder.llSettleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured when the row was bound; the caller uses it to
                // index into the same list.
                mClick.onClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; an empty list gives zero through size() as well.
        return mDatas != null ? (mDatas.size() == 0 ? 0 : mDatas.size()) : 0;
    }
    class NoCardListHolder extends RecyclerView.ViewHolder {
        private LinearLayout llSettleCard;
        private TextView tvBankName;
        private TextView tvBankNumber;
        public NoCardListHolder(View itemView) {
            super(itemView);
            llSettleCard = itemView.findViewById(R.id.llSettleCard);
            tvBankName = itemView.findViewById(R.id.tvBankName);
            tvBankNumber = itemView.findViewById(R.id.tvBankNumber);
        }
    }
}
