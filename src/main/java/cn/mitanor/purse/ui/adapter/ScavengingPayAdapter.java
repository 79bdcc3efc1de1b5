/*
 * Shows selectable channel rows in a list, followed by one trailing image row that opens the
 * member upgrade screen. Positions below the list size use the ewrt layout with a check box, and
 * the position equal to the list size uses the image layout; getCount, getItemViewType and getItem
 * all treat the list size as that boundary. Selection is a single index, mSelectedPos, which
 * starts at -1 for none. Binding checks only the row at that index, and a tap on a row updates the
 * index and reports it to the Click callback.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.ui.Fragment.my.UpgradeMembersActivity;
import cn.mitanor.purse.ui.activity.LoginActivity;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class ScavengingPayAdapter extends BaseAdapter {
    List<Map<String, Object>> mDatas;
    Context context;
    /**
     * View type ids returned by getItemViewType; they must stay below COUNT_TYPE for the list to
     * accept them.
     */
    int TYPE_NORMAL = 0;
    int TYPE_ADD = 1;
    int COUNT_TYPE = 2;//告知系统 ListView 的 ItemType 是两个，默认是一种
    LayoutInflater inflater;
    /**
     * Index of the selected channel row, or -1 before any tap; it persists across rebinds and
     * decides which check box is checked.
     */
    private int mSelectedPos = -1;
    private Click mClick;

    public interface Click {
        void onClick(View v, int position);
    }

    public ScavengingPayAdapter(Context context, List<Map<String, Object>> list, Click onClick) {
        this.context = context;
        this.mDatas = list;
        this.mClick = onClick;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra position holds the trailing image; for example, three channels give a count of
        // 4, and position 3 is the image row. A null list gives zero rows, so there is no trailing
        // row either.
        return mDatas != null ? (mDatas.size() + 1) : 0;
    }

    @Override
    public Object getItem(int position) {

        // The trailing position has no map behind it, so null is returned for it.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because getCount is the list size plus one, only the last position equals the list size.
        if (position == mDatas.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override        // 不能少，因为 convertView 是系统从滚出屏幕的 ItemView 享元而来
    public int getViewTypeCount() {
        return COUNT_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolderNormal vhNormal = null;
        ViewHolderAdd vhAdd = null;
        // A fresh view is built with the holder for its type; a recycled view is matched to this
        // position's type by the list, so the cast to that type's holder holds.
        if (convertView == null) {
            if (type == TYPE_NORMAL) {
                convertView = inflater.inflate(R.layout.ewrt, null);
                vhNormal = new ViewHolderNormal();
                vhNormal.checkBox1 = convertView.findViewById(R.id.checkBox1_pay);
                vhNormal.Lroot = convertView.findViewById(R.id.Lroot);
                vhNormal.choose_text = convertView.findViewById(R.id.choose_text);
                vhNormal.time_choose = convertView.findViewById(R.id.time_choose);
                vhNormal.choose_channel = convertView.findViewById(R.id.choose_channel);
                vhNormal.textView6 = convertView.findViewById(R.id.textView6);
                vhNormal.rate_choose = convertView.findViewById(R.id.rate_choose);
                convertView.setTag(vhNormal);
            } else if (type == TYPE_ADD) {
                convertView = inflater.inflate(R.layout.item_image, null);
                vhAdd = new ViewHolderAdd();
                vhAdd.card_list = convertView.findViewById(R.id.image_vip);
                // The listener is set once when the image row is created, since its action does
                // not depend on position.
                vhAdd.card_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpgradeMembersActivity.newIntent(context);
                    }
                });
                convertView.setTag(vhAdd);
                // The trailing image starts out hidden, and the code below shows it for user type 10.
                vhAdd.card_list.setVisibility(View.GONE);
            }
        } else {
            if (type == TYPE_NORMAL) {
                vhNormal = (ViewHolderNormal) convertView.getTag();
            } else if (type == TYPE_ADD) {
                vhAdd = (ViewHolderAdd) convertView.getTag();
            }
        }
        if (type == TYPE_NORMAL) {
            // All five texts are cleared first because each one is written only when its key has a
            // value.
            vhNormal.choose_text.setText("");
            vhNormal.time_choose.setText("");
            vhNormal.textView6.setText("");
            vhNormal.choose_channel.setText("");
            vhNormal.rate_choose.setText("");
            if (mDatas.get(position).get("name") != null && mDatas.get(position).get("name").toString().length() != 0) {
                vhNormal.choose_text.setText(mDatas.get(position).get("name").toString());
            }
            if (mDatas.get(position).get("time") != null && mDatas.get(position).get("time").toString().length() != 0) {
                vhNormal.time_choose.setText("时间 " + mDatas.get(position).get("time").toString());
            }
            if (mDatas.get(position).get("descript") != null && mDatas.get(position).get("descript").toString().length() != 0) {
                vhNormal.textView6.setText("通道描述: " + mDatas.get(position).get("descript").toString());
            }
            if (mDatas.get(position).get("min") != null && mDatas.get(position).get("min").toString().length() != 0) {
                // Example: min "10" and max "20000" show as 支持金额: 10-20000; "max" is read only
                // when "min" is non-empty.
                vhNormal.choose_channel.setText("支持金额: " + mDatas.get(position).get("min").toString() + "-" + mDatas.get(position).get("max").toString());
            }
            if (mDatas.get(position).get("rate") != null && mDatas.get(position).get("rate").toString().length() != 0 && !TextUtils.isEmpty(mDatas.get(position).get("rate").toString())) {
                // Example: rate "0.006" gives 0.60%, and fee "3" makes it 0.60%+3; a rate that is
                // not a number is shown as raw text.
                DecimalFormat df = new DecimalFormat("##0.00%");
                int rateF = Integer.parseInt(mDatas.get(position).get("fee").toString());
                String jine = "";
                try {
                    jine = df.format(Double.valueOf(mDatas.get(position).get("rate").toString()));
                } catch (Exception e) {
                    jine = mDatas.get(position).get("rate").toString();
                }
                if (rateF > 0) {
                    jine = jine + "+" + rateF;
                }
                vhNormal.rate_choose.setText(jine);
            }


            // The check state is derived from mSelectedPos, so after a rebind only the selected
            // row is checked.
            vhNormal.checkBox1.setChecked(mSelectedPos == position);
            ViewHolderNormal finalVhNormal = vhNormal;
            vhNormal.Lroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a new row checks its box at once; if another row was already
                    // selected, notifyDataSetChanged asks the list to rebind, so that row's box is
                    // unchecked by the line above. Tapping the row that is already selected only
                    // repeats the callback.
                    if (mSelectedPos != position) {
                        finalVhNormal.checkBox1.setEnabled(true);
                        finalVhNormal.checkBox1.setChecked(true);

                        if (mSelectedPos != -1) {
                            notifyDataSetChanged();
                        }
                        // mSelectedPos is set in the same handler, so the rebind that follows sees
                        // the new index.
                        mSelectedPos = position;
                    }
                    // By this point mSelectedPos equals this position, so the callback always
                    // receives the tapped row.
                    mClick.onClick(v, mSelectedPos);
                }
            });
        } else if (type == TYPE_ADD) {
            // Visibility is set again on every bind: the image shows when USERTYOE is "10" and is
            // hidden for any other value.
            if (!LoginActivity.USERTYOE.equals("10") || LoginActivity.USERTYOE.equals("93") || LoginActivity.USERTYOE.equals("94")) {
                vhAdd.card_list.setVisibility(View.GONE);
            } else {
                vhAdd.card_list.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * 普通 ItemView 对应的 ViewHolder
     */
    class ViewHolderNormal {
        LinearLayout Lroot;
        CheckBox checkBox1;
        TextView choose_text;
        TextView time_choose;
        TextView choose_channel;
        TextView rate_choose;
        TextView textView6;
    }

    /**
     * 末尾升级会员 ItemView 对应的 ViewHolder
     */

    class ViewHolderAdd {
        ImageView card_list;
    }

}
