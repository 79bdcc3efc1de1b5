/*
 * Marker interface that adds no members to the untyped get/set pair it inherits.
 */
package cn.mitanor.purse.ui.activity.detection.faceid.bean;

public interface I_SignLoginModel extends I_StarterPageModel {



    }
