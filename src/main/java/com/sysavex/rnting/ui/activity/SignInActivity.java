/*
 * Shows a customer's sign-in record and lets them sign for today from a row of seven day slots,
 * sending the device's location with the sign. initUiAndListener starts the data flow with
 * getCustSign. showCustSignCount turns a count into isTodaySign and then calls queryCustSign.
 * showCustSign fills in the totals and redraws the slots through updateSignButtons. A tap on the
 * sign slot runs startLocation, a good location result goes to saveCustSign, and onCustSignDone
 * calls getCustSign again so the screen is rebuilt. The redraw and the slot listeners share the
 * state in isTodaySign and continuousSignatureDays.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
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
     * SignInActivity_ViewBinding fills each annotated field from the id in its annotation and sets
     * it back to null on unbind. mTvOne to mTvSeven are the seven day slots that updateSignButtons
     * redraws. The remaining fields show the counters, points and dates that showCustSign writes.
     */
    @BindView(R.id.tv_title)
    public TextView                                   mTvTitle;
    @BindView(R.id.tv_five)
    public TextView                                   mTvFive;
    @BindView(R.id.tv_six)
    public TextView                                   mTvSix;
    @BindView(R.id.tv_seven)
    public TextView                                   mTvSeven;
    @BindView(R.id.tv_four)
    public TextView                                   mTvFour;
    @BindView(R.id.tv_one)
    public TextView                                   mTvOne;
    @BindView(R.id.tv_two)
    public TextView                                   mTvTwo;
    @BindView(R.id.tv_three)
    public TextView                                   mTvThree;
    @BindView(R.id.tv_days_top)
    public TextView                                   mTvDaysTop;
    @BindView(R.id.tv_integral_day)
    public TextView                                   mTvIntegralDay;
    @BindView(R.id.tv_time_day)
    public TextView                                   mTvTimeDay;
    @BindView(R.id.cv_day)
    public CardView                                   mCvDay;
    @BindView(R.id.tv_days_top_down)
    public TextView                                   mTvDaysTopDown;
    @BindView(R.id.tv_integral_all)
    public TextView                                   mTvIntegralAll;
    @BindView(R.id.tv_time_all)
    public TextView                                   mTvTimeAll;
    @BindView(R.id.cv_all)
    public CardView                                   mCvAll;

    /**
     * This must be non-null before initUiAndListener runs, because that method calls attachView
     * and getCustSign on it. The only step here that hands this activity to a component is the
     * injectSignInActivity call in setupActivityComponent.
     */
    public CustomerSignaturePresenter                 presenter;
    /**
     * Set only by showCustSignCount: true for a count above zero. showCustSign and
     * updateSignButtons read it when they run, and the sign-slot listeners read it again at the
     * moment of a tap.
     */
    public boolean                                    isTodaySign             = false;
    /**
     * Parsed from getContinueSignNum in showCustSign. Only the values 0 to 7 select a branch in
     * updateSignButtons.
     */
    public int                                        continuousSignatureDays = 0;
    /**
     * Holds null until the first startLocation call. Each later call replaces it with a new
     * client.
     */
    public AMapLocationClient                         locationClient          = null;


    @Override
    public int getLayout()
    {
        return R.layout.activity_sign_in;
    }

    @Override
    public void setupActivityComponent()
    {
        // Builds a new component from the application component and an ActivityModule that wraps
        // this activity, then passes the activity to injectSignInActivity.
        ActivityComponentImpl.builder().applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().injectSignInActivity(this);
    }

    @Override
    public void initUiAndListener()
    {
        // Attaching first gives the presenter this view before the first request goes out. The
        // callbacks further down (showCustSignCount, showCustSign, onCustSignDone, error,
        // showLoading, hideLoading) are how results come back.
        presenter.attachView(this);
        presenter.getCustSign();
        // The title view works as a back control: a tap closes the screen and leaves the presenter
        // to be detached in onDestroy.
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
        // Pairs with the attachView in initUiAndListener and runs after the base class has been
        // torn down.
        presenter.detachView();
    }

    /**
     * 重启定位
     */
    public final void restartLocation()
    {
        // Only delegates, so every tap on a sign slot goes through the full startLocation setup
        // again, including a new client.
        startLocation();
    }

    public void startLocation()
    {

        // The spinner is shared with showLoading. Here it is closed only by the failure path in
        // onLocationChanged or by a later hideLoading.
        showSpotDialog();
        try
        {
            locationClient = new AMapLocationClient(this);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // 设置定位监听
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Sets the request to a single fix, so each start asks for one result rather than a stream
        // of updates.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // Results are delivered to onLocationChanged on this activity. The listener is registered
        // before startLocation so that the first result is not missed.
        locationClient.setLocationListener(this);
        // 开始定位
        locationClient.startLocation();

    }

    @Override
    public void onLocationChanged(AMapLocation location)
    {
        // A null location or any non-zero error code counts as a failure. The spinner is closed, a
        // toast asks the user to try again later, and nothing is sent to the presenter.
        if (location == null || location.getErrorCode() != 0)
        {
            dismissSpotDialog();
            showToast("定位异常，请稍后再试");
            return;
        }
        // Both coordinates are sent as strings in Double's default text form, so a latitude of
        // 31.23 becomes "31.23". The spinner is not dismissed on this path.
        presenter.saveCustSign(location.getLatitude() + "", location.getLongitude() + "");
    }


    /**
     * Redraws the seven slots from continuousSignatureDays (n) and isTodaySign. Slots before n get
     * R.mipmap.icon_sign_yes and do nothing on tap. Slot n gets R.mipmap.icon_sign_yes, or R.mipmap.icon_back_sign_in_new if today is signed,
     * and a tap shows a "signed today" toast. Slot n+1 gets R.mipmap.icon_back_sign_in_null and signs on tap while
     * today is unsigned; otherwise it gets R.mipmap.icon_sign_no. Later slots get R.mipmap.icon_sign_no and do nothing.
     * Example: n = 3, not signed today: slots one to three take R.mipmap.icon_sign_yes, slot four signs on
     * tap, slots five to seven do nothing. Every branch replaces all seven listeners, so no slot
     * keeps an action from an earlier value. For n below 0 or above 7, no branch runs and nothing
     * changes.
     */
    public final void updateSignButtons()
    {
        // n = 0: slot one is the sign slot and slots two to seven are idle. This branch never
        // reads isTodaySign, so slot one looks the same whether or not today is signed.
        if (0 == continuousSignatureDays)
        {
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_no);
            // The second call replaces the first, so slot one ends up showing
            // R.mipmap.icon_back_sign_in_null.
            mTvOne.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Unlike the sign slots in the later branches, this listener calls
                    // restartLocation without checking isTodaySign.
                    restartLocation();
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_no);
            // Idle slots get an empty listener instead of null, so any action left by an earlier
            // redraw is replaced. As View.setOnClickListener does, the slot stays clickable, but a
            // tap has no effect.
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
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
            // R.mipmap.icon_back_sign_in_new overrides R.mipmap.icon_sign_yes on slot n only when today is signed.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvOne.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
            }
            // The toast appears on every tap of this slot, because the listener has no isTodaySign
            // check.
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showToast("今天已经签到");
                }
            });
            // The next slot is the sign slot only while today is unsigned. Once signed, it takes
            // R.mipmap.icon_sign_no like the idle slots.
            if (!isTodaySign)
            {
                mTvTwo.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvTwo.setBackgroundResource(R.mipmap.icon_sign_no);
            }
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // isTodaySign is checked when the slot is tapped, not when it was drawn. If
                    // showCustSignCount has set it to true since the last redraw, the tap does
                    // nothing.
                    if (!isTodaySign)
                    {
                        restartLocation();
                    }
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (2 == continuousSignatureDays)
        {
            // n = 2: slot one takes R.mipmap.icon_sign_yes with an empty listener, and slot two
            // carries the toast. Slot three shows R.mipmap.icon_back_sign_in_null and signs on tap
            // while today is unsigned. Slots four to seven are idle.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvTwo.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
                mTvThree.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvThree.setBackgroundResource(R.mipmap.icon_sign_no);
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
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });

        } else if (3 == continuousSignatureDays)
        {
            // n = 3 with today signed: slots one and two show R.mipmap.icon_sign_yes and do
            // nothing. Slot three shows R.mipmap.icon_back_sign_in_new and toasts on tap. Slot
            // four shows R.mipmap.icon_sign_no, and its tap does nothing.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvThree.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
                mTvFour.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvFour.setBackgroundResource(R.mipmap.icon_sign_no);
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
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (4 == continuousSignatureDays)
        {
            // n = 4: slots one to three do nothing on tap, and slot four carries the toast. Slot
            // five is the sign slot while today is unsigned, and slots six and seven are idle.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvFour.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
                mTvFive.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvFive.setBackgroundResource(R.mipmap.icon_sign_no);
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
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (5 == continuousSignatureDays)
        {
            // n = 5: slots one to four do nothing on tap, and slot five carries the toast. Slot
            // six is the sign slot while today is unsigned, and slot seven is idle.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvFive.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
                mTvSix.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvSix.setBackgroundResource(R.mipmap.icon_sign_no);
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
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
            mTvSeven.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
        } else if (6 == continuousSignatureDays)
        {
            // n = 6: slots one to five do nothing on tap, and slot six carries the toast. Slot
            // seven is the last place a sign slot can appear, and it is one only while today is
            // unsigned.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvSix.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
                mTvSeven.setBackgroundResource(R.mipmap.icon_back_sign_in_null);
            } else
            {
                mTvSeven.setBackgroundResource(R.mipmap.icon_sign_no);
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
            // n = 7: there is no slot after n, so no tap in this branch can start a sign. Slots
            // one to six take R.mipmap.icon_sign_yes and do nothing, and slot seven toasts
            // whatever isTodaySign holds. With today unsigned, all seven slots show
            // R.mipmap.icon_sign_yes.
            mTvOne.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvOne.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvTwo.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvTwo.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvThree.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvThree.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFour.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFour.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvFive.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvFive.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSix.setBackgroundResource(R.mipmap.icon_sign_yes);
            mTvSix.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                }
            });
            mTvSeven.setBackgroundResource(R.mipmap.icon_sign_yes);
            if (isTodaySign)
            {
                mTvSeven.setBackgroundResource(R.mipmap.icon_back_sign_in_new);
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
        // For example, "3" sets continuousSignatureDays to 3. parseInt throws
        // NumberFormatException on null or non-numeric text before any view below is touched, so
        // the screen keeps its previous contents.
        continuousSignatureDays = Integer.parseInt(data.getContinueSignNum());
        // The counter shows the raw string while the slots use the parsed number. A value of "10"
        // is printed as 10 but leaves the slots as they were.
        mTvDaysTop.setText(data.getContinueSignNum());
        mTvDaysTopDown.setText(data.getTotalSignNum());
        mTvIntegralAll.setText(data.getTotalScore());
        mTvTimeAll.setText(data.getSignDate());
        // The day card is shown only when isTodaySign is true. Its points come from getSignScore,
        // and its date is the device's current date in yyyy-MM-dd form rather than getSignDate,
        // which goes to mTvTimeAll.
        if (isTodaySign)
        {
            mCvDay.setVisibility(View.VISIBLE);
            mTvIntegralDay.setText(data.getSignScore());
            mTvTimeDay.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } else
        {
            mCvDay.setVisibility(View.GONE);
        }
        // The redraw comes last, after continuousSignatureDays has been updated above. It relies
        // on isTodaySign having been set by the preceding showCustSignCount.
        updateSignButtons();
    }

    @Override
    public void onCustSignDone()
    {
        // After a successful save, the whole read chain runs again. isTodaySign, the counters and
        // the slots are therefore rebuilt from fresh data rather than patched locally.
        presenter.getCustSign();
    }

    /**
     * An empty result is ignored, so the texts, the day card and the slots keep what they last
     * showed.
     */
    @Override
    public void onCustSignEmpty()
    {

    }

    @Override
    public void showCustSignCount(int count)
    {
        // Any count above zero means today is signed, and zero or a negative count means it is
        // not. For example, 1 gives true and 0 gives false.
        if (count > 0)
        {
            isTodaySign = true;
        } else
        {
            isTodaySign = false;
        }

        // isTodaySign is set before this request goes out, so it is already current when a
        // following showCustSign reads it for the day card and the redraw.
        presenter.queryCustSign();
    }

    @Override
    public void error(String msg)
    {
        // Presenter errors appear only as a toast. The spinner and the slots are left unchanged
        // here.
        showToast(msg);
    }

    @Override
    public void showLoading()
    {
        // Uses the same spot dialog as startLocation. A hideLoading call therefore also closes a
        // spinner that a location request opened.
        showSpotDialog();
    }

    @Override
    public void hideLoading()
    {
        dismissSpotDialog();
    }

}
