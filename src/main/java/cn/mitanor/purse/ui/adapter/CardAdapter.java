/*
 * Lists saved bank cards in a list widget and appends one extra row, with its own layout, after
 * the last card. Each card row shows the map's "bank" and "cardNo" values and gets a background
 * picked from its position. Card rows pass taps and long presses to the caller's callback with the
 * row position. Two view types make sure a recycled view is only reused by a row of the same kind,
 * so each reused view already carries the holder that row needs.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.Color;

import java.util.List;
import java.util.Map;

public class CardAdapter extends BaseAdapter {
    /**
     * View type ids must stay in the range 0 to COUNT_TYPE - 1, as the adapter contract requires.
     */
    int TYPE_NORMAL = 0;
    int TYPE_ADD = 1;
    int COUNT_TYPE = 2;
    List<Map<String, Object>> listBean;
    LayoutInflater inflater;
    Context context;

    private OnBannerClick mOnBannerClick;

    public CardAdapter(Context context, List<Map<String, Object>> listBean, OnBannerClick onBannerClick) {
        this.context = context;
        this.listBean = listBean;
        this.mOnBannerClick = onBannerClick;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (listBean != null) {
            // One more than the number of cards, to make room for the trailing extra row; with 3
            // cards this returns 4.
            return listBean.size() + 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (listBean == null) {
            return null;
        }

        // The trailing row has no backing map, so its position returns null.
        if (position < listBean.size()) {
            return listBean.get(position);
        } else {
                return null;
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the last card is the extra row. With 3 cards, position 3 gives
        // TYPE_ADD and positions 0 to 2 give TYPE_NORMAL.
        if (position == listBean.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public int getViewTypeCount() {
        return COUNT_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolderNormal holder = null;
        ViewHolderAdd holderAdd = null;

        int type = getItemViewType(position);
        // Views are inflated with a null parent and tagged with their holder. Recycled views are
        // only offered for the same view type, so the cast on getTag matches.
        if (convertView == null) {
            if (type == TYPE_NORMAL) {
                convertView = inflater.inflate(R.layout.layout_card_list, null);
                holder = new ViewHolderNormal();
                holder.tvBankName = convertView.findViewById(R.id.tvBankName);
                holder.tvBankNumber = convertView.findViewById(R.id.tvBankNumber);
                holder.llSettleCard = convertView.findViewById(R.id.llSettleCard);
                convertView.setTag(holder);
            } else if (type == TYPE_ADD) {
                convertView = inflater.inflate(R.layout.item_card_list_add, null);
                holderAdd = new ViewHolderAdd();
                holderAdd.card_list = convertView.findViewById(R.id.card_list);
                convertView.setTag(holderAdd);
            }
        } else {
            if (type == TYPE_NORMAL) {
                holder = (ViewHolderNormal) convertView.getTag();
            } else if (type == TYPE_ADD) {
                holderAdd = (ViewHolderAdd) convertView.getTag();
            }
        }
        if (type == TYPE_NORMAL) {
            // Each card map must hold non-null "bank" and "cardNo" values, because toString is
            // called on them.
            holder.tvBankName.setText(listBean.get(position).get("bank").toString());
            holder.tvBankNumber.setText(listBean.get(position).get("cardNo").toString());
            // Listeners are set again on every bind so that a recycled view reports its current
            // position, not the one it was created for.
            holder.llSettleCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnBannerClick.onBannerItemClick(view, position);
                }
            });
            holder.llSettleCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mOnBannerClick.onLongClick(v, position);
                }
            });
        }

        if (type == TYPE_NORMAL){
            // The background resource comes from Color.getBackGroundValue for this row's position,
            // so the colour follows the position rather than the card.
            Drawable drawable =context.getResources().getDrawable(Color.getBackGroundValue(position));
            holder.llSettleCard.setBackground(drawable);
        }
        return convertView;
    }

    /**
     * Callback for card rows. The value onLongClick returns is passed back as the long-press
     * result, so returning true marks the press as consumed.
     */
    public interface OnBannerClick {
        void onBannerItemClick(View view, int position);

        boolean onLongClick(View view, int position);
    }

    /**
     * Caches the card row's views so that findViewById runs only when a row is inflated.
     */
    class ViewHolderNormal {
        TextView tvBankName, tvBankNumber;
        LinearLayout llSettleCard;
    }

    class ViewHolderAdd {
        TextView card_list;
    }
}
