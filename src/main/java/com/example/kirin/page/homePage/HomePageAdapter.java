/*
 * Binds goods into home-page cards: picture, name, price, market price, a reward summary line, a
 * nested ticket list and a store-link icon. onCreate records the parent's Context and inflates the
 * card, and MyHolder uses that Context to give each card its own vertical TicketAdapter. onBind
 * reads the first SKU, builds the reward text from its rebate, points and fund amounts, and
 * reshapes that SKU's coupon list in place before handing it to the nested adapter. Clicking any
 * ticket opens the goods detail screen for the card's goods id.
 */
package com.example.kirin.page.homePage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.bean.ListBean;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;

import java.math.BigDecimal;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class HomePageAdapter extends BaseRecyclerAdapter<ListBean> {
    /**
     * Set in onCreate before MyHolder is built, because the holder constructor and the ticket
     * click listener both read it.
     */
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tire_linear_layout, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBind(final RecyclerView.ViewHolder holder, int position, final ListBean data) {
        if (holder instanceof MyHolder && data != null) {

            // Margins are in pixels: every card gets 30 left and right and 20 on top, and only the
            // last card also gets 40 at the bottom. New params are built from the current ones so
            // width and height carry over.
            if (position == getmDatas().size() - 1){
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((MyHolder) holder).itemView.getLayoutParams());
                layoutParams.setMargins(30, 20, 30, 40);
                ((MyHolder) holder).itemView.setLayoutParams(layoutParams);
            }else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(((MyHolder) holder).itemView.getLayoutParams());
                layoutParams.setMargins(30, 20, 30, 0);
                ((MyHolder) holder).itemView.setLayoutParams(layoutParams);
            }

            MyHolder myHolder = (MyHolder) holder;
            BindImageUtils.activityImage(myHolder.img_tire, data.getThumbnail());
            myHolder.tv_title.setText(data.getGoods_name());
            PublicUtils.setMoney(myHolder.tv_money, myHolder.tv_money_point, data.getPrice()  + "");
            PublicUtils.addDeleteLine(myHolder.tv_original_price, "¥" + data.getMktprice()  + "");

            List<ListBean.SkuListBean> sku_list = data.getSku_list();
            // Only the first SKU drives the reward text and the tickets; with no SKUs those views
            // are left untouched.
            if (sku_list.size() != 0) {
                ListBean.SkuListBean skuListBean = sku_list.get(0);
                String coupon_price = "";
                // Each nonzero part is appended, and the points and fund parts always carry a
                // leading dot, e.g. rebate 5 and points 100 with no fund give "返利5元·积分100分". The
                // test uses intValue, so an amount such as 0.5 counts as zero and is skipped.
                if (skuListBean.getCoupon_rebate_amount().intValue() != 0) {//返利
                    coupon_price += ("返利" + PublicUtils.getBigDecimalToString(skuListBean.getCoupon_rebate_amount()) + "元");
                }
                if (skuListBean.getCoupon_integral_amount().intValue() != 0) {//积分
                    coupon_price += ("·积分" + PublicUtils.getBigDecimalToString(skuListBean.getCoupon_integral_amount()) + "分");
                }
                if (skuListBean.getCoupon_fund_issue_amount().intValue() != 0) {//基金
                    coupon_price += ("·基金" + PublicUtils.getBigDecimalToString(skuListBean.getCoupon_fund_issue_amount()) + "元");
                }

                myHolder.tv_coupon.setText(coupon_price);
                // An empty text means no part was nonzero; the row is hidden but keeps its space.
                if (TextUtils.isEmpty(coupon_price)) {
                    myHolder.ll_send.setVisibility(View.INVISIBLE);
                } else {
                    myHolder.ll_send.setVisibility(View.VISIBLE);
                }

                // This is the TicketAdapter that MyHolder attached in its constructor, read back
                // from the nested list.
                TicketAdapter ticketAdapter = (TicketAdapter) myHolder.rv_list.getAdapter();

                List<CouponIssueVolistBean> coupon_issue_volist = skuListBean.getCoupon_issue_volist();

                if (coupon_issue_volist != null && ticketAdapter != null){
                    // keep the "send" coupons, merge all others into one summed entry
                    BigDecimal mergedAmount  = BigDecimal.ZERO;
                    // Walking from the end lets remove(i) drop an entry without shifting the ones
                    // still to visit. E.g. a type-31 entry worth 10, then others worth 20 and 30,
                    // leaves the type-31 entry labelled "送" and, after the loop, one appended "追加"
                    // entry worth 50.
                    for (int i = coupon_issue_volist.size() - 1; i >= 0; i--){
                        CouponIssueVolistBean couponIssueVolistBean = coupon_issue_volist.get(i);

                        // A type-31 entry stays only with a nonzero amount; a type-31 entry worth
                        // zero is removed and adds nothing to the sum.
                        if (couponIssueVolistBean.getCoupon_son_type() == 31 && couponIssueVolistBean.getIssue_amount().compareTo(BigDecimal.ZERO) != 0) {
                            couponIssueVolistBean.setActivity_name("送");
                            continue;
                        }

                        mergedAmount = mergedAmount.add(couponIssueVolistBean.getIssue_amount());
                        coupon_issue_volist.remove(i);
                    }

                    // The merged entry is added only when a positive total was merged. The ticket
                    // adapter always gets this row's list.
                    if (mergedAmount.compareTo(BigDecimal.ZERO) > 0){
                        CouponIssueVolistBean couponIssueVolistBean = new CouponIssueVolistBean();
                        couponIssueVolistBean.setActivity_name("追加");
                        couponIssueVolistBean.setIssue_title("优惠活动券");
                        couponIssueVolistBean.setIssue_amount(mergedAmount);
                        coupon_issue_volist.add(couponIssueVolistBean);
                    }
                    ticketAdapter.setmDatas(coupon_issue_volist);
                }



                // Every ticket row in the card leads to the same place: the detail screen for this
                // card's goods, with isShow set to 1.
                ticketAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int posit, Object mData) {
                        context.startActivity(
                                new Intent(context, CommodityInfoTwoActivity.class)
                                        .putExtra("isShow", 1)
                                        .putExtra(StatusUtil.GOODSID, data.getGoods_id())
                        );
                    }
                });

            }
            //天猫是否有链接
            if (TextUtils.isEmpty(data.getTmall_url())) {
                // An empty Tmall link picks the tmall_without icon; any non-empty link picks
                // tmall_have.
                BindImageUtils.activityImage(myHolder.img_tmall_have, R.mipmap.tmall_without);
            } else {
                BindImageUtils.activityImage(myHolder.img_tmall_have, R.mipmap.tmall_have);
            }
        }
    }

    class MyHolder extends Holder {

        private RoundImageView img_tire;
        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_original_price;
        private TextView tv_coupon;
        private ImageView img_tmall_have;
        private RecyclerView rv_list;
        private TicketAdapter adapter;
        private LinearLayout ll_send;
        private TextView tv_money_point;

        public MyHolder(View itemView) {
            super(itemView);

            ll_send = (LinearLayout) itemView.findViewById(R.id.ll_send);
            img_tire = (RoundImageView) itemView.findViewById(R.id.img_tire);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_money_point = (TextView) itemView.findViewById(R.id.tv_money_point);
            tv_original_price = (TextView) itemView.findViewById(R.id.tv_original_price);
            tv_coupon = (TextView) itemView.findViewById(R.id.tv_coupon);
            img_tmall_have = (ImageView) itemView.findViewById(R.id.img_tmall_have);
            rv_list = (RecyclerView) itemView.findViewById(R.id.rv_list);
            ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
            // context is the field set in onCreate just before this constructor runs.
            rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new TicketAdapter();
            rv_list.setAdapter(adapter);
        }
    }
}
