/*
 * Lists fee items in a RecyclerView, binding each map's "name" and "fee" values as text into a
 * pie_item_fee row.
 */
package cn.mitanor.purse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.mitanor.purse.R;

import java.util.List;
import java.util.Map;

public class PieFeeAdapter  extends RecyclerView.Adapter<PieFeeAdapter.PieFeeViewHolder> {
    private Context mContext;
    private List<Map<String,Object>> been;

        public PieFeeAdapter(Context context, List<Map<String,Object>> been){
            this.mContext=context;
            this.been=been;
        }


    @Override
    public PieFeeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PieFeeViewHolder holder = new PieFeeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.pie_item_fee,parent,false));
        return holder;

    }

    @Override
    public void onBindViewHolder(PieFeeViewHolder holder, final int position) {
        // Both keys must be present in every map, because toString is called on the values
        // directly.
        holder.tv.setText(been.get(position).get("name").toString());
        holder.fen.setText(been.get(position).get("fee").toString());
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows; otherwise the count equals the list size.
        return been!=null&&been.size()!=0?been.size():0;
    }

    /**
     * Caches the row's views, so each bind writes the text without another lookup.
     */
    class PieFeeViewHolder  extends RecyclerView.ViewHolder{
        LinearLayout llRoot;
        ImageView img;
        TextView tv;
        TextView fen;

        public PieFeeViewHolder(View itemView) {
            super(itemView);

            // The root layout and the image are looked up here, but binding writes only the two
            // text views.
            llRoot = itemView.findViewById(R.id.lin);
            img = itemView.findViewById(R.id.img_yellow);
            tv  = itemView.findViewById(R.id.fen_text_name);
            fen = itemView.findViewById(R.id.fen_text_money);

        }
    }

    public interface  OnClickLis{
        void onClick(View v,int position);
    }

}
