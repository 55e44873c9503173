/*
 * Lists a user's bank cards for CardMangerActivity. Each row shows the bank name and the account,
 * and its delete button is wired to a DeleteCardListener that calls back into the same activity.
 */
package com.belvavik.gs.uiadpter;

import android.widget.ImageView;
import android.widget.TextView;

import com.interheart.shiwuyou.R;
import com.belvavik.gs.bean.BackBankCardBean;
import com.belvavik.gs.user.CardMangerActivity;
import com.belvavik.gs.util.PublicUtil;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.d_2;

import java.util.List;

public class BankCardAdapter extends SuperBaseAdapter<BackBankCardBean> {

    /**
     * This field is package-private so that DeleteCardListener can reach deleteCard on the owning
     * screen.
     */
    CardMangerActivity activity;

    public BankCardAdapter(CardMangerActivity context, List<BackBankCardBean> t) {
        super(context, t);
        this.activity = context;
    }

    // binds a bank card to its row
    @Override
    protected void b(d_2 holder, final BackBankCardBean item, int position) {
        holder.a(R.id.tv_name, (CharSequence) item.getBankName());
        // How the account is shown is left to PublicUtil.showBankCardNumberByAsterisk, which gets
        // the raw account and the tv_num view.
        PublicUtil.showBankCardNumberByAsterisk((TextView) holder.a(R.id.tv_num), item.getAccount());

        ImageView ImageView = (ImageView) holder.a(R.id.iv_select);
        TextView deleteTextView = (TextView) holder.a(R.id.tv_delete);
        // A new listener is built on each bind and captures this row's card, so a reused row
        // deletes the card it shows now.
        deleteTextView.setOnClickListener(new DeleteCardListener(this, item));
    }

    // row layout
    @Override
    protected int a(int viewType, BackBankCardBean item) {
        return R.layout.item_card;
    }

    @Override
    protected void a(d_2 holder, BackBankCardBean item, int position) {

    }

}
