/*
 * Adapter that lists picture folders, one row per FolderBean, each showing the folder's thumbnail
 * from a local path and its name with its picture count. Rows are recycled through a ViewHolder
 * kept as the view tag. The list passed in is kept by reference, so callers that change it must
 * notify the adapter.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.LocImageUtility;

import java.util.ArrayList;

public class FolderShowAdapter extends BaseAdapter{

    Context context ;
    ArrayList<FolderBean> listBean;
    LayoutInflater inflater;

    public FolderShowAdapter(Context context, ArrayList<FolderBean> listBean){
        this.context = context;
        this.listBean = listBean;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (null != listBean ? listBean.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return (null != listBean ? listBean.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_folder_show, null);
            viewHolder = new ViewHolder();
            viewHolder.igHead = convertView.findViewById(R.id.igHead);
            viewHolder.vName = convertView.findViewById(R.id.vName);
            ViewGroup.LayoutParams params = viewHolder.igHead.getLayoutParams();
            // Set once when the row is inflated; recycled rows keep this square size from
            // CustomUtility.getItemWidth.
            params.height = params.width = CustomUtility.getItemWidth(context, R.dimen.picture_margin, R.dimen.picture_margin, 4);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        FolderBean bean = listBean.get(position);
        LocImageUtility.ShowLocImage(bean.getDefaultPicture(),viewHolder.igHead);
        // Builds the label as name plus count in full-width parentheses, e.g. a folder named
        // Camera with 12 pictures yields Camera（12张）; a null folder name or picture list throws.
        viewHolder.vName.setText(new StringBuffer(bean.getFolder()).append("（").append(bean.getListPicture().size()).append("张）"));
        return convertView;
    }

    class ViewHolder {
        ImageView igHead;
        TextView vName;
    }
}
