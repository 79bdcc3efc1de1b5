/*
 * Callback receiving a chosen object, its adapter position and a type code.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

public interface ItemChoice {
    void ChoiceItem(Object object, int position, int type);
}
