/*
 * Drives a two-sided betting screen. load fetches the main round data and starts a timer that
 * fetches it again every seven seconds. Each main response requests bet info for that round, fills
 * the four left and right bet totals and restarts the round countdown. Tapping either side opens a
 * bet dialog whose result is sent as a bet, while the record and prize controls fetch lists shown
 * in dialogs. Every request is answered by an Httpback, which checks the response status and then
 * branches on the request code; picking a record replays its fight in FightingAnimView.
 */
package com.meldevo.b.game;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.b.game.pk.PkDaLeiAdapter;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.StrategyMain;
import com.meldevo.bean.Strategybethistory;
import com.meldevo.bean.Strategybetnotice;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.b_pk_first_timeClock;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the betting screen; its view fields are filled by ViewUtils.inject in onCreateView
 * and used from onActivityCreated onward.
 */
public class YunChou_Fragment extends BaseFragment implements MenuClickListener, UserInfoUpdateListener, View.OnClickListener {
    @ViewInject(R.id.ll_lift)
    private LinearLayout ll_lift;//左门
    @ViewInject(R.id.ll_right)
    private LinearLayout ll_right;//右门

    @ViewInject(R.id.tv_jilu)
    private TextView tv_jilu;//记录

    @ViewInject(R.id.img_jiang)
    private ImageView img_jiang;// 奖按钮

    @ViewInject(R.id.tv_time)
    private b_pk_first_timeClock remainTime;//时间

    @ViewInject(R.id.tv_left_alldabi)
    private TextView tv_left_alldabi;// 左门 全部 打币

    @ViewInject(R.id.tv_left_yadabi)
    private TextView tv_left_yadabi;// 左门 我的 打币

    @ViewInject(R.id.tv_right_alldabi)
    private TextView tv_right_alldabi;//右门 全部 打币

    @ViewInject(R.id.tv_right_yadabi)
    private TextView tv_right_yadabi;//右门 我的 打币

    public static final int index = 0;

    /**
     * Each dialog field holds the one instance of that kind currently open; every handler
     * dismisses and nulls the old one before creating a new one, so at most one of each kind is
     * shown.
     */
    private YunChuo_jiang_dialog dialog2;

    private YunChou_dialog mDailog;

    private YunChou_dialog2 mYunChou_dialog2;

    private YunChou_jilu_dialog dailog;

    /**
     * Polling timer created by new_CountDownTimer and cancelled in unLoad.
     */
    private CountDownTimer mCountDownTimer;

    @ViewInject(R.id.rl_pk_main)
    private LinearLayout rl_pk_main;
    @ViewInject(R.id.view_show_fighting)
    private FightingAnimView mFightAnimView;

    /**
     * HTML image tag put in front of every bet figure in ChangeYA; its src is resolved through
     * imageGetter when Html.fromHtml renders the text.
     */
    String dabi = "<img src=\"2130838005\" />";

    /**
     * Set by each STRATEGYMAIN response; its strategy_id is used to request bet info, and onClick
     * needs it before any dialog can open.
     */
    private StrategyMain mStrategyMain;

