/*
 * Read-only list of team goods entries. Each entry carries an id, a name, a logo, info text, two
 * double prices and a persons count.
 */
package com.belvavik.gs.bean.goods;

import java.util.List;

public class JoinTeamListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Nothing here relates orgPrice to ptPrice or checks persons; all three are stored values
     * only.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String logo;
        private String info;
        private double orgPrice;
        private double ptPrice;
        private int persons;

        public int getId() {
            return id;
        }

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
