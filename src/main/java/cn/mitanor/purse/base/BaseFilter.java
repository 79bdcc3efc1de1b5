package cn.mitanor.purse.base;

/**
 * 基础筛选器
 */
public interface BaseFilter {

    /**
     * 获取字段id
     */
    String getFilterId();

    /**
     * 获取字段string
     */
    String getFilterStr();

}
