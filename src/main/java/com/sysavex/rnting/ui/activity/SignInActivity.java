package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustSignBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.di.ActivityComponentImpl;

import module.ActivityModule;

import app.presenter.CustomerSignaturePresenter;

import view.CustSignView;

/**
 * describe： 签到界面
 **/

public class SignInActivity extends BaseActivity implements CustSignView, AMapLocationListener
{

    /**
     * The seven day slots are mTvOne through mTvSeven. updateSignButtons restyles all seven on
     * every call.
     */
    @BindView(2131231947)
    public TextView                                   mTvTitle;
    @BindView(2131231788)
    public TextView                                   mTvFive;
    @BindView(2131231919)
    public TextView                                   mTvSix;
    @BindView(2131231916)
    public TextView                                   mTvSeven;
    @BindView(2131231791)
    public TextView                                   mTvFour;
    @BindView(2131231852)
    public TextView                                   mTvOne;
    @BindView(2131231955)
    public TextView                                   mTvTwo;
    @BindView(2131231933)
    public TextView                                   mTvThree;
    @BindView(2131231763)
    public TextView                                   mTvDaysTop;
    @BindView(2131231801)
    public TextView                                   mTvIntegralDay;
    @BindView(2131231938)
    public TextView                                   mTvTimeDay;
    @BindView(2131230977)
    public CardView                                   mCvDay;
    @BindView(2131231764)
    public TextView                                   mTvDaysTopDown;
    @BindView(2131231800)
    public TextView                                   mTvIntegralAll;
    @BindView(2131231937)
    public TextView                                   mTvTimeAll;
    @BindView(2131230976)
    public CardView                                   mCvAll;

    /**
     * Set by injection in setupActivityComponent and used from initUiAndListener onward.
     */
    public CustomerSignaturePresenter                 presenter;
    /**
     * Only showCustSignCount sets this, true for a count above zero. showCustSign and the slot
     * listeners read it, so it must be current before the record is shown.
     */
    public boolean                                    isTodaySign             = false;
    /**
     * Parsed from the continue-sign count in showCustSign. Only 0 to 7 change the slots. Any other
     * value leaves the slots as they were.
     */
    public int                                        continuousSignatureDays = 0;
    /**
     * Replaced with a new client on each startLocation call.
     */
    public AMapLocationClient                         locationClient          = null;


    @Override
    public int getLayout()
    {
        return 2131427457;
    }

    @Override
    public void setupActivityComponent()
    {
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectSignInActivity(this);
    }

    /**
     * The view is attached before the first request is sent. Tapping the title closes the screen.
     */
    @Override
    public void initUiAndListener()
    {
        presenter.attachView(this);
        presenter.getCustSign();
        mTvTitle.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with attachView in initUiAndListener.
        presenter.detachView();
    }

    /**
     * 重启定位
     */
    public final void restartLocation()
    {
        // Each call builds a new location client through startLocation.
        startLocation();
    }

