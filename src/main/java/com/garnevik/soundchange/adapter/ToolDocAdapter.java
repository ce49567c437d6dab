/*
 * Fills each list row from a ToolDocBean with name, size and time text, plus a start icon that
 * shows whether the item is playing. Taps on the start and gd child views are registered, so they
 * reach the adapter's child-click listener. The caller supplies the row layout and the list.
 */
package com.garnevik.soundchange.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnevik.soundchange.R;
import com.garnevik.soundchange.bean.ToolDocBean;

import java.util.List;

public class ToolDocAdapter extends BaseQuickAdapter<ToolDocBean, BaseViewHolder> {
    public ToolDocAdapter(int layoutResId, List<ToolDocBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolDocBean item) {
        helper.setText(R.id.doc_rv_item_name, item.getName());
        helper.setText(R.id.doc_rv_item_size, item.getSize());
        helper.setText(R.id.doc_rv_item_time, item.getTime());

        // Both branches set the icon because rows are recycled; with only one branch, a reused row
        // would keep the previous item's icon.
        if (item.isPlay()) {
            helper.setImageDrawable(R.id.doc_rv_item_start, mContext.getResources().getDrawable(R.mipmap.zt));
        } else {
            helper.setImageDrawable(R.id.doc_rv_item_start, mContext.getResources().getDrawable(R.mipmap.bf));
        }

        // Registering these ids lets an OnItemChildClickListener receive taps on the play button
        // and on the gd view.
        helper.addOnClickListener(R.id.doc_rv_item_start);
        helper.addOnClickListener(R.id.doc_rv_item_gd);
    }
}
