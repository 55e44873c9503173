/*
 * Read-only payload holding a long remainTime, a list of PingTimeBean entries and a list of
 * PingGoodsBean entries.
 */
package com.belvavik.gs.bean.goods;

import com.belvavik.gs.bean.PingGoodsBean;
import com.belvavik.gs.bean.PingTimeBean;
import java.util.List;

public class RushGoodsListBean {
    private long remainTime;
    private List<PingTimeBean> stList;
    private List<PingGoodsBean> sList;

    public long getRemainTime() {
        return remainTime;
    }

    public List<PingTimeBean> getStList() {
        return stList;
    }

    /**
     * The getter keeps the field's lower-case s in its name, getsList, so callers must use that
     * exact spelling.
     */
    public List<PingGoodsBean> getsList() {
        return sList;
    }
}
