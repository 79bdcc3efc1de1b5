/*
 * Shows attached question images followed by one trailing add tile whose image runs the supplied
 * click listener. Image rows load a local picture from each bean's getSettlePicture value. The add
 * tile hides once three images are present.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.mitanor.purse.R;
import cn.mitanor.purse.model.problems.QuestionImageBean;
import cn.mitanor.purse.utils.ImageUtility;

import java.util.ArrayList;

public class QuestionImageAdapter extends BaseAdapter {
	private ArrayList<QuestionImageBean> ls_data;
	private LayoutInflater inflater;
	private View.OnClickListener onClickListener;
	
	public QuestionImageAdapter(Context context,ArrayList<QuestionImageBean> ls_data,View.OnClickListener onClickListener) {
		this.ls_data=ls_data;
		this.onClickListener=onClickListener;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// One extra slot holds the add tile; for example, two images give a count of three, and
		// position two is the tile.
		return ls_data.size()+1;
	}

	@Override
	public QuestionImageBean getItem(int position) {
		return ls_data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public void setLs_data(ArrayList<QuestionImageBean> ls_data) {
		this.ls_data = ls_data;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// getView inflates a new view on every call and ignores the recycled one, so each row
		// always gets the layout for its own type.
		if(getCount()-position==1){
			view = inflater.inflate(R.layout.item_quest_add, null);
			ImageView image=view.findViewById(R.id.image);
			image.setOnClickListener(onClickListener);
			// Example: three images make getCount 4, so the add tile is set to GONE.
			if(getCount()>=4){
				view.setVisibility(View.GONE);
			}
		}else{
			view = inflater.inflate(R.layout.item_questionimage, null);
			holder = new ViewHolder();
			holder.imageView = view.findViewById(R.id.image);
			view.setTag(holder);
			ImageUtility.ShowLocalImage(holder.imageView, getItem(position).getSettlePicture(), null);
		}

		return view;
	}

	private ViewHolder holder;

	class ViewHolder{
			ImageView imageView;
			
	}

}
