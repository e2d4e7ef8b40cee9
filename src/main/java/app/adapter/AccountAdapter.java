/*
 * Shows one RecyclerView row per no-password payment account, choosing label, artwork and status
 * text from the account's numeric type and its sign and open flags. The list lives in accounts and
 * is replaced through setAccounts. A tap on a row's background hands that row's account to the
 * listener passed to the constructor. Rows are inflated from ItemBinding and held by
 * AccountViewHolder, so binding only sets views.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.AcctNoSecretBean;

import databinding.ItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setAccounts; binding reads it by position, so it
     * must not change without a notify.
     */
    public List<AcctNoSecretBean.DataBean> accounts = new ArrayList<>();
    public OnAccountSelectListener listener;

    public interface OnAccountSelectListener {
        void onAccountSelected(AcctNoSecretBean.DataBean account);
    }

    @Override
    public void onBindViewHolder(AccountViewHolder holder, int position) {
        AcctNoSecretBean.DataBean account = accounts.get(position);
        // Type 1 takes its label from the account name; types 2 and 5 use fixed labels, and any
        // other type falls to the last branch. In each branch the last setImageResource on
        // iconImage is the one that stays, so every type ends with its small icon.
        if (account.getAcctType() == 1) {
            holder.binding.nameText.setText(account.getAcctName());
            holder.binding.iconImage.setImageResource(R.mipmap.icon_pay_li);
            holder.binding.background.setBackgroundResource(R.mipmap.icon_item_wg_ali);
            holder.binding.iconImage.setImageResource(R.mipmap.icon_item_wg_ali_small);
        } else if (account.getAcctType() == 2) {
            holder.binding.nameText.setText("微信无感支付");
            holder.binding.iconImage.setImageResource(R.mipmap.icon_pay_weixin);
            holder.binding.background.setBackgroundResource(R.mipmap.icon_item_wg_wechat);
            holder.binding.iconImage.setImageResource(R.mipmap.icon_item_wg_wechat_small);
        } else if (account.getAcctType() == 5) {
            holder.binding.nameText.setText("账户余额无感支付");
            holder.binding.background.setBackgroundResource(R.mipmap.icon_item_wg_yue);
            holder.binding.iconImage.setImageResource(R.mipmap.icon_item_wg_yue_small);
        } else {
            // 银联无感支付
            holder.binding.nameText.setText("银联无感支付");
            holder.binding.iconImage.setImageResource(R.mipmap.icon_mark);
            holder.binding.background.setBackgroundResource(R.mipmap.icon_item_wg_yue);
            holder.binding.iconImage.setImageResource(R.mipmap.icon_item_wg_yue_small);
        }


        // A signed account (isSign 1) shows statusText, reading opened or not opened by isOpen; an
        // unsigned one hides statusText and shows unsignedText instead. Both visibilities are set
        // on every bind because a recycled holder keeps the previous row's state.
        if (account.getIsSign() == 1) {
            holder.binding.statusText.setVisibility(View.VISIBLE);
            holder.binding.unsignedText.setVisibility(View.GONE);
            if (account.getIsOpen() == 1) {
                holder.binding.statusText.setText("已开通");
            }else {
                holder.binding.statusText.setText("未开通");
            }
        } else {
            holder.binding.statusText.setVisibility(View.GONE);
            holder.binding.unsignedText.setVisibility(View.VISIBLE);
        }

        // The lambda captures this row's account object, so a tap reports the account bound here
        // rather than re-reading the list by position.
        holder.binding.background.setOnClickListener(v -> {
            onAccountClick(account, v);
        });

    }

    private void onAccountClick(AcctNoSecretBean.DataBean account, View v) {
        // Requires the non-null listener given to the constructor.
        listener.onAccountSelected(account);
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        AccountViewHolder holder = new AccountViewHolder(binding);
        return holder;
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public ItemBinding binding;
        public AccountViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The context is not kept; only the listener is stored.
     */
    public AccountAdapter(Context context, OnAccountSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The previous list is cleared in place before the swap, unless it is the list passed.
     */
    public void setAccounts(List<AcctNoSecretBean.DataBean> accounts) {
        if (this.accounts != accounts) {
            clearAccounts();
        }
        this.accounts = accounts;
        // Rebinds every visible row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    /**
     * Empties in place whatever list is held, which after setAccounts is the caller's own list,
     * and does not notify the view.
     */
    public void clearAccounts() {
        accounts.clear();
    }
}
