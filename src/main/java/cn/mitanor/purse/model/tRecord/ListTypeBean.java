/*
 * Declares no fields or methods, so instances carry no data.
 */
package cn.mitanor.purse.model.tRecord;

public class ListTypeBean {
}
