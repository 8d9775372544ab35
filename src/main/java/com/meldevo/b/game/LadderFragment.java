/*
 * Runs a ten-slot ranking challenge board shown inside a parent EntertainmentFragment. initView
 * sizes the background and calls load, which sends GET_LADDER. Httpback.onSuccess parses the
 * answer into mGetLadderMain, and doBackAction then works out the player's own seat and the
 * challengeable seat, starts the phase countdown, and builds or rebinds one slot view per entry
 * through getLadderManView and createParams. A challenge goes from the slot button to a confirm
 * dialog, then LADDER_BET, then the fight animation and the result dialog, and finally reloadView,
 * which inflates and initializes the page again. Every request shares paramsMap, the JSONBACK flag
 * and the Httpback callback, and slot binding reads mGetLadderMain, so a board must have been
 * received before any slot is drawn.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.base.BaseFragment;
import com.meldevo.bean.GetGameRoleBean;
import com.meldevo.bean.GetLadderBet;
import com.meldevo.bean.GetLadderMain;
import com.meldevo.bean.LadderListAttr;
import com.meldevo.utill.CommonUtils;
import com.meldevo.tools.DensityUtil;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.StarFactoryTimeCount;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.GameMessageDialog;
import com.meldevo.ui.MagicTextView;
import com.meldevo.ui.ScollToutchListener;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName: LadderFragment
 * @Description: 诛仙台模块
 */
public class LadderFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener, MenuClickListener, UserInfoUpdateListener {
    public static final int index = 6; // 诛仙台的索引
    /**
     * Cache written by getTabContentHeight, where 0 means not yet measured. No shown code resets
     * it, so reloadView reuses the first measurement.
     */
    int pageHight = 0; // 诛仙台页面的高度
    @ViewInject(R.id.rl_ladder)
    private RelativeLayout mRlShowMan;
    @ViewInject(R.id.rl_show_ladder_all)
    private RelativeLayout mShowLadderAll;
    @ViewInject(R.id.rl_show_fight_content)
    private RelativeLayout mRlShowFightContent;
    @ViewInject(R.id.img_show_bg)
    private ImageView mImgBg;// 背景
    @ViewInject(R.id.show_btn_layout)
    private RelativeLayout mshow_btn_layout;
    @ViewInject(R.id.img_show_moonth_bg)// 月亮背景
    private ImageView mShowMoon;
    @ViewInject(R.id.btn_show_last_round)
    private Button mBtnShowLastround;
    @ViewInject(R.id.btn_show_record)
    private Button mbtnShowRecord;
    /**
     * Countdown view set up by getLadderEndTimeCount. Its timeEnd callback fetches the board again
     * when a phase runs out.
     */
    @ViewInject(R.id.tv_show_Time_count)
    private StarFactoryTimeCount mTimeEndCount;
    @ViewInject(R.id.view_show_fighting)
    private FightingAnimView mFightAnimView;
    @ViewInject(R.id.sv_show_content)
    private ScrollView svShowContent;

    /**
     * Stays null until showUpAwardDialog builds it. The GET_LADDER handler opens the
     * previous-round award dialog only while this is null, so the dialog appears at most once per
     * fragment instance.
     */
    private Dialog showawarddialog;

    Html.ImageGetter imgGetter;

    private Html.ImageGetter imgsGetter;// 表情解析

    /**
     * Replaced on every successful GET_LADDER. getLadderManView, MyCount.onFinish, showFightDialog
     * and the LADDER_BET handler all read it, so they depend on at least one board having arrived.
     */
    private GetLadderMain mGetLadderMain; // 诛仙台主界面
    /**
     * Written by the LADDER_BET handler. The animation-end callback in switchFightPage reads this
     * field, not its own argument, when it builds the result dialog.
     */
    private GetLadderBet mGetLadderBet; // 挑战排名后获取的对战结果

    View mView;// 先声明一个view

    /**
     * One timer per board slot, indexed by ladder_num - 1 (rank "3" uses index 2). doBackAction
     * cancels a slot's timer before it rebinds that slot in the ladder_start "2" phase, and
     * onDestroy cancels all of them.
     */
    MyCount[] v1Collect = new MyCount[10]; // 阵亡计时器

    /**
     * Shared by every request method. Each one clears it first, so a request carries only the keys
     * put in by its own method.
     */
    HashMap<String, String> paramsMap = new HashMap<>();

    /**
     * Cleared by Httpback.onStart and set again on success or failure. getladderHttp sends nothing
     * while it is false. Every request here uses Httpback, so any request in flight also
     * delays the periodic board fetch.
     */
    private boolean JSONBACK = true;

    /**
     * Set in initView as the scaled background height and used by createParams to place slots
     * vertically down the background.
     */
    private int ladderBgHeight;// 诛仙台背景资源的高度

    /**
     * Holds the last bitmap decoded by initView or load. onDestroy recycles whatever this field
     * refers to at that moment.
     */
    Bitmap bitmap;

    // 数字图片
    private int[] numArray = new int[]{R.drawable.num_one, R.drawable.num_two, R.drawable.num_three,
            R.drawable.num_four, R.drawable.num_five, R.drawable.num_six, R.drawable.num_seven,
            R.drawable.num_eight, R.drawable.num_nine, R.drawable.num_ten
    };
    // 装备品质描述
    private String[] equipType = new String[]{"", "绿装", "蓝装", "紫装", "橙装", "红装", "金装"};

    /**
     * Rows are picked by each_pk - 1 and columns by user_sex. For example each_pk "2" with
     * user_sex "1" gives ladder_myself_male_archers. getLadderManView uses this table only for the
     * entry whose user_id equals mUserId.
     */
    private int[][] myselfRoleSexName = new int[][]{{R.drawable.ladder_myself_female_soldiers,
            R.drawable.ladder_myself_male_soldiers},
            {R.drawable.ladder_myself_female_archers,
                    R.drawable.ladder_myself_male_archers},
            {R.drawable.ladder_myself_female_master,
                    R.drawable.ladder_myself_male_master
            }
    };
    /**
     * Same layout as myselfRoleSexName: row each_pk - 1, column user_sex. It is used for every
     * other non-empty, non-"2" entry.
     */
    private int[][] RoleSexName = new int[][]{{R.drawable.right_female_soldiers,
            R.drawable.right_male_soldiers},
            {R.drawable.right_female_archer, R.drawable.right_male_archers},
            {R.drawable.right_female_maste, R.drawable.right_male_master
            }
    };
    /**
     * Figures whose user_sex is "2" alternate between these two images by rank parity. Even ranks
     * use index 1 and odd ranks use index 0.
     */
    private int[] DarenRolePic = new int[]{R.drawable.daren_battle, R.drawable.daren_battle_02};

    /**
     * One holder shared by the adapters of both list dialogs. Each getView reassigns it before
     * filling the row, so it is only meaningful inside the current call.
     */
    ViewHolderup holderup;

    /**
     * Rows of whichever list dialog was opened last. Both dialogs' adapters read this field on
     * every call, so opening one dialog replaces the data that any open adapter sees.
     */
    JSONArray ladderArray = null;// 排行信息

    /**
     * The record row whose revenge button was clicked last, set just before its GET_GAME_ROLE
     * request is sent.
     */
    private JSONObject currentObj;

    /**
     * The player's own seat as a 1-based rank string, matching ladder_num, or "" when the player
     * is not on the board. getLadderManView and MyCount.onFinish use it to choose which slot shows
     * a challenge button.
     */
    private String mMineDesk = ""; // 自己的座位号
    /**
     * Set by doBackAction to the 0-based index of the first slot whose user_sex is not "2". In the
     * ladder_stage "1" phase, getLadderManView compares it with each slot's ladder_num.
     */
    private String mDarenDesk = "";// 达人的座位号

    /**
     * Seconds a defeated figure is locked. With ladder_time at 2 elapsed seconds, the button shows
     * a 3-second countdown.
     */
    private int TIME_COUNT_END_NUM = 5; // 阵亡后的倒计时秒数

    private Handler handler;
    /**
     * Ticks counted by cycleReflash since the last fetch it triggered.
     */
    private int countdown;

    /**
     * Refresh loop: each run adds one to countdown and reschedules itself a second later. On the
     * tenth run, or the first later one with no request in flight, it fetches the board and stops.
     * doBackAction posts it again when the answer is in the start phase. Posted at t=0, the fetch
     * happens about 9 s later. removeCallbacks first keeps a second post from starting a parallel
     * chain. countdown is reset only when the board is fetched, so a loop stopped early resumes
     * from its old count.
     */
    Runnable cycleReflash = new Runnable() {
        public void run() {
            handler.removeCallbacks(cycleReflash);
            if (++countdown >= 10 && JSONBACK) {
                getladderHttp();// 10秒刷新一次页面数据
                countdown = 0;
            } else {
                handler.postDelayed(cycleReflash, 1000);
            }
        }
    };


