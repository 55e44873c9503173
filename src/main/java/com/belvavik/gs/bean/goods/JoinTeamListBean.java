package com.belvavik.gs.bean.goods;

public class JoinTeamListBean {
    public static class ListBean {
        private String name;
        private String logo;
        private String info;
        private double orgPrice;
        private double ptPrice;
        private int persons;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getInfo() {
            return info;
        }

        public double getOrgPrice() {
            return orgPrice;
        }

        public double getPtPrice() {
            return ptPrice;
        }

        public int getPersons() {
            return persons;
        }
    }
}
