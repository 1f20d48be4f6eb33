/*
 * Presenter for the personal info screen with no logic of its own; it passes the view to
 * BasePresenter and also keeps it in mPersonalInfoView.
 */
package com.minodex.provider.activity.mine;

import com.minodex.common.BasePresenter;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoView> {

    private PersonalInfoView mPersonalInfoView;

    public PersonalInfoPresenter(PersonalInfoView view) {
        super(view);
        mPersonalInfoView = view;
    }
}
