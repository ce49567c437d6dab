/*
 * Binds each ToolSoundBean to a row: the name, size and time text, and a play/pause icon picked
 * from isPlay. Taps on the start and fx child views are registered for the adapter's child-click
 * listener. The layout id and the backing list come from the constructor.
 */
package com.garnevik.soundchange.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnevik.soundchange.R;
import com.garnevik.soundchange.bean.ToolSoundBean;

import java.util.List;

public class ToolSoundAdapter extends BaseQuickAdapter<ToolSoundBean, BaseViewHolder> {
    public ToolSoundAdapter(int layoutResId, List<ToolSoundBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolSoundBean item) {
        helper.setText(R.id.sound_rv_item_name, item.getName());
        helper.setText(R.id.sound_rv_item_size, item.getSize());
        helper.setText(R.id.sound_rv_item_time, item.getTime());

        // zt is used while the item plays and bf otherwise; the icon is set on every bind because
        // recycled rows keep old drawables.
        if (item.isPlay()) {
            helper.setImageDrawable(R.id.sound_rv_item_start, mContext.getResources().getDrawable(R.mipmap.zt));
        } else {
            helper.setImageDrawable(R.id.sound_rv_item_start, mContext.getResources().getDrawable(R.mipmap.bf));
        }

        // Only these two child views report clicks to the item-child listener; taps elsewhere in
        // the row are not routed through it.
        helper.addOnClickListener(R.id.sound_rv_item_start);
        helper.addOnClickListener(R.id.sound_rv_item_fx);
    }
}
