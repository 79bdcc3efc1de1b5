package cn.mitanor.purse;

/**
 * 用来触发 DataBinding 相关类的生成。
 */
public class DataBindingTriggerClass {
}
