/*
 * Gson target for the agent brand list: each DataBean pairs a brand code and name with two example
 * image fields. Only the name can be changed after parsing.
 */
package com.example.kirin.bean;

import java.util.List;

/**
 * Answer of POST shops/agent/brand.
 */
public class AgentBrandResultBean extends BaseResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String agentBrandCode;
        private String agentBrandName;
        /**
         * The two example images are fixed fields, not a list.
         */
        private String examplesImg1;
        private String examplesImg2;

        public String getAgentBrandCode() {
            return agentBrandCode;
        }

        public String getAgentBrandName() {
            return agentBrandName;
        }

        public void setAgentBrandName(String agentBrandName) {
            this.agentBrandName = agentBrandName;
        }

        public String getExamplesImg1() {
            return examplesImg1;
        }

        public String getExamplesImg2() {
            return examplesImg2;
        }
    }
}
