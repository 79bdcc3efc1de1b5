/*
 * Contract for items that expose a display string and an identifier for filtering.
 */
package cn.mitanor.purse.ui.Fragment.my.bean;

public interface BaseFilter {

    String getFilterStr();

    String getFilterId();

}
