/*
 * Builds shopping-cart entries for the pre-payment step from two sources: a product detail page,
 * giving a one-entry list, or an existing order's goods, giving one entry per line. Both return
 * fresh ArrayLists and keep no state, and the private constructor stops outside code from creating
 * instances.
 */
package com.belvavik.gs.bean.order;

import com.belvavik.gs.bean.HotGoodsDetails;
import com.belvavik.gs.bean.PropertyBean;
import com.belvavik.gs.bean.ShoppingCartBean;

import java.util.ArrayList;

public final class TranslatePrePay {

    private TranslatePrePay() {
    }

    public static ArrayList<ShoppingCartBean> goodsDetailsToShoppingCartBean(String goodsId, double price, HotGoodsDetails data, int goodsCount, int attrId) {
        ArrayList<ShoppingCartBean> beanArrayList =new ArrayList<>();
        ShoppingCartBean shoppingCartBean = new ShoppingCartBean();
        shoppingCartBean.setSaleType(data.getSaleType());
        shoppingCartBean.setBuyGoodsNumber(goodsCount);
        shoppingCartBean.setAttrId(attrId);
        // The first property whose id equals attrId supplies the name and points given; with no
        // match those cart fields keep their defaults.
        for (PropertyBean bean : data.getPropertyList()) {
            if (attrId == bean.getId()){
                shoppingCartBean.setAttrName(bean.getName());
                shoppingCartBean.setGiveJifen(bean.getGiveJifen());
                break;
            }
        }
        shoppingCartBean.setGoodsId(goodsId);
        shoppingCartBean.setGoodsName(data.getName());
        shoppingCartBean.setInfo(data.getBrief());
        shoppingCartBean.setGoodsImg(data.getLogo());
        shoppingCartBean.setPrice(price);
        shoppingCartBean.setCoupon(data.getCoupon());
        //运费
        double feePrice = data.getRoadFee();
        //满免运费金额或件数时免运费
        if (data.getIsFreeSend()==1&&((price * goodsCount) >= data.getFreeSendAmount() || goodsCount >= data.getFreeSendCount())) {
            feePrice = 0.0;
        }
        shoppingCartBean.setRoadFee(feePrice);
        //免运费的金额和数量
        shoppingCartBean.setFreeSendAmount(data.getFreeSendAmount());
        shoppingCartBean.setFreeSendCount(data.getFreeSendCount());
        shoppingCartBean.setIsFreeSend(data.getIsFreeSend());
        shoppingCartBean.setIsJiCai(data.getIsJiCai());

        beanArrayList.add(shoppingCartBean);
        return beanArrayList;
    }

    public static ArrayList<ShoppingCartBean> goodsBeanToShoppingCartBean(OrderDetailBean orderDetail) {
        ArrayList<ShoppingCartBean> beanArrayList =new ArrayList<>();
        for (GoodsBean item : orderDetail.getOrderGoodsList()) {
            ShoppingCartBean bean = new ShoppingCartBean();
            bean.setSaleType(item.getSaleType());
            bean.setBuyGoodsNumber(item.getGoodsCount());
            // The goods id goes into attrId and the order-line id into goodsId, and the property
            // name is left empty.
            bean.setAttrId(item.getGoodsId());
            bean.setAttrName("");
            bean.setGoodsId(String.valueOf(item.getOrdGoodsId()));
            bean.setGoodsName(item.getGoodsName());
            bean.setInfo(item.getBrief());
            bean.setGoodsImg(item.getGoodsLogo());
            // A points-only item (code 4) is priced in points: jifen 300 with salePrice 9.9 gives
            // a cart price of 300.
            if (item.getSaleType() == SaleType.INTEGRAL.getValue()) {
                bean.setPrice(item.getJifen());
            } else {
                bean.setPrice(item.getSalePrice());
            }
            if (item.getSaleType() == SaleType.NORMAL_INTEGRAL.getValue()) {
                bean.setGiveJifen(item.getJifen());
                bean.setCoupon(item.getCoupon());
            }
            // Every entry built from an order gets zero shipping, unlike the detail-page path
            // above.
            bean.setRoadFee(0.0);
            beanArrayList.add(bean);
        }
        return beanArrayList;
    }
}
