/*
 * Petty payment contract: loading toggles, the amount and description list, an empty signal, an
 * error, one amount string and a boolean enabled flag.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

/**
 * What PettyPayPresenter shows on LittleCashWithoutPwdActivity, LittleCashPriceActivity.
 */
public interface PettyPayView extends BaseView {
    void showLoading();

    void hideLoading();

    void showPettyPayList(List<PettyPayAmountAndDescResponse.DataBean> data);

    void onPettyPayEmpty();

    void error(String msg);

    void showPettyPayMessage(String pettyAmount);

    void setPettyPayEnabled(boolean isOpen);
}
