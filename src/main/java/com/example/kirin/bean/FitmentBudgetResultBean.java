/*
 * Holds a reply with the result of one fitment budget: a confirmation file name and URL, an
 * advertiser name, a contact mobile, and two image lists, size_images and effect_images. Each list
 * uses its own nested class, and the two classes have the same seven fields, so an image entry has
 * the same shape in either list. Callers reach the lists through DataBean and must work out
 * display order themselves from img_order.
 */
package com.example.kirin.bean;

import java.util.List;

public class FitmentBudgetResultBean extends BaseResultBean{


    /**
     * result_confirm_name : k.sn3092018033111354411.pdf
     * size_images : [{"id":"2aa23195de5a4174827db4a7f1203281","figure_id":"2aa23195de5a4174827db4a7f1203281","type":1,"img_order":0,"img_url":"","img_name":"户型图.png","special_remark":null},{"id":"9b5bfdfa2a824b2eb6c058102966dad8","figure_id":"9b5bfdfa2a824b2eb6c058102966dad8","type":1,"img_order":1,"img_url":"","img_name":"p2.png","special_remark":null},{"id":"3a81c5a1e5b142ff97685fc47725d1ae","figure_id":"3a81c5a1e5b142ff97685fc47725d1ae","type":1,"img_order":3,"img_url":"","img_name":"p4.png","special_remark":null},{"id":"22f162a1b1a9423297f6bb5b6a6ed815","figure_id":"22f162a1b1a9423297f6bb5b6a6ed815","type":1,"img_order":2,"img_url":"","img_name":"p3.png","special_remark":null},{"id":"1ebe38575903485980f6a6a6254e221b","figure_id":"1ebe38575903485980f6a6a6254e221b","type":1,"img_order":4,"img_url":"","img_name":"p5.png","special_remark":null}]
     * adver_name : 深圳的黑夜
     * link_mobile : ffff
     * effect_images : [{"id":"f1bf121ede324dd1a3cf7cb9a49429ee","figure_id":"f1bf121ede324dd1a3cf7cb9a49429ee","type":1,"img_order":0,"img_url":"","img_name":"p1.png","special_remark":null},{"id":"26b98e08029e4920abb1c30f3e5e20c2","figure_id":"26b98e08029e4920abb1c30f3e5e20c2","type":1,"img_order":1,"img_url":"","img_name":"p2.png","special_remark":null},{"id":"230492eef930497d818a83701f7127f1","figure_id":"230492eef930497d818a83701f7127f1","type":1,"img_order":2,"img_url":"","img_name":"p3.png","special_remark":null},{"id":"629190355556495490ab1ed01117964b","figure_id":"629190355556495490ab1ed01117964b","type":1,"img_order":3,"img_url":"","img_name":"p4.png","special_remark":null},{"id":"d1770cbdc2704af0ad2b19bb741bb1d8","figure_id":"d1770cbdc2704af0ad2b19bb741bb1d8","type":1,"img_order":4,"img_url":"","img_name":"p5.png","special_remark":null}]
     * result_confirm_url :
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * In the sample, result_confirm_name is a PDF file name while result_confirm_url is empty.
         * A name can therefore arrive without a usable URL, so check the URL before opening it.
         */
        private String result_confirm_name;
        private String adver_name;
        private String link_mobile;
        private String result_confirm_url;
        /**
         * List order is not img_order. In the sample, size_images arrives with img_order 0, 1, 3,
         * 2, 4, so showing entries by position would swap the third and fourth images; sort on
         * img_order when order matters.
         */
        private List<SizeImagesBean> size_images;
        /**
         * This has the same element shape as size_images but a distinct class, EffectImagesBean.
         * Neither class extends the other, so code handling both lists must be written for each
         * type or copy fields across.
         */
        private List<EffectImagesBean> effect_images;

        public String getResult_confirm_name() {
            return result_confirm_name;
        }

