/*
 * Holds the province and city lists and flattens them into the parallel name lists a two-level
 * picker needs. For example, province A with cities x and y plus province B with city z gives [A,
 * B] and [[x, y], [z]].
 */
package cn.mitanor.purse.ui.Fragment.my.address;

import java.util.ArrayList;
import java.util.List;

/**
 * Province → city table of the bank-branch region picker, read from assets/bank_address.json.
 * The name lists are index-aligned with getCity().
 */
public class BankAddress {

    private List<Province> city;

    /**
     * A missing list comes back as a new empty list on each call, so adding to it changes nothing
     * stored.
     */
    public List<Province> getCity() {
        return city != null ? city : new ArrayList<Province>();
    }

    public ArrayList<String> getProvinceNameList() {
        ArrayList<String> names = new ArrayList<>();
        for (Province province : getCity()) {
            names.add(province.name);
        }
        return names;
    }

    public ArrayList<ArrayList<String>> getCityNameList() {
        ArrayList<ArrayList<String>> names = new ArrayList<>();
        for (Province province : getCity()) {
            ArrayList<String> cityNames = new ArrayList<>();
            for (City item : province.getCity()) {
                cityNames.add(item.name);
            }
            names.add(cityNames);
        }
        return names;
    }

    public static class Province {
        private String name;
        private List<City> city;

        public List<City> getCity() {
            return city != null ? city : new ArrayList<City>();
        }
    }

    public static class City {
        private String name;
        /**
         * Only code has a getter; name is read directly by the enclosing class.
         */
        private String code;

        public String getCode() {
            return code;
        }
    }
}
