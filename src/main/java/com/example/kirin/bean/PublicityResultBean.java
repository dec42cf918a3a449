/*
 * Holds the ad image list answer: each entry has an image url and a select flag that app code can
 * change.
 */
package com.example.kirin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of POST shops/show/getADImgList.
 */
public class PublicityResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String img_url;
        /**
         * False until setSelect is called, since the flag is a primitive boolean.
         */
        private boolean select;

        public String getImg_url() {
            return img_url;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
