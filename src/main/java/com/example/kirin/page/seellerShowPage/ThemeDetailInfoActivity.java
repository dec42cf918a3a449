/*
 * Fills the theme page from the DataBean passed in the intent: the title image, the title, the
 * creation time and the HTML-formatted content. Nothing is requested from the server, so the page
 * shows only what was passed in.
 */
package com.example.kirin.page.seellerShowPage;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.kirin.R;
import com.example.kirin.base.BaseActivity;
import com.example.kirin.bean.ShowIssueInfoResultBean;
import com.example.kirin.util.BindImageUtils;

/**
 * The full description of the theme that ThemeDetailActivity passes as "dataBean".
 */
public class ThemeDetailInfoActivity extends BaseActivity {
    @BindView(R.id.img_title_img_path)
    ImageView imgTitleImgPath;
    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_show_content)
    TextView tvShowContent;

    @Override
    protected int getContentResid() {
        return R.layout.activity_theme_detail_info;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("主题详情");
        setLeft("", R.mipmap.nav_button_back_black);
        // ThemeDetailActivity passes null when tapped before its data arrived.
        ShowIssueInfoResultBean.DataBean dataBean = (ShowIssueInfoResultBean.DataBean) getIntent().getSerializableExtra("dataBean");
        // With no bean the views keep their layout defaults and no image is loaded.
        if (dataBean == null) {
            return;
        }
        // The image goes through the app's activity image loader with the path given by the bean.
        BindImageUtils.activityImage(imgTitleImgPath, dataBean.getTitle_img_path());
        tvShowTitle.setText(dataBean.getShow_title());
        // The creation time is shown as the server sent it, without reformatting.
        tvCreateTime.setText(dataBean.getCreate_time());
        // show_content may hold markup such as <br/>.
        if (dataBean.getShow_content() != null) {
            // Html.fromHtml turns tags into styled spans; without it markup such as <br/> would
            // show up as literal text.
            tvShowContent.setText(Html.fromHtml(dataBean.getShow_content()));
        }
    }
}
