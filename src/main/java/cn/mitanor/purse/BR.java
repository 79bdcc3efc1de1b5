package cn.mitanor.purse;

/**
 * BR的作用： 自动生成一些常量，功能相当于 R文件。
 */
public class BR {
  /**
   * Id 0 is reserved by data binding to mean every bindable property.
   */
  public static final int _all = 0;
}
