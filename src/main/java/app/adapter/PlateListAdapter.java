/*
 * Turns the CardInfoModel2 items held by ListBaseAdapter into list rows that show only a card-type
 * label. getView inflates item_card_item when no view is offered for reuse and stores a
 * TypeViewHolder in the view's tag. On reuse it reads the holder back from the tag, so every view
 * this adapter returns carries a holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CardInfoModel2;

public class PlateListAdapter extends ListBaseAdapter<CardInfoModel2> {

    public LayoutInflater inflater;

    public PlateListAdapter(Context context){
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public class TypeViewHolder {
        public static TextView getTypeView(TypeViewHolder holder) {
            return holder.typeView;
        }

        /**
         * Stores the given view in the holder and returns that same view, so the call can be used
         * inline.
         */
        public static TextView setTypeView(
                TypeViewHolder typeViewHolder, TextView typeView) {
            typeViewHolder.typeView = typeView;
            return typeView;
        }

        public TextView typeView;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TypeViewHolder holder = null;
        View view = convertView;
        // A null convertView means there is nothing to recycle. The tag set in this branch is what
        // the else branch depends on when this view comes back.
        if(convertView == null) {
            holder = new TypeViewHolder();
            view = inflater.inflate(R.layout.item_card_item, null);
            TypeViewHolder.setTypeView(holder, (TextView) view.findViewById(R.id.title_card_type));
            view.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }

        // Same mapping as CardInfoAdapter: "4" monthly, "1" annual, "2" half-year, "3" quarterly,
        // "5" daily. Any other code sets no text.
        if ("4".equals(items.get(position).getCardType())) {
            TypeViewHolder.getTypeView(holder).setText("月卡");
        } else if ("1".equals(items.get(position).getCardType())) {
            TypeViewHolder.getTypeView(holder).setText("年卡");
        } else if ("2".equals(items.get(position).getCardType())) {
            TypeViewHolder.getTypeView(holder).setText("半年卡");
        } else if ("3".equals(items.get(position).getCardType())) {
            TypeViewHolder.getTypeView(holder).setText("季卡");
        } else if ("5".equals(items.get(position).getCardType())) {
            TypeViewHolder.getTypeView(holder).setText("日卡");
        }
    return view;
    }


}
