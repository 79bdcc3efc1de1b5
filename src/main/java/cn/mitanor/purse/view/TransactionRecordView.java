/*
 * Screen contract that returns a String-keyed map and receives a TransactionRecordModel,
 * inheriting MvpView's list-item callbacks.
 */
package cn.mitanor.purse.view;

import cn.mitanor.purse.model.tRecord.TransactionRecordModel;

import java.util.Map;

public interface TransactionRecordView extends MvpView {

    Map<String, Object> transactionRecord();

    void getTransactionRecord(TransactionRecordModel model);
}