        public void setResult_confirm_name(String result_confirm_name) {
            this.result_confirm_name = result_confirm_name;
        }

        public String getResult_confirm_url() {
            return result_confirm_url;
        }

        public void setResult_confirm_url(String result_confirm_url) {
            this.result_confirm_url = result_confirm_url;
        }

        public String getAdver_name() {
            return adver_name;
        }

        public void setAdver_name(String adver_name) {
            this.adver_name = adver_name;
        }

        public String getLink_mobile() {
            return link_mobile;
        }

        public void setLink_mobile(String link_mobile) {
            this.link_mobile = link_mobile;
        }

        public List<EffectImagesBean> getEffect_images() {
            return effect_images;
        }

        public void setEffect_images(List<EffectImagesBean> effect_images) {
            this.effect_images = effect_images;
        }

        public List<SizeImagesBean> getSize_images() {
            return size_images;
        }

        public void setSize_images(List<SizeImagesBean> size_images) {
            this.size_images = size_images;
        }

        /**
         * One entry of size_images. In the sample, id and figure_id carry the same value, type is
         * 1, img_url is empty, and img_name holds the display name.
         */
        public static class SizeImagesBean {
            /**
             * id : 2aa23195de5a4174827db4a7f1203281
             * figure_id : 2aa23195de5a4174827db4a7f1203281
             * type : 1
             * img_order : 0
             * img_url :
             * img_name : 户型图.png
             * special_remark : null
             */

            private String id;
            private String figure_id;
            /**
             * type and img_order are primitive ints, so a missing value reads as 0. For img_order,
             * 0 is also a real first position, so a missing value cannot be told apart from the
             * first image.
             */
            private int type;
            private int img_order;
            /**
             * This is empty in every sample entry, so an image may have a name but no URL to load.
             */
            private String img_url;
            private String img_name;
            /**
             * This is typed as Object because the sample only ever shows null. Whatever value
             * arrives is kept as is, and callers must check its type with instanceof before use.
             */
            private Object special_remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFigure_id() {
                return figure_id;
            }

            public void setFigure_id(String figure_id) {
                this.figure_id = figure_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getImg_order() {
                return img_order;
            }

            public void setImg_order(int img_order) {
                this.img_order = img_order;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_name() {
                return img_name;
            }

            public void setImg_name(String img_name) {
                this.img_name = img_name;
            }

            public Object getSpecial_remark() {
                return special_remark;
            }

            public void setSpecial_remark(Object special_remark) {
                this.special_remark = special_remark;
            }
        }

        /**
         * One entry of effect_images, with the same fields and rules as SizeImagesBean. A change
         * to one class has to be repeated in the other to keep the two lists alike.
         */
        public static class EffectImagesBean {
            /**
             * id : f1bf121ede324dd1a3cf7cb9a49429ee
             * figure_id : f1bf121ede324dd1a3cf7cb9a49429ee
             * type : 1
             * img_order : 0
             * img_url :
             * img_name : p1.png
             * special_remark : null
             */

            private String id;
            private String figure_id;
            private int type;
            /**
             * As in SizeImagesBean, this is the sort position. The effect_images sample happens to
             * arrive already in order 0 to 4, but list position alone does not guarantee that.
             */
            private int img_order;
            private String img_url;
            private String img_name;
            /**
             * This is typed as Object for the same reason as in SizeImagesBean: the only sample
             * value is null.
             */
            private Object special_remark;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFigure_id() {
                return figure_id;
            }

            public void setFigure_id(String figure_id) {
                this.figure_id = figure_id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getImg_order() {
                return img_order;
            }

            public void setImg_order(int img_order) {
                this.img_order = img_order;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public String getImg_name() {
                return img_name;
            }

            public void setImg_name(String img_name) {
                this.img_name = img_name;
            }

            public Object getSpecial_remark() {
                return special_remark;
            }

            public void setSpecial_remark(Object special_remark) {
                this.special_remark = special_remark;
            }
        }
    }
}
