/*
 * Runs the app's main screen, whose root FrameLayout holds the inflated main layout as child 0
 * and, at index 1, any overlay currently shown: the guide mask, the occupation picker or the
 * reward panel. The bottom bar switches between two modes of five tabs each. Each tab's page is
 * built by reflection from tabItemInfos, cached by tab index and shown or hidden in one of two
 * detail frames, and the chosen mode and tab are saved to preferences and restored at launch.
 * Server calls go through GlobalApplication.HttpClient with request codes and return to the
 * HttpResult or Httpback callbacks, which toggle JSONBACK so that mHandler and several request
 * methods do nothing while a request is open. The activity also registers a push receiver and push
 * alias and tags, runs gesture-lock and ad checks around its lifecycle, limits touches to a
 * rectangle set by the visible page, and drops hidden cached pages when the heap is nearly full.
 */
package com.meldevo.welcome;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.meldevo.a.task.NewSeasonAwardListAdapter;
import com.meldevo.a.task.fragment.NewSeasonDialog;
import com.meldevo.a.task.fragment.NineMainMenuFragment;
import com.meldevo.a.task.master.DaTask2Fragment;
import com.meldevo.a.task.setting.FirstShouShiActivity;
import com.meldevo.a.task.setting.OpenShoushiActivity;
import com.meldevo.a.task.setting.SettingFragment;
import com.meldevo.b.game.MessageFragment;
import com.meldevo.b.game.RechargeFragment;
import com.meldevo.b.game.Role_Fragment;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CardUtil;
import com.meldevo.bean.Changejob;
import com.meldevo.bean.TabItemInfo;
import com.meldevo.bean.UserInfoBean;
import com.meldevo.pay.PayDialogFragment;
import com.meldevo.sdkshare.Share;
import com.meldevo.sdkshare.SharedActivity;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.HtmlTextView;
import com.meldevo.ui.IntercepterTouch;
import com.meldevo.ui.LockAfterDialog;
import com.meldevo.ui.MagicTextView;
import com.meldevo.ui.MaskViewLayout;
import com.meldevo.ui.SignDialogFragment;
import com.meldevo.ui.TabClickInvoke;
import com.meldevo.update.UpdateManager;
import com.meldevo.utill.CommonUtils;
import com.meldevo.utill.Constants;
import com.meldevo.utill.DataCacheUtils;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.ImageLoader;
import com.meldevo.utill.OnClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dralavio.highlightify.Highlightify;
import com.pelvolix.daci.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements View.OnClickListener,
        IntercepterTouch {
    /**
     * Log tag for the push alias and tag calls and their callbacks.
     */
    private static final String TAG = "JPush";

    /**
     * GET_RULE_INFO and RGET_USER_DATA_FINISH each serve twice: as mHandler message codes and as
     * the request codes passed to set_BackError. A response therefore reaches HttpResult.onSuccess
     * under the same number that started it.
     */
    private static final int GET_RULE_INFO = 2;
    /**
     * Handler-only message codes. The message object carries the alias String or the tag Set that
     * JPushInterface.setAliasAndTags needs.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private static final int MSG_SET_TAGS = 1002;

    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * The only action MessageReceiver reacts to. The filter built in registerMessageReceiver
     * listens for just this action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "dacipush";

    private static final int RGET_USER_DATA_FINISH = 1;
    /**
     * Filled only by HttpResult from a getgameuserinfo response and null before the first one.
     * addZhuanzhiRole in mode 1, startScaleZhuanzhiCard and the *Http2 request methods dereference
     * it, so they need a completed refresh first.
     */
    public UserInfoBean userInfo;
    private ImageView tab_bg;
    private RelativeLayout tabs;
    private LinearLayout top_container;
    /**
     * ll_details shows uncached tab pages and the one-off pages that replace them. ll_details2
     * holds the cached tab pages. changeTab writes the id of whichever one is visible to
     * Constants.ll_details, and the settings, recharge and message pages are placed by that id.
     */
    private FrameLayout ll_details;
    private FrameLayout ll_details2;
    public FrameLayout ll_details_container;

    public FrameLayout container;
    /**
     * The page of the selected tab. setIntercepterBounds compares callers against its class,
     * judgeMemeryEnough never releases it, and setUserInfo casts it to BaseFragment.
     */
    private Fragment currentFragment;
    private DaTask2Fragment datask2;

    private Button btn_left_top;
    private Button btn_right_top;
    private MagicTextView tv_show_menu;
    private TextView tv_user_name;
    private TextView tv_grade;
    private TextView tv_jinbi;
    private TextView tv_dabi;
    private TextView tv_zhuanshi;
    private TextView tv_exp;

    public RelativeLayout recharge_rule;

    private TextView tv_attack;
    private TextView tv_defense;
    private TextView tv_critical;
    private TextView tv_dodge;
    private ImageView pb_exp1;
    private ImageView pb_exp2;
    private ImageView iv_job;
    private ImageView iv_user_role;
    private RelativeLayout rl_top_title;
    private LinearLayout main_container;
    /**
     * Cancelled by endHaveEquAnim when set. The glow indicator itself is shown or hidden only
     * through the visibility of haveequ.
     */
    private ObjectAnimator HaveEquAnim;

    private WebView mWebView;
    private Dialog ruleDialog;
    private ImageView haveequ;

    /**
     * Set to false by a callback's onStart and back to true by onSuccess or onFailure. While it is
     * false, mHandler skips every message, and getSonpackageHttp2, getNewUserpackageHttp2,
     * getAwardHttp2, changejob and confirmjob send nothing.
     */
    private boolean JSONBACK = true;
    private AbsoluteLayout absolutelayout;

    /**
     * Touch window as {left, top, right, bottom} in raw screen pixels, the same space as
     * MotionEvent.getRawX/getRawY. While it is null, dispatchTouchEvent passes every touch.
     */
    private float[] bounds;

    /**
     * Time in ms of the back press that last showed the exit toast. It starts at 0, so the first
     * press after launch always shows the toast instead of exiting.
     */
    private long firstClick;
    private LinearLayout tab_container;

    private MessageReceiver mMessageReceiver;

    /**
     * daci_code from the latest ad-list response. When it is non-empty, Httpback hands it to
     * GlobalTool.setLiBaoValue on a season-package success or on status 138003.
     */
    String daciCode = "";

    private Share share;

    /**
     * Three rows of four drawable ids. Column 0 of every row is 0, and the third row repeats one
     * drawable in columns 1 to 3.
     */
    private int[][] ZhongJianTuPian = new int[][] {
            { 0, R.drawable.left_female_soldiers,
                    R.drawable.left_female_archer, R.drawable.left_female_maste },
            { 0, R.drawable.left_male_soldiers,
                    R.drawable.left_male_archers, R.drawable.left_male_master },
            { 0, R.drawable.daren_battle, R.drawable.daren_battle,
                    R.drawable.daren_battle } };

    /**
     * -1 until onCreate reads the saved mode. After that it is 0 or 1, the index of the row of
     * tabItemInfos whose tabs are built.
     */
    public int currentMode = -1;
    private int currentModeTabIndex = 0;

    /**
     * Cached tab pages of the current mode, keyed by TabItemInfo.tabIndex, so there are at most
     * five entries. changeCurrentPage empties it when the mode changes, judgeMemeryEnough trims
     * it, and joinCurrentTab overwrites the current key. ConcurrentHashMap accepts no null keys or
     * values.
     */
    private ConcurrentHashMap<Integer, Fragment> currentModeFragmentsCache = new ConcurrentHashMap<Integer, Fragment>();

    /**
     * Chooses the icon family in setTopLeftButton: a gear for setting, an arrow for back, each
     * with a variant for tab 2.
     */
    public enum TOP_LEFT_BUTTOM_TYPE {
        setting, back,
    };

    /**
     * 界面上帮助弹出框
     */
    private MaskViewLayout mvl;

    /**
     * 模式，索引 参见 类型为 TabItemInfo[][]
     */
    private TabItemInfo[][] tabItemInfos = new TabItemInfo[][] {
            new TabItemInfo[] {
                    new TabItemInfo(
                            new int[] { R.drawable.a_task_activity_task_normal,
                                    R.drawable.a_task_activity_task_select },
                            "生活", "com.meldevo.a.task.master.DaTask2Fragment", 0,
                            0, true),
                    new TabItemInfo(
                            new int[] { R.drawable.a_task_activity_daren_normal,
                                    R.drawable.a_task_activity_daren_select },
                            "达人", "com.meldevo.a.task.fragment.DaPeopleFragment",
                            0, 1, true),
                    new TabItemInfo(
                            new int[] {
                                    R.drawable.a_task_activity_dacoin_normal,
                                    R.drawable.a_task_activity_dacoin_select },
                            "生活模式",
                            "com.meldevo.a.task.fragment.NineMainMenuFragment", 0,
                            2, true),
                    new TabItemInfo(
                            new int[] { R.drawable.a_task_activity_find_normal,
                                    R.drawable.a_task_activity_find_select },
                            "发现",
                            "com.meldevo.a.task.find.InstantTaskFragment", 0, 3,
                            true),
                    new TabItemInfo(
                            new int[] { R.drawable.a_task_activity_prize_normal,
                                    R.drawable.a_task_activity_prize_select },
                            "商家",
                            "com.meldevo.a.task.vendors.VendorsTabFragment", 0, 4,
                            true), },

            new TabItemInfo[] {
                    new TabItemInfo(new int[] { R.drawable.mode2_tab1,
                            R.drawable.mode2_tab1f }, "竞技",
                            "com.meldevo.b.game.EntertainmentFragment", 1, 0,
                            true),
                    new TabItemInfo(new int[] { R.drawable.mode2_tab2,
                            R.drawable.mode2_tab2f }, "娱乐",
                            "com.meldevo.b.game.Game_Fragment", 1, 1, true),
                    new TabItemInfo(new int[] { R.drawable.mode2_tab3,
                            R.drawable.mode2_tab3f }, "娱乐模式",
                            "com.meldevo.a.task.fragment.NineMainMenuFragment", 1,
                            2, true),
                    new TabItemInfo(new int[] { R.drawable.mode2_tab4,
                            R.drawable.mode2_tab4f }, "商城",
                            "com.meldevo.b.game.MallFrament", 1, 3, true),
                    new TabItemInfo(new int[] { R.drawable.mode2_tab5,
                            R.drawable.mode2_tab5f }, "排名",
                            "com.meldevo.b.game.rank.RankFragment", 1, 4, true), } };

    public int dialoagShow = 0;

    public boolean isSharing = false;

    /**
     * Second half of the rule key that ruleClick builds for mode 1 tab 0, for example "1_1". It is
     * changed through setCompetitiveCurrentIndex.
     */
    public String mCompetitiveCurrentIndex = "1";

    /**
     * Each showMask variant first calls removeMaskActor, which creates the overlay if none is up
     * or clears the previous highlight, so repeated calls reuse one MaskViewLayout at container
     * index 1. The variants differ only in initMask versus initMask2 and in whether the location
     * mode and the down arrow are set.
     */
    public void showMask(View v, Spanned tip, View.OnClickListener click,
            View.OnClickListener showviewclick, MaskViewLayout.LocationMode locationMode,
            int downArrVisiaable) {
        removeMaskActor();
        mvl.setLocationMode(locationMode);
        mvl.initMask(v);
        mvl.setDownArrVisiaable(downArrVisiaable);
        mvl.setTipContent(tip);
        mvl.setMaskClick(click);
        mvl.setShowViewCanClick(showviewclick);
    }

    public void showMask2(View v, Spanned tip, View.OnClickListener click,
            View.OnClickListener showviewclick, MaskViewLayout.LocationMode locationMode) {
        removeMaskActor();
        mvl.setLocationMode(locationMode);
        mvl.initMask2(v);
        mvl.setTipContent(tip);
        mvl.setMaskClick(click);
        mvl.setShowViewCanClick(showviewclick);
    }

    public void showMask2(View v, Spanned tip, View.OnClickListener click,
            View.OnClickListener showviewclick, MaskViewLayout.LocationMode locationMode,
            int downArrVisiaable) {
        removeMaskActor();
        mvl.setLocationMode(locationMode);
        mvl.initMask2(v);
        mvl.setDownArrVisiaable(downArrVisiaable);
        mvl.setTipContent(tip);
        mvl.setMaskClick(click);
        mvl.setShowViewCanClick(showviewclick);
    }

    /**
     * This variant always uses LocationMode.DEFAULT and leaves the down-arrow state as the
     * previous call set it.
     */
    public void showMask2(View v, Spanned tip, View.OnClickListener click,
            View.OnClickListener showviewclick) {
        removeMaskActor();
        mvl.setLocationMode(MaskViewLayout.LocationMode.DEFAULT);
        mvl.initMask2(v);
        mvl.setTipContent(tip);
        mvl.setMaskClick(click);
        mvl.setShowViewCanClick(showviewclick);
    }

    /**
     * Does nothing when no mask has been created yet or after removeMask has cleared mvl.
     */
    public void showNextBtn(int visiable, View.OnClickListener click) {
        if (mvl != null)
            mvl.setNextBtnVisiable(visiable, click);
    }

    public void showSkipBtn(int visiable, View.OnClickListener click) {
        if (mvl != null)
            mvl.setSkipBtnVisiable(visiable, click);
    }

    /**
     * Shows the mask's skip button and wires it to skipNewTask.
     */
    public void setSkitBtnVisiable() {
        showSkipBtn(View.VISIBLE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipNewTask();
            }
        });
    }

    /**
     * Sends the skipnovice request once. hasSendSkipRequesting blocks repeats until Httpback's
     * onSuccess or onFailure clears it, and nothing is sent while the intent has both
     * showRandomOccupation and isNewUser true. A missing user_id throws JSONException, which is
     * logged, and no request goes out.
     */
    protected void skipNewTask() {
        try {
            // 如果在显示以作，后台不能跳过新手
            if (!(getIntent() != null
                    && getIntent().getBooleanExtra("showRandomOccupation",
                            false) && getIntent().getBooleanExtra("isNewUser",
                            false))) {
                if (!hasSendSkipRequesting) {

                    HashMap<String, String> skipnovice = new HashMap<String, String>();
                    skipnovice.put("user_id",
                            GlobalApplication.getUserinfo(this)
                                    .getString("user_id"));

                    // Httpback is built without a click listener, so on SKIPNOVICE success it only
                    // does its default cleanup.
                    GlobalApplication.HttpClient.set_BackError("skipnovice",
                            skipnovice, HttpConstants.SKIPNOVICE, true, new Httpback(), this);
                    hasSendSkipRequesting = true;

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overlays always sit at index 1, above the main layout at index 0. Whatever is at index 1 is
     * removed, but only a MaskViewLayout gets its bitmap recycled and the field cleared, so the
     * next removeMaskActor builds a new layer. With no overlay up, only invalidate runs.
     */
    public void removeMask() {
        final int count = container.getChildCount();
        if (count > 1) {
            if (container.getChildAt(1) instanceof MaskViewLayout) {
                // This local variable shadows the field. this.mvl below is the field.
                MaskViewLayout mvl = (MaskViewLayout) container.getChildAt(1);
                mvl.recylceBitmap();
                this.mvl = null;
            }
            container.removeViewAt(1);
        }
        container.invalidate();
    }

    /**
     * Creates the mask layer when none is up (first use, or after removeMask) and adds it on top
     * of container. Otherwise reuses it and only clears its highlighted view.
     */
    public void removeMaskActor() {
        final int count = container.getChildCount();
        if (mvl == null) {
            mvl = new MaskViewLayout(this);
            container.addView(mvl);
        }
        mvl.removeActor();
        container.invalidate();
    }

    /**
     * Same guards and request as skipNewTask, but the Httpback carries click, which is invoked
     * with a null view on SKIPNOVICE success before the mask is removed.
     */
    public void skipNewUserTask(View.OnClickListener click) {
        try {
            // 如果在显示以作，后台不能跳过新手
            if (!(getIntent() != null
                    && getIntent().getBooleanExtra("showRandomOccupation",
                            false) && getIntent().getBooleanExtra("isNewUser",
                            false))) {

                if (!hasSendSkipRequesting) {
                    HashMap<String, String> skipnovice = new HashMap<String, String>();
                    skipnovice.put("user_id",
                            GlobalApplication.getUserinfo(this)
                                    .getString("user_id"));
                    GlobalApplication.HttpClient.set_BackError("skipnovice",
                            skipnovice, HttpConstants.SKIPNOVICE, true, new Httpback(click), this);
                    hasSendSkipRequesting = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static int highlightColor = Color.WHITE;
    protected Dialog showDialog;
    /**
     * Screen width in pixels, set by modeTheme and used by initTabs to size the tab bar.
     */
    int scw;

    /**
     * GlobalApplication.nowtime keeps only the first pause since it was last reset to 0, by an
     * ad-list response or a back-press exit. Httpback's AD_FIND_LIST branch measures the time away
     * from that moment.
     */
    @Override
    public void onPause() {
        super.onPause();
        long currentTime = System.currentTimeMillis();
        if (GlobalApplication.nowtime == 0) {
            GlobalApplication.nowtime = currentTime;
        }
        judgeMemeryEnough();
    }

    DisplayMetrics dm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).mMainActivity = this;
        // Lets the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        try {
            // Push receiver and alias/tag registration are skipped when isWebNameTypeOfEx returns
            // 2. Any exception from init is logged, and the layout is still built.
            if (Constants.isWebNameTypeOfEx(this) != 2) {
                registerMessageReceiver();
                init();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewGroup target = (ViewGroup) (getLayoutInflater().inflate(
                R.layout.main_activity, null));
        tab_container = (LinearLayout) target.findViewById(R.id.tab_container);
        top_container = (LinearLayout) target.findViewById(R.id.top_container);
        main_container = (LinearLayout) target.findViewById(R.id.main_container);
        tabs = (RelativeLayout) target.findViewById(R.id.tabs);
        rl_top_title = (RelativeLayout) target.findViewById(R.id.rl_top_title);
        recharge_rule = (RelativeLayout) target
                .findViewById(R.id.recharge_rule);
        tab_bg = (ImageView) target.findViewById(R.id.tab_bg);
        ll_details = (FrameLayout) target.findViewById(R.id.ll_details);
        ll_details2 = (FrameLayout) target.findViewById(R.id.ll_details2);
        ll_details_container = (FrameLayout) target
                .findViewById(R.id.ll_details_container);
        btn_left_top = (Button) target.findViewById(R.id.btn_left_top);
        btn_right_top = (Button) target.findViewById(R.id.btn_right_top);
        tv_show_menu = (MagicTextView) target
                .findViewById(R.id.tv_show_menu);
        tv_user_name = (TextView) target.findViewById(R.id.tv_user_name);
        tv_grade = (TextView) target.findViewById(R.id.tv_grade);
        tv_jinbi = (TextView) target.findViewById(R.id.tv_jinbi);

        tv_dabi = (TextView) target.findViewById(R.id.tv_dabi);
        tv_zhuanshi = (TextView) target.findViewById(R.id.tv_zhuanshi);
        tv_exp = (TextView) target.findViewById(R.id.tv_exp);
        tv_attack = (TextView) target.findViewById(R.id.tv_attack);
        tv_defense = (TextView) target.findViewById(R.id.tv_defense);
        tv_critical = (TextView) target.findViewById(R.id.tv_critical);
        tv_dodge = (TextView) target.findViewById(R.id.tv_dodge);
        pb_exp1 = (ImageView) target.findViewById(R.id.pb_exp11);
        pb_exp2 = (ImageView) target.findViewById(R.id.pb_exp12);
        iv_job = (ImageView) (target.findViewById(R.id.iv_job));
        iv_user_role = (ImageView) target.findViewById(R.id.iv_user_role);
        haveequ = (ImageView) target.findViewById(R.id.haveequ);

        // The main layout becomes child 0 of a bare FrameLayout. Any view added later lands at
        // index 1 and covers the whole screen, and removeMask, the HTTP callbacks and the
        // occupation flow remove overlays by that index.
        container = new FrameLayout(this);
        container.addView(target);
        setContentView(container);
        // Binds the @OnClick methods of this class to their ids. It runs after target sits inside
        // container so that the ids resolve.
        ViewUtils.inject(this, container);
        // 扩大按钮点击区域
        expandViewTouchDelegate(findViewById(R.id.iv_add), 25, 25, 25, 25);
        // The rule dialog is built once here, not cancelable by the back key or an outside touch,
        // and shown again by every GET_RULE_INFO response.
        View v = getLayoutInflater().inflate(R.layout.rule_info_diolag, null);
        ruleDialog = showDialog(v, false);
        initWebView();

        // Restores the last mode and tab, defaulting to 0 and 0. Because isFirstMode is still
        // true, changeCurrentPage goes through initTabs and builds the tab bar even though the
        // mode has not changed.
        SharedPreferences sp = getSharedPreferences(
                "currentMode_currentModeTabIndex", MODE_PRIVATE);
        currentMode = sp.getInt("currentMode", 0);

        currentModeTabIndex = sp.getInt("currentModeTabIndex", 0);

        changeCurrentPage(currentMode, currentModeTabIndex, null);
        Intent intent = getIntent();
        if (intent != null) {
            // activityFlag 1 and 2 choose between gesture-lock flows. Any other value, including a
            // missing extra, opens nothing.
            activityFlag = intent.getIntExtra("activityFlag", 0);

            if (activityFlag == 1) {
                // Flag 1: with no gesture stored yet ("0"), the first-time setup screen opens.
                // Otherwise the unlock screen opens only when advFlag is 0 and the gesture lock is
                // on, and a non-zero advFlag is only reset to 0.
                if ("0".equals(GlobalTool.getGestureExist(this))) {
                    Intent to_newuser_task = new Intent(this,
                            FirstShouShiActivity.class);
                    startActivity(to_newuser_task);
                } else {
                    if (Constants.advFlag == 0) {
                        if (GlobalTool.getGestureOpen(this) == 1) {
                            Intent to_newuser_task = new Intent(this,
                                    OpenShoushiActivity.class);
                            startActivity(to_newuser_task);
                        }
                    } else {
                        Constants.advFlag = 0;
                    }
                }

            } else if (activityFlag == 2) {
                // Flag 2 acts only when the gesture lock is on. It opens setup when no gesture is
                // stored and the unlock screen otherwise.
                if (GlobalTool.getGestureOpen(this) == 1) {
                    if ("0".equals(GlobalTool.getGestureExist(this))) {
                        Intent to_newuser_task = new Intent(this,
                                FirstShouShiActivity.class);
                        startActivity(to_newuser_task);
                    } else {
                        Intent to_newuser_task = new Intent(this,
                                OpenShoushiActivity.class);
                        startActivity(to_newuser_task);
                    }

                }
            }
            try {

                // A user whose is_novice list lacks "2" has the guide skipped through skipNewTask.
                // Missing login info throws, and the exception is logged.
                if (!GlobalApplication.getLoginInfo().is_novice.contains("2")) {
                    skipNewTask();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 如果是改变职业的 情况
        if (getIntent() != null
                && getIntent().getBooleanExtra("showRandomOccupation", false)) {
            // Random-occupation start: the middle tab opens with the flag in its arguments, and
            // the occupation picker overlay is added in its first-time form (mode 2). The sign-in
            // and season popups are not shown here; they come later through initSomPackageView.
            Bundle b = new Bundle();
            b.putBoolean("showRandomOccupation", true);
            changeCurrentPage(currentMode, 2, b);
            addZhuanzhiRole(2, null);
        } else {
            getDayOrSeasonJL();
        }

    }

    /**
     * Shows the sign-in dialog when is_day is "1" and sign_list has entries. Otherwise, when is_sj
     * is "2", it requests the season package, and with neither condition it does nothing.
     */
    private void getDayOrSeasonJL() {
        // 签到 和 赛季礼包
        if (TextUtils.equals(GlobalApplication.getLoginInfo().is_day, "1")
                && !GlobalApplication.getLoginInfo().sign_list.isEmpty()) {
            // 弹出签到框
            GlobalApplication.mLoginInfo.is_day = "2";
            // is_day becomes "2" and is stored before the dialog opens, so a later call in the
            // same login does not show it again.
            GlobalApplication.setLoginInfo(GlobalApplication.mLoginInfo);
            SignDialogFragment f = new SignDialogFragment();
            f.setStyle(DialogFragment.STYLE_NO_FRAME,
                    com.pelvolix.daci.R.style.MyDialogStyle);
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            f.show(ft, "sign_dialog");
        } else if ("2".equals(GlobalApplication.getLoginInfo().is_sj)) {
            // 得到赛季礼包信息
            getSonpackageHttp();
        }
    }

    /**
     * Skipped while the intent still has showRandomOccupation set. The response goes to Httpback
     * under SEA_SONPACKAGE.
     */
    private void getSonpackageHttp() {
        if (!(getIntent() != null
                && getIntent()
                        .getBooleanExtra("showRandomOccupation", false))) {
            // parmasMap is a shared field. It is cleared first so that no key from an earlier
            // request is sent along.
            parmasMap.clear();
            parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
            GlobalApplication.HttpClient.set_BackError("seasonpackage",
                    parmasMap, HttpConstants.SEA_SONPACKAGE, true, new Httpback(), context);
        }
    }

    /**
     * Its response is handled by Httpback under AD_FIND_LIST, which may request the season package
     * and show the ad dialog.
     */
    private void getadfindlistHttp() {
        parmasMap.clear();
        parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
        GlobalApplication.HttpClient.set_BackError("adfindlist", parmasMap, HttpConstants.AD_FIND_LIST,
                false, new Httpback(), context);
    }

    @Override
    protected void onRestart() {
        // advFlag works as a one-step switch. Opening the unlock screen sets it to 1, so the next
        // onRestart, when the user returns from that screen, only resets it to 0 and does not open
        // the screen again.
        if (Constants.advFlag == 0) {
            if (GlobalTool.getGestureOpen(this) == 1
                    && !GlobalTool.getGestureExist(this).equals("0")) {
                Intent to_newuser_task = new Intent(this,
                        OpenShoushiActivity.class);
                startActivity(to_newuser_task);
                Constants.advFlag = 1;
            }
        } else {
            Constants.advFlag = 0;
        }

        super.onRestart();
    }

    int itemImgW;
    int item2ImgW;
    int itemImgParentW;
    int tab_bgW;

    /**
     * Sizes are scaled from a 640-pixel-wide design. At scw = 1080, itemImgW = 1080*118/640 = 199,
     * item2ImgW = 1080*98/640 = 165, itemImgParentW = 1080*130/640 = 219 and tab_bgW = (int)
     * (1080*0.121875) = 131. Top-bar defaults are reset before the mode switch.
     */
    private void modeTheme(int mode) {
        dm = getResources().getDisplayMetrics();
        scw = dm.widthPixels;
        itemImgW = (int) (scw * 118 / 640d);
        item2ImgW = (int) (scw * 98 / 640d);
        itemImgParentW = (int) (scw * 130 / 640d);
        tab_bgW = (int) (scw * 0.121875);
        recharge_rule.setVisibility(View.GONE);
        top_container.setVisibility(View.GONE);
        currentTopTitleResColor = R.color.white;
        tv_show_menu.setTextColor(getResources().getColor(
                currentTopTitleResColor));
        // Only modes 0 and 1 have themes. Any other value keeps the defaults set above, with no
        // background change.
        switch (mode) {
            case 0:
                Drawable d = GlobalTool.readDrawable(this, R.drawable.main_bg,
                        2);
                ll_details_container.setBackgroundDrawable(d);
                // setBackgroundDrawable made the view the drawable's callback. Clearing it
                // detaches the drawable from the view.
                d.setCallback(null);
                tab_bg.setBackgroundResource(R.drawable.a_task_blew_fragment_tablebar_bg);
                currentTopBgResId = R.drawable.top_title;
                rl_top_title.setBackgroundResource(currentTopBgResId);
                btn_left_top
                        .setBackgroundResource(R.drawable.a_task_btn_setting);
                btn_right_top
                        .setBackgroundResource(R.drawable.a_task_activty_share_top_right);
                recharge_rule.setVisibility(View.GONE);
                currentTopTitleResColor = R.color.white;
                tv_show_menu.setTextColor(getResources().getColor(
                        currentTopTitleResColor));
                break;
            case 1:
                iscanenterplaymode();
                // Mode 1 uses a taller bar and a larger middle tab. At scw = 1080, tab_bgW = (int)
                // (1080*0.153125) = 165 and itemImgW = 1080*125/640 = 210.
                tab_bgW = (int) (scw * 0.153125);
                itemImgW = (int) (scw * 125 / 640d);

                Drawable d2 = GlobalTool.readDrawable(this,
                        R.drawable.entertainment_bg, 2);
                ll_details_container.setBackgroundDrawable(d2);
                d2.setCallback(null);
                tab_bg.setBackgroundResource(R.drawable.bottom_mode2_bg);
                currentTopBgResId = R.drawable.title_mode2_bg;
                rl_top_title.setBackgroundResource(currentTopBgResId);
                btn_left_top
                        .setBackgroundResource(R.drawable.a_task_btn_setting);
                btn_right_top
                        .setBackgroundResource(R.drawable.a_task_activty_share_top_right);
                recharge_rule.setVisibility(View.VISIBLE);
                top_container.setVisibility(View.VISIBLE);
                currentTopTitleResColor = R.color.mode2_title_color;
                tv_show_menu.setTextColor(getResources().getColor(
                        currentTopTitleResColor));
                break;
        }
        tv_show_menu.postInvalidate();
    }

    /**
     * Tab 2, the middle one in both modes, gets its own top bar: both default corner buttons, its
     * own background and a white title. Every other tab hides both buttons and restores the mode's
     * background and title color saved by modeTheme.
     */
    private void changeModeTabTheme(int currentMode2, int currentModeTabIndex2) {
        hideRechargeRule(View.GONE, false);
        setDefaultTopLeftButton(View.GONE);
        setDefaultTopRightButton(View.GONE);
        if (currentModeTabIndex2 == 2) {
            setDefaultTopLeftButton(View.VISIBLE);
            setDefaultTopRightButton(View.VISIBLE);
            rl_top_title.setBackgroundResource(R.drawable.mode_qj_top_bg);
            tv_show_menu.setTextColor(getResources().getColor(R.color.white));
        } else {
            rl_top_title.setBackgroundResource(currentTopBgResId);
            tv_show_menu.setTextColor(getResources().getColor(
                    currentTopTitleResColor));
        }

        // In mode 1, the recharge row and top_container show on every tab except tab 2.
        switch (currentMode2) {
            case 1:
                if (currentModeTabIndex2 == 2)
                    top_container.setVisibility(View.GONE);
                else {
                    hideRechargeRule(View.VISIBLE, false);
                    top_container.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    /**
     * Rebuilds the bottom bar for mode, then hands off to changeTab. It returns false with a toast
     * when mode is past the table, and it stores mode and tab index before changeTab checks the
     * index.
     */
    private boolean initTabs(int mode, int modeTabIndex, Bundle b) {
        final int modeLen = tabItemInfos.length;
        if (mode < modeLen) {
            this.currentMode = mode;
            this.currentModeTabIndex = modeTabIndex;
            modeTheme(currentMode);

            TabItemInfo[] tabItemInfo = tabItemInfos[mode];
            int tabLen = tabItemInfo.length;
            tab_container.removeAllViews();

            // The bar background is the full screen width and 12 px taller than tab_bgW, for
            // example 131 + 12 = 143 at width 1080 in mode 0.
            ViewGroup.LayoutParams tab_bg_ll = tab_bg.getLayoutParams();
            tab_bg_ll.width = scw;
            tab_bg_ll.height = tab_bgW + 12;
            tab_bg.setLayoutParams(tab_bg_ll);

            ViewGroup.LayoutParams tabsll = tabs.getLayoutParams();
            tabsll.width = scw;
            tabsll.height = itemImgW;
            tabs.setLayoutParams(tabsll);

            LinearLayout.LayoutParams ll_details_container_ll = (LinearLayout.LayoutParams) ll_details_container
                    .getLayoutParams();
            // The negative bottom margin equals how far the middle tab stands above the bar
            // background. With 199 and 131, it is -68 px, so the content frame and the view after
            // it overlap by that amount.
            ll_details_container_ll.bottomMargin = -(itemImgW - tab_bgW);
            ll_details_container.setLayoutParams(ll_details_container_ll);

            // Each tab image carries its TabItemInfo as its tag. onClick reads that tag back to
            // switch pages.
            for (int i = 0; i < tabLen; i++) {
                TabItemInfo itemInfo = tabItemInfo[i];
                LinearLayout tab = (LinearLayout) getLayoutInflater().inflate(
                        R.layout.main_bottom_tab_item, null);
                ImageView tabimg = (ImageView) tab.findViewById(R.id.tabimg);

                tabimg.setTag(itemInfo);
                tabimg.setBackgroundResource(itemInfo.imgResId[0]);
                tabimg.setOnClickListener(this);
                tab_container.addView(tab);
                // With five tabs, tabLen/2 is 2, so index 2 gets the large square image. The other
                // tabs get smaller images in fixed-width parents; tabs 0 and 1 sit to the left and
                // bottom, tabs 3 and 4 to the right and bottom.
                if (i == tabLen / 2) {
                    tabimg.setLayoutParams(new LinearLayout.LayoutParams(itemImgW, itemImgW));
                } else {
                    tabimg.setLayoutParams(new LinearLayout.LayoutParams(item2ImgW,
                            item2ImgW));
                    tab.setLayoutParams(new LinearLayout.LayoutParams(itemImgParentW,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                if (i < tabLen / 2) {
                    tab.setGravity(Gravity.LEFT | Gravity.BOTTOM);
                } else if (i > tabLen / 2) {
                    tab.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                }
            }
            return changeTab(mode, modeTabIndex, b);
        } else
            Toast.makeText(this, "该模式未开启", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Shows tab tabIndex of mode. initTabs must already have built that mode's bar, because the
     * highlight loop reads the bar's children. It returns true only when the page was committed;
     * an index out of range is logged and returns false.
     */
    private boolean changeTab(int mode, int tabIndex, Bundle b) {
        int modeLen = tabItemInfos.length;
        if (mode < modeLen) {
            TabItemInfo[] tabItemInfo = tabItemInfos[mode];
            int tabLen = tabItemInfo.length;
            if (tabIndex < tabLen) {
                TabItemInfo itemInfo = tabItemInfo[tabIndex];
                BaseFragment f = null;
                // Marks the selected tab with image 1 and the rest with image 0. A missing bar
                // child throws, the exception is logged, and the loop goes on with the next tab.
                for (int i = 0; i < tabItemInfo.length; i++) {
                    try {
                        if (tabItemInfo[i] == itemInfo)
                            ((ImageView) ((LinearLayout) tab_container
                                    .getChildAt(i)).getChildAt(0))
                                    .setBackgroundResource(tabItemInfo[i].imgResId[1]);
                        else
                            ((ImageView) ((LinearLayout) tab_container
                                    .getChildAt(i)).getChildAt(0))
                                    .setBackgroundResource(tabItemInfo[i].imgResId[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                changeTitle(itemInfo.tabTitleName);
                this.currentMode = mode;
                this.currentModeTabIndex = tabIndex;
                changeModeTabTheme(currentMode, currentModeTabIndex);
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                // The same fade pair is used for entering and exiting and for back-stack pops.
                ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout,
                        R.anim.fadein, R.anim.fadeout);
                // Every entry in tabItemInfos has canCache set to true, so with this table all tab
                // pages go through this branch.
                if (itemInfo.canCache) {
                    ll_details.setVisibility(View.GONE);
                    ll_details2.setVisibility(View.VISIBLE);
                    // Later replace calls made through Constants.ll_details now target the visible
                    // frame.
                    Constants.ll_details = R.id.ll_details2;

                    // An empty Fragment replaces whatever an uncached tab or a one-off page left
                    // in ll_details.
                    ft.replace(R.id.ll_details, new Fragment());
                    // The page is built by reflection the first time its tab index is seen.
                    f = (BaseFragment) currentModeFragmentsCache
                            .get(itemInfo.tabIndex);
                    if (f == null) {
                        try {
                            f = (BaseFragment) Class
                                    .forName(itemInfo.fullFragmentClassName)
                                    .newInstance();
                            System.out
                                    .println("CreateFragment == "
                                            + itemInfo.fullFragmentClassName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        currentModeFragmentsCache.put(itemInfo.tabIndex, f);
                        ft.add(R.id.ll_details2, f);
                    } else if (f.view == null) {
                        ft.remove(f);
                        try {
                            f = (BaseFragment) Class
                                    .forName(itemInfo.fullFragmentClassName)
                                    .newInstance();
                            System.out
                                    .println("CreateFragment == "
                                            + itemInfo.fullFragmentClassName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        currentModeFragmentsCache.put(itemInfo.tabIndex, f);
                        ft.add(R.id.ll_details2, f);
                    }
                    System.out.println("itemInfo.fullFragmentClassName = "
                            + itemInfo.fullFragmentClassName + " hashcode = "
                            + f);
                    // Exactly the selected page is shown; every other cached page is hidden. The
                    // selected page's saved left-button state is restored, and each hidden page
                    // that implements TabClickInvoke gets leave_invoke posted on every switch, not
                    // only the page being left.
                    Collection<Fragment> set = currentModeFragmentsCache
                            .values();
                    if (set != null) {
                        Iterator<Fragment> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            final Fragment fragment = iterator.next();
                            if (f == fragment) {
                                ft.show(f);
                                currentFragment = f;
                                if (f.loadLeftBtn) {
                                    setTopLeftButton(f.leftBtnClick,
                                            f.leftBtnVisiable, f.leftBtnType);
                                }
                            } else {
                                ft.hide(fragment);
                                if (fragment instanceof TabClickInvoke) {
                                    container.postDelayed(new Runnable() {
                                        public void run() {
                                            ((TabClickInvoke) fragment)
                                                    .leave_invoke(MainActivity.this);
                                        }
                                    }, 0);
                                }
                            }
                        }
                    }

                } else {
                    // Uncached pages are rebuilt with Fragment.instantiate on every visit and are
                    // never stored in the cache.
                    ll_details.setVisibility(View.VISIBLE);
                    ll_details2.setVisibility(View.GONE);
                    Constants.ll_details = R.id.ll_details;
                    f = (BaseFragment) Fragment.instantiate(this,
                            itemInfo.fullFragmentClassName);
                    ft.replace(R.id.ll_details, f);
                    currentFragment = f;
                }
                // Arguments reach the page only when b is non-null. onCreate uses this to pass
                // showRandomOccupation to the middle tab.
                if (f != null && b != null) {
                    f.setArguments(b);
                }
                // The new page starts with no touch window, so a window set by the previous page
                // cannot block touches on it.
                clearIntercepterBounds();
                ft.commit();
                // 立即执行事务队列中所有等待的操作，确保在返回前，事务中提交的所有操作都已经执行完毕
                getSupportFragmentManager().executePendingTransactions();
                // From here on, changeCurrentPage treats a repeat of the current mode and tab as a
                // no-op.
                isFirstMode = false;

                hideTabBar(View.VISIBLE);
                postInvoke(f);
                // The last mode and tab are written synchronously with commit, and onCreate reads
                // them at the next launch.
                SharedPreferences spEdit = getSharedPreferences(
                        "currentMode_currentModeTabIndex", MODE_PRIVATE);
                spEdit.edit()
                        .putInt("currentMode", currentMode)
                        .putInt("currentModeTabIndex", currentModeTabIndex)
                        .commit();
                judgeMemeryEnough();
                return true;
            } else {
                Log.d("changeTab", "该tabIndex非法");
            }

        } else {
            Log.d("changeTab", "该mode非法");
            Toast.makeText(this, "该模式未开启", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Returns false and does nothing when info is the current mode and tab, unless no page has
     * been shown yet. Otherwise it pops each back-stack entry first, so settings and other pushed
     * pages close.
     */
    public boolean changeCurrentPage(TabItemInfo info, Bundle b) {
        boolean result = false;
        if (info.mode != currentMode || info.tabIndex != currentModeTabIndex
                || isFirstMode) {
            FragmentManager fm = getSupportFragmentManager();
            int len = fm.getBackStackEntryCount();
            for (int i = 0; i < len; i++) {
                // popBackStack is asynchronous, so one call per counted entry queues all the pops.
                fm.popBackStack();
            }
            // Same mode: only the page changes, and the cached pages of that mode stay.
            if (this.currentMode == info.mode && !isFirstMode) {
                result = changeTab(info.mode, info.tabIndex, b);
            } else {
                // A mode change removes every cached page of the old mode and empties the cache.
                // initTabs then rebuilds the bar and builds fresh pages.
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                Collection<Fragment> set = currentModeFragmentsCache.values();
                if (set != null) {
                    Iterator<Fragment> iterator = set.iterator();
                    while (iterator.hasNext()) {
                        Fragment fragment = iterator.next();
                        ft.remove(fragment);
                    }
                }
                ft.commit();

                currentModeFragmentsCache.clear();

                result = initTabs(info.mode, info.tabIndex, b);

            }

        }
        return result;
    }

    private int activityFlag = 0;

    public void iscanenterplaymode() {
        mHandler.sendEmptyMessageDelayed(104, 200);
    }

    /**
     * Looks up the TabItemInfo for mode and tabIndex and hands it to the other overload. An index
     * out of range is logged, a mode out of range also shows a toast, and both return false.
     */
    public boolean changeCurrentPage(int mode, int tabIndex, Bundle b) {
        boolean result = false;
        int modeLen = tabItemInfos.length;
        if (mode < modeLen) {
            TabItemInfo[] tabItemInfo = tabItemInfos[mode];
            int tabLen = tabItemInfo.length;
            if (tabIndex < tabLen) {
                result = changeCurrentPage(tabItemInfos[mode][tabIndex], b);
            } else {
                Log.d("changeCurrentPage", "该tabIndex非法");
            }
        } else {
            Log.d("changeCurrentPage", "该mode非法");
            Toast.makeText(this, "该模式未开启", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    public void changeTitle(String title) {
        tv_show_menu.setText(title);
    }

    public void hideTabBar(int visiable) {
        tabs.setVisibility(visiable);
    }

    public void hideTopcontainer(int visiable) {
        top_container.setVisibility(visiable);
    }

    /**
     * With istran, only the alpha is animated (1 to 0 in 500 ms, or 0 to 1 in 300 ms) and the
     * visibility stays as it was. Without it, alpha and visibility change together at once.
     */
    public void hideRechargeRule(int visiable, boolean istran) {
        if (istran) {
            if (visiable == View.GONE) {
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                        recharge_rule, "alpha", 1, 0);
                objectAnimator.setStartDelay(1);
                objectAnimator.setDuration(500);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.start();
            } else {
                ViewHelper.setAlpha(recharge_rule, 0);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                        recharge_rule, "alpha", 0, 1);
                objectAnimator.setStartDelay(1);
                objectAnimator.setDuration(300);
                objectAnimator.setInterpolator(new LinearInterpolator());
                objectAnimator.start();
            }
        } else {
            if (visiable == View.GONE) {
                ViewHelper.setAlpha(recharge_rule, 0);
                recharge_rule.setVisibility(View.GONE);
            } else {
                ViewHelper.setAlpha(recharge_rule, 1);
                recharge_rule.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * The gear button pushes SettingsFragment into the visible detail frame on the back stack, so
     * the back key returns to the tab page.
     */
    public void setDefaultTopLeftButton(int visiable) {
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                SettingFragment details = new SettingFragment();
                ft.replace(Constants.ll_details, details);
                ft.addToBackStack(null);
                ft.commit();
            }
        }, visiable, TOP_LEFT_BUTTOM_TYPE.setting);
    }

    /**
     * Two-level back handling. The first tap pops the parent fragment's child back stack and sets
     * the title to 设置. It then installs a second handler, which pops the activity back stack, sets
     * the mode title and restores the gear button. f must have a parent fragment when tapped.
     */
    public void setSettingsItemLeftButton(final Fragment f) {
        setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.this.changeTitle("设置");
                f.getParentFragment().getChildFragmentManager().popBackStack();
                setTopLeftButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity.this
                                .changeTitle(MainActivity.this.currentMode == 0 ? "生活模式"
                                        : "娱乐模式");
                        getSupportFragmentManager().popBackStack();
                        setDefaultTopLeftButton(View.VISIBLE);
                    }
                }, View.VISIBLE, TOP_LEFT_BUTTOM_TYPE.back);
            }
        }, View.VISIBLE, TOP_LEFT_BUTTOM_TYPE.back);
    }

    /**
     * Also records click, visibility and type on the cached page of the current tab, so changeTab
     * can reapply them when the user comes back to that tab.
     */
    public void setTopLeftButton(View.OnClickListener click, int visiable,
            TOP_LEFT_BUTTOM_TYPE type) {
        BaseFragment f = (BaseFragment) currentModeFragmentsCache
                .get(currentModeTabIndex);
        if (f != null) {
            f.loadLeftBtn = true;
            f.leftBtnClick = click;
            f.leftBtnType = type;
            f.leftBtnVisiable = visiable;

        }
        // The setting icon is the same in both modes. The back icon differs in mode 1. Tab 2
        // overrides both with its own variants.
        if (type == TOP_LEFT_BUTTOM_TYPE.setting) {
            switch (currentMode) {
                case 0:
                    btn_left_top
                            .setBackgroundResource(R.drawable.a_task_btn_setting);
                    break;
                case 1:
                    btn_left_top
                            .setBackgroundResource(R.drawable.a_task_btn_setting);
                    break;
                default:
                    btn_left_top
                            .setBackgroundResource(R.drawable.a_task_btn_setting);
                    break;
            }
            if (currentModeTabIndex == 2)
                btn_left_top.setBackgroundResource(R.drawable.qh_setting_icon_bg);
        } else {
            switch (currentMode) {
                case 0:
                    btn_left_top
                            .setBackgroundResource(R.drawable.a_task_btn_back);
                    break;
                case 1:
                    btn_left_top
                            .setBackgroundResource(R.drawable.mode2_back_incon);
                    break;
                default:
                    btn_left_top
                            .setBackgroundResource(R.drawable.a_task_btn_back);
                    break;
            }
            if (currentModeTabIndex == 2)
                btn_left_top
                        .setBackgroundResource(R.drawable.qh_back_icon_bg);
        }
        // A null click keeps the listener already on the button, so callers can change only the
        // icon and visibility.
        if (click != null)
            btn_left_top.setOnClickListener(click);
        btn_left_top.setVisibility(visiable);
    }

    public void setDefaultTopRightButton(int visiable) {
        setTopRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SharedActivity.class));
            }
        }, visiable);
    }

    /**
     * Every mode uses the same share icon, except tab 2, which uses its own.
     */
    public void setTopRightButton(View.OnClickListener click, int visiable) {
        switch (currentMode) {
            case 0:
                btn_right_top
                        .setBackgroundResource(R.drawable.a_task_activty_share_top_right);
                break;
            case 1:
                btn_right_top
                        .setBackgroundResource(R.drawable.a_task_activty_share_top_right);
                break;
            default:
                btn_right_top
                        .setBackgroundResource(R.drawable.a_task_activty_share_top_right);
                break;
        }
        if (currentModeTabIndex == 2)
            btn_right_top.setBackgroundResource(R.drawable.qh_share_icon_bg);
        if (click != null)
            btn_right_top.setOnClickListener(click);
        btn_right_top.setVisibility(visiable);
    }

    /**
     * Makes f, put in place of the current tab's page, that tab's cached page and invokes it, as
     * changeTab does with the pages it builds.
     */
    public void joinCurrentTab(final Fragment f) {
        currentModeFragmentsCache.put(currentModeTabIndex, f);
        currentFragment = f;
        postInvoke(f);
    }

    /** Posts f's TabClickInvoke.invoke, when f has one, to run after the current call. */
    private void postInvoke(final Fragment f) {
        if (f instanceof TabClickInvoke) {
            container.postDelayed(new Runnable() {
                public void run() {
                    ((TabClickInvoke) f).invoke(MainActivity.this);
                }
            }, 0);
        }
    }

    public Fragment getCurrentTabFragment() {
        return currentFragment;
    }

    /**
     * The instance is static, so every MainActivity instance in the process shares it.
     */
    public Highlightify getHighlightify() {
        return highlightify;
    }

    /**
     * Queued, not sent directly. When mHandler runs it while JSONBACK is false, the refresh is
     * dropped.
     */
    public void refreshUserInfo() {
        mHandler.sendEmptyMessage(RGET_USER_DATA_FINISH);
    }

    /**
     * whitch becomes the rule_key parameter of the getgameruleinfo request sent from mHandler.
     */
    private void getRuleInfo(String whitch) {
        Message msg = Message.obtain();
        msg.what = GET_RULE_INFO;
        msg.obj = whitch;
        mHandler.sendMessage(msg);
    }

    /**
     * Same as refreshUserInfo but queued 1000 ms later.
     */
    public void refreshUserInfoDelayed() {
        mHandler.sendEmptyMessageDelayed(RGET_USER_DATA_FINISH, 1000);
    }

    public void setUserInfo(final JSONObject result, final int code) {
        // Runs on the main thread. It applies the result to the header through HttpResult under
        // RGET_USER_DATA_FINISH, then passes it to the current page, which must be a BaseFragment.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                new HttpResult().onSuccess(result, RGET_USER_DATA_FINISH);
                ((BaseFragment) currentFragment).setUserInfoResult(result, code);
            }
        });
    }

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public int getCurrentModeTabIndex() {
        return currentModeTabIndex;
    }

    public void setCurrentModeTabIndex(int currentModeTabIndex) {
        this.currentModeTabIndex = currentModeTabIndex;
    }

    public void setCompetitiveCurrentIndex(String index) {
        mCompetitiveCurrentIndex = index;
    }

    /**
     * The dialog is 80% of the display width, with height = width*262/240. At width 1080 that
     * gives 864 by 943. The flag sets both back-key cancel and outside-touch cancel.
     */
    @Override
    public Dialog showDialog(View v, boolean canceledOnTouchOutside) {
        Dialog commentDialog;
        commentDialog = new Dialog(this, R.style.dialog);
        commentDialog.setContentView(v);
        Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        commentDialog.setCancelable(canceledOnTouchOutside);
        commentDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // 设置窗口的动画效果
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        p.width = (int) (d.getWidth() * 0.8);
        p.height = (int) (p.width * 262 / 240d);
        dialogWindow.setAttributes(p);
        return commentDialog;
    }

    private static Highlightify highlightify = new Highlightify();

    /**
     * Top-bar background and title color of the current mode, saved by modeTheme.
     * changeModeTabTheme restores them when leaving tab 2.
     */
    private int currentTopBgResId = R.drawable.top_title;

    private int currentTopTitleResColor = R.color.white;

    /**
     * True until the first changeTab commits. It forces the first changeCurrentPage call into
     * initTabs.
     */
    boolean isFirstMode = true;

    /**
     * The close button and the WebView live in the rule dialog built in onCreate, so this must run
     * after ruleDialog is assigned.
     */
    private void initWebView() {
        ruleDialog.getWindow().findViewById(R.id.dialogclose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ruleDialog.dismiss();
                    }
                });
        mWebView = (WebView) ruleDialog.getWindow().findViewById(
                R.id.rule_webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Pushes MessageFragment into the visible detail frame on the back stack.
     */
    public void showPkInfo() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(Constants.ll_details, new MessageFragment());
        ft.addToBackStack(null);
        ft.commit();

    }

    /**
     * Height of the visible detail frame. It is 0 before the first layout pass.
     */
    public float getContentHeight() {
        return container.findViewById(Constants.ll_details).getHeight();
    }

    /**
     * Role_Fragment always goes into ll_details2, whichever frame is visible. Role_Fragment_Show
     * blocks a second open while it is true; it is public, and this class only sets it to true.
     */
    @OnClick(R.id.role_img)
    public void roleImgClick(View v) {
        if (!Role_Fragment_Show) {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            ft.replace(R.id.ll_details2, new Role_Fragment());
            ft.addToBackStack(null);
            ft.commit();
            Role_Fragment_Show = true;
            // 用户是否点击过角色，不显示发光动画
            DataCacheUtils.getAppConfig(MainActivity.this).set("is_equip", "2");
            // 结束动画
            endHaveEquAnim();
            clearIntercepterBounds();
        }
    }

    @OnClick(R.id.recharge)
    public void dabi2glodImgClick(View v) {
        // RechargeFragmentDialogShow blocks repeat opens the same way, and each open is reported
        // as a recharge_btn analytics event.
        if (!RechargeFragmentDialogShow) {
            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction();
            ft.replace(Constants.ll_details, new RechargeFragment());
            ft.addToBackStack(null);
            ft.commit();
            RechargeFragmentDialogShow = true;
            clearIntercepterBounds();
            MobclickAgent.onEvent(this, "recharge_btn");
        }
    }

    /**
     * Opens the payment dialog with no frame and the shared dialog style. It has no repeat guard.
     */
    @OnClick(R.id.recharge2)
    public void rechargeClick(View v) {
        PayDialogFragment f = new PayDialogFragment();
        f.setStyle(DialogFragment.STYLE_NO_FRAME,
                com.pelvolix.daci.R.style.MyDialogStyle);
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();

        f.show(ft, "paymain");

    }

    /**
     * The rule key is the tab number counted from 1. On mode 1 tab 0 the competitive index is
     * appended: with tab 0 and index "1" the key is "1_1", and on tab 3 it is "4". While the role
     * page is open, the key is "6" and the dialog title becomes 说明 instead of 规则.
     */
    @OnClick(R.id.tv_rule)
    public void ruleClick(View v) {
        String whitch;

        if (currentMode == 1 && currentModeTabIndex == 0) {
            whitch = (currentModeTabIndex + 1) + "_"
                    + mCompetitiveCurrentIndex;
        } else
            whitch = (currentModeTabIndex + 1) + "";
        try {
            if (Role_Fragment_Show) {
                whitch = "6";
                ((TextView) ruleDialog.getWindow().findViewById(
                        R.id.tv_show_address_name)).setText("说明");
            } else
                ((TextView) ruleDialog.getWindow().findViewById(
                        R.id.tv_show_address_name)).setText("规则");
        } catch (Exception e) {
            e.printStackTrace();
        }
        getRuleInfo(whitch);
    }

    /**
     * Taps that CommonUtils reports as too fast are logged and dropped. Otherwise the change-job
     * price is requested.
     */
    @OnClick(R.id.iv_job)
    public void iv_jobClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            Log.w("OnClickListener", "===========点击过快================");
            return;
        }
        changejob();
    }

    /**
     * Only the tab images built by initTabs carry a TabItemInfo tag. A click from a view without
     * one does nothing.
     */
    @Override
    public void onClick(View v) {

        TabItemInfo itemInfo = (TabItemInfo) v.getTag();
        if (itemInfo != null) {
            changeCurrentPage(itemInfo, null);
        }

    }

    /**
     * The back key needs two presses within 1000 ms to exit. At t = 5000 the toast shows and
     * firstClick becomes 5000. A press at 5800 exits, since 800 is not over 1000, while a press at
     * 6200 shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondClick = System.currentTimeMillis();
            if (secondClick - firstClick > 1000) {
                Toast.makeText(MainActivity.this, "再次点击退出", Toast.LENGTH_SHORT)
                        .show();
                firstClick = secondClick;
            } else {
                // The ad timer is reset and the first-time ad flag set before the process is
                // killed, so the next start shows the ad dialog again.
                GlobalApplication.nowtime = 0;
                // 退出时首次广告值改为true
                GlobalApplication.isFirstTimeAdShow = true;
                android.os.Process.killProcess(android.os.Process.myPid());
                finish();
            }
        } else
            result = super.onKeyDown(keyCode, event);
        return result;
    }

    /**
     * Touches rejected by canTounch are reported as handled, so no view sees them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canTounch(ev))
            return super.dispatchTouchEvent(ev);
        else
            return true;
    }

    /**
     * The edges count as inside. With bounds {100, 200, 150, 240}, a touch at (120, 230) passes
     * and one at (160, 230) is swallowed.
     */
    private boolean canTounch(MotionEvent ev) {
        float x = ev.getRawX();
        float y = ev.getRawY();
        if (bounds != null) {
            if (x <= bounds[2] && x >= bounds[0] && y >= bounds[1]
                    && y <= bounds[3])
                return true;
            else
                return false;
        } else
            return true;
    }

    /**
     * Applies only when the caller names the visible page's class, so a hidden cached page cannot
     * lock the screen. For x = 100, y = 200, w = 50 and h = 40, bounds become {100, 200, 150,
     * 240}.
     */
    @Override
    public void setIntercepterBounds(Class fragment, float x, float y, int w,
            int h) {
        if (fragment.getCanonicalName().equals(
                currentFragment.getClass().getCanonicalName())) {
            bounds = new float[4];
            bounds[0] = x;
            bounds[1] = y;
            bounds[2] = w + x;
            bounds[3] = h + y;
        }
    }

    /**
     * Uses the view's on-screen position, the same space as getRawX/getRawY. A view not yet laid
     * out has width and height 0, which leaves a single-point window.
     */
    @Override
    public void setIntercepterBounds(Class fragment, View v) {
        if (fragment.getCanonicalName().equals(
                currentFragment.getClass().getCanonicalName())) {
            int[] coordinates = new int[2];
            v.getLocationOnScreen(coordinates);
            float x = coordinates[0];
            float y = coordinates[1];
            int w = v.getWidth();
            int h = v.getHeight();
            bounds = new float[4];
            bounds[0] = x;
            bounds[1] = y;
            bounds[2] = w + x;
            bounds[3] = h + y;
        }
    }

    @Override
    public void clearIntercepterBounds() {
        bounds = null;
    }

    // 扩大按钮点击区域
    public static void expandViewTouchDelegate(final View view, final int top,
            final int bottom, final int left, final int right) {
        ((View) view.getParent()).post(new Runnable() {
            @Override
            public void run() {
                // Runs posted on the parent so the hit rect is read after layout. Each side grows
                // by its own amount: a hit rect (10, 10, 50, 50) with 25 on every side becomes
                // (-15, -15, 75, 75). The parent can hold only one TouchDelegate, so this replaces
                // any earlier one.
                Rect bounds = new Rect();
                view.setEnabled(true);
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds,
                        view);
                if (View.class.isInstance(view.getParent())) {
                    ((View) view.getParent())
                            .setTouchDelegate(touchDelegate);
                }
            }
        });
    }

    /**
     * Reacts to the push broadcast. push_type 1 opens mode 0 tab 3; other types, and extras that
     * are not valid JSON, change nothing.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                Bundle bundle = intent.getExtras();
                try {
                    int jsontype = new JSONObject(bundle
                            .getString(JPushInterface.EXTRA_EXTRA))
                            .getInt("push_type");
                    switch (jsontype) {
                        case 1:
                            changeCurrentPage(0, 3, null);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only when onCreate registered it, so the null check covers the
        // isWebNameTypeOfEx == 2 case.
        if (mMessageReceiver != null)
            unregisterReceiver(mMessageReceiver);
        super.onDestroy();
        ((GlobalApplication) getApplication()).mMainActivity = null;
        // Stops judgeMemeryEnough from touching fragments once the activity is going away.
        canJudgeMemery = false;
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 places this receiver high in the order for ordered broadcasts of this
        // action.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        registerReceiver(mMessageReceiver, filter);
    }

    @SuppressLint("HandlerLeak")
    // 异步发起HTTP GET请求
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (JSONBACK) {
                switch (msg.what) {
                    // Sends getgameuserinfo with RGET_USER_DATA_FINISH as the request code, so
                    // HttpResult updates userInfo and the header when it returns.
                    case RGET_USER_DATA_FINISH:
                        try {
                            HashMap<String, String> users = new HashMap<String, String>();
                            users.put(
                                    "user_id",
                                    GlobalApplication
                                            .getUserinfo(MainActivity.this)
                                            .getString("user_id"));
                            GlobalApplication.HttpClient.set_BackError(
                                    "getgameuserinfo", users,
                                    RGET_USER_DATA_FINISH, false,
                                    new HttpResult(), MainActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // msg.obj is the key built by ruleClick. It is sent as rule_key, and the
                    // answer opens the rule dialog.
                    case GET_RULE_INFO:
                        try {
                            HashMap<String, String> users = new HashMap<String, String>();
                            users.put(
                                    "user_id",
                                    GlobalApplication
                                            .getUserinfo(MainActivity.this)
                                            .getString("user_id"));
                            users.put("rule_key", msg.obj + "");
                            GlobalApplication.HttpClient.set_BackError(
                                    "getgameruleinfo", users, GET_RULE_INFO,
                                    true, new HttpResult(), MainActivity.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Alias-only call with null tags. mAliasCallback reschedules it on timeout.
                    case MSG_SET_ALIAS:
                        Log.d(TAG, "Set alias in handler.");
                        JPushInterface.setAliasAndTags(
                                getApplicationContext(),
                                (String) msg.obj,
                                null,
                                mAliasCallback);
                        break;
                    // msg.obj is the Set built by setTag. The unchecked cast holds because only
                    // setTag and mTagsCallback post this code.
                    case MSG_SET_TAGS:
                        Log.d(TAG, "Set tags in handler.");
                        JPushInterface.setAliasAndTags(getApplicationContext(),
                                null, (Set<String>) msg.obj, mTagsCallback);
                        break;
                    default:
                }
            }

        }
    };

    private void setAlias(String alias) {
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * The split and the LinkedHashSet drop duplicate tags and keep their order: "a,b,a" gives
     * {"a", "b"}.
     */
    private void setTag(String tags) {
        String[] sArray = tags.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        for (String sTagItme : sArray) {
            tagSet.add(sTagItme);
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }

    /**
     * With isWebNameTypeOfEx 0, "test" is appended to the alias and to the whole area-code string.
     * For area_code "a,b" the tags become {"a", "btest"}, since only the last item gets the
     * suffix.
     */
    private void init() throws JSONException {
        if (Constants.isWebNameTypeOfEx(this) == 0) {
            setAlias(GlobalApplication.getUserinfo(this).getString("user_id")
                    + "test");
            setTag(Constants.area_code + "test");
        } else {
            setAlias(GlobalApplication.getUserinfo(this).getString("user_id"));
            setTag(Constants.area_code);
        }

    }

    /**
     * Code 0 is logged as success. Code 6002 re-sends the same tags after 60,000 ms through
     * mHandler. Every other code is only logged as an error.
     */
    private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    /**
     * Same handling as mTagsCallback, but the retry resends the alias.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(
                            mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }

    };

    /**
     * Headroom, as a fraction of the heap limit, below which the heap counts as nearly full.
     */
    private static final float reserved_memory = 0.2f;

    /**
     * Free-memory floor, in MB.
     */
    private static final long minFreeMemory = 16L;

    /**
     * Works only between onResume and onDestroy. All three figures are in MB. Pages are released
     * only when the heap has grown to within 20% of its limit and less than 16 MB of it is free.
     */
    public void judgeMemeryEnough() {
        if (canJudgeMemery) {
            final int maxMemory = (int) Runtime.getRuntime().maxMemory()
                    / 1024 / 1024;
            final long totalMemory = (int) Runtime.getRuntime().totalMemory()
                    / 1024 / 1024;
            final long freeMemory = (int) Runtime.getRuntime().freeMemory()
                    / 1024 / 1024;
            // With max 128, total 110 and free 10: 110 + 25.6 = 135.6 >= 128 and 10 < 16, so pages
            // are released. With free 20 nothing happens.
            if (totalMemory + maxMemory * reserved_memory >= maxMemory
                    && freeMemory < minFreeMemory) {
                FragmentTransaction ft = getSupportFragmentManager()
                        .beginTransaction();
                Collection<Fragment> set = currentModeFragmentsCache.values();
                if (set != null) {
                    Iterator<Fragment> iterator = set.iterator();
                    while (iterator.hasNext()) {
                        // Each cached page except the current one loses its view backgrounds and
                        // is removed. Setting view to null is the mark changeTab checks before
                        // rebuilding a page.
                        BaseFragment fragment = (BaseFragment) iterator.next();
                        if (fragment != currentFragment
                                && fragment != null) {
                            GlobalTool.setViewBgAsNull((ViewGroup) fragment.getView());
                            ft.remove(fragment);
                            fragment.view = null;
                        }
                    }
                    // Keys 0 through size-1 are dropped unless they hold the current page. Entries
                    // under higher keys stay in the map with a null view, and changeTab rebuilds
                    // them when visited.
                    final int size = set.size();
                    for (int j = 0; j < size; j++) {
                        if (currentModeFragmentsCache.get(j) != currentFragment) {
                            currentModeFragmentsCache.remove(j);
                        }
                    }
                }
                // The removal runs at once, before the explicit GC request, so the released views
                // can be collected.
                ft.commit();
                getSupportFragmentManager().executePendingTransactions();
                System.gc();
                System.out.println("onEvent GC --> maxMemory=" + maxMemory
                        + "M,totalMemory=" + totalMemory + "M,freeMemory="
                        + freeMemory + "M,reserved_memory=" + maxMemory
                        * reserved_memory);
            }
            System.out.println("---> maxMemory=" + maxMemory + "M,totalMemory="
                    + totalMemory + "M,freeMemory=" + freeMemory + "M");
        }
    }

    public boolean Role_Fragment_Show = false;

    public boolean RechargeFragmentDialogShow = false;

    /**
     * Callback for the user-info, rule, job-change, link, version and compensation requests. A
     * non-zero status returns before the request code is examined: 138003 closes the overlay and
     * moves on to the sign-in or season popups, 138072 shows a not-enough-coins toast, and any
     * other value is ignored.
     */
    public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
        @Override
        public void onSuccess(JSONObject result, int code) {
            JSONBACK = true;
            try {
                switch (result.getInt("status")) {
                    case 0:
                        break;
                    case 138003:
                        try {
                            container.removeViewAt(1);
                            container.invalidate();
                            getDayOrSeasonJL();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case 138072:
                        Toast.makeText(MainActivity.this, "没有足够的达币", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    default:
                        return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            switch (code) {
                // userInfo is replaced wholesale from the response, then the header is redrawn
                // from it.
                case RGET_USER_DATA_FINISH:
                    try {
                        if ("0".equals(result.getString("status"))) {
                            userInfo = MyAsyncHttpClientGet.getSerializableObject(
                                    result, UserInfoBean.class);
                            initRoleInfo();
                        } else {
                            Log.e("GET_GAME_USER_INFO",
                                    "获取用户信息失败 ：status = "
                                            + result.getString("status"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The WebView is cleared with an empty page before the dialog shows, so old rules
                // never flash. An empty rule_context shows the empty view instead of the WebView.
                case GET_RULE_INFO:
                    try {
                        if ("0".equals(result.getString("status"))) {
                            mWebView.setBackgroundColor(Color.TRANSPARENT);
                            mWebView.getBackground().setAlpha(0);
                            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8",
                                    null);
                            ruleDialog.show();
                            String rule_context = result
                                    .getString("rule_context");
                            if (rule_context == null
                                    || "".equals(rule_context)) {
                                mWebView.setVisibility(View.GONE);
                                ruleDialog.getWindow()
                                        .findViewById(R.id.empty)
                                        .setVisibility(View.VISIBLE);
                            } else {
                                mWebView.setVisibility(View.VISIBLE);
                                ruleDialog.getWindow()
                                        .findViewById(R.id.empty)
                                        .setVisibility(View.GONE);
                            }
                            // The content is wrapped in a page whose viewport fixes the scale to
                            // the device width and disables zoom.
                            rule_context = "<html><head><meta name=\"viewport\" content=\"target-densitydpi=device-dpi, width=device-width, initial-scale=1, user-scalable=no, minimum-scale=1.0, maximum-scale=1.0\"></head><body>"
                                    + rule_context + "</body></html>";
                            mWebView.loadDataWithBaseURL(null, rule_context,
                                    "text/html", "utf-8", null);
                        } else {
                            Log.e("GET_RULE_INFO",
                                    "获取rule信息失败 ：status = "
                                            + result.getString("status"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The price data opens the occupation picker in its paid form (mode 1).
                case HttpConstants.CHANGE_JOB:
                    Changejob changejob = MyAsyncHttpClientGet
                            .getSerializableObject(result, Changejob.class);
                    addZhuanzhiRole(1, changejob);
                    break;
                // The card animation runs before the refresh, while userInfo.g_each_pk still holds
                // the old job; startScaleZhuanzhiCard masks that old card. The middle page's
                // random-occupation argument is cleared so it does not open the picker again.
                case HttpConstants.COMFIRM_CHANGE_JOB:
                    try {
                        startScaleZhuanzhiCard(result.getString("g_each_pk"), 1);
                        if (currentFragment instanceof NineMainMenuFragment) {
                            ((NineMainMenuFragment) currentFragment)
                                    .clearArgumentsShowRandomOccupation();
                        }

                        refreshUserInfo();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Season and skip results first clear the two start flags. When equip_str or
                // dabi_num is empty, the overlay closes and the popup check runs. Otherwise
                // initSomPackageView reuses the overlay already on screen.
                case HttpConstants.SEA_SONPACKAGE:
                case HttpConstants.SKIPNOVICE:
                    try {
                        getIntent().putExtra("showRandomOccupation", false);
                        getIntent().putExtra("isNewUser", false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if ("".equals(result.getString("equip_str"))
                                || "".equals(result.getString("dabi_num"))) {
                            try {
                                container.removeViewAt(1);
                                container.invalidate();
                                getDayOrSeasonJL();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    initSomPackageView(result, false);
                    break;

                // Code 86 carries linklist. The title, content and link of its first item are
                // copied into Constants.
                case 86:
                    try {
                        Constants.Title = result.getJSONArray("linklist")
                                .getJSONObject(0).getString("title");
                        Constants.Content = result.getJSONArray("linklist")
                                .getJSONObject(0).getString("content");
                        Constants.LinkUrl = result.getJSONArray("linklist")
                                .getJSONObject(0).getString("linkurl");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Shows the compensation package in NewSeasonDialog with type 2.
                case HttpConstants.COMPEN_SATION_PACKAGE:
                    NewSeasonDialog dialog = new NewSeasonDialog(
                            MainActivity.this, result, 2);
                    dialog.show();
                    break;
                // Code 45 carries the version data. reg_sms_is_open 0 turns isshow_llyzm on and
                // any other value turns it off; a missing key leaves it as it was. When an update
                // is pending, the splash screen opens and this activity finishes.
                case 45:
                    Constants.exeSwitchUrlAction(result, MainActivity.this);
                    Constants.UpdateMessage = result;
                    try {
                        if ((result.getInt("reg_sms_is_open")) == 0) {
                            Constants.isshow_llyzm = true;
                        } else {
                            Constants.isshow_llyzm = false;
                        }
                    } catch (Exception e) {
                    }

                    UpdateManager manager = new UpdateManager(
                            MainActivity.context);
                    if (manager.isUpdate()) {
                        Intent to_newuser_task = new Intent(
                                MainActivity.context, SplashActivity.class);
                        startActivity(to_newuser_task);
                        finish();
                    }
                    break;
            }
        }

        /**
         * From here until onSuccess or onFailure, JSONBACK is false.
         */
        @Override
        public void onStart(int code) {
            JSONBACK = false;
        }

        @Override
        public void onFailure(int code) {
            JSONBACK = true;
        }
    }

    /**
     * Guards against duplicate skipnovice requests and is cleared by both Httpback outcomes.
     */
    private boolean hasSendSkipRequesting = false;

    /**
     * Adds the occupation picker as a full-screen overlay with three job cards. Mode 1 is the paid
     * change and needs both userInfo and changejob. Any other mode is the first pick, where
     * changejob may be null. cards is rebuilt on every call and startScaleZhuanzhiCard reads it
     * afterwards.
     */
    public void addZhuanzhiRole(int mode, final Changejob changejob) {
        cards = new ArrayList<CardUtil>();

        ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
                R.layout.change_occupation, null);
        TextView title = (TextView) v.findViewById(R.id.changeoccupationtitle);
        title.setText("        欢迎来到达此的世界，我将赋予你一个厉害的职业，它将陪伴你整个赛季，希望你会喜欢。");
        if (mode == 1) {
            title.setText("        我可以帮你更换职业，不过你要付出一点小小的报酬哦。");
        }
        Button next = (Button) v.findViewById(R.id.next);
        AbsoluteLayout canves = (AbsoluteLayout) v.findViewById(R.id.canves);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        com.meldevo.utill.ViewUtils.init(this);
        container.addView(v, params);
        String g_each_pk = "";
        String sex = "1";
        // When the user info cannot be read, the job falls back to "1". sex keeps "1" when that
        // read is also reached.
        try {
            g_each_pk = GlobalApplication.getUserinfo(this).getString(
                    "g_each_pk");
            sex = GlobalApplication.getUserinfo(this).getString("user_sex");

        } catch (Exception e) {
            g_each_pk = "1";
            e.printStackTrace();
        }
        // Card i stands for job i+1 and gets drawable zhuanzhi_bg_(i+1), looked up by name. An
        // unknown name gives id 0, which leaves the card without a background.
        for (int i = 0; i < 3; i++) {
            CardUtil card = new CardUtil();
            card.canvasW_layoutW_rate = 0.92f;
            card.init(i, 1.85f, com.meldevo.utill.ViewUtils.getScreenWidth(), 3);
            card.marginTop = card.h / 2;
            card.marginBottom = card.h / 2;
            card.y = card.marginTop;
            card.view = getLayoutInflater().inflate(R.layout.occupation_item,
                    null);
            card.view.findViewById(R.id.zhuanzhibg_img).setBackgroundResource(
                    getResources().getIdentifier("zhuanzhi_bg_" + (i + 1),
                            "drawable", getPackageName()));
            // In the paid change, the current job's card shows the full figure and the user's
            // nickname, and the other two show masked figures and job names. The first pick shows
            // all three in full.
            if (mode == 1) {
                if (((i + 1) + "").equals(g_each_pk)) {
                    card.view
                            .findViewById(R.id.role_img)
                            .setBackgroundResource(
                                    GlobalTool.getRole_Img_ResId(sex,
                                            (i + 1) + "", 0));
                    ((TextView) card.view.findViewById(R.id.zyname))
                            .setText(userInfo.user_nc);
                } else {
                    card.view
                            .findViewById(R.id.role_img)
                            .setBackgroundResource(
                                    GlobalTool.getRole_Mask_Img_ResId(sex,
                                            (i + 1) + ""));
                    ((TextView) card.view.findViewById(R.id.zyname))
                            .setText(Constants.getZhiyeName((i + 1) + ""));
                }

            } else {
                card.view.findViewById(R.id.role_img).setBackgroundResource(
                        GlobalTool.getRole_Img_ResId(sex, (i + 1) + "", 0));
                ((TextView) card.view.findViewById(R.id.zyname))
                        .setText(Constants.getZhiyeName((i + 1) + ""));
            }

            cards.add(card);
            card.initNewXY(canves);
            canves.addView(card.view, card.index, card.getParams());
        }
        Button cancel = (Button) v.findViewById(R.id.cancel);
        View changeoccpation_v_c = v
                .findViewById(R.id.changeoccpation_v_c);
        TextView changeoccpation_v = (TextView) v
                .findViewById(R.id.changeoccpation_v);

        // Paid change: the price row and cancel show. Cancel removes the overlay at index 1, and
        // next asks for confirmation with the price shown.
        if (mode == 1) {
            next.setText("换职业");
            changeoccpation_v.setText(changejob.job_dabi);
            changeoccpation_v_c.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        container.removeViewAt(1);
                        container.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String html = "消耗<img src='2130837822'/>"
                            + changejob.job_dabi + "进行转职变更";
                    Spannable span = (Spannable) Html.fromHtml(html,
                            imgGetter, null);
                    showDialog = showDialog("", 3, span, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The price is compared with new_dabi_all as longs. A price of 500
                            // against 300 owned shows 达币不足, and otherwise confirmjob runs.
                            // Non-numeric values throw NumberFormatException here.
                            if (Long.parseLong(changejob.job_dabi) > Long
                                    .parseLong(changejob.new_dabi_all)) {
                                Toast.makeText(MainActivity.this, "达币不足",
                                        Toast.LENGTH_SHORT).show();
                            } else
                                confirmjob();
                        }
                    }, true, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog.dismiss();
                        }
                    }, true, "取消");
                }
            });
        } else {
            // First pick: next carries the job from the user info and plays the result animation
            // for it without a server request.
            changeoccpation_v_c.setVisibility(View.GONE);
            next.setTag(g_each_pk);
            next.setOnClickListener(new OnClickListener() {

                @Override
                public void onViewClick(View v) {
                    startScaleZhuanzhiCard((String) v.getTag(), 2);
                    if (currentFragment instanceof NineMainMenuFragment)
                        ((NineMainMenuFragment) currentFragment)
                                .clearArgumentsShowRandomOccupation();
                    refreshUserInfo();
                }
            });
        }

    }

    private ArrayList<CardUtil> cards;

    /**
     * Plays the result of a pick or change on the overlay built by addZhuanzhiRole, whose views
     * are found through container. Job "0" counts as 1, so "3" selects cards.get(2). After 1000
     * ms, next comes back with the success text.
     */
    protected void startScaleZhuanzhiCard(String g_each_pk, final int mode) {
        LinearLayout layout = (LinearLayout) container
                .findViewById(R.id.newseason_tip);
        ImageView view = (ImageView) container.findViewById(R.id.tip1);
        // 13 到18
        TextView tip3 = (TextView) container.findViewById(R.id.tip3);
        SpannableStringBuilder builder3 = new SpannableStringBuilder(tip3
                .getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(
                Color.parseColor("#b902c9"));
        // Colors characters 13 to 17 of tip3 (the end index 18 is exclusive). The text must be at
        // least 18 characters long, or setSpan throws.
        builder3.setSpan(redSpan, 13, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip3.setText(builder3);
        final Button next = (Button) container.findViewById(R.id.next);
        final String zy = g_each_pk;
        final int index = Integer.parseInt("0".equals(g_each_pk) ? "1"
                : g_each_pk);
        CardUtil c = cards.get(index - 1);
        if (mode == 1) {
            c.view.findViewById(R.id.role_img).setBackgroundResource(
                    GlobalTool.getRole_Img_ResId(userInfo.user_sex,
                            index + "", 0));

            // userInfo.g_each_pk still holds the previous job here, so that card turns masked with
            // its job name.
            CardUtil c1 = cards.get(Integer.parseInt(userInfo.g_each_pk) - 1);
            c1.view.findViewById(R.id.role_img).setBackgroundResource(
                    GlobalTool.getRole_Mask_Img_ResId(userInfo.user_sex,
                            userInfo.g_each_pk));
            ((TextView) c1.view.findViewById(R.id.zyname))
                    .setText(Constants.getZhiyeName(userInfo.g_each_pk));
            View changeoccpation_v_c = container
                    .findViewById(R.id.changeoccpation_v_c);
            Button cancel = (Button) container.findViewById(R.id.cancel);
            changeoccpation_v_c.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);

        }
        try {
            ((TextView) c.view.findViewById(R.id.zyname))
                    .setText(userInfo.user_nc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CardUtil.startScaleZhuanzhiCard(cards, Integer.parseInt("0".equals(g_each_pk) ? "1"
                : g_each_pk) - 1, 1000, 0);
        next.setVisibility(View.INVISIBLE);
        // Matches the 1000 ms animation passed above, so the controls return once the cards stop.
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                CardUtil c = cards.get(index - 1);
                ViewHelper.setAlpha(c.view, 1);

                next.setVisibility(View.VISIBLE);

                TextView title = (TextView) container
                        .findViewById(R.id.changeoccupationtitle);
                title.setText(Html.fromHtml(getResources().getString(
                        R.string.zhuan_zhi_sucess_tip,
                        Constants.getZhiyeName(zy))));

                container.findViewById(R.id.newseason_tip).setVisibility(
                        View.VISIBLE);
                // After a paid change, next just closes the overlay. After a first pick, it
                // requests skipnovice for a new user who came with the random-occupation flag, and
                // the season package otherwise.
                if (mode == 1) {
                    next.setText("确定");
                    next.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            container.removeViewAt(1);
                            container.invalidate();
                        }
                    });
                } else {
                    next.setText("进入达此世界");
                    next.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onViewClick(View v) {

                            try {
                                if (getIntent() != null
                                        && getIntent().getBooleanExtra(
                                        "showRandomOccupation", false)
                                        && (getIntent().getBooleanExtra(
                                        "isNewUser", false))) {
                                    getNewUserpackageHttp2();
                                } else {
                                    getSonpackageHttp2();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }, 1000);
    }

    /**
     * Turns the occupation overlay into the package reward view. initLayout true adds a new
     * overlay first; false reuses the one on screen. When no view with id changerole is found, it
     * clears the start flags, removes the overlay and runs the popup check instead.
     */
    private void initSomPackageView(final JSONObject resultObj,
                                    boolean initLayout) {
        if (initLayout) {
            final ViewGroup v = (ViewGroup) getLayoutInflater().inflate(
                    R.layout.change_occupation, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            com.meldevo.utill.ViewUtils.init(this);
            container.addView(v, params);
        }

        View contentView = container.findViewById(R.id.changerole);

        if (contentView != null) {
            contentView.findViewById(R.id.canves).setVisibility(View.GONE);
            contentView.findViewById(R.id.changeoccpation_v_c).setVisibility(
                    View.GONE);
            contentView.findViewById(R.id.newseason_tip)
                    .setVisibility(View.GONE);
            contentView.findViewById(R.id.newseason_jl).setVisibility(
                    View.VISIBLE);
            final TextView showCoinNum = (TextView) contentView
                    .findViewById(R.id.tv_new_season_coinnum);
            final GridView listview = (GridView) contentView
                    .findViewById(R.id.new_season_awardlist);
            Button next = (Button) contentView.findViewById(R.id.next);
            ((TextView) contentView.findViewById(R.id.changeoccupationtitle))
                    .setText("        主人这是人家的一点小心意，请收下，然后好好加油吧么么哒。");
            next.setText("确定");
            try {
                // dabi_num is shown as "x 120" for a value of 120. A missing key is logged and the
                // text stays as it was.
                showCoinNum.setText("x " + resultObj.getString("dabi_num"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NewSeasonAwardListAdapter adapter = new NewSeasonAwardListAdapter(
                    MainActivity.this, resultObj);
            adapter.isCreateNewSeasion = true;
            listview.setAdapter(adapter);
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        getIntent().putExtra("showRandomOccupation", false);
                        getIntent().putExtra("isNewUser", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // When is_bc is "2", confirming the reward also requests the compensation
                        // package before the overlay closes and the popup check runs.
                        if ("2".equals(GlobalApplication.getUserinfo(
                                MainActivity.this).getString("is_bc")))
                            getAwardHttp2();
                        container.removeViewAt(1);
                        container.invalidate();
                        getDayOrSeasonJL();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            try {
                getIntent().putExtra("showRandomOccupation", false);
                getIntent().putExtra("isNewUser", false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                container.removeViewAt(1);
                container.invalidate();
                getDayOrSeasonJL();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sent only when no tracked request is open. It uses userInfo's id, so userInfo must already
     * be loaded.
     */
    private void getSonpackageHttp2() {

        if (JSONBACK) {
            HashMap<String, String> parmasMap = new HashMap<String, String>();
            parmasMap.put("user_id", userInfo.user_id);
            GlobalApplication.HttpClient.set_BackError("seasonpackage",
                    parmasMap, HttpConstants.SEA_SONPACKAGE, true, new HttpResult(), this);
        }
    }

    /**
     * Same guard and id source as getSonpackageHttp2, but it sends skipnovice, whose answer also
     * lands in HttpResult.
     */
    private void getNewUserpackageHttp2() {

        if (JSONBACK) {

            HashMap<String, String> skipnovice = new HashMap<String, String>();
            skipnovice.put("user_id", userInfo.user_id);
            GlobalApplication.HttpClient.set_BackError("skipnovice", skipnovice,
                    HttpConstants.SKIPNOVICE, true, new HttpResult(), this);
        }
    }

    /**
     * Its answer opens NewSeasonDialog through HttpResult's COMPEN_SATION_PACKAGE branch.
     */
    public void getAwardHttp2() {
        if (JSONBACK) {
            HashMap<String, String> parmasMap = new HashMap<String, String>();
            parmasMap.put("user_id", userInfo.user_id);
            GlobalApplication.HttpClient.set_BackError("compensationpackage",
                    parmasMap, HttpConstants.COMPEN_SATION_PACKAGE, true, new HttpResult(), this);
        }
    }

    /**
     * The answer returns under CHANGE_JOB and opens the paid picker. A tap while another tracked
     * request is open does nothing.
     */
    public void changejob() {
        if (JSONBACK) {
            HashMap<String, String> parmasMap = new HashMap<String, String>();
            parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
            GlobalApplication.HttpClient.set_BackError("changejob", parmasMap,
                    HttpConstants.CHANGE_JOB, true, new HttpResult(), this);
        }
    }

    /**
     * The answer returns under COMFIRM_CHANGE_JOB and plays the change animation for the new job.
     */
    public void confirmjob() {
        if (JSONBACK) {
            HashMap<String, String> parmasMap = new HashMap<String, String>();
            parmasMap.put("user_id", GlobalApplication.getLoginInfo().user_id);
            GlobalApplication.HttpClient.set_BackError("confirmjob", parmasMap,
                    HttpConstants.COMFIRM_CHANGE_JOB, true, new HttpResult(), this);
        }
    }

    /**
     * Callback for skipnovice, the ad list and the season package started outside the picker. A
     * non-zero status returns early: 138003 stores daciCode, 138088 opens mode 0 tab 0, and every
     * other value shows a network-error toast.
     */
    public class Httpback implements MyAsyncHttpClientGet.HttpCallback {
        private View.OnClickListener click;

        public Httpback(View.OnClickListener click) {
            this.click = click;
        }

        public Httpback() {
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            JSONBACK = true;
            // Cleared on every success, whatever the status, so a new skip request can be sent.
            hasSendSkipRequesting = false;
            Bundle b = null;
            try {
                switch (result.getInt("status")) {
                    case 0:
                        break;
                    case 138003:
                        if (!"".equals(daciCode)) {
                            GlobalTool.setLiBaoValue(MainActivity.context,
                                    daciCode);
                        }
                        return;
                    case 138088:
                        changeCurrentPage(0, 0, b);
                        return;
                    default:
                        Toast.makeText(MainActivity.this, "网络异常", Toast.LENGTH_SHORT)
                                .show();
                        return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            switch (code) {
                // The caller's click runs first. The mask stays if the random-occupation flag is
                // still set. The novice list in the cached user info is marked complete as "0,1,2"
                // before the refresh.
                case HttpConstants.SKIPNOVICE:
                    if (click != null)
                        click.onClick(null);
                    if (!(getIntent() != null
                            && getIntent().getBooleanExtra("showRandomOccupation",
                            false))) {
                        removeMask();
                    }
                    try {
                        GlobalApplication.getUserinfo(MainActivity.context).put("is_novice",
                                "0,1,2");
                        GlobalApplication.getUserinfo(MainActivity.context)
                                .getString("is_novice");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    refreshUserInfo();
                    try {
                        // Without reward data, the overlay at index 1 is removed and nothing else
                        // is shown. Otherwise a new overlay with the reward is added.
                        if ("".equals(result.getString("equip_str"))
                                || "".equals(result.getString("dabi_num"))) {
                            try {
                                container.removeViewAt(1);
                                container.invalidate();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    initSomPackageView(result, true);
                    break;
                // Without reward data, the overlay closes with a toast saying there is no season
                // package; otherwise a new overlay shows it.
                case HttpConstants.SEA_SONPACKAGE:
                    if (!"".equals(daciCode)) {
                        GlobalTool.setLiBaoValue(MainActivity.context,
                                daciCode);
                    }
                    try {
                        if ("".equals(result.getString("equip_str"))
                                || "".equals(result.getString("dabi_num"))) {
                            try {
                                container.removeViewAt(1);
                                container.invalidate();
                            } catch (Exception e) {
                            }
                            Toast.makeText(MainActivity.context, "无赛季礼包",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                    initSomPackageView(result, true);
                    break;
                // A daci_code different from the one stored under DCuserinfo triggers a
                // season-package request.
                case HttpConstants.AD_FIND_LIST:
                    try {
                        daciCode = result.getString("daci_code");
                        String daciCodeTmp = MainActivity.context
                                .getSharedPreferences("DCuserinfo",
                                        Context.MODE_PRIVATE).getString(
                                "daci_code", "");
                        if (!daciCode.equals(daciCodeTmp)) {
                            getSonpackageHttp();
                        }

                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }

                    long currentTime = System.currentTimeMillis();
                    try {
                        // open_time is in minutes: 5 gives 5*60*1000 = 300,000 ms. A missing or
                        // unreadable value falls back to 100,000 ms.
                        GlobalApplication.finishtime = result
                                .getInt("open_time") * 60 * 1000;
                    } catch (Exception e) {
                        // 默认100秒
                        GlobalApplication.finishtime = 100000;
                    }
                    System.out.println("currentTime == " + currentTime
                            + "   GlobalApplication.nowtime == "
                            + GlobalApplication.nowtime);
                    System.out
                            .println("GlobalApplication.isFirstTimeAdShow == "
                                    + GlobalApplication.isFirstTimeAdShow
                                    + "     currentTime - GlobalApplication.nowtime == "
                                    + (currentTime - GlobalApplication.nowtime)
                                    + "   GlobalApplication.finishtime == "
                                    + GlobalApplication.finishtime);
                    // The ad shows on the first response of a run, or when the app was paused
                    // longer than finishtime. With a pause at 1,000,000 ms, a response at
                    // 1,400,000 and finishtime 300,000, the gap of 400,000 is larger, so the ad
                    // shows.
                    if (GlobalApplication.isFirstTimeAdShow
                            || (GlobalApplication.nowtime != 0 && currentTime
                            - GlobalApplication.nowtime > GlobalApplication.finishtime)) {
                        // Each branch stores this result as afterLockResult and shows the dialog.
                        if (Constants.afterLockResult == null) {
                            Constants.afterLockResult = result;
                            AdFindDialogShow(result);
                        } else {
                            if (result.equals(Constants.afterLockResult)) {
                                AdFindDialogShow(result);
                            } else {
                                Constants.afterLockResult = result;
                                AdFindDialogShow(result);
                            }
                        }
                    }
                    // Reset after every ad-list response, so the next pause starts a new
                    // measurement in onPause.
                    GlobalApplication.nowtime = 0;
                    break;
            }
        }

        @Override
        public void onStart(int code) {
            JSONBACK = false;

        }

        @Override
        public void onFailure(int code) {
            JSONBACK = true;
            hasSendSkipRequesting = false;

        }
    }

    /**
     * Clears the first-time flag even when nothing shows. The dialog appears only when spic_list
     * has entries. A single LockAfterDialog is reused, and it gets new data only while it is not
     * showing.
     */
    public void AdFindDialogShow(JSONObject object) {
        GlobalApplication.isFirstTimeAdShow = false;
        try {
            if (object.getJSONArray("spic_list").length() != 0) {
                if (addialog != null) {
                    if (!addialog.isShowing()) {
                        addialog.refreshData(object);
                        addialog.show();
                        addialog.setCanceledOnTouchOutside(false);
                    }
                } else {
                    addialog = new LockAfterDialog(MainActivity.this, object,
                            GlobalTool.setImageLoder(), 2);
                    addialog.show();
                    addialog.setCanceledOnTouchOutside(false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    LockAfterDialog addialog;

    /**
     * Shared parameter map reused by getSonpackageHttp and getadfindlistHttp, each of which clears
     * it before filling it.
     */
    HashMap<String, String> parmasMap = new HashMap<String, String>();

    /**
     * Shows the reward dialog at 80% of the display in each dimension, not closable by an outside
     * touch. Confirming does the same cleanup as a SKIPNOVICE success and then refreshes the user
     * info.
     */
    public void showDialog(JSONObject result, final View.OnClickListener click) {
        final Dialog dialog = new Dialog(context, R.style.Dialog_Fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        DisplayMetrics dm;
        int w;
        int h;

        dm = getResources().getDisplayMetrics();

        w = dm.widthPixels;
        h = dm.heightPixels;

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        dialog.setCanceledOnTouchOutside(false);

        View view = getLayoutInflater().inflate(
                R.layout.a_taskdialog_prize2, null);

        ListView listview = (ListView) (view.findViewById(R.id.lv_prize));
        Button btn = (Button) view.findViewById(R.id.btn_ok);

        HtmlTextView dabisum = (HtmlTextView) view.findViewById(R.id.dabisum);
        try {
            dabisum.setImgHW(48, 48);
            // The header shows the dabi_num count after an image named jinbi_big, at 48 by 48.
            dabisum.setHtmlFromString(
                            "<font color=\"\"><img src=\"jinbi_big\"/> x " + result.getString("dabi_num")
                                    + "</font>", true);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        dialog.getWindow().setContentView(view);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null)
                    click.onClick(null);
                if (!(getIntent() != null
                        && getIntent().getBooleanExtra("showRandomOccupation",
                        false))) {
                    removeMask();
                }
                try {
                    GlobalApplication.getUserinfo(context).put("is_novice",
                            "0,1,2");
                    GlobalApplication.getUserinfo(context)
                            .getString("is_novice");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();

                refreshUserInfo();

            }
        });

        try {
            if (result != null && result.getString("equip_str") != null) {

                // equip_str is a comma-separated list of items of the form text#image. "A#B" shows
                // "A" with an image loaded from "B". An item without '#' makes the image load
                // throw, which is caught, so only its text shows.
                final String[] data = result.getString("equip_str").split(",");

                listview.setAdapter(new BaseAdapter() {

                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View view = getLayoutInflater().inflate(
                                R.layout.a_task_show_get_awar_item, null);
                        ImageView img = (ImageView) view
                                .findViewById(R.id.a_task_show_award_pic);
                        TextView tv = (TextView) (view
                                .findViewById(R.id.show_dabi_num));
                        try {
                            new ImageLoader().loadImage(
                                    data[position].split("#")[1], img);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tv.setText(data[position].split("#")[0]);
                        return view;
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public Object getItem(int position) {
                        return position;
                    }

                    @Override
                    public int getCount() {
                        return data.length;
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dialog.show();
    }

    /**
     * Adds a full-screen AbsoluteLayout over container with the given views, params[i] placing
     * vs[i], so the two arrays need the same length. Nothing happens while a layer from an earlier
     * call exists.
     */
    public void addView(View[] vs, AbsoluteLayout.LayoutParams[] params) {
        if (absolutelayout == null) {
            absolutelayout = new AbsoluteLayout(this);
            // The empty listener makes the layer take clicks, so views under it do not receive
            // them.
            absolutelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            absolutelayout.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(absolutelayout);
            for (int i = 0; i < vs.length; i++)
                absolutelayout.addView(vs[i], params[i]);
        }
    }

    /**
     * Compares the class of the top activity in the top running task with the class of context.
     * Any other class on top, even another screen of this app, counts as background. An empty task
     * list returns false.
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            if (!topActivity.getClassName().equals(context.getClass().getCanonicalName())) {
                return true;
            }
        }
        return false;
    }

    private boolean canJudgeMemery = false;

    @Override
    public void onResume() {
        // queued before the link and version requests start: their start would drop it (JSONBACK)
        refreshUserInfo();
        GlobalTool.getLink(new HttpResult(), this);
        GlobalTool.getVersion(new HttpResult(), this);
        super.onResume();
        Handler mHand = new Handler();
        // One second after resuming, the ad list is requested, but only if this activity is still
        // on top.
        mHand.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isApplicationBroughtToBackground(MainActivity.this)) {
                    getadfindlistHttp();
                }
            }
        }, 1 * 1000);

        // Memory checks start only after the first resume. onDestroy turns them off again.
        canJudgeMemery = true;
    }

    /**
     * Fills the header from userInfo and does nothing while it is null. Coin counts pass through
     * GlobalTool.changeCoin, and an empty diamond count shows "0".
     */
    private void initRoleInfo() {
        if (userInfo != null) {
            tv_jinbi.setText(GlobalTool.changeCoin(userInfo.dabi_all));
            tv_dabi.setText(GlobalTool.changeCoin(userInfo.new_dabi_all));
            String diamendsall = GlobalTool.changeCoin(userInfo.diamonds_all);
            tv_zhuanshi
                    .setText((diamendsall.equals("") ? "0" : diamendsall));
            tv_attack.setText(userInfo.g_h_num);
            tv_defense.setText(userInfo.g_x_num);
            tv_critical.setText(userInfo.g_b_num + "%");
            tv_dodge.setText(userInfo.g_s_num + "%");
            tv_grade.setText("Lv" + userInfo.user_level + userInfo.level_name);
            try {
                LinearLayout.LayoutParams pb_exp1ll1 = (LinearLayout.LayoutParams) pb_exp1
                        .getLayoutParams();
                LinearLayout.LayoutParams pb_exp1ll2 = (LinearLayout.LayoutParams) pb_exp2
                        .getLayoutParams();
                // The two bar segments take weights from the experience numbers. jy_num 30 and
                // up_jy_num 100 give weights 30 and 70, a 30% fill. When either value is empty,
                // the text shows Max and the bar is full.
                if (!userInfo.up_jy_num.equals("") && !userInfo.jy_num.equals("")) {
                    tv_exp.setText(userInfo.jy_num + "/" + userInfo.up_jy_num);
                    pb_exp1ll1.weight = Integer.parseInt(userInfo.jy_num);
                    pb_exp1ll2.weight = Integer.parseInt(userInfo.up_jy_num)
                            - Integer.parseInt(userInfo.jy_num);
                } else {
                    tv_exp.setText("Max");
                    pb_exp1ll1.weight = 1;
                    pb_exp1ll2.weight = 0;
                }
                pb_exp1.setLayoutParams(pb_exp1ll1);
                pb_exp2.setLayoutParams(pb_exp1ll2);
                // A server is_equip of "1" is cached in the app config. The glow shows while that
                // cache says "1", and roleImgClick stores "2" to stop it.
                if ("1".equals(userInfo.is_equip)) {
                    DataCacheUtils.getAppConfig(this).set("is_equip",
                            userInfo.is_equip);
                }
                if ("1".equals(DataCacheUtils.getAppConfig(this).get(
                        "is_equip")))
                    startHaveEquAnim();
                else
                    endHaveEquAnim();
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            iv_job.setImageResource(GlobalTool
                    .getAttrImg(userInfo.g_each_pk));
            try {
                tv_user_name.setText(userInfo.user_nc);
                if (iv_user_role == null)
                    return;
                iv_user_role.setImageResource(0);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                // The head image is indexed by sex and job-1, for example sex "1" and job "2" give
                // headImgs[1][1]. Unparsable values or indexes outside the table fall back to the
                // logo bitmap.
                iv_user_role.setImageResource(Constants.headImgs[Integer
                        .parseInt(userInfo.user_sex)][Integer
                        .parseInt(userInfo.g_each_pk) - 1]);
            } catch (Exception e) {

                try {
                    BitmapDrawable btm = new BitmapDrawable(GlobalTool
                            .decodeRawResource(this, R.drawable.logo, null));
                    iv_user_role.setImageDrawable(btm);
                    btm.setCallback(null);
                } catch (Exception e2) {
                }

            }
        }
    }

    /**
     * Only the visibility of haveequ changes; no animator is started here.
     */
    private void startHaveEquAnim() {
        haveequ.setVisibility(View.VISIBLE);
    }

    private void endHaveEquAnim() {
        haveequ.setVisibility(View.GONE);
        if (HaveEquAnim != null)
            HaveEquAnim.cancel();
    }
}
