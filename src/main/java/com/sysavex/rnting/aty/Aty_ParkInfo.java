/*
 * Shows one parking lot's details, passed in as string extras by the caller, above a list of user
 * reviews, and lets the user start driving navigation or a reservation from the header. onCreate
 * reads the extras and Init inflates and binds the header. getData and getScore then send two
 * independent POSTs whose callbacks fill the review list and the rating row. The navigate button
 * asks the shared AMapNavi instance for a route, and this activity, as its listener, opens the
 * navigation screen once the route is ready. The reserve button runs local checks, then chains
 * getReserveInfo into getOrderInfo before gotoReserve opens the booking screen, and a returnCode
 * of "106" in any reply clears the cached login and closes the screen.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.Park;
import com.sysavex.rnting.bean.ParkComment;
import com.sysavex.rnting.navi.SimpleNaviActivity;
import com.sysavex.rnting.util.HttpUtil;
import com.sysavex.rnting.util.JsonParse;
import com.sysavex.rnting.util.ParamsUtils;
import com.sysavex.rnting.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the navigation listener; only the two route-calculation callbacks do any
 * work here.
 */
public class Aty_ParkInfo extends Activity implements AMapNaviListener {
    /**
     * Fields marked with ViewInject are filled by ViewUtils.inject in onCreate; the other view
     * fields live in the list header and stay null until initHeadView binds them.
     */
    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.tv_parkName)
    TextView tv_parkName;
    TextView tv_comment_title, tv_left_image;
    TextView tv_commentInfo, tv_commentrate;
    @ViewInject(R.id.mList)
    ListView mListView;
    ImageView iv_dotone, iv_dottype, iv_dotaddress;
    Button btn_navi, btn_reserve, btn_phone;

    RatingBar rb_comment;
    LinearLayout ll_totalComment;
    CommentAdapter commentAdapter;
    /**
     * Route endpoints rebuilt on each navigate tap from the cached device location and this lot's
     * coordinates.
     */
    private NaviLatLng mNaviStart;
    private NaviLatLng mNaviEnd;
    /**
     * Point lists reused for calculateDriveRoute; they are cleared before each request so each
     * holds exactly one point.
     */
    private ArrayList<NaviLatLng> mStartPoints = new ArrayList<NaviLatLng>();
    private ArrayList<NaviLatLng> mEndPoints = new ArrayList<NaviLatLng>();
    /**
     * Spinner for the reservation requests, created lazily by showProgressDialog and reused after
     * that.
     */
    private ProgressDialog progDialog = null;
    BitmapUtils bitmapUtils;

    /**
     * Lot data copied from intent extras in onCreate, all as strings; lat and lng are parsed as
     * doubles on navigate, and parkType, parkImage and isReser are compared with equals, so those
     * must be non-null.
     */
    String parkId, parkName, parkDistance, parkType, parkAddress, parkImage, totalPark, restPark,
            dayPrice, nightPrice, lat, lng, repay, isReser;
    Park parkInfo;

    /**
     * Order matters here: inject must run before Init because Init adds the header to the injected
     * mListView. The extras must be read before Init because initHeadView writes them into the
     * header. getData and getScore come last because their callbacks touch header views and the
     * adapter that Init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_parkinfo);
        ViewUtils.inject(this);
        MyApplication.getInstance().addActivity(this);
        bitmapUtils = new BitmapUtils(Aty_ParkInfo.this);
        // getStringExtra returns null for any key the caller did not set.
        parkId = getIntent().getStringExtra("CCID");
        parkImage = getIntent().getStringExtra("CCTP");
        parkName = getIntent().getStringExtra("CCMC");
        restPark = getIntent().getStringExtra("KCW");
        totalPark = getIntent().getStringExtra("ZCW");
        parkDistance = getIntent().getStringExtra("distance");
        parkType = getIntent().getStringExtra("CCFL");
        parkAddress = getIntent().getStringExtra("CCDZ");
        dayPrice = getIntent().getStringExtra("BTTCJG");
        nightPrice = getIntent().getStringExtra("WSTCJG");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lon");
        repay = getIntent().getStringExtra("REPAY");
        isReser=getIntent().getStringExtra("ISRESER");

        Init();
        getData();
        getScore();

    }

    /**
     * Requests the lot's average rating. The body is a one-element array holding only parkID, for
     * example [{"parkID":"A1"}]. On "404" the rating bar and rate text are hidden and a no-reviews
     * title is shown in their place. Codes other than "00", "404" and "106" change nothing on
     * screen.
     */
    private void getScore() {
        JSONArray scoreArray = getScoreJSON(parkId);
        HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                ParamsUtils.getCommentScore(Config.getSessionValue(Aty_ParkInfo.this), scoreArray),
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String returnCode = jsonObject.getString("returnCode");
                            // Both "00" and "404" make ll_totalComment visible; they differ only
                            // in what the row shows.
                            if (returnCode.equals("00")) {
                                ll_totalComment.setVisibility(View.VISIBLE);
                                // Only element 0 of define62 is read. A score of "4.5" sets the
                                // bar to four and a half stars and the text to "4.5分". An empty
                                // array throws JSONException, caught below, after the row has
                                // already been made visible.
                                float score = Float.valueOf(jsonObject.getJSONArray("define62")
                                        .getJSONObject(0).getString("score"));
                                rb_comment.setRating(score);
                                tv_commentrate.setText(score + "分");
                            } else if (returnCode.equals("404")) {
                                rb_comment.setVisibility(View.GONE);
                                tv_commentrate.setVisibility(View.GONE);
                                tv_comment_title.setVisibility(View.VISIBLE);
                                tv_comment_title.setText("暂无评价");
                                tv_left_image.setVisibility(View.GONE);
                                ll_totalComment.setVisibility(View.VISIBLE);
                            } else if(returnCode.equals("106")){
                                Toast.makeText(Aty_ParkInfo.this, "请重新登录！", Toast.LENGTH_SHORT).show();
                                Config.cacheSessionValue(Aty_ParkInfo.this, null);
                                Config.cacheUserPhone(Aty_ParkInfo.this, null);
                                Config.cacheLoginFlag(Aty_ParkInfo.this,false);
                                Config.cacheCarNum(Aty_ParkInfo.this, null);
                                finish();
                            }
                        } catch (JSONException e) {
                            // A malformed reply or a missing key ends handling here, and the
                            // screen keeps whatever it already showed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Toast.makeText(Aty_ParkInfo.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Fetches the first page of reviews, offset 0 with 20 items, and hands the parsed list to the
     * adapter, which keeps that list and refreshes. Its "404" branch changes the same header
     * widgets as getScore's, and the two callbacks can arrive in either order.
     */
    private void getData() {
        JSONArray commentArray = getJSON(parkId, 0, 20);
        HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                ParamsUtils.getComment(Config.getSessionValue(Aty_ParkInfo.this), commentArray),
                new RequestCallBack<String>() {

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String returnCode = jsonObject.getString("returnCode");
                            if (returnCode.equals("00")) {
                                ll_totalComment.setVisibility(View.VISIBLE);
                                JSONArray jsonArray = jsonObject.getJSONArray("define62");
                                // JsonParse.getParkComment turns define62 into ParkComment
                                // objects. The adapter stores this list itself rather than a copy.
                                commentAdapter.add(JsonParse.getParkComment(jsonArray));
                            } else if (returnCode.equals("404")) {
                                rb_comment.setVisibility(View.GONE);
                                tv_commentrate.setVisibility(View.GONE);
                                tv_comment_title.setVisibility(View.VISIBLE);
                                tv_comment_title.setText("暂无评价");
                                tv_left_image.setVisibility(View.GONE);
                                ll_totalComment.setVisibility(View.VISIBLE);
                            } else if(returnCode.equals("106")){
                                Toast.makeText(Aty_ParkInfo.this, "请重新登录！", Toast.LENGTH_SHORT).show();
                                Config.cacheSessionValue(Aty_ParkInfo.this, null);
                                Config.cacheUserPhone(Aty_ParkInfo.this, null);
                                Config.cacheLoginFlag(Aty_ParkInfo.this,false);
                                Config.cacheCarNum(Aty_ParkInfo.this, null);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        Toast.makeText(Aty_ParkInfo.this, "连接服务器失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Builds the rating payload, a JSON array wrapping one object with parkID. If put throws, the
     * array is returned empty, because jsonArray.put is never reached.
     */
    private JSONArray getScoreJSON(String id) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("parkID", id);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Builds the paged review payload: getJSON("A1", 0, 20) gives
     * [{"parkID":"A1","start":0,"pageSize":20}]. An exception before the final put returns an
     * empty array.
     */
    private JSONArray getJSON(String id, int start, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("parkID", id);
            jsonObject.put("start", start);
            jsonObject.put("pageSize", pageSize);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }


    /**
     * Bound by ViewUtils.inject through the OnClick annotation; finishing returns to the previous
     * screen.
     */
    @OnClick(R.id.back)
    public void onBackClick(View view) {
        finish();
    }

    private void initData() {
        List<ParkComment> comments = new ArrayList<>();
        ParkComment parkComment = new ParkComment();
        parkComment.setName("大白兔奶糖");
        parkComment.setRating(4);
        parkComment.setComment("车场环境好，性价比高，服务态度好！");
        parkComment.setTime("2015-09-24 10:23");
        comments.add(parkComment);

        ParkComment parkComment1 = new ParkComment();
        parkComment1.setName("张三");
        parkComment1.setRating(3);
        parkComment1.setComment("好，高，态度好！");
        parkComment1.setTime("2015-09-26 10:23");
        comments.add(parkComment1);

        ParkComment parkComment2 = new ParkComment();
        parkComment2.setName("刁民");
        parkComment2.setRating(1);
        parkComment2.setComment("一直差评");
        parkComment2.setTime("2015-09-29 11：62");
        comments.add(parkComment2);

        ParkComment parkComment3 = new ParkComment();
        parkComment3.setName("大白兔奶糖");
        parkComment3.setRating(4);
        parkComment3.setComment("车场环境好，性价比高，服务态度好！");
        parkComment3.setTime("2015-09-24 10:23");
        comments.add(parkComment3);

        ParkComment parkComment4 = new ParkComment();
        parkComment4.setName("张三");
        parkComment4.setRating(3);
        parkComment4.setComment("好，高，态度好！");
        parkComment4.setTime("2015-09-26 10:23");
        comments.add(parkComment4);

        ParkComment parkComment5 = new ParkComment();
        parkComment5.setName("刁民");
        parkComment5.setRating(1);
        parkComment5.setComment("一直差评");
        parkComment5.setTime("2015-09-29 11：62");
        comments.add(parkComment5);

        ParkComment parkComment6 = new ParkComment();
        parkComment6.setName("大白兔奶糖");
        parkComment6.setRating(4);
        parkComment6.setComment("车场环境好，性价比高，服务态度好！");
        parkComment6.setTime("2015-09-24 10:23");
        comments.add(parkComment6);

        ParkComment parkComment7 = new ParkComment();
        parkComment7.setName("张三");
        parkComment7.setRating(3);
        parkComment7.setComment("好，高，态度好！");
        parkComment7.setTime("2015-09-26 10:23");
        comments.add(parkComment7);

        ParkComment parkComment8 = new ParkComment();
        parkComment8.setName("刁民");
        parkComment8.setRating(1);
        parkComment8.setComment("一直差评");
        parkComment8.setTime("2015-09-29 11：62");
        comments.add(parkComment8);
        commentAdapter.add(comments);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Sets up the list and navigation before any data arrives. The header is added before
     * setAdapter, which older Android versions require for ListView headers. Registering this
     * activity as the AMapNavi listener here pairs with its removal in onDestroy. The route dialog
     * is created before the header's navigate button exists, since that button shows it without a
     * null check.
     */
    private void Init() {
        View headView = getLayoutInflater().inflate(R.layout.aty_parkinfohead, null, false);
        mListView.addHeaderView(headView);
        AMapNavi.getInstance(this).setAMapNaviListener(this);
        mRouteCalculatorProgressDialog = new ProgressDialog(this);
        mRouteCalculatorProgressDialog.setCancelable(true);
        initHeadView(headView);
        commentAdapter = new CommentAdapter();
        mListView.setAdapter(commentAdapter);
    }

    private void initHeadView(View headView) {
        TextView tv_parkleft = headView.findViewById(R.id.tv_parkleft);
        TextView tv_parkDistance = headView.findViewById(R.id.tv_parkDistance);
        TextView tv_parkType = headView.findViewById(R.id.tv_parkType);
        TextView tv_parkAddress = headView.findViewById(R.id.tv_parkAddress);
        TextView tv_price_day_after = headView.findViewById(R.id.tv_price_day_after);
        TextView tv_price_day = headView.findViewById(R.id.tv_price_day);
        TextView tv_time_day = headView.findViewById(R.id.tv_time_day);
        TextView tv_price_night = headView.findViewById(R.id.tv_price_night);
        TextView tv_time_night = headView.findViewById(R.id.tv_time_night);
        tv_commentInfo = headView.findViewById(R.id.tv_commentInfo);
        ll_totalComment = headView.findViewById(R.id.ll_totalComment);
        btn_navi = headView.findViewById(R.id.btn_navi);
        btn_reserve = headView.findViewById(R.id.btn_reserve);
        btn_phone = headView.findViewById(R.id.btn_phone);
        rb_comment = headView.findViewById(R.id.rb_comment);
        tv_commentrate = headView.findViewById(R.id.tv_commentrate);
        tv_comment_title = headView.findViewById(R.id.tv_comment_title);
        tv_left_image = headView.findViewById(R.id.tv_left_image);
        ImageView iv_parkimage = headView.findViewById(R.id.iv_parkimage);
        // parkImage is dereferenced, so the CCTP extra must be present. An empty string skips the
        // xUtils bitmap load and leaves iv_parkimage unchanged.
        if (!parkImage.equals("")) {
            bitmapUtils.display(iv_parkimage, parkImage);
        }
        tv_parkName.setText(parkName);
        // Shows free over total spaces: KCW "12" and ZCW "50" give "12/50".
        tv_parkleft.setText(restPark + "/" + totalPark);
        // The distance string is shown exactly as received: "1.2" gives "距离约1.2千米".
        tv_parkDistance.setText("距离约" + parkDistance + "千米");
        // Codes "1" to "3" map to named lot types. Any other value, including "4" or an empty
        // string, falls through to the closed-lot label.
        if (parkType.equals("1")) {
            tv_parkType.setText("车场类型：占道停车场");
        } else if (parkType.equals("2")) {
            tv_parkType.setText("车场类型：路外露天停车场");
        } else if (parkType.equals("3")) {
            tv_parkType.setText("车场类型：非露天地下停车场");
        } else {
            tv_parkType.setText("车场类型：封闭停车场");
        }
        tv_parkAddress.setText("地址：" + parkAddress);
        tv_price_day.setText(dayPrice);

        tv_price_night.setText(nightPrice);
        btn_navi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The start point is the last location cached in Config under keys "lat" and
                // "lon". Double.valueOf throws if a value is missing or not numeric, so a location
                // must be cached before this tap.
                Map<String, String> location = Config.getLocation(Aty_ParkInfo.this);
                Double locationLat = Double.valueOf(location.get("lat"));
                Double locationLng = Double.valueOf(location.get("lon"));
                mNaviStart = new NaviLatLng(locationLat, locationLng);
                mNaviEnd = new NaviLatLng(Double.valueOf(lat), Double.valueOf(lng));
                // Clearing first keeps exactly one start and one end point across repeated taps.
                // The null waypoint list and DrivingDefault request a plain default-strategy
                // route. The result arrives later in onCalculateRouteSuccess or
                // onCalculateRouteFailure, both of which dismiss the dialog shown just after.
                mStartPoints.clear();
                mEndPoints.clear();
                mStartPoints.add(mNaviStart);
                mEndPoints.add(mNaviEnd);
                AMapNavi.getInstance(Aty_ParkInfo.this).calculateDriveRoute(mStartPoints, mEndPoints, null,
                        AMapNavi.DrivingDefault);
                mRouteCalculatorProgressDialog.show();

            }
        });

        btn_reserve.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure: a lot with ISRESER "1" cannot
                // be booked, then the user must be logged in, then a car number must be cached.
                // Only then does the server chain start.
                if(isReser.equals("1")){
                    Toast.makeText(Aty_ParkInfo.this, "暂不支持预订", Toast.LENGTH_SHORT).show();
                }
                else if(!Config.getLoginFlag(Aty_ParkInfo.this)){
                    Toast.makeText(Aty_ParkInfo.this, "请先登录", Toast.LENGTH_SHORT).show();
                }
                else if(Config.getCarNum(Aty_ParkInfo.this) == null){
                    Toast.makeText(Aty_ParkInfo.this, "请先绑定车牌", Toast.LENGTH_SHORT).show();

                } else {
                    getReserveInfo();
                }
            }
        });
        btn_phone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // No call is placed; the button only shows a fixed message taken from Config.
                Toast.makeText(Aty_ParkInfo.this, Config.KEY_NOPHONE_SERVER, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Opens the booking screen, forwarding id, name, address, coordinates and REPAY under the same
     * extra keys this screen received them by. It is reached only from getOrderInfo once the order
     * list comes back empty.
     */
    public void gotoReserve() {

        Intent intent = new Intent(this, Aty_Reserve.class);
        intent.putExtra("CCID", parkId);
        intent.putExtra("CCMC", parkName);
        intent.putExtra("CCDZ", parkAddress);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lng);
        intent.putExtra("REPAY", repay);
        startActivity(intent);
    }

    /**
     * First server step of booking. "00" opens Aty_ReserveInfo instead of the booking form, and
     * "404" moves on to getOrderInfo. Any other code apart from "106" ends with only the spinner
     * dismissed. The dialog is dismissed before getOrderInfo shows the same progDialog instance
     * again.
     */
    protected void getReserveInfo() {
        showProgressDialog();
        HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                ParamsUtils.getReserve(Config.getSessionValue(Aty_ParkInfo.this)), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        dissmissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String returnCode = jsonObject.getString("returnCode");
                            if (returnCode.equals("00")) {
                                startActivity(new Intent(Aty_ParkInfo.this, Aty_ReserveInfo.class));
                            } else if (returnCode.equals("404")) {
                                getOrderInfo();
                            } else if(returnCode.equals("106")){
                                Toast.makeText(Aty_ParkInfo.this, "请重新登录！", Toast.LENGTH_SHORT).show();
                                Config.cacheSessionValue(Aty_ParkInfo.this, null);
                                Config.cacheUserPhone(Aty_ParkInfo.this, null);
                                Config.cacheLoginFlag(Aty_ParkInfo.this,false);
                                Config.cacheCarNum(Aty_ParkInfo.this, null);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dissmissProgressDialog();
                        Toast.makeText(Aty_ParkInfo.this, "连接服务器超时", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Second booking step: requests orders for the cached car number and session, with "0" as the
     * third parameter. A non-empty define62 array blocks booking with a toast, and an empty one
     * proceeds to gotoReserve. Booking therefore needs both a "404" from getReserveInfo and an
     * empty list here.
     */
    protected void getOrderInfo() {
        showProgressDialog();
        HttpUtil.getInstance().getHttpUtils()
                .send(HttpRequest.HttpMethod.POST, Config.SERVER_URL,
                        ParamsUtils.getOrderRequest(Config.getCarNum(Aty_ParkInfo.this), Config
                                .getSessionValue(Aty_ParkInfo.this), "0"), new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        dissmissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            String returnCode = jsonObject.getString("returnCode");
                            if (returnCode.equals("00")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("define62");
                                if (jsonArray.length() > 0) {
                                    Toast.makeText(Aty_ParkInfo.this, "有未完成订单，暂时不能预订!",
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    gotoReserve();
                                }
                            } else if(returnCode.equals("106")){
                                Toast.makeText(Aty_ParkInfo.this, "请重新登录！", Toast.LENGTH_SHORT).show();
                                Config.cacheSessionValue(Aty_ParkInfo.this, null);
                                Config.cacheUserPhone(Aty_ParkInfo.this, null);
                                Config.cacheLoginFlag(Aty_ParkInfo.this,false);
                                Config.cacheCarNum(Aty_ParkInfo.this, null);
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        dissmissProgressDialog();
                        Toast.makeText(Aty_ParkInfo.this, "连接服务器超时", Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Adapter for the review rows below the header. ListView passes positions that exclude the
     * header, so position 0 is the first review.
     */
    public class CommentAdapter extends BaseAdapter {
        List<ParkComment> parkComments = new ArrayList<>();

        /**
         * Takes over the passed list instead of copying it. clear() runs on the previous list
         * first, unless it is the list passed, so a list handed in by an earlier call is emptied.
         */
        public void add(List<ParkComment> data) {
            if (this.parkComments != data) {
                clear();
            }
            this.parkComments = data;
            notifyDataSetChanged();
        }

        /**
         * Empties the current list in place. Because add keeps the caller's list, this also
         * empties the list that caller passed in.
         */
        public void clear() {
            parkComments.clear();
        }

        @Override
        public int getCount() {
            return parkComments.size();
        }

        @Override
        public ParkComment getItem(int position) {
            return parkComments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, so ids are not stable when add replaces the
            // list.
            return position;
        }

        /**
         * Holder of the row being bound, reassigned on every getView call, so it is only
         * meaningful within that call.
         */
        CommentCell commentCell;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A null convertView means there is no row to recycle: inflate one, look up its child
            // views once and store them in the tag so recycled rows skip findViewById.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_comment, parent, false);
                commentCell = new CommentCell();
                commentCell.tv_userName = convertView.findViewById(R.id.tv_userName);
                commentCell.rb_comment = convertView.findViewById(R.id.rb_comment);
                commentCell.tv_comment = convertView.findViewById(R.id.tv_comment);
                commentCell.tv_comment_time = convertView.findViewById(R.id.tv_comment_time);
                commentCell.tv_comment_useful = convertView.findViewById(R.id.tv_comment_useful);
                commentCell.tv_comment_unuseful = convertView.findViewById(R.id.tv_comment_unuseful);
                commentCell.iv_userImage = convertView.findViewById(R.id.iv_userImage);
                commentCell.ll_comment = convertView.findViewById(R.id.ll_comment);
                commentCell.fl_comment = convertView.findViewById(R.id.fl_comment);
                commentCell.tv_userName1 = convertView.findViewById(R.id.tv_userName1);
                commentCell.rb_comment1 = convertView.findViewById(R.id.rb_comment1);
                commentCell.tv_comment1 = convertView.findViewById(R.id.tv_comment1);
                commentCell.tv_comment_time1 = convertView.findViewById(R.id.tv_comment_time1);
                commentCell.tv_comment_useful1 = convertView.findViewById(R.id.tv_comment_useful1);
                commentCell.tv_comment_unuseful1 = convertView.findViewById(R.id.tv_comment_unuseful1);
                commentCell.iv_userImage1 = convertView.findViewById(R.id.iv_userImage1);
                commentCell.fl_comment1 = convertView.findViewById(R.id.fl_comment1);
                convertView.setTag(commentCell);
            } else {
                commentCell = (CommentCell) convertView.getTag();
            }
            // Both frames exist in every row view, so both visibilities are set on each bind.
            // Without this, a recycled row last used at an odd position would keep showing the
            // second frame. For example, position 3 hides fl_comment and fills the views ending in
            // 1.
            ParkComment comment = getItem(position);
            // Even rows use the first layout, odd rows the second
            if (position % 2 == 0) {
                commentCell.fl_comment.setVisibility(View.VISIBLE);
                commentCell.fl_comment1.setVisibility(View.GONE);
                commentCell.tv_userName.setText(comment.getName());
                commentCell.rb_comment.setRating(comment.getRating());
                commentCell.tv_comment.setText(comment.getComment());
                commentCell.tv_comment_time.setText(comment.getTime());
            } else {
                commentCell.fl_comment.setVisibility(View.GONE);
                commentCell.fl_comment1.setVisibility(View.VISIBLE);
                commentCell.tv_userName1.setText(comment.getName());
                commentCell.rb_comment1.setRating(comment.getRating());
                commentCell.tv_comment1.setText(comment.getComment());
                commentCell.tv_comment_time1.setText(comment.getTime());
            }
            return convertView;
        }

        /**
         * View holder with two parallel sets of views, one per frame; fields ending in 1 belong to
         * fl_comment1.
         */
        public class CommentCell {
            public FrameLayout fl_comment;
            public TextView tv_userName, tv_comment, tv_comment_time, tv_comment_useful, tv_comment_unuseful;
            public TextView tv_userName1, tv_comment1, tv_comment_time1, tv_comment_useful1, tv_comment_unuseful1;
            public RatingBar rb_comment, rb_comment1;
            public LinearLayout ll_comment, ll_comment1;
            public FrameLayout fl_comment1;
            public RoundImageView iv_userImage, iv_userImage1;
        }
    }


    /**
     * AMapNavi.getInstance returns a shared navigator, so the listener set in Init is removed here
     * to keep route callbacks from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        AMapNavi mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.removeAMapNaviListener(this);
    }

    /**
     * Lazily creates one spinner and reuses it for every reservation request. It is not
     * cancelable, so it stays up until a callback calls dissmissProgressDialog.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(this);
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(false);
        progDialog.setMessage("正在搜索...");
        progDialog.show();
    }

    /**
     * 隐藏进度框
     */
    private void dissmissProgressDialog() {
        // The null check covers a dismiss before any show.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * Route-calculation spinner created in Init and, unlike progDialog, cancelable. A navigate tap
     * shows it and either route callback dismisses it.
     */
    private ProgressDialog mRouteCalculatorProgressDialog;


    /**
     * The remaining AMapNaviListener callbacks from here down are required by the interface and
     * have no effect on this screen.
     */
    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int wayID) {

    }

    /**
     * A failed route only hides the spinner; no message is shown, and the user can tap navigate
     * again.
     */
    @Override
    public void onCalculateRouteFailure(int arg0) {
        mRouteCalculatorProgressDialog.dismiss();
    }

    /**
     * Once the route is ready, opens SimpleNaviActivity with activityindex 2 and isemulator false.
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of that activity in the task
     * forward instead of stacking a new one.
     */
    @Override
    public void onCalculateRouteSuccess() {
        mRouteCalculatorProgressDialog.dismiss();
        Intent intent = new Intent(Aty_ParkInfo.this, SimpleNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putInt("activityindex", 2);
        bundle.putBoolean("isemulator", false);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {

    }

    @Override
    public void onGpsOpenStatus(boolean arg0) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Deprecated
    @Override
    public void onNaviInfoUpdated(AMapNaviInfo arg0) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onStartNavi(int arg0) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {

    }


    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }
}
