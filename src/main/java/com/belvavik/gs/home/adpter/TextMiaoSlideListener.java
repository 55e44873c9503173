/*
 * Forwards tab clicks from a TextMiaoTabStrip to the default EventBus as a MiaoEvent carrying the
 * uuid of the matching PingTimeBean.
 */
package com.belvavik.gs.home.adpter;

import com.belvavik.gs.util.event.MiaoEvent;
import com.belvavik.gs.widget.TextMiaoTabStrip;

import org.greenrobot.eventbus.EventBus;

class TextMiaoSlideListener implements TextMiaoTabStrip.SlideClickListener{
    final TextMiaoAdapter outerAdapter;

    TextMiaoSlideListener(TextMiaoAdapter textMiaoAdpter){this.outerAdapter = textMiaoAdpter;}

    @Override
    public void onItemClick(int position) {
        // The clicked position indexes the adapter's datas list directly, which lines up because
        // the tab labels were built from that list in the same order.
        EventBus.getDefault().post(new MiaoEvent(outerAdapter.datas.get(position).getUuid()));
    }
}
