/*
 * Grid adapter for choosing pictures: position 0 is a camera cell and each later position shows
 * one FolderPictureBean with a check icon. Taps go to the ItemChoice callback, the camera with a
 * null object and pictures with their bean. Selection is capped at choiceCount by asking the
 * hosting SwitchPictureActivity, which must be the context, for its chosen pictures after each
 * toggle.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;
import cn.mitanor.purse.utils.LocImageUtility;
import cn.mitanor.purse.utils.T;

import java.util.ArrayList;

public class PictureShowAdapter extends BaseAdapter {

    /**
     * Two view types keep camera and picture cells apart during recycling, so a convertView always
     * carries the holder its layout was built with.
     */
    final int COUNT_TYPE = 2;

    final int TYPE_CAMERA = 0;
    final int TYPE_PICTURE = 1;
    Context context;
    ArrayList<FolderPictureBean> listBean;
    ItemChoice itemChoice;
    LayoutInflater inflater;

    /**
     * Upper limit on chosen pictures, checked against the activity's chosen list on each check
     * tap.
     */
    int choiceCount;

    public PictureShowAdapter(Context context, ArrayList<FolderPictureBean> listBean, int choiceCount, ItemChoice itemChoice) {
        this.context = context;
        this.listBean = listBean;
        this.choiceCount = choiceCount;
        this.itemChoice = itemChoice;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra slot for the camera cell, so an empty or null list still yields one item.
        return (null != listBean ? listBean.size() + 1 : 1);
    }

    @Override
    public Object getItem(int position) {
        // The camera cell has no bean, so position 0 returns the boxed Integer 0; position 3 reads
        // listBean index 2.
        if(position==0){
            return 0;
        }
        return (null != listBean ? listBean.get(position-1) : null);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_CAMERA;
        else
            return TYPE_PICTURE;
    }

    @Override
    public int getViewTypeCount() {
        return COUNT_TYPE;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        ViewHolderPicture pictureHolder = null;
        ViewHolderCamera cameraHolder = null;
        if (convertView == null) {

            if(type ==TYPE_CAMERA){
                convertView = inflater.inflate(R.layout.adapter_camera_show, null);
                cameraHolder = new ViewHolderCamera();
                cameraHolder.relAll = convertView.findViewById(R.id.relAll);
                ViewGroup.LayoutParams params = cameraHolder.relAll.getLayoutParams();
                // Camera and picture cells get the same square size, computed once at inflation.
                params.height = params.width = CustomUtility.getItemWidth(context, R.dimen.picture_margin, R.dimen.picture_margin, 4);
                convertView.setTag(cameraHolder);
            }else if(type ==TYPE_PICTURE){
                convertView = inflater.inflate(R.layout.adapter_picture_show, null);
                pictureHolder = new ViewHolderPicture();
                pictureHolder.relAll = convertView.findViewById(R.id.relAll);
                pictureHolder.igPicture = convertView.findViewById(R.id.igPicture);
                pictureHolder.igCheck = convertView.findViewById(R.id.igCheck);

                ViewGroup.LayoutParams params = pictureHolder.relAll.getLayoutParams();
                params.height = params.width = CustomUtility.getItemWidth(context, R.dimen.picture_margin, R.dimen.picture_margin, 4);

                convertView.setTag(pictureHolder);
            }


        } else {

            if(type ==TYPE_CAMERA) {
                cameraHolder = (ViewHolderCamera) convertView.getTag();
            }else {
                pictureHolder = (ViewHolderPicture) convertView.getTag();
            }

        }


        if(type ==TYPE_CAMERA){
            // Listeners are set on every bind because holders are recycled with new positions; the
            // camera reports a null object, position 0 and type 0.
            cameraHolder.relAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemChoice.ChoiceItem(null,position,0);
                }
            });
        }else{
            final FolderPictureBean bean = listBean.get(position-1);
            LocImageUtility.ShowLocImage(bean.getPicturePath(), pictureHolder.igPicture);

            // The icon is set from the bean on every bind so a recycled cell never keeps another
            // picture's check state.
            if (bean.isChoice()) {
                pictureHolder.igCheck.setImageResource(R.mipmap.icon_select);
            } else {
                pictureHolder.igCheck.setImageResource(R.mipmap.icon_selectdefault);
            }

            final ImageView igCheck = pictureHolder.igCheck;
            igCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean selected = !bean.isChoice();
                    bean.setChoice(selected);
                    // 超过可选数量时撤销选择并提示
                    SwitchPictureActivity activity = (SwitchPictureActivity) context;
                    // The flag is flipped first, so the count can include this tap; e.g. with
                    // choiceCount 3, a count of 4 undoes the choice.
                    int count = activity.getChoicePicture().size();
                    // Within the limit the icon follows the new flag and the callback receives the
                    // bean, its position and type 0.
                    if (count <= choiceCount) {
                        if (selected) {
                            igCheck.setImageResource(R.mipmap.icon_select);
                        } else {
                            igCheck.setImageResource(R.mipmap.icon_selectdefault);
                        }
                        itemChoice.ChoiceItem(bean,position,0);
                    } else {
                        // Over the limit the flag is reset, the icon shown unchecked and a toast
                        // states the maximum.
                        if (bean.isChoice()) {
                            bean.setChoice(false);
                        }
                        igCheck.setImageResource(R.mipmap.icon_selectdefault);
                        T.show(context, "你最多选择" + choiceCount + "张图片");
                    }
                }
            });

        }




        return convertView;
    }


    class ViewHolderPicture {
        RelativeLayout relAll;
        ImageView igPicture;
        ImageView igCheck;
    }

    class ViewHolderCamera {
        RelativeLayout relAll;
    }
}