    /**
     * Shows the spot dialog, then asks for one position. The result arrives in onLocationChanged,
     * which submits the sign-in.
     */
    public void startLocation()
    {

        // Same dialog as showLoading. hideLoading dismisses it.
        showSpotDialog();
        try
        {
            // If construction throws, the exception is printed and not rethrown.
            locationClient = new AMapLocationClient(this);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // 设置定位监听
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One-shot mode: the client reports a single position and then stops. Each start therefore
        // gives one callback, not a stream.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // The listener is set before startLocation so the first position is delivered.
        locationClient.setLocationListener(this);
        // 开始定位
        locationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation location)
    {
        if (location == null || location.getErrorCode() != 0)
        {
            dismissSpotDialog();
            showToast("定位异常，请稍后再试");
            return;
        }
        // The coordinates are sent as Double's decimal string form. For example, 39.9 becomes
        // "39.9".
        presenter.saveCustSign(location.getLatitude() + "", location.getLongitude() + "");
    }


    /**
     * Redraws the seven slots from continuousSignatureDays (n) and isTodaySign. Slots before n get
     * 2131493162 and do nothing on tap. Slot n gets 2131493162, or 2131492934 if today is signed,
     * and a tap shows a "signed today" toast. Slot n+1 gets 2131492935 and signs on tap while
     * today is unsigned; otherwise it gets 2131493160. Later slots get 2131493160 and do nothing.
     * Example: n = 3, not signed today: slots one to three take 2131493162, slot four signs on
     * tap, slots five to seven do nothing. Every branch replaces all seven listeners, so no slot
     * keeps an action from an earlier value. For n below 0 or above 7, no branch runs and nothing
     * changes.
     */
    public final void updateSignButtons()
    {
        // Streak zero: only slot one is active and signs on tap. The other six get empty
        // listeners.
        if (0 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(2131493160);
            // This replaces the background set on the line above, so only this one shows.
            mTvOne.setBackgroundResource(2131492935);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    restartLocation();
                }
            });
            mTvTwo.setBackgroundResource(2131493160);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493160);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493160);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493160);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493160);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (1 == continuousSignatureDays)
        {
            // Each branch from here follows the same pattern, with slot n moved one place right.
            // 2131492934 overrides 2131493162 on slot n only when today is signed.
            mTvOne.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvOne.setBackgroundResource(2131492934);
            }
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            // The next slot is the sign slot only while today is unsigned. Once signed, it takes
            // 2131493160 like the idle slots.
            if (!isTodaySign)
            {
                mTvTwo.setBackgroundResource(2131492935);
            } else
            {
                mTvTwo.setBackgroundResource(2131493160);
            }
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The flag is read at tap time, not when the listener was created. A later
                    // change to isTodaySign therefore applies without a redraw.
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvThree.setBackgroundResource(2131493160);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493160);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493160);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493160);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (2 == continuousSignatureDays)
        {
            // The earlier slots get empty listeners, which clears any sign or toast action left
            // from a previous state.
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvTwo.setBackgroundResource(2131492934);
            }
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            if (!isTodaySign)
            {
                mTvThree.setBackgroundResource(2131492935);
            } else
            {
                mTvThree.setBackgroundResource(2131493160);
            }
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvFour.setBackgroundResource(2131493160);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493160);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493160);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });

        } else if (3 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvThree.setBackgroundResource(2131492934);
            }
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            if (!isTodaySign)
            {
                mTvFour.setBackgroundResource(2131492935);
            } else
            {
                mTvFour.setBackgroundResource(2131493160);
            }
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvFive.setBackgroundResource(2131493160);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493160);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (4 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493162);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvFour.setBackgroundResource(2131492934);
            }
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });

            if (!isTodaySign)
            {
                mTvFive.setBackgroundResource(2131492935);
            } else
            {
                mTvFive.setBackgroundResource(2131493160);
            }
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvSix.setBackgroundResource(2131493160);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (5 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493162);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493162);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvFive.setBackgroundResource(2131492934);
            }
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            if (!isTodaySign)
            {
                mTvSix.setBackgroundResource(2131492935);
            } else
            {
                mTvSix.setBackgroundResource(2131493160);
            }
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvSeven.setBackgroundResource(2131493160);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (6 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493162);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493162);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493162);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvSix.setBackgroundResource(2131492934);
            }
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            if (!isTodaySign)
            {
                mTvSeven.setBackgroundResource(2131492935);
            } else
            {
                mTvSeven.setBackgroundResource(2131493160);
            }
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
        } else if (7 == continuousSignatureDays)
        {
            // Streak seven fills every slot and leaves no sign slot. In this state, no tap starts
            // location.
            mTvOne.setBackgroundResource(2131493162);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(2131493162);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(2131493162);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(2131493162);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(2131493162);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(2131493162);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(2131493162);
            if (isTodaySign)
            {
                mTvSeven.setBackgroundResource(2131492934);
            }
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
        }
    }

    @Override
    public void showCustSign(QueryCustSignBean.DataEntity data)
    {
        // The count is parsed before any view is touched, so a null or non-numeric count throws
        // NumberFormatException and leaves the screen unchanged. mTvDaysTop shows the raw string,
        // for example "3", while the slots use the parsed int 3.
        continuousSignatureDays = Integer.parseInt(data.getContinueSignNum());
        mTvDaysTop.setText(data.getContinueSignNum());
        mTvDaysTopDown.setText(data.getTotalSignNum());
        mTvIntegralAll.setText(data.getTotalScore());
        mTvTimeAll.setText(data.getSignDate());
        // The day card depends on isTodaySign from the latest showCustSignCount. The shown date is
        // the device's current date in the default time zone, formatted as year-month-day.
        if (isTodaySign)
        {
            mCvDay.setVisibility(View.VISIBLE);
            mTvIntegralDay.setText(data.getSignScore());
            mTvTimeDay.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } else
        {
            mCvDay.setVisibility(View.GONE);
        }
        // The slots are redrawn last, after continuousSignatureDays has been updated from this
        // record.
        updateSignButtons();
    }

    @Override
    public void onCustSignDone()
    {
        // Sends the same request as initUiAndListener, so the screen is redrawn from fresh data
        // and not patched locally.
        presenter.getCustSign();
    }

    @Override
    public void onCustSignEmpty()
    {

    }

    @Override
    public void showCustSignCount(int count)
    {
        // A positive count means today is signed; zero or a negative count means it is not.
        if (count > 0)
        {
            isTodaySign = true;
        } else
        {
            isTodaySign = false;
        }

        // Sent only after isTodaySign is set, because showCustSign and the slot listeners read
        // that flag.
        presenter.queryCustSign();
    }

    @Override
    public void error(String msg)
    {
        showToast(msg);
    }

    @Override
    public void showLoading()
    {
        showSpotDialog();
    }

    @Override
    public void hideLoading()
    {
        dismissSpotDialog();
    }

}
