/*
 * Binds product beans to rows that show an image, the name, a split price, a struck-through market
 * price, a reward summary and a marketplace badge. Each holder creates one nested coupon list with
 * its own TicketAdapter. During binding, the product's coupon list is rewritten in place:
 * qualifying entries are labeled, and the rest are summed into one appended entry before the list
 * goes to the nested adapter. Clicking a nested coupon opens the detail screen for the bound
 * product's goods id.
 */
package com.example.kirin.page.shoppingPage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.kirin.R;
import com.example.kirin.base.BaseRecyclerAdapter;
import com.example.kirin.bean.CouponIssueVolistBean;
import com.example.kirin.bean.ListBean;
import com.example.kirin.page.commodityInfoPage.CommodityInfoTwoActivity;
import com.example.kirin.page.homePage.TicketAdapter;
import com.example.kirin.util.BindImageUtils;
import com.example.kirin.util.PublicUtils;
import com.example.kirin.util.StatusUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class TireAdapter extends BaseRecyclerAdapter<ListBean> {
private Context context;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // This is set before the holder is constructed because the holder's constructor builds its
        // nested layout manager with this context.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tire_linear_layout, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int RealPosition, final ListBean data) {
        // A null bean skips binding entirely, so the recycled row keeps whatever it showed before.
        if (holder instanceof MyHolder&&data!=null) {
            BindImageUtils.activityImage(((MyHolder) holder).img_tire, data.getThumbnail());
            ((MyHolder) holder).tv_title.setText(data.getName());
            PublicUtils.setMoney(((MyHolder) holder).tv_money, ((MyHolder) holder).tv_money_point, String.valueOf(data.getPrice()));
            PublicUtils.addDeleteLine(((MyHolder) holder).tv_original_price, String.valueOf("¥" + data.getMkt_price()));
            // Up to three parts are appended in the order rebate, points, fund. A part is added
            // only when its amount is non-null and its integer part is non-zero, so an amount such
            // as 0.5 is left out.
            String coupon = "";
            if (data.getCoupon_rebate_amount()!=null&&data.getCoupon_rebate_amount().intValue()!=0){
                coupon = coupon + "返利" + PublicUtils.getBigDecimalToString(data.getCoupon_rebate_amount()) + "元";
            }
            if (data.getCoupon_integral_amount()!=null&&data.getCoupon_integral_amount().intValue()!=0){
                coupon = coupon + "·积分" + PublicUtils.getBigDecimalToString(data.getCoupon_integral_amount()) + "分";
            }
            if (data.getCoupon_fund_issue_amount()!=null&&data.getCoupon_fund_issue_amount().intValue()!=0){
                coupon = coupon + "·基金" + PublicUtils.getBigDecimalToString(data.getCoupon_fund_issue_amount()) + "元";
            }
            ((MyHolder) holder).tv_coupon.setText(coupon);
            // INVISIBLE rather than GONE keeps the reward area's space in the row when there is no
            // reward text.
            if (TextUtils.isEmpty(coupon)){
                ((MyHolder) holder).ll_send.setVisibility(View.INVISIBLE);
            } else {
                ((MyHolder) holder).ll_send.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(data.getTmall_url())) {
                BindImageUtils.activityImage(((MyHolder) holder).img_tmall_have, R.mipmap.tmall_without);
            } else {
                BindImageUtils.activityImage(((MyHolder) holder).img_tmall_have, R.mipmap.tmall_have);
            }
            // This is the TicketAdapter that the holder set on the nested list in its constructor.
            TicketAdapter adapter = (TicketAdapter) ((MyHolder) holder).rv_list.getAdapter();
            List<CouponIssueVolistBean> couponIssueVolist = data.getCoupon_issue_volist();
            // The bean's own list is modified, so a later bind of the same bean starts from the
            // already rewritten list.
            if (couponIssueVolist != null && adapter != null) {
                int size = couponIssueVolist.size();
                BigDecimal bigDecimal = BigDecimal.ZERO;
                // Keep non-zero type-31 coupons, merge the rest into one summary entry
                for (int i = size - 1; i >= 0; i--) {
                    // Walking from the end lets remove(i) run without shifting entries that are
                    // still unvisited. For example, [A(type 31, 10), B(other, 5), C(type 31, 0)]
                    // removes C (sum stays 0), removes B (sum becomes 5) and labels A, which gives
                    // [A, summary 5].
                    CouponIssueVolistBean couponIssueVolistBean = couponIssueVolist.get(i);
                    // compareTo ignores scale, so an amount of 0.00 also counts as zero and is
                    // merged.
                    if (couponIssueVolistBean.getCoupon_son_type() == 31 && couponIssueVolistBean.getIssue_amount().compareTo(BigDecimal.ZERO) != 0) {
                        couponIssueVolistBean.setActivity_name("送");
                    } else {
                        bigDecimal = bigDecimal.add(couponIssueVolistBean.getIssue_amount());
                        couponIssueVolist.remove(i);
                    }
                }
                // The summary entry is added only when the merged total is positive.
                if (bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
                    // The summary entry goes after every kept type-31 entry.
                    CouponIssueVolistBean couponIssueVolistBean = new CouponIssueVolistBean();
                    couponIssueVolistBean.setActivity_name("追加");
                    couponIssueVolistBean.setIssue_title("优惠活动券");
                    couponIssueVolistBean.setIssue_amount(bigDecimal);
                    couponIssueVolist.add(couponIssueVolistBean);
                }
                adapter.setmDatas(couponIssueVolist);
            } else if (adapter != null) {
                adapter.setmDatas(new ArrayList<CouponIssueVolistBean>());
            }
            // The listener is replaced on every bind so the click uses the goods id of the bean
            // bound now, not the one the holder first showed.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int RealPosition, Object item) {
                    context.startActivity(new Intent(context, CommodityInfoTwoActivity.class).
                            putExtra("isShow", 1).putExtra(StatusUtil.GOODSID,  data.getGoods_id()));
                }
            });
        }
    }

    class MyHolder extends Holder {
        private RoundImageView img_tire;
        private TextView tv_title;
        private TextView tv_money;
        private TextView tv_money_point;
        private TextView tv_original_price;
        private TextView tv_coupon;
        private ImageView img_tmall_have;
        private RecyclerView rv_list;
        private LinearLayout ll_send;
        /**
         * This is the same instance that is set on rv_list; onBind fetches it back through
         * rv_list.getAdapter().
         */
        private TicketAdapter adapter;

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
            counpon();
        }

        /**
         * This runs once per holder: it builds a vertical layout manager with the adapter's
         * context and a fresh TicketAdapter.
         */
        private void counpon() {
            rv_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            adapter = new TicketAdapter();
            rv_list.setAdapter(adapter);
        }
    }
}
