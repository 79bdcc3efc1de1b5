/*
 * Shows a list of cards plus one trailing row with its own layout, backed by a BaseAdapter. Card
 * rows take their text from each map's "bank" and "no" entries and get a background drawable based
 * on their position. They pass taps and long presses to the Click callback together with the row
 * index. A position equal to the list size marks the extra row, and every other position indexes
 * the list directly. The two row kinds use separate view types so recycled views keep matching
 * holders.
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

public class CardListAdapter extends BaseAdapter {
    int TYPE_NORMAL = 0;
    int TYPE_ADD = 1;
    int COUNT_TYPE = 2;
    Context context;
    List<Map<String, Object>> listBean;
    LayoutInflater inflater;

    private Click mClick;

    public CardListAdapter(Context context, List<Map<String, Object>> listBean, Click click) {
        this.context = context;
        this.listBean = listBean;
        this.mClick = click;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (listBean != null) {
            // The extra row is counted here. A null list yields 0 rows, so no row lookups happen.
            return listBean.size() + 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (listBean == null) {
            return null;
        }

        // Positions 0 to size - 1 return the card map; the extra row has none and gets null.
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
        // For a list of 2 cards, positions 0 and 1 are card rows and position 2 is the extra row.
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
        // The type is computed first so that both the inflation branch and the holder lookup
        // branch on the same kind.
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == TYPE_NORMAL) {
                // A new view is inflated only when there is none to recycle, and its holder is
                // stored as the tag for later reuse.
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
            // The "bank" and "no" values must be present and non-null, or toString throws.
            holder.tvBankName.setText(listBean.get(position).get("bank").toString());
            holder.tvBankNumber.setText(listBean.get(position).get("no").toString());
            // The listeners are rebound on each call because the same view may be recycled for a
            // different position.
            holder.llSettleCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view, position);
                }
            });
            holder.llSettleCard.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return mClick.onLongClick(v, position);
                }
            });
        }
        if (type == TYPE_NORMAL) {
            // The background is chosen by row position through Color.getBackGroundValue.
            Drawable drawable = context.getResources().getDrawable(Color.getBackGroundValue(position));
            holder.llSettleCard.setBackground(drawable);
        }
        return convertView;
    }

    /**
     * onLongClick returns whether the long press was handled, and that value is handed back to the
     * view system unchanged.
     */
    public interface Click {
        void onClick(View view, int position);

        boolean onLongClick(View view, int position);
    }

    class ViewHolderNormal {
        TextView tvBankName, tvBankNumber;
        LinearLayout llSettleCard;
    }

    /**
     * The extra row's holder is created and reused, but its text is not changed here.
     */
    class ViewHolderAdd {
        TextView card_list;
    }

}
