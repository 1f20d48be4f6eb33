/*
 * The callback contract MyCommentPresenter uses to hand a loaded appraisal summary to its screen.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BaseView;
import com.minodex.provider.api.bean.MyAppraise;

/**
 * <pre>
 *     desc   : 我的评论View
 * </pre>
 */

public interface MyCommentView extends BaseView{

    void getMyAppraiseSuccess(MyAppraise myAppraise);
}