    /**
     * Set by the STRATEGYBETINFO response and handed to the bet dialog; onClick does nothing but
     * re-request while it is null.
     */
    private StrategyMain.Strategybetinfo mStrategybetinfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.b_game_yunchou_framnet, container, false);
        // Fills every @ViewInject field from the inflated view; onActivityCreated and ChangeYA use
        // those fields, so this must run first.
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onRefresh(JSONObject result) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the fragment's reference to its view tree once the fragment itself is destroyed.
        if (view != null) {
            view = null;
        }

    }

    @Override
    public void load() {
        // The first main request goes out at once; the timer then repeats it every seven seconds.
        initdata();
        new_CountDownTimer();
    }

    @Override
    public void unLoad() {
        // Stops only the polling timer; remainTime keeps its end time and listener.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void reload() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here because the fields are injected only in onCreateView.
        ll_lift.setOnClickListener(this);
        ll_right.setOnClickListener(this);
        tv_jilu.setOnClickListener(this);
        img_jiang.setOnClickListener(this);
    }

    /**
     * One callback class serves every request of this fragment; the code given to set_BackError
     * comes back as code and selects the branch in onSuccess.
     */
    public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

        @Override
        public void onStart(int code) {

        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            try {
                // Status 0 goes on to the branch for the request code; 138029 shows a
                // not-enough-coins toast and any other status a network-error toast, and both
                // return before any branch runs. If status is absent, the exception is printed and
                // the branches still run.
                int status = result.getInt("status");
                switch (status) {
                    case 0:
                        break;
                    case 138029:
                        Toast.makeText(mFragmentActivity, "没有足够金币", Toast.LENGTH_SHORT).show();
                        return;
                    default:
                        Toast.makeText(mFragmentActivity, "网络异常", Toast.LENGTH_SHORT).show();
                        return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            switch (code) {
                case HttpConstants.STRATEGYBETNOTICE:
                    // The old prize dialog is closed even when the new list turns out empty, so an
                    // empty result leaves no dialog open, only the no-record toast.
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        dialog2 = null;
                    }
                    Strategybetnotice mStrategybetnotice = MyAsyncHttpClientGet.getSerializableObject(result, Strategybetnotice.class);
                    if (mStrategybetnotice.noticelist.size() == 0) {
                        Toast.makeText(mFragmentActivity, "没有记录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dialog2 = new YunChuo_jiang_dialog(mFragmentActivity);

                    dialog2.setContent(mStrategybetnotice, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            dialog2.dismiss();
                            dialog2 = null;
                        }
                    });
                    dialog2.show();
                    break;
                case HttpConstants.STRATEGYMAIN:
                    // The stored main data feeds three steps: a bet-info request for this round,
                    // the bet totals and countdown in ChangeYA, and the result dialog below.
                    mStrategyMain = MyAsyncHttpClientGet.getSerializableObject(result, StrategyMain.class);
                    strategybetinfo(mStrategyMain.strategy_id);
                    ChangeYA(mStrategyMain);
                    // A result dialog needs a non-empty up_win_status and at least one non-empty
                    // win_lose value. Main data arrives on every seven-second poll, so while these
                    // fields stay set the dialog is closed and rebuilt on each poll.
                    if (!TextUtils.isEmpty(mStrategyMain.up_win_status)) {
                        if (!mStrategyMain.win_lose_a.equals("") || !mStrategyMain.win_lose_b.equals("")) {
                            if (mYunChou_dialog2 != null) {
                                mYunChou_dialog2.dismiss();
                                mYunChou_dialog2 = null;
                            }
                            mYunChou_dialog2 = new YunChou_dialog2(mFragmentActivity);
                            mYunChou_dialog2.setContent(mStrategyMain);
                            mYunChou_dialog2.show();
                        }
                    }
                    // Refreshes the user info after every main response, so the balance follows
                    // each poll.
                    mFragmentActivity.refreshUserInfo();
                    break;
                case HttpConstants.STRATEGYBETINFO:
                    mStrategybetinfo = MyAsyncHttpClientGet.getSerializableObject(result, StrategyMain.Strategybetinfo.class);
                    break;
                case HttpConstants.STRATEGYBET:
                    // A successful bet only refreshes the user info; the side totals change on the
                    // next main poll.
                    mFragmentActivity.refreshUserInfo();
                    break;
                case HttpConstants.STRATEGYBETHISTORY:
                    // 去掉嵌套 JSON 字符串的引号和转义
                    try {
                        // The history response carries nested JSON as quoted strings. The
                        // replacements remove the backslash before each quote, then the quotes
                        // around brackets and braces, so they parse as real arrays and objects.
                        // For example, "list":"[{\"a\":1}]" becomes "list":[{"a":1}]. If the
                        // rebuilt text fails to parse, the unaltered result is used.
                        result = new JSONObject(result.toString().replaceAll("\\\\\"", "\"").replaceAll("\"\\[", "[").replaceAll("\\]\"", "]").replaceAll("\"\\{", "{").replaceAll("\\}\"", "}"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    Strategybethistory mStrategybethistory = MyAsyncHttpClientGet.getSerializableObject(result, Strategybethistory.class);
                    // The previous record dialog is closed before the empty check, so "暂无数据"
                    // leaves no record dialog open.
                    if (dailog != null) {
                        dailog.dismiss();
                        dailog = null;
                    }
                    if (mStrategybethistory.strategylist.size() == 0) {
                        GlobalApplication.mToast.showToast("暂无数据");
                        return;
                    }

                    dailog = new YunChou_jilu_dialog(mFragmentActivity);
                    dailog.setContent(mStrategybethistory, new PkDaLeiAdapter.PkDaLeiAdapterAction() {
                        @Override
                        public void mCallBack(final Strategybethistory.Strategylist list) {
                            dailog.dismiss();
                            dailog = null;
                            mFightAnimView.setVisibility(View.VISIBLE);
                            mFightAnimView.initView(mFragmentActivity, getFightMap(list));
                            rl_pk_main.setVisibility(View.GONE);
                            mFightAnimView.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {
                                @Override
                                public void animEnd() {
                                    // When the animation ends, a dialog names side a's nickname as
                                    // the winner, then the animation is hidden, its bitmaps are
                                    // freed and the main layout is shown again.
                                    XiangYaoDialog dialog = new XiangYaoDialog(mFragmentActivity);
                                    // htmlEncode escapes the nickname for the dialog text;
                                    // String.valueOf turns a null nickname into the text "null"
                                    // instead of failing.
                                    dialog.setContent("上轮竞猜结束", new StringBuilder().append(TextUtils.htmlEncode(String.valueOf(list.a_user_info.user_nc))).append("获得胜利").toString());
                                    dialog.show();
                                    mFightAnimView.setVisibility(View.GONE);
                                    mFightAnimView.recycleBitmap();
                                    rl_pk_main.setVisibility(View.VISIBLE);

                                }
                            });
                        }
                    });
                    dailog.show();
                    break;

                default:
                    break;
            }
        }

        /**
         * Failed requests get no feedback here; for main data, the next timer tick or clock end
         * simply asks again.
         */
        @Override
        public void onFailure(int code) {

        }

    }

    /**
     * 生成PK信息
     *
     * @param info
     * @return
     * @throws JSONException
     */
    private HashMap<String, String> getFightMap(JSONObject info)
            throws JSONException {
        // Returns an empty map when no user info is loaded. It first reads up_-prefixed keys; if
        // any required one is missing, getString throws and the catch reads the unprefixed keys
        // over the same map entries. If those are missing too, the JSONException leaves this
        // method.
        HashMap<String, String> fightMap = new HashMap<String, String>();
        if (mFragmentActivity.userInfo != null) {
            try {

                fightMap.put("userFigure", info.getString("up_a_sex"));
                fightMap.put("userFigureAttr", info.getString("up_a_each_pk"));
                fightMap.put("userFigureAttack", info.getString("up_a_g"));
                fightMap.put("userFigureDefense", info.getString("up_a_f"));
                fightMap.put("usercritValue", new StringBuilder().append(info
                        .getString("up_a_b")).append("%").toString());
                fightMap.put("rivalFigure", info.getString("up_b_sex"));
                fightMap.put("rivalFigureAttr", info.getString("up_b_each_pk"));
                fightMap.put("rivalFigureAttack", info.getString("up_b_g"));
                fightMap.put("rivalFigureDefense", info.getString("up_b_f"));
                fightMap.put("rivalcritValue", new StringBuilder().append(info
                        .getString("up_b_b")).append("%").toString());
                try {
                    // Dodge values and pet types may be absent, so each key set reads them in its
                    // own inner try; a failure here keeps the fields already put.
                    fightMap.put("userSanbiValue", new StringBuilder().append(info
                            .getString("up_a_s")).append("%").toString());
                    fightMap.put("rivalSanbiValue", new StringBuilder().append(info
                            .getString("up_b_s")).append("%").toString());
                    fightMap.put("userFigurePetType", info.getJSONObject(
                            "apetinfo").getString("g_pet_type"));
                    fightMap.put("rivalFigurePetType", info.getJSONObject(
                            "bpetinfo").getString("g_pet_type"));
                } catch (Exception e1) {
                    // 闪避和宠物信息可缺省
                }

            } catch (Exception e) {
                fightMap.put("userFigure", info.getString("a_sex"));
                fightMap.put("userFigureAttr", info.getString("a_each_pk"));
                fightMap.put("userFigureAttack", info.getString("a_g"));
                fightMap.put("userFigureDefense", info.getString("a_f"));
                fightMap.put("usercritValue", new StringBuilder().append(info
                        .getString("a_b")).append("%").toString());
                fightMap.put("rivalFigure", info.getString("b_sex"));
                fightMap.put("rivalFigureAttr", info.getString("b_each_pk"));
                fightMap.put("rivalFigureAttack", info.getString("b_g"));
                fightMap.put("rivalFigureDefense", info.getString("b_f"));
                fightMap.put("rivalcritValue", new StringBuilder().append(info
                        .getString("b_b")).append("%").toString());
                try {
                    fightMap.put("userSanbiValue", new StringBuilder().append(info
                            .getString("a_s")).append("%").toString());
                    fightMap.put("rivalSanbiValue", new StringBuilder().append(info
                            .getString("b_s")).append("%").toString());
                    fightMap.put("userFigurePetType", info.getJSONObject(
                            "apetinfo").getString("g_pet_type"));
                    fightMap.put("rivalFigurePetType", info.getJSONObject(
                            "bpetinfo").getString("g_pet_type"));
                } catch (Exception e1) {
                    // 闪避和宠物信息可缺省
                }
            }

            // Turn order, fight steps and the two coefficients come from the same keys whichever
            // prefix was used.
            fightMap.put("firstTouch", info.getString("duel_priority"));
            fightMap.put("fightProcess", info.getString("duel_process"));
            // Coefficients are the user's percentages turned into fractions, e.g. a pk_property of
            // "150" gives "1.5". A value that is not a number throws NumberFormatException.
            fightMap.put(
                    "keCoe",
                    String.valueOf(Double
                            .parseDouble(mFragmentActivity.userInfo.pk_property) / 100));
            fightMap.put("critCoe",
                    String.valueOf(Double
                            .parseDouble(mFragmentActivity.userInfo.pk_blast) / 100));
        }
        return fightMap;
    }

    /**
     * 请求竞猜主信息
     */
    private void initdata() {
        try {
            // The user_id comes from the stored user info; if it cannot be read, the exception is
            // printed and no request is sent.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", GlobalApplication
                    .getmodeUserinfo(mFragmentActivity).getString("user_id"));
            // Tagged STRATEGYMAIN, so the response reaches that branch of Httpback.
            GlobalApplication.HttpClient.set_BackError("strategymain", params, HttpConstants.STRATEGYMAIN, false,
                    new Httpback(), mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void ChangeYA(StrategyMain mStrategyMain) {
        if (mStrategyMain != null) {
            // An empty value from the server is shown as "0". The left side shows abets and
            // amybet, the right side bbets and bmybet.
            String a_aglmbets = TextUtils.isEmpty(mStrategyMain.abets) ? "0"
                    : mStrategyMain.abets;
            String b_alymybets = TextUtils.isEmpty(mStrategyMain.bbets) ? "0"
                    : mStrategyMain.bbets;
            String a_gymybet = TextUtils.isEmpty(mStrategyMain.amybet) ? "0"
                    : mStrategyMain.amybet;
            String a_dymybet = TextUtils.isEmpty(mStrategyMain.bmybet) ? "0"
                    : mStrategyMain.bmybet;
            tv_left_alldabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">"
                    + a_aglmbets + "</font>", imageGetter, null));
            tv_left_yadabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">"
                    + a_gymybet + "</font>", imageGetter, null));
            tv_right_alldabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">"
                    + b_alymybets + "</font>", imageGetter, null));
            tv_right_yadabi.setText(Html.fromHtml(dabi + "<font color=\"#fecd01\">"
                    + a_dymybet + "</font>", imageGetter, null));

            long curTime = System.currentTimeMillis();

            // end_time is read as an H:M:S time still to run, plus ten seconds. For example,
            // "00:05:30" gives 330 + 10 = 340 seconds, so the clock ends 340000 ms from now. Fewer
            // than three parts or a non-number part throws.
            String[] mTime = mStrategyMain.end_time.split(":");
            long endTime = Integer.parseInt(mTime[0]) * 60 * 60
                    + Integer.parseInt(mTime[1]) * 60
                    + Integer.parseInt(mTime[2])+10;
            remainTime.setEndTime(curTime + endTime * 1000);
            // A new listener is set on every main response; when the clock runs out, main data is
            // fetched again.
            remainTime.setClockListener(new b_pk_first_timeClock.ClockListener() {

                @Override
                public void remainFiveMinutes() {

                }

                @Override
                public void timeNow(String dealTime) {

                }

                @Override
                public void timeEnd() {
                    initdata();
                }
            });
        }
    }

    @Override
    public void onClick(View arg0) {
        // Until both main data and bet info are held, any tap only requests whatever is missing:
        // bet info when main data exists, otherwise main data.
        if (mStrategyMain != null && mStrategybetinfo != null) {
            switch (arg0.getId()) {
                case R.id.ll_lift://左门
                    if (mDailog != null) {
                        mDailog.dismiss();
                        mDailog = null;
                    }
                    mDailog = new YunChou_dialog(mFragmentActivity);
                    // The left side passes 0 and the right side 1 as the second argument;
                    // otherwise the two bet dialogs are set up the same way.
                    mDailog.setContent("a", 0, mStrategybetinfo, new YunChou_dialog.MapBack() {
                        @Override
                        public void back(HashMap<String, String> map) {
                            // The map the dialog returns is sent as a bet through strategybet.
                            strategybet(map);
                        }
                    });
                    mDailog.show();
                    break;
                case R.id.ll_right://右门
                    if (mDailog != null) {
                        mDailog.dismiss();
                        mDailog = null;
                    }
                    mDailog = new YunChou_dialog(mFragmentActivity);
                    mDailog.setContent("a", 1, mStrategybetinfo, new YunChou_dialog.MapBack() {
                        @Override
                        public void back(HashMap<String, String> map) {
                            strategybet(map);
                        }
                    });
                    mDailog.show();
                    break;
                case R.id.tv_jilu://记录
                    strategybethistory();
                    break;
                case R.id.img_jiang:
                    strategybetnotice();
                    break;
                default:
                    break;
            }
        } else {
            if (mStrategyMain != null) {
                strategybetinfo(mStrategyMain.strategy_id);
            } else {
                initdata();
            }
        }
    }

    public void new_CountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs 9000000 ms, which is 2.5 hours, and ticks every 7000 ms, fetching main data on each
        // tick. onFinish does nothing, so polling stops after 2.5 hours unless load runs again.
        mCountDownTimer = new CountDownTimer(9000000, 7000) {
            @Override
            public void onTick(long millisUntilFinished) {
                initdata();
            }

            @Override
            public void onFinish() {
            }
        };
        mCountDownTimer.start();
    }

    //下注
    private void strategybet(HashMap<String, String> map) {
        try {
            // user_id is added to the dialog's own map, which is then sent as the bet parameters.
            map.put("user_id", GlobalApplication
                    .getmodeUserinfo(mFragmentActivity).getString("user_id"));
            GlobalApplication.HttpClient.set_BackError("strategybet", map, HttpConstants.STRATEGYBET, false,
                    new Httpback(), mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //竞猜记录
    private void strategybethistory() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", GlobalApplication
                    .getmodeUserinfo(mFragmentActivity).getString("user_id"));
            // The response is handled in the STRATEGYBETHISTORY branch, which repairs the nested
            // JSON before parsing.
            GlobalApplication.HttpClient.set_BackError("strategybethistory", params, HttpConstants.STRATEGYBETHISTORY,
                    false, new Httpback(), mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //奖列表
    private void strategybetnotice() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", GlobalApplication
                    .getmodeUserinfo(mFragmentActivity).getString("user_id"));
            // This is the only request here that passes true for the fourth argument; the others
            // pass false.
            GlobalApplication.HttpClient.set_BackError("strategybetnotice", params, HttpConstants.STRATEGYBETNOTICE,
                    true, new Httpback(), mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Called after each main response and from onClick when bet info is still missing; the result
     * is stored in mStrategybetinfo.
     */
    public void strategybetinfo(String g_strategy_id) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("user_id", GlobalApplication
                    .getmodeUserinfo(mFragmentActivity).getString("user_id"));
            params.put("g_strategy_id", g_strategy_id);
            GlobalApplication.HttpClient.set_BackError("strategybetinfo", params, HttpConstants.STRATEGYBETINFO,
                    false, new Httpback(), mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 生成PK信息
     *
     * @param strategylist
     * @return
     */
    private HashMap<String, String> getFightMap(final Strategybethistory.Strategylist strategylist) {
        // Builds the animation parameters from a history entry, with side a as the user and side b
        // as the rival; it returns an empty map when no user info is loaded. The user's pet type
        // comes from the logged-in user's info, the rival's from the entry.
        HashMap<String, String> fightMap = new HashMap<String, String>();
        if (mFragmentActivity.userInfo != null) {

            fightMap.put("userFigure", strategylist.a_user_info.user_sex);
            fightMap.put("userFigureAttr", strategylist.a_user_info.user_g_each_pk);
            fightMap.put("userFigureAttack", strategylist.a_user_info.user_g_h_num);
            fightMap.put("userFigureDefense", strategylist.a_user_info.user_g_x_num);
            fightMap.put("usercritValue", new StringBuilder().append(strategylist.a_user_info.user_g_b_num).append("%").toString());
            fightMap.put("rivalFigure", strategylist.b_user_info.user_sex);
            fightMap.put("rivalFigureAttr", strategylist.b_user_info.user_g_each_pk);
            fightMap.put("rivalFigureAttack", strategylist.b_user_info.user_g_h_num);
            fightMap.put("rivalFigureDefense", strategylist.b_user_info.user_g_x_num);
            fightMap.put("rivalcritValue", new StringBuilder().append(strategylist.b_user_info.user_g_b_num).append("%").toString());

            // The entry's rond field gives which side attacks first.
            fightMap.put("firstTouch", strategylist.rond);
            fightMap.put("fightProcess", strategylist.duel_process);
            fightMap.put("userFigurePetType", mFragmentActivity.userInfo.petInfo.g_pet_type);
            fightMap.put("rivalFigurePetType", strategylist.b_user_info.userpetinfo.g_pet_type);

            fightMap.put("userSanbiValue", new StringBuilder().append(strategylist.a_user_info.user_g_s_num).append("%").toString());
            fightMap.put("rivalSanbiValue", new StringBuilder().append(strategylist.b_user_info.user_g_s_num).append("%").toString());
            // Same percentage-to-fraction step as in the JSON version, e.g. a pk_blast of "20"
            // gives "0.2".
            fightMap.put("keCoe", String.valueOf(Double.parseDouble(mFragmentActivity.userInfo.pk_property) / 100));
            fightMap.put("critCoe", String.valueOf(Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100));

        }
        return fightMap;
    }

    /**
     * Splits a count of seconds into units and appends only the non-zero hours, minutes and
     * seconds, each as two digits. For example, 3725 gives "01小时02分钟05秒", and 0 gives an empty
     * string.
     */
    public static String dealTime(long time) {
        StringBuffer returnString = new StringBuffer();
        long day = time / 86400;
        long hours = time % 86400 / 3600;
        long minutes = time % 86400 % 3600 / 60;
        long second = time % 86400 % 3600 % 60;
        String dayStr = String.valueOf(day);
        String hoursStr = timeStrFormat(String.valueOf(hours));
        String minutesStr = timeStrFormat(String.valueOf(minutes));
        String secondStr = timeStrFormat(String.valueOf(second));
        if (hours != 0) {
            returnString.append(hoursStr).append("小时");
        }
        if (minutes != 0) {
            returnString.append(minutesStr).append("分钟");
        }
        if (second != 0) {
            returnString.append(secondStr).append("秒");
        }
        return returnString.toString();
    }

    /**
     * Pads a one-character value with a leading zero, so "5" becomes "05"; longer or empty text is
     * returned unchanged.
     */
    private static String timeStrFormat(String timeStr) {
        switch (timeStr.length()) {
            case 1:
                timeStr = "0" + timeStr;
                break;
        }
        return timeStr;
    }
}
