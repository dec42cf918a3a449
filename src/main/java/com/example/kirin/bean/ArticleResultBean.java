/*
 * Gson target for articles: data is a list of name and content pairs, read-only after parsing.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of GET pages/article.
 */
public class ArticleResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String article_name;
        private String content;

        public String getArticle_name() {
            return article_name;
        }

        public String getContent() {
            return content;
        }
    }
}
