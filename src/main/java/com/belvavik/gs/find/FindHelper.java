package com.belvavik.gs.find;

/**
 * Where the user is, or the city they chose: the one instance (MyApplication.findHelper) is
 * filled by the location listener and posted sticky to the find tab, whose store list it filters.
 * code is "200" for a usable fix and "300" for a failed one.
 */
public class FindHelper {
    private static final FindHelper instance = new FindHelper();

    public String code;
    public String province;
    public String city;
    public String district;
    public String address;
    public String latitude;
    public String longitude;

    public static FindHelper getInstance() {
        return instance;
    }
}
