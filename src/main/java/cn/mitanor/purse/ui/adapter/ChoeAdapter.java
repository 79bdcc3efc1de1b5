/*
 * Fills a list of payment channel rows from maps and adds one extra image row at the end, which
 * opens UpgradeMembersActivity when tapped. getCount reserves that last slot, getItemViewType
 * tells it apart from the data rows, and getView inflates or reuses one of two holder types to
 * match. The adapter keeps one selected row in mSelectedPos. Tapping a row checks its box, redraws
 * the list so the old check clears, and reports the selection through the Click callback.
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

public class ChoeAdapter extends BaseAdapter {
    /**
     * Position of the single checked data row, or -1 while no row has been tapped; only the row
     * click listener in getView sets it.
     */
    private  int mSelectedPos = -1;
    /**
     * View type ids returned by getItemViewType; the switch statements in getView match them by
     * their literal values 0 and 1, and COUNT_TYPE must equal the number of ids.
     */
    int TYPE_NORMAL = 0;
    int TYPE_ADD = 1;
    int COUNT_TYPE = 2;

    private Context context;
    private List<Map<String ,Object>> mDatas;
    private LayoutInflater inflater;
    private Click mClick;

    public interface Click{
        //item中控件的点击事件
        void onClick(View view , int position);
    }

    public ChoeAdapter(Context activity, List<Map<String ,Object>> mDatas,Click Click) {
        this.context = activity;
        this.mDatas = mDatas;
        this.mClick = Click;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One more than the data size, for the trailing image row: three maps give a count of 4,
        // with positions 0-2 as data rows and 3 as the image row. A null list gives 0.
        return mDatas != null ? mDatas.size()+1 : 0;
    }

    @Override
    public Object getItem(int position) {
        // The trailing image row has no map behind it, so its position returns null.
        if (mDatas != null && mDatas.size() > position) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 根据每个item设定多item显示
     * */
    @Override
    public int getViewTypeCount() {
        return COUNT_TYPE;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last map is the image row; every earlier position is a
        // data row.
        if (position == mDatas.size()){
            return TYPE_ADD;
        }else {
            return TYPE_NORMAL;
        }
    }


    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        ViewHolderNormal vhNormal=null;
        ViewHolderAdd vhAdd=null;
        int type = getItemViewType(position);
        // A null contentView means there is nothing to recycle. Because getViewTypeCount reports
        // both types, the list hands back only views of the same type, so the tag cast in the else
        // branch matches.
        if (contentView == null) {
            switch (type){
                case 0:
                    contentView = inflater.inflate(R.layout.ewrt, null);
                    vhNormal = new ViewHolderNormal();
                    vhNormal.checkBox1=  contentView.findViewById(R.id.checkBox1_pay);
                    vhNormal.Lroot= contentView.findViewById(R.id.Lroot);
                    vhNormal.choose_text= contentView.findViewById(R.id.choose_text);
                    vhNormal.time_choose= contentView.findViewById(R.id.time_choose);
                    vhNormal.choose_channel= contentView.findViewById(R.id.choose_channel);
                    vhNormal.textView6= contentView.findViewById(R.id.textView6);
                    vhNormal.rate_choose= contentView.findViewById(R.id.rate_choose);
                    contentView.setTag(vhNormal);
                    break;
                case 1:
                    contentView = inflater.inflate(R.layout.item_image, null);
                    vhAdd = new ViewHolderAdd();
                    vhAdd.card_list= contentView.findViewById(R.id.image_vip);
                    //点击更多的跳转
                    vhAdd.card_list.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UpgradeMembersActivity.newIntent(context);
                        }
                    });
                    contentView.setTag(vhAdd);
                    // The image is hidden whenever USERTYOE is anything other than "10", so only
                    // that user type sees the upgrade entry.
                    if (!LoginActivity.USERTYOE.equals("10")||LoginActivity.USERTYOE.equals("93")||LoginActivity.USERTYOE.equals("94")){
                        vhAdd.card_list.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            switch (type){
                case 0:
                    vhNormal = (ViewHolderNormal) contentView.getTag();
                    break;
                case 1:
                    vhAdd = (ViewHolderAdd) contentView.getTag();
                    break;
            }
        }
        //以下是对每个组件数据的填充
        if (type==0){
            // Each field is cleared first and then written only when its value is non-empty, so a
            // recycled row does not keep the text it showed for an earlier position.
            vhNormal.choose_text.setText("");
            vhNormal.time_choose.setText("");
            vhNormal.textView6.setText("");
            vhNormal.choose_channel.setText("");
            vhNormal.rate_choose.setText("");
            if (mDatas.get(position).get("name")!=null&&mDatas.get(position).get("name").toString().length()!=0){

                vhNormal.choose_text.setText(mDatas.get(position).get("name").toString());
            }

            if (mDatas.get(position).get("time")!=null&&mDatas.get(position).get("time").toString().length()!=0){
                vhNormal.time_choose.setText("时间 "+mDatas.get(position).get("time").toString());
            }

            if (mDatas.get(position).get("descript")!=null&&mDatas.get(position).get("descript").toString().length()!=0){
                vhNormal.textView6.setText("通道描述: "+mDatas.get(position).get("descript").toString());
            }

            // When min is present, max is read as well and must be non-null.
            if (mDatas.get(position).get("min")!=null&&mDatas.get(position).get("min").toString().length()!=0){
                vhNormal.choose_channel.setText("支持金额: "+mDatas.get(position).get("min").toString()+"-"+mDatas.get(position).get("max").toString());
            }

            // The rate is shown as a percentage with two decimals: a rate of "0.0055" formats to
            // "0.55%", and with fee 3 the text becomes "0.55%+3". A rate that does not parse as a
            // number is shown unchanged. fee is parsed whenever rate is present, so it must then
            // hold an integer string.
            if (mDatas.get(position).get("rate")!=null&&mDatas.get(position).get("rate").toString().length()!=0&&!TextUtils.isEmpty(mDatas.get(position).get("rate").toString())){
                DecimalFormat df = new DecimalFormat("##0.00%");
                String te ;
                int fee=Integer.parseInt(mDatas.get(position).get("fee").toString());
                try {
                    te=df.format(Double.valueOf(mDatas.get(position).get("rate").toString()));
                } catch (Exception e) {
                    te=mDatas.get(position).get("rate").toString();
                }
                if (fee>0){
                    StringBuffer sb=new StringBuffer();
                    te=sb.append(te).append("+").append(fee).toString();
                }
                vhNormal.rate_choose.setText(te);
            }
            // Rebinding sets the box from mSelectedPos, which is how a previously checked row
            // clears after notifyDataSetChanged.
            vhNormal.checkBox1.setChecked(mSelectedPos==position);
            final ViewHolderNormal finalVhNormal = vhNormal;
            // The listener is replaced on every bind so it captures this row's current position.
            vhNormal.Lroot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new row has its box checked at once. The full redraw is requested only
                    // when another row was checked before, and it runs after mSelectedPos is
                    // updated, so only the new row stays checked. For example, with row 1 checked,
                    // tapping row 4 sets mSelectedPos to 4 and the redraw unchecks row 1.
                    if (mSelectedPos!=position){
                        finalVhNormal.checkBox1.setEnabled(true);
                        finalVhNormal.checkBox1.setChecked(true);
                        if (mSelectedPos!=-1){
                            notifyDataSetChanged();
                        }
                        mSelectedPos=position;

                    }
                    // Called on every tap, including a repeat tap on the selected row; the
                    // position passed is always the tapped row, since mSelectedPos equals it by
                    // now.
                    mClick.onClick(view, mSelectedPos);

                }
            });

        }else {
            //按用户类型隐藏升级入口
            if (!LoginActivity.USERTYOE.equals("10")||LoginActivity.USERTYOE.equals("93")||LoginActivity.USERTYOE.equals("94")){
                vhAdd.card_list.setVisibility(View.GONE);
            }

        }

        return contentView;
    }


    /**
     * Holds a data row's views so a recycled row skips the lookups; it is stored as the row's tag.
     */
    class ViewHolderNormal{
        private CheckBox checkBox1;
        private LinearLayout Lroot;
        private TextView choose_text,time_choose,choose_channel, textView6,rate_choose;
    }

    class ViewHolderAdd{
        private ImageView card_list;
    }
}
