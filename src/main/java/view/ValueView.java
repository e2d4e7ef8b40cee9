package view;

import base.BaseView;

public interface ValueView extends BaseView{

    /**
     * The total value and the discount arrive as strings, not numbers.
     */
    void showTotalValue(String value);

    void showDiscount(String discount);

    void showLoading();

    void hideLoading();
}