    /**
     * Set by doBackAction when the player's user_id is found among the first ten entries. If it
     * stays false, mMineDesk is cleared.
     */
    private Boolean mMineDeskFlag;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the fragment framework
        // attaches the returned view.
        mView = inflater.inflate(R.layout.b_game_ladder_main, container, false);
        // Binds every @ViewInject field to this view. reloadView repeats this so the fields point
        // at the new view.
        ViewUtils.inject(this, mView);
        // The listener is built from the parent fragment cast to EntertainmentFragment, so this
        // fragment must be hosted as a child of that class.
        svShowContent.setOnTouchListener(new ScollToutchListener((EntertainmentFragment) getParentFragment()));

        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }


    @Override
    public void initView() {
        // Cleared so that doBackAction recomputes the challengeable seat from the next board.
        mDarenDesk = "";
        handler = new Handler();
        imgsGetter = GlobalTool.getImgGetter(mFragmentActivity);// 表情解析
        // 设置月亮的位置
        RelativeLayout.LayoutParams moon = (RelativeLayout.LayoutParams) mShowMoon.getLayoutParams();
        // The moon keeps the 640:899 shape of its image. On a 720 px wide screen the height is 720
        // * 899 / 640 = 1011 px after integer division.
        moon.width = SCREEN_WIDTH;
        moon.height = SCREEN_WIDTH * 899 / 640;
        mShowMoon.setLayoutParams(moon);
        // 设置背景适配
        RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) mImgBg.getLayoutParams();
        bgParams.width = SCREEN_WIDTH;
        // The background keeps the 640:2323 shape of its image. At 720 px width this gives 720 *
        // 2323 / 640 = 2613 px, which becomes ladderBgHeight.
        bgParams.height = SCREEN_WIDTH * 2323 / 640;
        ladderBgHeight = bgParams.height; // 获取资源文件的高度
        mImgBg.setLayoutParams(bgParams);
        // Decoded through readBitMap at half width and half height, then stretched by mImgBg to
        // the size set above.
        bitmap = readBitMap(mFragmentActivity, R.drawable.b_game_ladder_main_bg); // 读取背景大图
        mImgBg.setImageBitmap(bitmap); // 设置背景
        // 加载进页面
        load();
        //重置按钮的位置
        mshow_btn_layout.setPadding(0, ((EntertainmentFragment) getParentFragment()).getMenuHeight(), 0, 0);
        // The button bar and the fight content are both padded by the parent's menu height, so
        // they start below that menu.
        mRlShowFightContent.setPadding(0, ((EntertainmentFragment) getParentFragment()).getMenuHeight(), 0, 0);
        RelativeLayout.LayoutParams sv = (RelativeLayout.LayoutParams) svShowContent.getLayoutParams();
        // The scroll view gets the measured height from getTabContentHeight, which is cached after
        // the first call.
        sv.height = getTabContentHeight();
        svShowContent.setLayoutParams(sv);
        // Both buttons go through onClick, which filters out fast double clicks.
        mBtnShowLastround.setOnClickListener(this);
        mbtnShowRecord.setOnClickListener(this);
    }


    /**
     * @return int
     * @Description: 获取页面的高度
     */
    private int getTabContentHeight() {
        // This local shadows the field. The field keeps the cached value and the local is what
        // gets returned.
        int pageHight = 0;
        if (this.pageHight != 0) {
            pageHight = this.pageHight;
        } else {
            int[] coordinates = new int[2];
            // Top edge of the board on screen. Its distance to the top of the activity's tab_bg
            // view is the visible height.
            mShowLadderAll.getLocationOnScreen(coordinates);// 诛仙台部分的上边界的实际坐标
            int[] id_tab_bottom_dacoinLL = new int[2];
            mFragmentActivity.findViewById(R.id.tab_bg).getLocationOnScreen(id_tab_bottom_dacoinLL); // 诛仙台部分的下边界的实际坐标
            pageHight = id_tab_bottom_dacoinLL[1] - coordinates[1]; // 获取诛仙台页面的实际高度
            // The menu height is added to the cache. For example a top of 300, a tab at 1700 and a
            // menu of 100 give 1400 + 100 = 1500.
            this.pageHight = pageHight + ((EntertainmentFragment) getParentFragment()).getMenuHeight();
            pageHight = this.pageHight;
        }
        return pageHight;
    }

    /**
     * @param ladder_hm 剩余时间（时:分:秒）
     * @param flag      阶段标识
     * @Description: 各阶段的倒计时
     */
    private void getLadderEndTimeCount(String ladder_hm, final int flag) {
        long curTime = System.currentTimeMillis();
        // ladder_hm must have the form hours:minutes:seconds. For example "01:02:03" gives 3600 +
        // 120 + 3 = 3723 seconds.
        String str[] = ladder_hm.split(":");
        Long totalTime = Long.valueOf(str[0]) * 60 * 60 + Long.valueOf(str[1]) * 60 + Long.valueOf(str[2]);
        mTimeEndCount.setFlag(flag);
        // Flag 5 is the value doBackAction passes for ladder_start "1", and it gets a 10-second
        // margin. For "01:02:03" the end time becomes now + 3733000 ms; for flag 6 it would be now
        // + 3723000 ms.
        if (flag == 5) {
            // 多预留10秒的间隔时间
            mTimeEndCount.setEndTime((totalTime + 10) * 1000 + curTime);
        } else {
            mTimeEndCount.setEndTime(totalTime * 1000 + curTime);
        }
        // Each call installs a new listener that captures its own flag, so the listener from the
        // latest phase is the one that fires.
        mTimeEndCount.setClockListener(new StarFactoryTimeCount.ClockListener() {
            @Override
            public void timeEnd() {
                // The ladder_start "1" branch also stops the refresh loop before fetching, so the
                // loop cannot send a second fetch right after this one. Both branches clear
                // mMineDesk so that the next board sets the seat again.
                if (flag == 5) {
                    mTimeEndCount.setText("本轮已经结束");
                    mTimeEndCount.setTickerStopFlag(false);
                    handler.removeCallbacks(cycleReflash);
                    getladderHttp();
                    mMineDesk = "";// 当本轮比赛倒计时结束时，倒计时会从头开始，从新判断自己小人的挑战资格
                } else {
                    mTimeEndCount.setTickerStopFlag(false);
                    getladderHttp();
                    mMineDesk = "";
                }
            }

            @Override
            public void remainFiveMinutes() {
            }

            @Override
            public void countSec(long Sec) {
            }

            @Override
            public void countMinZero() {
            }
        });
    }

    /**
     * @param v              复用的布局，为空时新建
     * @param ladderListattr 小人信息
     * @return View
     * @Description: 人物的整个信息布局
     */
    private View getLadderManView(View v, final LadderListAttr ladderListattr) {
        ViewHolder holder;
        // A new slot view is inflated only when no view is passed in. On reuse the holder comes
        // back from the tag, and the sizes set below are kept.
        if (v == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(mFragmentActivity).inflate(R.layout.b_game_ladder_man_info, null); // 小人的信息布局
            holder.llShowInfo = (LinearLayout) v.findViewById(R.id.ll_show_detail_info); // 小人的特效信息
            holder.btnShow = (Button) v.findViewById(R.id.btn_show_battle_status); // 显示战斗的状态
            holder.imgShowPic = (ImageView) v.findViewById(R.id.img_show_man); // 小人的样子
            holder.tvShowNum = (TextView) v.findViewById(R.id.tv_show_num); // 小人的排行
            holder.pbShow = (LinearLayout) v.findViewById(R.id.pb_exp2); // 小人的血条
            holder.pb_exp1 = (ImageView) v.findViewById(R.id.pb_exp11);
            holder.pb_exp2 = (ImageView) v.findViewById(R.id.pb_exp12);
            holder.tvShowUserName = (TextView) v.findViewById(R.id.tv_user_name); // 显示的小人的名字
            holder.tvShowAwardName = (TextView) v.findViewById(R.id.tv_show_award_text); // 显示的挑战奖励
            // 设置小人图片的大小和间距,以及按钮的间距
            RelativeLayout.LayoutParams imgShowPic = (RelativeLayout.LayoutParams) holder.imgShowPic.getLayoutParams();
            // On a 720 px screen the figure is 216 px wide and 216 * 267 / 200 = 288 px high.
            imgShowPic.width = SCREEN_WIDTH * 3 / 10;
            imgShowPic.height = imgShowPic.width * 267 / 200;
            holder.imgShowPic.setLayoutParams(imgShowPic);
            // 设置挑战按钮的位置
            RelativeLayout.LayoutParams btnShow = (RelativeLayout.LayoutParams) holder.btnShow.getLayoutParams();
            // The button sits 60 dp plus one twentieth of the figure height above the figure's
            // bottom. At 288 px that is 288 - dip2px(60) - 14.
            btnShow.topMargin = imgShowPic.height - DensityUtil.dip2px(mFragmentActivity, 60) - imgShowPic.height / 20;
            holder.btnShow.setLayoutParams(btnShow);
            // 设置小人的信息位置
            RelativeLayout.LayoutParams llShowInfo = (RelativeLayout.LayoutParams) holder.llShowInfo.getLayoutParams();
            // The info block starts one twentieth above the figure's bottom: 288 - 14 = 274 px.
            llShowInfo.topMargin = imgShowPic.height - imgShowPic.height / 20;
            holder.llShowInfo.setLayoutParams(llShowInfo);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }
        // The listener is set again on every bind, so a reused view challenges the entry it
        // currently shows, not the one it was first made for.
        holder.btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFightDialog(ladderListattr);
            }
        });
        // 设置挑战按钮的显示与收起
        if ("1".equals(mGetLadderMain.ladder_stage)) { // 表示启动阶段
            // An empty user_sex marks an empty seat. Its figure, info and blood bar are hidden,
            // but its rank badge is still drawn further down.
            if ("".equals(ladderListattr.user_sex)) { // 空位置
                holder.pbShow.setVisibility(View.INVISIBLE);
                holder.imgShowPic.setVisibility(View.INVISIBLE);
                holder.llShowInfo.setVisibility(View.INVISIBLE);
            } else {
                holder.imgShowPic.setVisibility(View.VISIBLE);
                holder.llShowInfo.setVisibility(View.VISIBLE);
                if ("2".equals(ladderListattr.user_sex)) { // 达人
                    holder.pbShow.setVisibility(View.INVISIBLE); // 不显示血槽
                    // 根据获取到的第几名判定此达人
                    int ladder_num = Integer.parseInt(ladderListattr
                            .ladder_num);
                    // For example rank 4 uses daren_battle_02 and rank 7 uses daren_battle.
                    if (ladder_num % 2 == 0) {
                        holder.imgShowPic.setBackgroundResource(DarenRolePic[1]);
                    } else {
                        holder.imgShowPic.setBackgroundResource(DarenRolePic[0]);
                    }
                } else {
                    holder.pbShow.setVisibility(View.VISIBLE); // 显示血槽
                    // The player's own figure uses the myself image table, matched by comparing
                    // user_id with mUserId.
                    if (mUserId.equals(ladderListattr.user_id)) {
                        holder.imgShowPic.setBackgroundResource(myselfRoleSexName[Integer
                                .parseInt(ladderListattr.each_pk) - 1][Integer
                                .parseInt(ladderListattr.user_sex)]); // 显示自己
                    } else {
                        holder.imgShowPic
                                .setBackgroundResource(RoleSexName[Integer
                                        .parseInt(ladderListattr.each_pk) - 1][Integer
                                        .parseInt(ladderListattr.user_sex)]); // 显示其他人
                    }

                }
            }
            // 启动阶段达人位置显示挑战按钮
            if ("".equals(mDarenDesk)) {
                // With no seat computed, only rank 10 offers a challenge in this phase.
                if ("10".equals(ladderListattr.ladder_num)) {
                    holder.btnShow.setVisibility(View.VISIBLE);
                } else {
                    holder.btnShow.setVisibility(View.INVISIBLE);
                }
            } else if (mDarenDesk.equals(ladderListattr.ladder_num)) {
                // Only the slot whose ladder_num equals mDarenDesk shows the button.
                holder.btnShow.setVisibility(View.VISIBLE);
            } else {
                holder.btnShow.setVisibility(View.INVISIBLE);
            }
        } else if ("2".equals(mGetLadderMain.ladder_stage)) { // 表示小达阶段
            if ("".equals(ladderListattr.user_sex)) { // 空位置
                holder.pbShow.setVisibility(View.INVISIBLE);
                holder.imgShowPic.setVisibility(View.INVISIBLE);
                holder.llShowInfo.setVisibility(View.INVISIBLE);
            } else {
                // The old background is cleared before the new one is set, so a reused view does
                // not keep the previous entry's figure.
                holder.imgShowPic.setBackgroundResource(0);
                holder.imgShowPic.setVisibility(View.VISIBLE);
                if (mUserId.equals(ladderListattr.user_id)) {
                    holder.pbShow.setVisibility(View.VISIBLE); // 显示血槽
                    holder.imgShowPic.setBackgroundResource(myselfRoleSexName[Integer
                            .parseInt(ladderListattr.each_pk) - 1][Integer
                            .parseInt(ladderListattr.user_sex)]); // 显示自己
                } else {
                    holder.pbShow.setVisibility(View.VISIBLE); // 显示血槽
                    holder.imgShowPic
                            .setBackgroundResource(RoleSexName[Integer
                                    .parseInt(ladderListattr.each_pk) - 1][Integer
                                    .parseInt(ladderListattr.user_sex)]); // 显示其他人

                }
                holder.llShowInfo.setVisibility(View.VISIBLE);
            }
            // Challenge buttons are offered only while ladder_start is "1". In any other
            // ladder_start state every button in this phase is hidden.
            if ("1".equals(mGetLadderMain.ladder_start)) {
                // A player who is not on the board can only challenge rank 10.
                if ("".equals(mMineDesk)) {
                    // 小达阶段排名第十的显示挑战按钮
                    if ("10".equals(ladderListattr.ladder_num)) {
                        holder.btnShow.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnShow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // 根据自己的座位判断是否显示挑战按钮
                    int currentNum = Integer.parseInt(ladderListattr.ladder_num);
                    int mineNum = Integer.parseInt(mMineDesk);
                    int dif = mineNum - currentNum;
                    // Only the seat directly above the player's own can be challenged. With
                    // mMineDesk "5", rank 4 gives dif 1 and is shown; ranks 5 to 10 fail mineNum >
                    // currentNum; ranks 1 to 3 give dif above 1.
                    if (mineNum <= currentNum) {
                        holder.btnShow.setVisibility(View.INVISIBLE);
                    } else {
                        // 离自己只差一名以内的显示挑战按钮
                        if (dif == 1) {
                            holder.btnShow.setVisibility(View.VISIBLE);
                        } else {
                            holder.btnShow.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                holder.btnShow.setVisibility(View.INVISIBLE);
            }
        }
        // 设置血槽
        if ("".equals(ladderListattr.user_sex)) {
            holder.pbShow.setVisibility(View.INVISIBLE); // 不显示血槽
        } else if ("2".equals(ladderListattr.user_sex)) { // 达人
            holder.pbShow.setVisibility(View.INVISIBLE); // 不显示血槽
        } else {
            LinearLayout.LayoutParams pb_exp1ll1 = (LinearLayout.LayoutParams) holder.pb_exp1.getLayoutParams();
            LinearLayout.LayoutParams pb_exp1ll2 = (LinearLayout.LayoutParams) holder.pb_exp2.getLayoutParams();
            // If either HP value is missing, the bar is drawn full with weights 1 and 0.
            if (ladderListattr.user_cs_f.equals("") || ladderListattr.user_f.equals("")) {
                pb_exp1ll1.weight = 1;
                pb_exp1ll2.weight = 0;
            } else {//挑战中的小人血条
                // Weights split the bar between remaining and lost HP. user_f 30 and user_cs_f 100
                // give weights 30 and 70, so the first image fills 30 % of the bar.
                pb_exp1ll1.weight = Integer.parseInt(ladderListattr.user_f);
                pb_exp1ll2.weight = Integer.parseInt(ladderListattr.user_cs_f)
                        - Integer.parseInt(ladderListattr.user_f);
            }
            holder.pb_exp1.setLayoutParams(pb_exp1ll1);
            holder.pb_exp2.setLayoutParams(pb_exp1ll2);
        }
        // The rank badge is drawn for every slot, including empty seats, so ladder_num must lie
        // between 1 and 10.
        holder.tvShowNum.setBackgroundResource(numArray[Integer
                .parseInt(ladderListattr.ladder_num) - 1]); // 显示小人的排行榜
        if ("1".equals(mGetLadderMain.ladder_stage)) {// 启动阶段的奖励描述
            if ("2".equals(ladderListattr.user_sex)) {
                // 达人显示
                holder.tvShowUserName.setVisibility(View.GONE);
                holder.tvShowAwardName.setVisibility(View.VISIBLE);
                // The img tag is expanded by imgsGetter when the markup is parsed by
                // Html.fromHtml.
                String source = "奖励:  <img src='2130837791'/>";
                holder.tvShowAwardName.setText(Html.fromHtml(source, imgsGetter,
                        null));
            } else {
                // 非达人显示
                holder.tvShowUserName.setVisibility(View.VISIBLE);
                holder.tvShowUserName.setText(ladderListattr.user_nc);
                holder.tvShowAwardName.setVisibility(View.INVISIBLE);
            }
        } else if ("1".equals(mGetLadderMain.ladder_start)) {
            holder.tvShowUserName.setText(ladderListattr.user_nc);
            holder.tvShowAwardName.setVisibility(View.VISIBLE);
            // ladder_award_info must be numeric here, because both award branches parse it.
            int awardType = Integer.parseInt(ladderListattr.ladder_award_info);
            String source = "奖励:" + getAwardStr(ladderListattr, 1);
            holder.tvShowAwardName.setText(Html.fromHtml(source, imgsGetter,
                    null));
            // Equipment with quality "0" would read "奖励:一件", since equipType[0] is "", so the
            // award line is hidden instead.
            if (awardType == 2) {
                // 当装备品质为0时，不显示装备
                if ("0".equals(ladderListattr.ladder_equip_pz)) {
                    holder.tvShowAwardName.setVisibility(View.INVISIBLE);
                }
            }
        } else { // 其他阶段的奖励描述
            // For any ladder_start other than "1", the label is "奖励" with no colon.
            holder.tvShowUserName.setText(ladderListattr.user_nc);
            holder.tvShowAwardName.setVisibility(View.VISIBLE);
            int awardType = Integer.parseInt(ladderListattr.ladder_award_info);
            String source = "奖励" + getAwardStr(ladderListattr, 1);
            holder.tvShowAwardName.setText(Html.fromHtml(source, imgsGetter,
                    null));
            if (awardType == 2) {
                // 当装备品质为0时，不显示装备
                if ("0".equals(ladderListattr.ladder_equip_pz)) {
                    holder.tvShowAwardName.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Defeated figures count down only while ladder_start is "2". doBackAction's "2" branch
        // has already cancelled the old timer of each reused slot.
        if ("2".equals(mGetLadderMain.ladder_start)) { // 小达阶段内阵亡小人倒计时的处理
            Long timeCount = 0l;
            // ladder_time counts time since the figure was defeated. An empty value counts as 0
            // seconds.
            if (!"".equals(ladderListattr.ladder_time)) {
                String[] time = ladderListattr.ladder_time.split(":"); // 小人被打败后开始奖励倒计时计算
                timeCount = Long.valueOf(time[0]) * 60 * 60 + Long.valueOf(time[1]) * 60 + Long.valueOf(time[2]);// 被打败之后经过的秒数
            }
            // After TIME_COUNT_END_NUM seconds the button is usable again and its countdown text
            // is cleared.
            if (timeCount >= TIME_COUNT_END_NUM) {
                holder.btnShow.setClickable(true);
                holder.btnShow.setText("");
            } else if (!"00:00:0".equals(ladderListattr.ladder_time)) {
                holder.btnShow.setClickable(false);
                holder.btnShow.setBackgroundResource(0);
                // Remaining lock time. For example 2 elapsed seconds leave 3, so the timer runs
                // for 3000 ms with 1-second ticks.
                int currentTimeEnd = (int) (TIME_COUNT_END_NUM - timeCount);
                // The timer is stored by rank, so doBackAction and onDestroy can cancel it later.
                v1Collect[Integer.parseInt(ladderListattr.ladder_num) - 1] = new MyCount(currentTimeEnd * 1000, 1000, holder,
                        ladderListattr);
                v1Collect[Integer.parseInt(ladderListattr.ladder_num) - 1].start();
            }
        }
        return v;
    }


    /**
     * Lock countdown for one defeated slot. It writes the seconds left on the slot's button and
     * restores the button when it ends.
     */
    class MyCount extends CountDownTimer {
        public ViewHolder holder;
        public LadderListAttr mLadderListAttr;

        public MyCount(long millisInFuture, long countDownInterval, ViewHolder holder, LadderListAttr mLadderListAttr) {
            super(millisInFuture, countDownInterval);
            this.holder = holder;
            this.mLadderListAttr = mLadderListAttr;
        }

        @Override
        public void onFinish() {
            // On finish the button gets back the background that getLadderManView removed, and
            // becomes clickable again.
            cancel();
            holder.btnShow.setText("");
            holder.btnShow.setBackgroundResource(R.drawable.b_game_ladder_battle_show_bg);
            holder.btnShow.setClickable(true);
            // 根据自己的状态判定是否能够挑战
            if ("".equals(mMineDesk)) { // 空
                // 小达阶段排名第十的显示挑战按钮
                if ("10".equals(mLadderListAttr.ladder_num)) {
                    // Eligibility is decided again from the current mGetLadderMain and mMineDesk,
                    // which may have been replaced by a newer board since the timer started. A
                    // button is shown only if that board has ladder_start "1".
                    if ("1".equals(mGetLadderMain.ladder_start)) {
                        holder.btnShow.setVisibility(View.VISIBLE);
                    } else {
                        holder.btnShow.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.btnShow.setVisibility(View.INVISIBLE);
                }
            } else {
                // 小达阶段判断当前小人能否挑战
                int currentNum = Integer.parseInt(mLadderListAttr.ladder_num);
                // Same rule as getLadderManView: only the seat exactly one rank above mMineDesk
                // shows the button.
                int mineNum = Integer.parseInt(mMineDesk);
                int dif = mineNum - currentNum;
                if ("1".equals(mGetLadderMain.ladder_start)) {
                    if (mineNum <= currentNum)// 排位排在当前小人后或已达第一
                    {
                        holder.btnShow.setVisibility(View.INVISIBLE);
                    } else {
                        // 离自己只差一名以内的显示挑战按钮
                        if (dif == 1) {
                            holder.btnShow.setVisibility(View.VISIBLE);
                        } else {
                            holder.btnShow.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    holder.btnShow.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left. The integer division rounds down, so 2999 ms shows as "2".
            holder.btnShow.setText(String.valueOf(millisUntilFinished / 1000));
        }

    }

    /**
     * 返回奖励描述
     *
     * @param ladderListattr 小人信息
     * @param mode           为1时装备只显示品质描述
     * @return 奖励描述
     */
    public String getAwardStr(LadderListAttr ladderListattr, int mode) {
        // Stays "" for award types this switch does not list, and callers then show only their
        // prefix.
        String tmp = "";
        int awardType = Integer.parseInt(ladderListattr.ladder_award_info);
        switch (awardType) {
            case 2:
                if (mode == 1) {
                    // With mode 1 only the quality word is shown. For example ladder_equip_pz "3"
                    // gives "紫装一件".
                    tmp = new StringBuilder().append(equipType[Integer
                            .parseInt(ladderListattr.ladder_equip_pz)])
                            .append("一件").toString();
                } else {
                    // Other modes colour the item name by quality, using Constants.equipPzStr
                    // indexed by ladder_equip_pz.
                    tmp = "<font color="
                            + Constants.equipPzStr[Integer
                            .parseInt(ladderListattr.ladder_equip_pz)]
                            + " weight=\"bold\">"
                            + ladderListattr.ladder_equip + "</font>";
                }
                break;
            case 4:

                // Each numeric award type puts an img tag before the amount. The tag is expanded
                // by whatever ImageGetter the caller passes to Html.fromHtml.
                tmp = "<img src='2130838005'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 5:
                tmp = "<img src='2130837860'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 6:
                tmp = "<img src='2130837574'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 7:
                tmp = "<img src='2130837908'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 8:
                // Type 8 has no icon and gives plain text, for example "幸运轮盘x3".
                tmp = "幸运轮盘x" + ladderListattr.ladder_dabi;
                break;
            case 9:
                tmp = "<img src='2130837822'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 10:
                tmp = "<img src='2130837851'/>"
                        + ladderListattr.ladder_dabi;
                break;
            case 11:
                tmp = "<img src='2130838185'/>"
                        + ladderListattr.ladder_dabi;
                break;

        }
        return tmp;
    }

    /**
     * @param i 小人的序号
     * @return RelativeLayout.LayoutParams
     * @Description: 返回每个小人的绝对位置的布局RelativeLayout.LayoutParams
     */
    private RelativeLayout.LayoutParams createParams(int i) {
        // Each slot is one third of the screen wide, with its height taken from its content, and
        // is placed by its margins inside the board layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                SCREEN_WIDTH / 3, RelativeLayout.LayoutParams.WRAP_CONTENT); // 根据屏幕尺寸调整小人的大小
        switch (i) { // 根据循环依次设置每个小人的位置（按资源图设置）
            case 0:
                // Slots alternate left and right down the background. Horizontal offsets are
                // fractions of the screen width; for slot 0 at 720 px this gives 720 * 14 / 204 =
                // 49 px.
                params.leftMargin = SCREEN_WIDTH * 14 / 204;
                params.topMargin = SCREEN_WIDTH * 40 / 204;
                break;
            case 1:
                params.leftMargin = SCREEN_WIDTH * 125 / 204;
                // Vertical offsets are fractions of ladderBgHeight plus a twelfth of the width. At
                // 2613 px height and 720 px width, slot 1 gets 275 + 60 = 335 px.
                params.topMargin = (ladderBgHeight * 8 / 76) + SCREEN_WIDTH / 12;
                break;
            case 2:
                params.leftMargin = SCREEN_WIDTH * 18 / 204;
                params.topMargin = (ladderBgHeight * 15 / 76) + SCREEN_WIDTH / 12;
                break;
            case 3:
                params.leftMargin = SCREEN_WIDTH * 130 / 204;
                params.topMargin = (ladderBgHeight * 21 / 76) + SCREEN_WIDTH / 12;
                break;
            case 4:
                params.leftMargin = SCREEN_WIDTH * 18 / 204;
                params.topMargin = (ladderBgHeight * 27 / 76) + SCREEN_WIDTH / 12;
                break;
            case 5:
                params.leftMargin = SCREEN_WIDTH * 130 / 204;
                params.topMargin = (ladderBgHeight * 35 / 76) + SCREEN_WIDTH / 12;
                break;
            case 6:
                params.leftMargin = SCREEN_WIDTH * 18 / 204;
                params.topMargin = (ladderBgHeight * 39 / 76) + SCREEN_WIDTH / 12;
                break;
            case 7:
                params.leftMargin = SCREEN_WIDTH * 130 / 202;
                params.topMargin = (ladderBgHeight * 47 / 76) + SCREEN_WIDTH / 12;
                break;
            case 8:
                params.leftMargin = SCREEN_WIDTH * 18 / 204;
                params.topMargin = (ladderBgHeight * 49 / 76) + SCREEN_WIDTH / 12;
                break;
            case 9:
                params.leftMargin = SCREEN_WIDTH * 130 / 204;
                params.topMargin = (ladderBgHeight * 58 / 76) + SCREEN_WIDTH / 12;
                break;
        }
        return params;
    }

    /**
     * @param context 上下文
     * @param resId   资源ID
     * @return Bitmap
     * @Description:根据Resources与资源ID返回一个Bitmap
     */
    public static Bitmap readBitMap(Context context, int resId) {
        // inSampleSize 2 asks for half width and half height, a quarter of the pixels. RGB_565
        // asks for 2 bytes per pixel and no alpha channel.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 2;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        // 获取资源图片
        return GlobalTool.decodeRawResource(context, resId, opt);

    }

    /**
     * @Description: 获取诛仙台的显示数据
     */
    private void getladderHttp() {
        // Only the user id is sent, and the server answers with the whole board.
        paramsMap.clear();
        paramsMap.put("user_id", mUserId);
        // The fetch is skipped while any Httpback request is in flight. This board request is also
        // the only one in this class that passes false as the fourth argument.
        if (JSONBACK) {
            GlobalApplication.HttpClient.set_BackError("getladder", paramsMap, HttpConstants.GET_LADDER, false, new Httpback(), mFragmentActivity);
        }

    }

    /**
     * @Description: 获取上轮排行榜数据
     */
    private void getladderupHttp() {
        paramsMap.clear();
        paramsMap.put("user_id", mUserId);
        // The answer arrives in Httpback under LADDER_UP, which shows a toast for an empty list or
        // otherwise opens LadderUpDialog.
        GlobalApplication.HttpClient.set_BackError("ladderup", paramsMap, HttpConstants.LADDER_UP, true, new Httpback(), mFragmentActivity);
    }

    /**
     * @Description: 获取挑战记录数据
     */
    private void getladderrecord() {
        paramsMap.clear();
        paramsMap.put("user_id", mUserId);
        GlobalApplication.HttpClient.set_BackError("ladderrecord",
                paramsMap, HttpConstants.LADDER_RECORD, true, new Httpback(), mFragmentActivity);
    }

    /**
     * @param ladderNum 挑战的名次
     * @Description: 排行榜挑战
     */
    private void getladderbet(String ladderNum) {
        paramsMap.clear();
        paramsMap.put("user_id", mUserId);
        // ladder_num is the rank being challenged, taken from the slot whose button was confirmed.
        paramsMap.put("ladder_num", ladderNum);
        GlobalApplication.HttpClient.set_BackError("ladderbet",
                paramsMap, HttpConstants.LADDER_BET, true, new Httpback(), mFragmentActivity);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped, so one tap sends at most one request.
        if (CommonUtils.isFastDoubleClick()) {
            System.out.println("点击过快了!");
        } else {
            switch (v.getId()) {
                case R.id.btn_show_last_round:
                    getladderupHttp();
                    break; // 诛仙台上轮排行
                case R.id.btn_show_record:
                    getladderrecord();
                    break; //挑战记录
            }
        }

    }

    /**
     * 挑战记录
     *
     * @param result
     */
    private void LadderRecordDialog(final JSONObject result) {
        View v = mLayoutInflater
                .inflate(R.layout.b_game_ladder_record, null);
        // The dialog is created first but shown only after its list adapter is set, at the end of
        // this method.
        final Dialog ladderUpDialog = showDialog(v, false);

        try {
            // If pk_list is missing, ladderArray keeps whatever value it had before.
            ladderArray = result.getJSONArray("pk_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 设置排行榜的内容列表
        ListView contentList = (ListView) v
                .findViewById(R.id.b_game_ladder_record_lsitview);
        // 设置关闭按钮
        Button btnShowOff = (Button) v.findViewById(R.id.btn_show_off);
        btnShowOff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ladderUpDialog.dismiss();
            }
        });

        // Every row gets its own view type, because getItemViewType returns the position and the
        // type count equals the row count. ListView then hands a convertView only back to the same
        // position.
        contentList.setAdapter(new BaseAdapter() {

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    holderup = new ViewHolderup();
                    convertView = inflater.inflate(R.layout.b_game_message_item, null);
                    holderup.tvShowContent = (TextView) convertView.findViewById(R.id.b_game_message_content_show);
                    holderup.tvShowbutton = (Button) convertView.findViewById(R.id.b_game_button_message);
                    convertView.setTag(holderup);
                } else {
                    holderup = (ViewHolderup) convertView.getTag();
                }
                // 填充内容
                try {
                    // Row data is read from ladderArray at display time, not copied when the
                    // dialog opens.
                    JSONObject obj = ladderArray.getJSONObject(position);
                    // 判断挑战记录诛仙台胜败结果是否显示挑战按钮
                    if (("1".equals(obj.getString("defier")) && "2".equals(obj
                            .getString("reslut")))
                            || "2".equals(obj.getString("defier"))
                            && "1".equals(obj.getString("reslut"))) {
                        // The revenge button appears on the rows that getHtmlText words as the
                        // player's defeats: the player challenged and lost, or was challenged and
                        // beaten.
                        holderup.tvShowbutton.setVisibility(View.VISIBLE);// 显示挑战按钮
                    } else {
                        holderup.tvShowbutton.setVisibility(View.GONE);
                    }
                    // html解析
                    String text = getHtmlText(obj);
                    holderup.tvShowContent.setText(Html.fromHtml(text,
                            GlobalTool.getImgGetter(mFragmentActivity),
                            null));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 复仇功能
                holderup.tvShowbutton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // The row is read again at click time because position is captured by
                            // this listener.
                            currentObj = ladderArray.getJSONObject(position);
                            String defierId = currentObj
                                    .getString("defier_id");
                            HashMap<String, String> getMap = new HashMap<>();
                            getMap.put("user_id", defierId);
                            // Requests the challenger's role details. The GET_GAME_ROLE case in
                            // Httpback opens them in a GameMessageDialog.
                            getMap.put("show_type", "2"); // 表示整个界面显示的玩家信息
                            GlobalApplication.HttpClient.set_BackError("getgamerole", getMap, HttpConstants.GET_GAME_ROLE, true, new Httpback(), mFragmentActivity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
                return convertView;
            }

            /**
             * @Description: 挑战记录获取html解析，包括对于异常的处理
             * @param obj 一条挑战记录
             * @return String
             */
            private String getHtmlText(JSONObject obj) {
                String textTmp = "";
                // Indexed by defier_sex: "0" gives 她, "1" gives 他 and "2" gives 小达.
                String[] defier_sex = { "她", "他",
                        "小达" };
                JSONObject awardobj = null;
                try {
                    // Only the first award of the record is described. If awardlist is missing,
                    // the record text gets no award suffix.
                    awardobj = obj.getJSONArray("awardlist").getJSONObject(0);
                } catch (JSONException e1) {
                    awardobj = null;
                    e1.printStackTrace();
                }
                try {
                    String defierNum = obj.getString("defier_ladder_num");
                    String ladderNum = obj.getString("ladder_num");
                    // The nickname is HTML-escaped because it is inserted into markup, so
                    // characters such as < show up as text.
                    String defierNc = TextUtils.htmlEncode(obj.getString("defier_nc"));
                    String defierSex = obj.getString("defier_sex");
                    String defier = obj.getString("defier");
                    // An empty sex falls back to "1", so the pronoun lookup below stays inside the
                    // array.
                    if ("".equals(defierSex)) {
                        defierSex = "1";
                    }
                    String reslutPk = obj.getString("reslut");
                    String pkHm = obj.getString("pk_hm");

                    // defier "1" marks a record where the player was the challenger; any other
                    // value marks a record where the player was challenged.
                    if ("1".equals(defier)) {
                        if ("1".equals(reslutPk)) {
                            if ("2".equals(defierSex)) {

                                textTmp =
                                        "&nbsp;&nbsp;&nbsp;&nbsp;"
                                                + timeChange(pkHm)
                                                + "你击杀了<font color=\"#eaad5d\" weight=\"bold\">"
                                                + defierNc + "</font>";
                            } else {
                                textTmp =
                                        "&nbsp;&nbsp;&nbsp;&nbsp;"
                                                + timeChange(pkHm)
                                                + "你向<font color=\"#eaad5d\" weight=\"bold\">第"
                                                + defierNum
                                                + "名"
                                                + defierNc
                                                + "</font>发起挑战并<font color=\"#bb0000\" weight=\"bold\">战胜</font>了"
                                                + defier_sex[Integer
                                                .parseInt(defierSex)]
                                                + ",你的排名<font color=\"#ffba00\" weight=\"bold\">上升至第"
                                                + defierNum + "名</font>";

                            }
                            // The award suffix is added only to challenges the player won.
                            if (awardobj != null) {
                                textTmp += (",获得" + getAwardStr(awardobj) + "奖励");
                            }
                        } else {
                            textTmp =
                                    "&nbsp;&nbsp;&nbsp;&nbsp;"
                                            + timeChange(pkHm)
                                            + "你向<font color=\"#eaad5d\" weight=\"bold\">第"
                                            + defierNum
                                            + "名"
                                            + defierNc
                                            + "</font>发起挑战你被<font color=\"#00FF00\" weight=\"bold\">击败</font>了,你的排名保持不变";
                        }
                    } else {
                        if ("1".equals(reslutPk)) {
                            // Losing from rank 10 means dropping off the board, so this text names
                            // no new rank.
                            if (ladderNum.equals("10")) {
                                textTmp =
                                        "&nbsp;&nbsp;&nbsp;&nbsp;"
                                                + timeChange(pkHm)
                                                + "你被<font color=\"#eaad5d\" weight=\"bold\">"
                                                + defierNc
                                                + "</font>挑战，你被<font color=\"#00FF00\" weight=\"bold\">击败</font>了,你的排名<font color=\"#eaad5d\" weight=\"bold\">滑落到10名开外了</font>。";
                            } else {
                                textTmp =
                                        "&nbsp;&nbsp;&nbsp;&nbsp;"
                                                + timeChange(pkHm)
                                                + "你被<font color=\"#eaad5d\" weight=\"bold\">"
                                                + defierNc
                                                + "</font>挑战，你被<font color=\"#00FF00\" weight=\"bold\">击败</font>了,你的排名<font color=\"#eaad5d\" weight=\"bold\">滑落到第"
                                                + defierNum + "名</font>。";
                            }


                        } else {
                            textTmp = "&nbsp;&nbsp;&nbsp;&nbsp;"
                                    + timeChange(pkHm)
                                    + "你被<font color=\"#eaad5d\" weight=\"bold\">"
                                    + defierNc
                                    + "</font>挑战，你<font color=\"#bb0000\" weight=\"bold\">战胜</font>了"
                                    + defier_sex[Integer.parseInt(defierSex)]
                                    + ",你的排名<font color=\"#eaad5d\" weight=\"bold\">保持不变</font>。";
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return textTmp;
            }

            /**
             * @Description: 挑战记录及复仇时间解析
             * @param pkHm 经过的时间（时:分:秒）
             * @return String
             */
            private String timeChange(String pkHm) {
                // pkHm must have the form hours:minutes:seconds. The total is shown using its
                // largest whole unit.
                String times[] = pkHm.split(":");
                long endTime = Long.valueOf(times[0]) * 60 * 60 + Long.valueOf(times[1]) * 60 + Long.valueOf(times[2]);
                String resultData = "";
                // For example "26:00:00" is 93600 s, which gives "1天前", and "00:05:30" is 330 s,
                // which gives "5分钟前".
                int date = (int) (endTime / (24 * 3600));
                if (date < 1) {
                    int hours = (int) (endTime / 3600);
                    if (hours < 1) {
                        int minute = (int) (endTime / 60);
                        if (minute < 1) {
                            // This is reached only when the total is under 60 s, so the hour and
                            // minute parts are zero and the seconds field alone is the total.
                            int Seconds = Integer.parseInt(times[2]);
                            resultData = Seconds + "秒前";
                        } else {
                            resultData = minute + "分钟前";
                        }
                    } else {
                        resultData = hours + "小时前";
                    }
                } else {
                    resultData = date + "天前";
                }
                return resultData;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public int getCount() {
                return ladderArray.length();
            }

            // Returning the position gives every row its own view type.
            public int getItemViewType(int position) {
                return position;
            }

            // This count must cover every value returned by getItemViewType, so it equals the row
            // count.
            public int getViewTypeCount() {
                return ladderArray.length();
            }
        });
        ladderUpDialog.show();
    }


    /**
     * Views of one board slot, stored in the slot view's tag so that rebinding skips findViewById.
     */
    class ViewHolder {
        public Button btnShow;
        public ImageView imgShowPic;
        public TextView tvShowNum;
        public LinearLayout pbShow;
        public ImageView pb_exp1;
        public ImageView pb_exp2;
        public TextView tvShowUserName;
        public TextView tvShowAwardName;
        public LinearLayout llShowInfo;

    }

    /**
     * Row views for both list dialogs. The record dialog fills only tvShowContent and
     * tvShowbutton; the previous-round dialog fills only the other three.
     */
    class ViewHolderup {
        public TextView tvRanking;
        public TextView tvNickname;
        public TextView tvShowAward;
        public TextView tvShowContent;
        public Button tvShowbutton;


    }

    /**
     * @param result 上轮排行数据
     * @return void
     * @Description: 排行榜上一轮信息显示
     */
    private void LadderUpDialog(JSONObject result) {
        View v = mLayoutInflater.inflate(R.layout.b_game_ladder_up, null);
        final Dialog ladderUpDialog = showDialog(v, false);

        try {
            // ladder_list rows supply the ladder_num, user_nc and ladder_dabi strings read below.
            ladderArray = result.getJSONArray("ladder_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 设置排行榜的内容列表
        ListView contentList = (ListView) v
                .findViewById(R.id.b_game_ladder_show_up_list);
        // 设置关闭按钮
        Button btnShowOff = (Button) v.findViewById(R.id.btn_show_off);
        btnShowOff.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ladderUpDialog.dismiss();
            }
        });
        // With an empty list no adapter is set and the dialog is never shown. The LADDER_UP
        // handler already shows a toast in that case.
        if (ladderArray.length() != 0) {
            contentList.setAdapter(new BaseAdapter() {

                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    if (convertView == null) {
                        holderup = new ViewHolderup();
                        convertView = inflater.inflate(R.layout.b_game_ladder_up_item, null);
                        holderup.tvRanking = (TextView) convertView
                                .findViewById(R.id.tv_ranking);
                        holderup.tvNickname = (TextView) convertView
                                .findViewById(R.id.tv_nickname);
                        holderup.tvShowAward = (TextView) convertView
                                .findViewById(R.id.tv_show_award);
                        convertView.setTag(holderup);
                    } else {
                        holderup = (ViewHolderup) convertView.getTag();
                    }
                    // 填充内容
                    try {
                        JSONObject obj = ladderArray.getJSONObject(position);
                        holderup.tvRanking.setText(obj.getString("ladder_num"));
                        holderup.tvNickname.setText(obj.getString("user_nc"));
                        holderup.tvShowAward.setText(obj
                                .getString("ladder_dabi"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return convertView;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public int getCount() {
                    return ladderArray.length();
                }

                public int getItemViewType(int position) {
                    return position;
                }

                public int getViewTypeCount() {
                    return ladderArray.length();
                }
            });
            ladderUpDialog.show();
        }
    }


    /**
     * @param ladderListattr 被挑战的小人
     * @return void
     * @Description: 进入诛仙台对战之前的确认对话框
     */
    private void showFightDialog(final LadderListAttr ladderListattr) {
        View v = mLayoutInflater.inflate(
                R.layout.b_game_ladder_fight_dialog, null);
        final Dialog FightDialog = showDialog(v, false);

        TextView tv = (TextView) v.findViewById(R.id.tv_show_cost_coin_num);
        // The cost comes from the last board received, so mGetLadderMain must be set before this
        // dialog opens.
        String showText = "挑战该玩家需要花费<img src='2130838005'/>" + mGetLadderMain.ladder_tz_dabi;
        tv.setText(Html.fromHtml(showText, imgsGetter, null));
        Button btnInsure = (Button) v
                .findViewById(R.id.btn_show_insure);
        Button btnCancel = (Button) v
                .findViewById(R.id.btn_show_cancel);
        btnInsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the challenge for this slot's rank. The LADDER_BET result then drives the
                // animation or the result dialog.
                getladderbet(ladderListattr.ladder_num);
                FightDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                FightDialog.dismiss();
            }
        });

        FightDialog.show();
    }

    /**
     * @param ladderMain 诛仙台主界面数据
     * @return void
     * @Description: 显示上轮比赛获得的奖励
     */
    private void showUpAwardDialog(GetLadderMain ladderMain) {
        View v = mLayoutInflater.inflate(
                R.layout.b_game_ladder_up_award_dialog, null);
        // Stored in the field, which also keeps the GET_LADDER handler from opening this dialog a
        // second time.
        showawarddialog = showDialog(v, false);
        TextView tvShowFront = (TextView) v.findViewById(R.id.tv_show_front);

        Html.ImageGetter imgGetter = new Html.ImageGetter() {

            @Override
            public Drawable getDrawable(String source) {
                // Each img src is parsed as an integer drawable id, and the icon is drawn at 15 dp
                // square.
                int id = Integer.parseInt(source);
                Drawable drawable;
                try {
                    drawable = mFragmentActivity.getResources().getDrawable(id);
                    drawable.setBounds(0, 0, DensityUtil.dip2px(mFragmentActivity, 15), DensityUtil.dip2px(mFragmentActivity, 15));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // A missing resource gives an empty BitmapDrawable, so the text still renders
                    // without that icon.
                    drawable = new BitmapDrawable();
                }
                return drawable;
            }
        };

        String showText;
        String up_ladder_award_info = ladderMain.up_ladder_award_info;

        // With no extra award type, only rank and coins are shown. Otherwise getAwardtext's markup
        // is appended after ",奖励".
        if ("".equals(ladderMain.up_ladder_award_info)) {
            showText = "本次活动中，获得第"
                    + ladderMain.up_ladder_num
                    + "名,奖励" + "<img src='2130838005'/>" + ladderMain.up_ladder_dabi;
        } else {
            showText = "本次活动中，获得第" + ladderMain.up_ladder_num
                    + "名,奖励" + "<img src='2130838005'/>" + ladderMain.up_ladder_dabi + ",奖励" + getAwardtext(ladderMain);
        }

        tvShowFront.setText(Html.fromHtml(showText, imgGetter,
                null));
        Button btnInsure = (Button) v.findViewById(R.id.btn_show_insure);
        btnInsure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing the dialog also has the parent refresh the user info.
                showawarddialog.dismiss();
                ((EntertainmentFragment) getParentFragment()).refreshUserInfo();
            }
        });

        showawarddialog.show();
    }

    public String getAwardtext(GetLadderMain ladderMain) {
        String tmp = "";
        // Same type mapping as getAwardStr, applied to the up_ladder_* fields of the board.
        // Equipment is coloured by quality but not bold.
        int awardType = Integer.parseInt(ladderMain.up_ladder_award_info);
        switch (awardType) {
            case 2:
                tmp = "<font color="
                        + Constants.equipPzStr[Integer
                        .parseInt(ladderMain.up_ladder_equip_pz)]
                        + " >"

                        + ladderMain.up_ladder_equip
                        + "</font>";
                break;
            case 4:

                tmp = "<img src='2130838005'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 5:
                tmp = "<img src='2130837860'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 6:
                tmp = "<img src='2130837574'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 7:
                tmp = "<img src='2130837908'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 8:
                tmp = "幸运轮盘x" + ladderMain.up_ladder_value;
                break;
            case 9:
                tmp = "<img src='2130837822'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 10:
                tmp = "<img src='2130837851'/>"
                        + ladderMain.up_ladder_value;
                break;
            case 11:
                tmp = "<img src='2130838185'/>"
                        + ladderMain.up_ladder_value;
                break;

        }
        return tmp;
    }

    /**
     * @param ladderBet 对战结果
     * @return void
     * @Description: 诛仙台切换战斗界面
     */
    private void switchFightPage(GetLadderBet ladderBet) {
        // The board's children are removed and the board hidden while the fight plays. reloadView
        // inflates a new board afterwards.
        mShowLadderAll.removeAllViews();
        mShowLadderAll.setVisibility(View.GONE);
        ((EntertainmentFragment) getParentFragment()).initEntertainmentBg();
        // Visibility is switched, and the animation placed below the parent's menu, only if it is
        // not already visible.
        if (mFightAnimView.getVisibility() != View.VISIBLE) {
            mFightAnimView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams anim = (RelativeLayout.LayoutParams) mFightAnimView.getLayoutParams();
            anim.topMargin = ((EntertainmentFragment) getParentFragment()).getMenuHeight();
            mFightAnimView.setLayoutParams(anim);
        }
        // getFightintMap turns both fighters' stats and the fight process into the string map that
        // the animation reads.
        mFightAnimView.initView(mFragmentActivity, getFightintMap(ladderBet));
        // Order on end: hide the animation, show the result from mGetLadderBet, release the
        // animation bitmaps, then rebuild the page. The result dialog is created and the bitmaps
        // released before reloadView re-injects the view fields.
        mFightAnimView.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {

            @Override
            public void animEnd() {
                mFightAnimView.setVisibility(View.GONE);
                showFightResultDialog(mGetLadderBet);
                mFightAnimView.recycleBitmap();
                reloadView();
            }
        });
    }

    /**
     * @param ladderBet 对战结果
     * @return HashMap<String,String>
     * @Description: 算法封装
     */
    private HashMap<String, String> getFightintMap(GetLadderBet ladderBet) {
        // Keys starting with user describe the challenger and keys starting with rival the
        // defender. Both take the same fields from userinfo and defierinfo.
        HashMap<String, String> fightmap = new HashMap<>();
        // 己方侧信息
        fightmap.put("userFigure", ladderBet.userinfo.user_sex);
        fightmap.put("userFigureAttr",
                ladderBet.userinfo.user_g_each_pk);
        // pet_info
        fightmap.put("userFigurePetType",
                ladderBet.userinfo.userpetinfo
                        .g_pet_type);
        fightmap.put("userFigureAttack",
                ladderBet.userinfo.user_g_h_num);
        fightmap.put("userFigureDefense",
                ladderBet.userinfo.user_g_x_num);
        // Crit and the other rate get a percent sign appended: user_g_b_num "12" becomes "12%".
        fightmap.put(
                "usercritValue",
                new StringBuilder()
                        .append(ladderBet.userinfo.user_g_b_num)
                        .append("%").toString());
        fightmap.put(
                "userSanbiValue",
                new StringBuilder().append(
                                ladderBet.userinfo.user_g_s_num)
                        .append("%").toString());
        // 对方侧信息
        fightmap.put("rivalFigure", ladderBet.defierinfo.user_sex);
        fightmap.put("rivalFigureAttr",
                ladderBet.defierinfo.user_g_each_pk);
        // pet_info
        fightmap.put("rivalFigurePetType",
                ladderBet.defierinfo.userpetinfo
                        .g_pet_type);
        fightmap.put("rivalFigureAttack",
                ladderBet.defierinfo.user_g_h_num);
        fightmap.put("rivalFigureDefense",
                ladderBet.defierinfo.user_g_x_num);
        fightmap.put(
                "rivalcritValue",
                new StringBuilder()
                        .append(ladderBet.defierinfo.user_g_b_num)
                        .append("%").toString());
        fightmap.put(
                "rivalSanbiValue",
                new StringBuilder().append(
                                ladderBet.defierinfo.user_g_s_num)
                        .append("%").toString());
        // Fixed to "1" for every ladder fight.
        fightmap.put("firstTouch", "1");
        fightmap.put("fightProcess", ladderBet.duel_process);
        // Coefficients are given as percentages and divided by 100: pk_property "150" becomes
        // "1.5".
        fightmap.put("keCoe", new StringBuilder().append(
                Double.parseDouble(mFragmentActivity.userInfo.pk_property) / 100)
                .toString());
        fightmap.put("critCoe", new StringBuilder().append(
                Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100)
                .toString());
        return fightmap;
    }

    public void reloadView() {

        // The new view is added back into the same parent that held the old one.
        ViewGroup vg = (ViewGroup) mView.getParent();

        // This removes every child of that parent, not only mView.
        vg.removeAllViews();

        mView = null;

        // A fresh layout means mRlShowMan starts empty, so doBackAction adds new slot views
        // instead of rebinding old ones.
        mView = mFragmentActivity.getLayoutInflater().inflate(R.layout.b_game_ladder_main, null);

        // Fields must be re-injected before initView runs, because initView works through the
        // injected views.
        ViewUtils.inject(this, mView);

        svShowContent.setOnTouchListener(new ScollToutchListener((EntertainmentFragment) getParentFragment()));

        vg.addView(mView);

        // initView resizes the page and calls load, which fetches a new board for the new views.
        initView();

    }

    @Override
    public void onDestroy() {
        System.out.println("Ladder页面执行了ondestroy");
        // 释放背景图片
        if (bitmap != null) {
            // Only the bitmap currently held by the field is recycled. load may have replaced the
            // background bitmap reference with the moon bitmap.
            bitmap.recycle();
            bitmap = null;
        }
        if (mTimeEndCount != null) {
            mTimeEndCount.setTickerStopFlag(true);
        }
        mImgBg.setImageBitmap(null);
        // Clearing the slot views and cancelling every lock timer keeps no countdown writing to
        // released views.
        mRlShowMan.removeAllViews();
        for (MyCount count : v1Collect) {
            if (count != null) {
                count.cancel();
            }
        }
        // Stops the refresh loop so that no fetch fires after destruction.
        handler.removeCallbacks(cycleReflash);
        super.onDestroy();
        if (mView != null) {
            mView = null;
        }
        if (mTimeEndCount != null) {
            mTimeEndCount.setTickerStopFlag(true);
        }
        if (mShowMoon != null) {
            mShowMoon.setBackgroundResource(0);
            mShowMoon = null;
        }
    }

    @Override
    public void onRefresh(JSONObject result) {
    }

    @Override
    public void load() {
        // Runs only while the activity's current index string is "7". Otherwise no moon is set and
        // no board is fetched.
        if ("7".equals(mFragmentActivity.mCompetitiveCurrentIndex)) {
            // 重置月亮大小
            bitmap = readBitMap(mFragmentActivity, R.drawable.b_game_ladder_main_moon);
            // The field now refers to the moon bitmap, and the background bitmap remains
            // referenced only through mImgBg.
            mShowMoon.setBackgroundDrawable(new BitmapDrawable(bitmap));
            // 设置内容容器背景图片为月黑风高图片
            ((EntertainmentFragment) getParentFragment()).changeEntertainmentBg(mShowMoon);
            // The first board fetch. Its answer goes through Httpback and then doBackAction.
            getladderHttp();
        }
    }

    @Override
    public void unLoad() {
        ((EntertainmentFragment) getParentFragment()).initEntertainmentBg();
        // Leaving the page stops the refresh loop. Lock timers and the phase countdown are not
        // touched here.
        handler.removeCallbacks(cycleReflash);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

    /**
     * @return void
     * @Description: 处理诛仙台信息返回后的逻辑
     */
    private void doBackAction() {
        // Cleared on every board so that a stale challenge seat cannot carry over into the next
        // phase.
        mDarenDesk = "";
        int i;
        // ladder_start "1" runs the flag-5 countdown and the refresh loop; "2" runs the flag-6
        // countdown with lock timers. Any other value changes nothing on screen.
        if ("1".equals(mGetLadderMain.ladder_start)) { // 启动阶段
            // 处理超时时间
            getLadderEndTimeCount(mGetLadderMain.ladder_hm, 5);

            // Reset before the scan so that a player who left the board loses mMineDesk below.
            mMineDeskFlag = false;

            for (i = 0; i < mGetLadderMain.ladder_list.size(); i++) // 处理每个小人的信息
            {
                // Only the first ten entries are used, matching the ten positions, badges and
                // timers.
                if (i <= 9) {
                    if ("1".equals(mGetLadderMain.ladder_stage)) {
                        // Records the 0-based index of the first entry whose user_sex is not "2".
                        // For example, if entries 0 to 2 are "2" and entry 3 is not, the result is
                        // "3".
                        if (!"2".equals(mGetLadderMain.ladder_list.get(i).user_sex)) {
                            if ("".equals(mDarenDesk)) {
                                mDarenDesk = new StringBuilder().append(i).toString();
                            }
                        }
                    } else if ("2".equals(mGetLadderMain.ladder_stage)) { // 表示小达阶段
                        if (mUserId.equals(mGetLadderMain.ladder_list.get(i).user_id)) { // 自己的小人信息
                            // Stored 1-based so that it compares directly with ladder_num. Index 4
                            // gives "5".
                            mMineDesk = new StringBuilder().append(i + 1).toString();
                            mMineDeskFlag = true;
                        }
                    }
                }
            }
            System.out.println("mDarenDesk==" + mDarenDesk);
            // In the ladder_stage "1" phase the flag is never set, so mMineDesk always ends up "".
            if (!mMineDeskFlag) {
                mMineDesk = "";
            }
            for (i = 0; i < mGetLadderMain.ladder_list.size(); i++) {
                if (i <= 9) {
                    // Children are added in list order on the first pass, so child i is later
                    // found again for entry i and rebound in place.
                    if (mRlShowMan.getChildAt(i) != null) {
                        getLadderManView(mRlShowMan.getChildAt(i), mGetLadderMain.ladder_list.get(i)).invalidate();
                    } else {
                        mRlShowMan.addView(getLadderManView(null, mGetLadderMain.ladder_list.get(i)), createParams(i));
                    }
                }
            }
            // Starts the refresh loop. Its run removes pending callbacks first, so repeated posts
            // keep a single chain.
            handler.post(cycleReflash);
            return;
        } else if ("2".equals(mGetLadderMain.ladder_start)) {
            // This phase posts no refresh loop. New boards come from countdown ends, challenges
            // and reloads.
            getLadderEndTimeCount(mGetLadderMain.ladder_start_hm, 6);
            for (i = 0; i < mGetLadderMain.ladder_list.size(); i++) { // 处理每个小人信息
                if (i > 9) {
                    break;
                }
                if (mRlShowMan.getChildAt(i) != null) {
                    // The slot's old lock timer is cancelled before rebinding, since
                    // getLadderManView may start a new one in the same array slot.
                    if (v1Collect[i] != null) {
                        v1Collect[i].cancel();
                    }
                    getLadderManView(mRlShowMan.getChildAt(i), mGetLadderMain.ladder_list.get(i)).invalidate();
                } else {
                    mRlShowMan.addView(getLadderManView(null, mGetLadderMain.ladder_list.get(i)), createParams(i));
                }
            }
        }
    }


    private void showFightResultDialog(GetLadderBet mGetLadderBet) {
        int f;
        String result = "";
        // win_status "1" is a win. On a loss in the ladder_stage "1" phase, the text also reports
        // the remaining b_hp.
        if ("1".equals(mGetLadderBet.win_status)) {
            result = "挑战成功,你的排名提升到" + mGetLadderBet.ladder_num + "名";
            f = 1;
        } else {
            if ("1".equals(mGetLadderBet.ladder_stage)) { // 启动阶段
                result = "再接再厉，小达还剩余" + mGetLadderBet.b_hp + "防御值，挑战成功即可获得丰厚奖励哟";
            } else {
                result = "挑战失败,你的排名保持不变";
            }
            f = 2;
        }
        View v = mLayoutInflater
                .inflate(
                        R.layout.b_game_show_dialog_battle_end_insure,
                        null);
        final Dialog fightdialog = showDialog(v, false);

        ImageView showImgview = (ImageView) v.findViewById(R.id.img_show_pic);
        MagicTextView showResultTitleText = (MagicTextView) v
                .findViewById(R.id.b_game_pk_result_show_title);
        TextView showResultContent = (TextView) v
                .findViewById(R.id.a_task_show_content);
        Button btnShow = (Button) v.findViewById(R.id.btn_ok);
        btnShow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                fightdialog.dismiss();
                // This dialog refreshes user info through the activity, while other dialogs here
                // go through the parent fragment.
                mFragmentActivity.refreshUserInfo();
            }
        });
        if (f == 1) {
            showResultTitleText.setBackgroundResource(R.drawable.pk_tip_bg);
            showResultTitleText.setText("挑战成功");
            // On a win in the ladder_stage "1" phase, the award markup is appended only when
            // up_ladder_award_info is set. In the "2" phase the coin amount is appended only when
            // dabi is set; for any other stage the content keeps its layout text.
            if ("1".equals(mGetLadderBet.ladder_stage)) {
                if (!"".equals(mGetLadderBet.up_ladder_award_info)) {
                    showResultContent.setText(Html.fromHtml(result + "获得"
                            + getAwardStr(mGetLadderBet), imgsGetter, null));
                } else {
                    showResultContent.setText(Html.fromHtml(result, imgsGetter,
                            null));
                }
            } else if ("2".equals(mGetLadderBet.ladder_stage)) {
                if (!"".equals(mGetLadderBet.dabi)) {
                    showResultContent.setText(Html.fromHtml(result + "获得"
                            + mGetLadderBet.dabi + "金币", imgsGetter, null));
                } else {
                    showResultContent.setText(Html.fromHtml(result, imgsGetter,
                            null));
                }
            }


        } else {
            // The picture is hidden on a loss, and the plain text is set without HTML parsing.
            showImgview.setVisibility(View.GONE);
            showResultTitleText.setBackgroundResource(R.drawable.b_game_fight_fail);
            showResultTitleText.setText("挑战失败");
            showResultContent.setText(result);
        }

        fightdialog.show();
    }

    /**
     * 返回挑战成功后的奖励描述
     *
     * @param ladderBet 对战结果
     * @return 奖励描述
     */
    public String getAwardStr(GetLadderBet ladderBet) {
        String tmp = "";
        // Same type mapping as getAwardStr for board entries, applied to the reward fields of a
        // challenge result.
        int awardType = Integer.parseInt(ladderBet.up_ladder_award_info);
        switch (awardType) {
            case 2:
                tmp = "<font color="
                        + Constants.equipPzStr[Integer
                        .parseInt(ladderBet.up_ladder_equip_pz)]
                        + " weight=\"bold\">"
                        + ladderBet.up_ladder_equip + "</font>";
                break;
            case 4:
                tmp = "<img src='2130838005'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 5:
                tmp = "<img src='2130837860'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 6:
                tmp = "<img src='2130837574'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 7:
                tmp = "<img src='2130837908'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 8:
                tmp = "幸运轮盘x" + ladderBet.up_ladder_dabi;
                break;
            case 9:
                tmp = "<img src='2130837822'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 10:
                tmp = "<img src='2130837851'/>"
                        + ladderBet.up_ladder_dabi;
                break;
            case 11:
                tmp = "<img src='2130838185'/>"
                        + ladderBet.up_ladder_dabi;
                break;

        }
        return tmp;
    }

    /**
     * 返回挑战记录中的奖励描述
     *
     * @param awardobj 奖励信息
     * @return 奖励描述
     */
    public String getAwardStr(JSONObject awardobj) {
        String tmp = "";
        try {
            // Unlike the other award builders, parse and JSON failures are caught here. The string
            // is built completely before assignment, so any failure returns "".
            int awardType = Integer.parseInt(awardobj.getString("award_info"));
            switch (awardType) {
                case 2:
                    tmp = "<font color="
                            + Constants.equipPzStr[Integer
                            .parseInt(awardobj.getString("equip_pz"))]
                            + " weight=\"bold\">"
                            + awardobj.getString("award_name") + "</font>";
                    break;
                case 4:
                    tmp = "<img src='2130838005'/>"
                            + awardobj.getString("dabi");
                    break;
                case 5:
                    tmp = "<img src='2130837860'/>"
                            + awardobj.getString("dabi");
                    break;
                case 6:
                    tmp = "<img src='2130837574'/>"
                            + awardobj.getString("dabi");
                    break;
                case 7:
                    tmp = "<img src='2130837908'/>"
                            + awardobj.getString("dabi");
                    break;
                case 8:
                    tmp = "幸运轮盘x" + awardobj.getString("dabi");
                    break;
                case 9:
                    tmp = "<img src='2130837822'/>"
                            + awardobj.getString("dabi");
                    break;
                case 10:
                    tmp = "<img src='2130837851'/>"
                            + awardobj.getString("dabi");
                    break;
                case 11:
                    tmp = "<img src='2130838185'/>"
                            + awardobj.getString("dabi");
                    break;

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tmp;
    }

    /**
     * Shared callback for every request in this class. onStart blocks board fetches by clearing
     * JSONBACK, and success or failure allows them again.
     */
    public class Httpback implements MyAsyncHttpClientGet.HttpCallback {

        @Override
        public void onSuccess(JSONObject result, int code) {
            // JSONBACK is set back to true before parsing, so a board fetch can be sent again even
            // if this answer fails to parse.
            JSONBACK = true;
            try {
                switch (result.getInt("status")) {
                    case 0: // 表示成功
                        switch (code) {
                            case HttpConstants.GET_GAME_ROLE: { // 查看对手的玩家信息
                                GetGameRoleBean mGetGameRoleBean = mGson.fromJson(result.toString(), GetGameRoleBean.class);
                                GameMessageDialog dialog = new GameMessageDialog(mFragmentActivity, LadderFragment.this, mGetGameRoleBean, 1);
                                dialog.show();
                                dialog.setCanceledOnTouchOutside(true);
                                break;
                            }
                            case HttpConstants.GET_LADDER: // 主界面
                                // After the board is stored, the award dialog check and
                                // doBackAction both use the new data.
                                mGetLadderMain = MyAsyncHttpClientGet.getSerializableObject(result, GetLadderMain.class);
                                // 判断上轮比赛是否有信息，有就显示
                                if (!"".equals(mGetLadderMain.up_ladder_num) && showawarddialog == null) {
                                    // Shown only when the board carries a previous-round rank and
                                    // no award dialog exists yet.
                                    showUpAwardDialog(mGetLadderMain);
                                }
                                doBackAction();
                                break;
                            case HttpConstants.LADDER_BET: // 点击挑战后返回的信息

                                ((EntertainmentFragment) getParentFragment()).refreshUserInfo();
                                // The new board is not fetched here. The fight path fetches it
                                // through reloadView, and the path without a fight fetches it
                                // directly.
                                mGetLadderBet = MyAsyncHttpClientGet.getSerializableObject(result, GetLadderBet.class);
                                // In the ladder_stage "1" phase every challenge plays the
                                // animation.
                                if ("1".equals(mGetLadderMain.ladder_stage)) {
                                    switchFightPage(mGetLadderBet);
                                } else {
                                    // Otherwise the challenged rank is looked up in the current
                                    // board: ladder_num "4" reads entry 3. An empty user_id there
                                    // means no fighter, so the result shows at once and the board
                                    // is fetched again without an animation.
                                    if (mGetLadderMain.ladder_list.get(Integer.parseInt(mGetLadderBet.ladder_num) - 1).user_id.equals("")) {
                                        showFightResultDialog(mGetLadderBet);
                                        getladderHttp();
                                    } else {
                                        switchFightPage(mGetLadderBet);
                                    }
                                }
                                break;
                            case HttpConstants.LADDER_UP: { // 上轮排行榜结果
                                JSONArray ladder_list = result
                                        .getJSONArray("ladder_list");
                                // An empty list shows a toast instead of opening an empty dialog.
                                if (ladder_list.length() == 0) {
                                    Toast.makeText(mFragmentActivity, "暂无上轮排行信息", Toast.LENGTH_SHORT).show();
                                } else {
                                    LadderUpDialog(result);
                                }
                                break;
                            }
                            case HttpConstants.LADDER_RECORD: { // 挑战记录结果
                                JSONArray pk_list = result.getJSONArray("pk_list");
                                if (pk_list.length() == 0) {
                                    Toast.makeText(mFragmentActivity, "暂无信息", Toast.LENGTH_SHORT).show();
                                } else {
                                    LadderRecordDialog(result);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    case 138029:
                        Toast.makeText(mFragmentActivity, "没有足够的金币", Toast.LENGTH_SHORT).show();
                        break;
                    case 138067: // 活动未开启或已超时
                        Toast.makeText(mFragmentActivity, "活动未开启或已超时", Toast.LENGTH_SHORT).show();
                        break;
                    case 138060: // 挑战名次错误
                        Toast.makeText(mFragmentActivity, "挑战名次错误", Toast.LENGTH_SHORT).show();
                        break;
                    case 138100: // 表示挑战还没到时间
                        // For this status the server supplies the remaining wait time in
                        // ladder_term_hm, which is shown in the toast.
                        Toast.makeText(mFragmentActivity, result.getString("ladder_term_hm") + "秒后才能再次挑战", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        // Any other status is shown with its code appended after the message.
                        Toast.makeText(mFragmentActivity, "网络异常" + result.getInt("status"), Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(int code) {
            // Set when any request here starts, which pauses board fetching until onSuccess or
            // onFailure runs.
            JSONBACK = false;
        }

        @Override
        public void onFailure(int code) {
            JSONBACK = true;
        }

    }


}
