/*
 * Callbacks for the two record queries, each receiving the response's result object after a
 * successful request.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.BillRecords;
import com.minodex.provider.api.bean.CashRecords;

public interface InOutView extends BaseView {
	void findCashRecordSuccess(CashRecords cashRecords);

	void findBillRecordSuccess(BillRecords billRecords);
}
