/*
 * Shows plain strings from ListBaseAdapter's items as selectable rows and passes the tapped string
 * to the StringSelectListener given at construction. getView inflates item_string_select only when
 * no view is offered for reuse. It keeps a StringViewHolder in the view's tag for later reuse.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sysavex.rnting.R;

public class StringListAdapter extends ListBaseAdapter<String> {

    public StringSelectListener listener;
    public LayoutInflater inflater;


    public StringListAdapter(Context context, StringSelectListener listener) {
        super(context);
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public class StringViewHolder {
        public TextView label;
    }
    private void onItemClick(int position, View view){
        // Looks the string up by position at click time, so it reads items as they are when
        // tapped.
        listener.onItemSelected(items.get(position));
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        StringViewHolder holder = null;
        View view = convertView;
        if(convertView == null){
            holder = new StringViewHolder();
            view = inflater.inflate(R.layout.item_string_select,null);
            holder.label = view.findViewById(R.id.tv_text);
            view.setTag(holder);
        } else {
            holder = (StringViewHolder) convertView.getTag();
        }

        holder.label.setText(items.get(position));
        // The click is set on the label, not the whole row. It is replaced on every getView call,
        // so a reused view reports its new position.
        holder.label.setOnClickListener((View view1) -> onItemClick(position, view1));
        return view;
    }

    public interface StringSelectListener {
        void onItemSelected(String item);
    }
}
