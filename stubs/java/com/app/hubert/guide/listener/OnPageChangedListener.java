package com.app.hubert.guide.listener;

/**
 * Stand-in for NewbieGuide's OnPageChangedListener: the guide shows page number page (from 0).
 */
public interface OnPageChangedListener {
    void onPageChanged(int page);
}
