/*
 * Listens to the goods spec-selection dialog on the hot-details screen. During a rush sale,
 * picking a spec rebinds the tagged detail view to that spec. Confirming stores the chosen
 * property id and quantity on the activity. It then routes by sale type and the memberPrice flag
 * either to an add-to-cart call on the presenter or to pre-pay, and finally dismisses the dialog.
 */
package com.belvavik.gs.goods;

import com.belvavik.gs.presenter.GoodsDetailsPresenter2;
import com.belvavik.gs.bean.order.SaleType;
import com.belvavik.gs.widget.dialog.GoodsSelectDialog;

class GoodsSelectConfirmListener
  implements GoodsSelectDialog.OnSelectListener
{
  final GoodsHotDetailsActivity activity;
  final boolean memberPrice;
  final GoodsSelectDialog dialog;

  GoodsSelectConfirmListener(GoodsHotDetailsActivity activity, boolean memberPrice, GoodsSelectDialog dialog)
  {
    this.activity = activity;
    this.memberPrice = memberPrice;
    this.dialog = dialog;
  }

  @Override
  public void onItemSelected(int index)
  {
    // Only rush sales react to a selection. The loop rebinds the first child tagged
    // goods_detail_view and returns, leaving any later tagged child untouched.
    if (activity.goods.getSaleType() == SaleType.RUSH.getValue())
      for (int i = 0; i < activity.layoutGoodsDetail.getChildCount(); i++)
      {
        if ("goods_detail_view".equals(activity.layoutGoodsDetail.getChildAt(i).getTag()))
        {
          activity.bindRushItem(activity.layoutGoodsDetail.getChildAt(i), index);
          return;
        }
      }
  }

  @Override
  public void onConfirm(int propertyIndex, int quantity)
  {
    // propertyIndex must index the property list; a bad index throws before any field changes.
    activity.selectedPropertyId = activity.goods.getPropertyList().get(propertyIndex).getId();
    activity.buyCount = quantity;
    // True when the sale type is none of NORMAL, RUSH, INTEGRAL, NORMAL_INTEGRAL or VIP_HOT. Among
    // those other types only TEAM goes to pre-pay, and any other type just closes the dialog.
    if ((activity.goods.getSaleType() != SaleType.NORMAL.getValue()) && (activity.goods.getSaleType() != SaleType.RUSH.getValue()) && (activity.goods.getSaleType() != SaleType.INTEGRAL.getValue()) && (activity.goods.getSaleType() != SaleType.NORMAL_INTEGRAL.getValue()) && (activity.goods.getSaleType() != SaleType.VIP_HOT.getValue()))
    {
      if (activity.goods.getSaleType() == SaleType.TEAM.getValue())
      {
        // With memberPrice set, pre-pay gets type 0 and the property's original price. Without it,
        // pre-pay gets the TEAM type and the regular price.
        if (memberPrice)
        {
          activity.goToPrePay(0, -1, activity.goods.getPropertyList().get(propertyIndex).getOrgPrice());
        }
        else
        {
          activity.goToPrePay(activity.goods.getSaleType(), -1, activity.goods.getPropertyList().get(propertyIndex).getPrice());
        }
      }
    }
    else if (!memberPrice)
    {
      // For the five listed types without memberPrice, a quantity of 0 sends no cart request, yet
      // the dialog still closes below.
      if (activity.buyCount != 0) {
        ((GoodsDetailsPresenter2)activity.iPresenter).operBucket2(activity.addCartRequestCode, activity.goodsId, activity.selectedPropertyId, activity.buyCount);
      }
    }
    else {
      double price;
      // INTEGRAL sales pass the property's saleJifen value as the price, and the other listed
      // types pass its price.
      if (activity.goods.getSaleType() == SaleType.INTEGRAL.getValue())
        price = activity.goods.getPropertyList().get(propertyIndex).getSaleJifen();
      else
        price = activity.goods.getPropertyList().get(propertyIndex).getPrice();
      activity.goToPrePay(activity.goods.getSaleType(), -1, price);
    }
    dialog.dismiss();
  }
}
