/*
 * Sends the WeChat-binding requests for a BindWechatView and reports each success back to it. The
 * three requests send a verification code to a phone, bind an openId to a service with that code,
 * and fetch WeChat profile data. Each request is registered through addDisposable or
 * addWeChatDisposable with an observer built on mBaseView.
 */
package com.minodex.provider.activity.mine.money;

import com.minodex.common.BaseObserver;
import com.minodex.common.BasePresenter;
import com.minodex.common.BaseResponse;
import com.minodex.common.BaseWeChatObserver;
import com.minodex.provider.api.FarmerApiManager;
import com.minodex.provider.api.WeChatApiManager;
import com.minodex.provider.api.bean.WeChatUserInfo;

public class BindWechatPresenter extends BasePresenter<BindWechatView> {
  private BindWechatView mBindWechatView;

  public BindWechatPresenter(BindWechatView bindWechatView) {
    super(bindWechatView);
    this.mBindWechatView = bindWechatView;
  }

  public void sendMessage(String phone) {
    // Only onSuccess is overridden here, so the view hears of nothing but success.
    addDisposable(FarmerApiManager.getFarmerApiManager().getVerCodeServiceBinding(phone), new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        mBindWechatView.onSendVerCodeSuccess();
      }
    });
  }

  /**
   * openId, phone and code are sent exactly as given; nothing here checks them.
   */
  public void bindWechat(int serviceId, String openId, String phone, String code) {
    addDisposable(FarmerApiManager.getFarmerApiManager().bindingWechat(serviceId, openId, phone, code), new BaseObserver<BaseResponse>(mBaseView) {
      @Override
      public void onSuccess(BaseResponse baseResponse) {
        mBindWechatView.bindWechatSuccess();
      }
    });
  }

  public void userinfo(String accessToken, String openId) {
    // This request goes through the WeChat API manager with its own disposable method and observer
    // type, unlike the two farmer API calls above.
    addWeChatDisposable(WeChatApiManager.getWeChatApiManager().userinfo(accessToken, openId), new BaseWeChatObserver<WeChatUserInfo>(mBaseView) {
      @Override
      public void onSuccess(WeChatUserInfo weChatUserInfo) {
        mBindWechatView.userinfoSuccess(weChatUserInfo);
      }
    });
  }
}
