/*
 * Runs a wager-and-duel screen built from four panels: a shake panel with a stake seek bar, a
 * matching panel, a spread of opponent cards, and a fight animation. A shake, or a tap on the
 * shake image, sends a "selectgameduel" request with the stake text held in keep; its reply fills
 * selectgameduel and deals one card per returned opponent. Tapping a card flips it, flips the
 * others, then sends "getgameduel" for that opponent, and the reply drives FightingAnimView and
 * ends in a win or lose dialog. switchPage is where the panels are toggled and each panel's work
 * starts, and most replies come back through the inner HttpRequest callback, which branches first
 * on the JSON "status" and then on the request code. Request builders share the selectguardian
 * map, and cards persists across rematches so existing card views are reused.
 */
package com.meldevo.b.game.pk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meldevo.a.task.vendors.bean.CardInfo;
import com.meldevo.b.game.CreatGameDialog;
import com.meldevo.b.game.CreatGameJueShaDialog;
import com.meldevo.b.game.EntertainmentFragment;
import com.meldevo.b.game.UserInfoUpdateListener;
import com.meldevo.base.BaseFragment;
import com.meldevo.bean.CardUtil;
import com.meldevo.bean.Getgamegsduel;
import com.meldevo.bean.Selectgameduel;
import com.meldevo.sdkshare.SharedActivity;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.FightingAnimView;
import com.meldevo.ui.HtmlTextView;
import com.meldevo.ui.ShakeListener;
import com.meldevo.utill.AnimationUtill;
import com.meldevo.utill.DataCacheUtils;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.utill.MenuClickListener;
import com.meldevo.utill.OnClickListener;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvolix.daci.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK主页面
 */
public class PkMainFrament2 extends BaseFragment implements View.OnClickListener, MenuClickListener, UserInfoUpdateListener {
    /**
     * Static, so it is shared by every instance; set in onActivityCreated and cleared in
     * onDestroyView.
     */
    private static FragmentActivity mContext;
    @ViewInject(R.id.seekBar_container)
    private RelativeLayout seekBar_container;
    @ViewInject(R.id.record_btn)
    private Button record_btn;
    @ViewInject(R.id.iv_rotate)
    private ImageView mIvRotate;
    @ViewInject(R.id.card_layout)
    private AbsoluteLayout card_layout;
    @ViewInject(R.id.card_layout_p)
    private LinearLayout card_layout_p;
    /**
     * Holds the current stake as text; the seek bar listener, the user info reply and
     * showFangDialog write it, and each match request reads it.
     */
    @ViewInject(R.id.keep)
    private Button keep;
    /**
     * Hidden when a card is tapped or the spread is retracted, and shown again only when
     * mCountDownTimer finishes.
     */
    @ViewInject(R.id.refresh)
    private Button refresh;
    @ViewInject(R.id.child_details2)
    private FrameLayout child_details2;
    @ViewInject(R.id.fl_pk_match)
    private FrameLayout fl_pk_match;
    @ViewInject(R.id.shake_img)
    private LinearLayout shake_img;
    @ViewInject(R.id.baoji_tx)
    private TextView baoji_tx;// 暴击数值
    @ViewInject(R.id.tv_jiangci)
    private TextView tv_jiangci;
    @ViewInject(R.id.tv_juesha)
    private TextView tv_juesha;
    /**
     * Root view inflated once and kept across onCreateView calls, so injected fields stay bound to
     * the same views.
     */
    private View view;
    private static FragmentTransaction ft;
    public static final int index = 1;
    /**
     * Set true by a shake and cleared at the start of every HttpRequest reply or failure, so
     * shakes in between send nothing.
     */
    private boolean isRequesting;
    private CreatGameDialog mCreatShoudialog;
    protected CreatGameJueShaDialog mCreatdialog;
    /* 摇一摇 */
    public static ShakeListener mShakeListener;
    /**
     * Filled only by the GSSETLIST reply, split on '#', so "10#50#100" gives three entries.
     */
    public String[] gsetlist;
    public String[] ssetlist;
    /**
     * Request codes passed to set_BackError and handed back as code in the callbacks; HttpRequest
     * switches on them, so they must stay distinct from each other, from
     * HttpConstants.GET_GAME_USER_INFO and from 53.
     */
    private final int GSSETLIST = 100001;
    private final int SSET = 100002;
    private final int GSET = 100003;
    private final int GETGAMENEWDUEL = 100004;
    private final int GETGAMEGSDUEL = 100005;
    private final int GETSSET = 100006;
    private final int SELECTGAMEDUEL = 100007;
    /**
     * Static text rebuilt from pk_aways_win_dabi_actual on every user info reply.
     */
    public static String daCoinAddition;
    public Getgamegsduel getgamegsduel;
    public Selectgameduel selectgameduel;
    /**
     * Parsed from g_aways_win_num; isShowEquip below is set true when it equals exactly 10, and
     * nothing in this class sets it back to false.
     */
    public int killNum;
    public static boolean isShowEquip;
    /**
     * Index i holds ic_kill_i, for i from 0 to 9.
     */
    private int[] killNumArray = {R.drawable.ic_kill_0, R.drawable.ic_kill_1, R.drawable.ic_kill_2, R.drawable.ic_kill_3, R.drawable.ic_kill_4,
            R.drawable.ic_kill_5, R.drawable.ic_kill_6, R.drawable.ic_kill_7, R.drawable.ic_kill_8, R.drawable.ic_kill_9};
    /**
     * Set back to true in onStart, onFailure and after the code 53 dialog is shown.
     */
    public boolean clickButtonFlag = true;
    /**
     * One parameter map shared by every request builder; each builder clears it before putting its
     * own keys.
     */
    HashMap<String, String> selectguardian = new HashMap<String, String>();
    @ViewInject(R.id.iv_user_figure2)
    private ImageView iv_user_figure2;
    @ViewInject(R.id.iv_user_zy2)
    private ImageView iv_user_zy2;
    @ViewInject(R.id.tv_user_attack2)
    private TextView tv_user_attack2;
    @ViewInject(R.id.tv_user_defense2)
    private TextView tv_user_defense2;
    public boolean hasSendSkipRequesting = false;
    @ViewInject(R.id.view_show_fighting)
    private FightingAnimView view_show_fighting;
    /**
     * Stays false here, so the GETSSET branch of HttpRequest never overwrites keep unless
     * something sets it.
     */
    private boolean canRefreshDabi = false;
    /**
     * Balance as text, "0" until the first user info reply stores dabi_all; showFangDialog parses
     * it to check a stake.
     */
    private String totalDabi = "0";
    private Handler mHandler = new Handler();
    /**
     * Counts down the card panel's refresh_time and then shows the refresh button; cancelled when
     * a card is tapped.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Match timeout; recreated each time the match panel opens, after the previous one is
     * cancelled.
     */
    private CountDownTimer mMatchTimer;
    /**
     * Milliseconds the match panel stays up before runnable deals the cards, when no card views
     * exist yet.
     */
    private final int matchDuration = 2000;
    /**
     * Default bounds of 500 and 100 until a reply supplies max_sset and min_sset; SeekBar has no
     * minimum here, so the listener enforces seekbar_min itself.
     */
    private int seekbar_max = 500;
    private int seekbar_min = 100;
    @ViewInject(R.id.pk_first_seekBar)
    private SeekBar pk_first_seekBar;
    /**
     * Row 0 holds the left_ drawables and row 1 the right_ ones; column 0 holds female_ and column
     * 1 male_. initMatchViews reads only row 0.
     */
    public static int[][] soldiersDrawable = {{R.drawable.left_female_soldiers, R.drawable.left_male_soldiers},
            {R.drawable.right_female_soldiers, R.drawable.right_male_soldiers}};
    public static int[][] archersDrawable = {{R.drawable.left_female_archer, R.drawable.left_male_archers},
            {R.drawable.right_female_archer, R.drawable.right_male_archers}};
    public static int[][] masteDrawable = {{R.drawable.left_female_maste, R.drawable.left_male_master},
            {R.drawable.right_female_maste, R.drawable.right_male_master}};
    int zy_drawable[] = {R.drawable.entertainment_top_wuqi, R.drawable.entertainment_top_gongjian, R.drawable.entertainment_top_fazhang};
    public static int shake_judui = 0;
    /**
     * Card helpers for the current spread; cleared on entering a fight or the shake page, so the
     * next match builds fresh views.
     */
    final ArrayList<CardUtil> cards = new ArrayList<CardUtil>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and injects only once; later calls detach the cached view from its old parent,
        // because a view can be attached to one parent only.
        if (view == null) {
            view = inflater.inflate(R.layout.b_pkacticity3, null);
            ViewUtils.inject(this, view);
        } else {
            ((ViewGroup) view.getParent()).removeAllViews();
        }
        return view;
    }

    /**
     * 匹配动画结束后停止音效并显示纸牌
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            // Drops any copy of this runnable still queued on mHandler.
            mHandler.removeCallbacks(runnable);
            if (GlobalApplication.soundTool.mp != null && GlobalApplication.soundTool.mp.isPlaying()) {
                GlobalApplication.soundTool.mp.stop();
                GlobalApplication.soundTool.mp.release();
                // Nulling the shared player lets the next isPlaying check skip a released
                // instance.
                GlobalApplication.soundTool.mp = null;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so only the card panel shows and switchPage
            // deals the cards.
            switchPage(8, 8, 8, 0);
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext is set before iniViews so both refer to the same attached activity.
        mContext = getActivity();
        iniViews();
    }

    private void showDaTaskNewUserTask() {
        // The getter is only built when GlobalTool.IsOpengNovice returns true for "2".
        if (GlobalTool.IsOpengNovice(mFragmentActivity, "2")) {
            // 新手任务提示
            new Html.ImageGetter() {

                @Override
                public Drawable getDrawable(String source) {
                    Drawable drawable = null;
                    // source must be a decimal resource id; a non-numeric value throws
                    // NumberFormatException, which this catch does not handle.
                    int id = Integer.parseInt(source);
                    try {
                        drawable = getResources().getDrawable(id);
                        // A found drawable gets fixed 111 by 87 bounds; a missing one is replaced
                        // by an empty BitmapDrawable.
                        drawable.setBounds(0, 0, 111, 87);
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                        drawable = new BitmapDrawable();
                    }
                    return drawable;
                }
            };
        }
    }

    public void iniViews() {
        // A fresh ShakeListener per call replaces the static one; shakes go to the inner Shake
        // class.
        mShakeListener = new ShakeListener(mFragmentActivity);
        mShakeListener.setOnShakeListener(new Shake());
        ft = getChildFragmentManager().beginTransaction();
        // Max and progress are set before the listener is attached, so this first setProgress does
        // not rewrite keep.
        pk_first_seekBar.setMax(seekbar_max);
        pk_first_seekBar.setProgress(seekbar_min);
        pk_first_seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Clamps drags below the minimum: with seekbar_min 100, dragging to 40 snaps back
                // to 100 and keep shows "100"; the nested setProgress calls back once more with
                // 100 and settles there.
                if (pk_first_seekBar.getProgress() <= seekbar_min) {
                    pk_first_seekBar.setProgress(seekbar_min);
                    keep.setText(seekbar_min + "");
                } else {
                    keep.setText(progress + "");
                }
            }
        });
        // Highlights record_btn through the activity's highlight helper.
        mFragmentActivity.getHighlightify().highlight(record_btn);
    }

    // 进入PK说明页面
    @OnClick(R.id.title_icon_pk_info)
    public void showPkInfoClick(View v) {
        mFragmentActivity.showPkInfo();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Returns true when db is at most the balance in the cached mode user info; an empty or
     * unparsable dabi_all counts as 0. With dabi_all "250", db 300 shows the lack-of-coins toast
     * and returns false, while db 0 passes even with an empty balance.
     */
    public static boolean isPK(int db, Context context) {
        boolean isPK = false;
        try {
            int dabi = 0;
            // This inner catch swallows any exception from reading or parsing the balance, leaving
            // dabi at 0.
            try {
                String dabi_all = GlobalApplication.getmodeUserinfo(context).getString("dabi_all");
                if ("".equals(dabi_all)) {
                    dabi = 0;
                } else {
                    dabi = Integer.valueOf(GlobalApplication.getmodeUserinfo(context).getString("dabi_all"));
                }
            } catch (Exception e) {
            }
            if (db <= dabi) {
                // The second read can throw JSONException, which the outer catch turns into a
                // false result.
                System.out.println(GlobalApplication.getmodeUserinfo(context).getString("dabi_all"));
                isPK = true;
            } else {
                Toast.makeText(context, context.getString(R.string.pk_lack_dabi), Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isPK;
    }

    @Override
    public void onStop() {
        // 避免内存泄露
        super.onStop();
        // The shake listener is stopped in onStop, onPause and unLoad, and restarted in onResume,
        // load and on return to the shake page.
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
    }

    /**
     * Picks the player's own figure: user_sex "1" uses column 1, any other value column 0;
     * g_each_pk "1" picks soldiers, "2" archers, anything else the master set. With user_sex "2"
     * and g_each_pk "2" the result is archersDrawable[0][0].
     */
    private void initMatchViews() {
        if (mFragmentActivity.userInfo != null) {
            if ("1".equals(mFragmentActivity.userInfo.user_sex)) {
                if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {
                    iv_user_figure2.setBackgroundResource(soldiersDrawable[0][1]);
                } else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {
                    iv_user_figure2.setBackgroundResource(archersDrawable[0][1]);
                } else {
                    iv_user_figure2.setBackgroundResource(masteDrawable[0][1]);
                }
            } else {
                if ("1".equals(mFragmentActivity.userInfo.g_each_pk)) {
                    iv_user_figure2.setBackgroundResource(soldiersDrawable[0][0]);
                } else if ("2".equals(mFragmentActivity.userInfo.g_each_pk)) {
                    iv_user_figure2.setBackgroundResource(archersDrawable[0][0]);
                } else {
                    iv_user_figure2.setBackgroundResource(masteDrawable[0][0]);
                }
            }
            // Any failure while loading the pet image is logged, so attack, defense and crit
            // values are still filled.
            try {
                iv_user_zy2.setImageResource(GlobalTool.getPetImg(mFragmentActivity.userInfo.petInfo.g_pet_type, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_user_attack2.setText(mFragmentActivity.userInfo.g_h_num);
            tv_user_defense2.setText(mFragmentActivity.userInfo.g_x_num);
            baoji_tx.setText(mFragmentActivity.userInfo.g_b_num);
        }
    }

    /**
     * When cards already exist (a rematch from the card panel), they are rebound and spread right
     * away with listeners after 800 ms; otherwise the match panel waits matchDuration before
     * runnable deals.
     */
    private void showMatchView() {
        if (cards.size() > 0) {
            initCardsInfo();
            CardUtil.startSpreadAnim(cards, 800, index);
            setCardClickListener(800);
        } else {
            view.postDelayed(runnable, matchDuration);
        }

    }

    /**
     * 收回纸牌并重新匹配
     */
    @OnClick(R.id.shake_img)
    public void startRetractionAnim(View v) {
        // Listeners are removed first so no card can be tapped while the spread folds back.
        for (CardUtil card : cards) {
            card.view.setOnClickListener(null);
        }
        CardUtil.startRetractionAnim(cards, 600, index);
        // Because cards is not empty, selectgameduel leaves the panel as it is and the reply
        // reaches the spread branch of showMatchView.
        selectgameduel(keep.getText().toString());
        refresh.setVisibility(View.INVISIBLE);
    }

    /**
     * On the first call it builds one card view per opponent in the reply, using 3 if
     * guserinfolist cannot be read; later calls rebind the existing views, and a card past the end
     * of the list keeps its previous CardInfo because the lookup failure is caught.
     */
    private void initCardsInfo() {
        int size = cards.size();
        if (size == 0) {
            com.meldevo.utill.ViewUtils.init(mFragmentActivity);
            card_layout.removeAllViews();
            // Fallback count used when guserinfolist cannot be read.
            int len = 3;
            try {
                len = selectgameduel.guserinfolist.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (int i = 0; i < len; i++) {
                CardUtil card = new CardUtil(i, 1.35f, com.meldevo.utill.ViewUtils.getScreenWidth(), 3);
                card.view = inflater.inflate(R.layout.card_layout_item, null);
                cards.add(card);

                card_layout.addView(card.view, card.index, card.getParams());
                card.initNewXY(card_layout);
                try {
                    card.card = selectgameduel.guserinfolist.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initCardInfo(card, card.card);
            }
        } else {
            for (int i = 0; i < size; i++) {
                CardUtil card = cards.get(i);
                try {
                    card.card = selectgameduel.guserinfolist.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initCardInfo(card, card.card);
            }
        }
        // refresh_time is in seconds; "15" gives a 15000 ms timer, and a null or non-numeric value
        // falls back to 20 seconds because Long.parseLong throws NumberFormatException for both.
        long refresh_time = 20;
        try {
            refresh_time = Long.parseLong(selectgameduel.refresh_time);// 默认20秒
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        mCountDownTimer = new CountDownTimer(refresh_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                refresh.setVisibility(View.VISIBLE);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * open_time is in seconds; "1" makes the tapped card flip over 1000 ms, the others flip at
     * 1000 ms, and the duel request goes out at 3000 ms. A non-numeric open_time keeps the 800 ms
     * default.
     */
    protected void onCardClick(View v) {
        int timeTemp = 800;
        try {
            timeTemp = Integer.parseInt(selectgameduel.open_time) * 1000;// 默认800
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        final int time = timeTemp;
        CardUtil.startFlopAnim(((CardUtil) v.getTag()), time, true, null);
        refresh.setVisibility(View.INVISIBLE);

        card_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Collections.copy needs a destination at least as long as the source, so the list
                // is padded with nulls first.
                ArrayList<CardUtil> newCards = new ArrayList<CardUtil>();
                for (int j = 0; j < cards.size(); j++) {
                    newCards.add(null);
                }
                Collections.copy(newCards, cards);
                // Drops the tapped card's entry so the second flop animation covers only the
                // others.
                newCards.remove(((CardUtil) v.getTag()).index);
                CardUtil.startFlopsAnim(newCards, time, false);
                card_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The opponent id comes from the CardInfo bound to the tapped view through
                        // its tag.
                        getgamegsduel(((CardUtil) v.getTag()).card.user_id);
                    }
                }, time + 1000);
                mFragmentActivity.setIntercepterBounds(PkMainFrament2.class, card_layout_p);
            }
        }, time);

    }

    private void initCardInfo(CardUtil cu, CardInfo card) {
        // The tag lets click handlers get the CardUtil back from the clicked view.
        cu.view.setTag(cu);
        ImageView roleimg = (ImageView) cu.view.findViewById(R.id.roleimg);
        TextView back_dabi = (TextView) cu.view.findViewById(R.id.back_dabi);
        TextView front_dabi = (TextView) cu.view.findViewById(R.id.front_dabi);
        TextView defense = (TextView) cu.view.findViewById(R.id.defense);
        TextView attack = (TextView) cu.view.findViewById(R.id.attack);
        TextView critical = (TextView) cu.view.findViewById(R.id.critical);
        TextView sanbi = (TextView) cu.view.findViewById(R.id.sanbi);
        // Both faces of the card show the same stake, formatted by GlobalTool.changeCoin.
        back_dabi.setText(GlobalTool.changeCoin(card.s_set));
        front_dabi.setText(GlobalTool.changeCoin(card.s_set));
        defense.setText(card.user_g_x_num);
        attack.setText(card.user_g_h_num);
        critical.setText(card.user_g_b_num);
        sanbi.setText(card.user_g_s_num);
        try {
            // Role image lookup can throw NumberFormatException, which leaves the layout's default
            // image.
            roleimg.setImageResource(GlobalTool.getRole_Img_ResId(card.user_sex, card.user_g_each_pk, 0));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments are visibilities for the shake, match, fight and card panels in that order; the
     * first of match, fight or cards that is VISIBLE decides the extra work, and with none of them
     * visible the shake page is set up. The seek bar only shows on the shake page.
     */
    private void switchPage(int visiable1, int visiable2, int visiable3, int visiable4) {
        shake_img.setVisibility(visiable1);
        fl_pk_match.setVisibility(visiable2);
        view_show_fighting.setVisibility(visiable3);
        card_layout_p.setVisibility(visiable4);

        seekBar_container.setVisibility(View.GONE);
        if (visiable2 == View.VISIBLE) {
            try {
                initMatchViews();
                // 男:
                String strSex = GlobalApplication.getUserinfo(mFragmentActivity).getString("user_sex");
                if ("1".equals(strSex)) {
                    GlobalApplication.soundTool.playSound(R.raw.pk_m_discover, false);
                } else {
                    GlobalApplication.soundTool.playSound(R.raw.pk_w_discover, false);
                }
                // 匹配超时后回到摇一摇页面
                if (mMatchTimer != null) {
                    mMatchTimer.cancel();
                }
                // Ten-second timeout with 1000 ms ticks; only onFinish acts.
                mMatchTimer = new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // This 10 s timer is cancelled when a new match starts. It only falls back to the shake page
                        // if the match panel is still showing, so a match that already moved on to
                        // cards or a fight is left alone.
                        if (fl_pk_match.isShown()) {
                            switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                        }
                    }
                }.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Starts the rotation animation on mIvRotate while matching.
            AnimationUtill.setRotateAnimation(mIvRotate);
            if (mFragmentActivity != null && child_details2 != null) {
                mFragmentActivity.setIntercepterBounds(EntertainmentFragment.class, child_details2);
            }
        } else if (visiable3 == View.VISIBLE) {// 战斗动画
            // Cleared so the next match builds new card views instead of reusing this spread.
            cards.clear();
            if (mFragmentActivity != null && child_details2 != null) {
                mFragmentActivity.setIntercepterBounds(EntertainmentFragment.class, child_details2);
            }

            // getFightintMap returns an empty map when the activity, the duel reply or userInfo is
            // null.
            view_show_fighting.initView(mFragmentActivity, getFightintMap(getgamegsduel));
            view_show_fighting.setOnAnimEnd(new FightingAnimView.OnAnimEnd() {
                @Override
                public void animEnd() {
                    view_show_fighting.recycleBitmap();
                    switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                    mFragmentActivity.clearIntercepterBounds();
                    mFragmentActivity.hideRechargeRule(0, false);
                    mShakeListener.start();
                    getUserInfo2(false, 0, 0, null);
                    // wing_sts "1" shows the win dialog; any other value, null included, shows the
                    // loss dialog.
                    if ("1".equals(getgamegsduel.wing_sts)) {
                        // 胜利
                        View v = mLayoutInflater.inflate(R.layout.pk_main_win_or_lose_dialog, null);
                        ImageView sunshine = (ImageView) v.findViewById(R.id.sunshine);
                        TextView rankNumShowTitle = (TextView) v.findViewById(R.id.b_game_rank_num_show_title);
                        TextView receiveTx1 = (TextView) v.findViewById(R.id.receive_tx1);
                        HtmlTextView receive_tx2 = (HtmlTextView) v.findViewById(R.id.receive_tx2);
                        final Button button1 = (Button) v.findViewById(R.id.button1);
                        Button button2 = (Button) v.findViewById(R.id.button2);
                        try {
                            // Inline images are drawn at 48 by 48 and the img src names are
                            // resolved by HtmlTextView.
                            receive_tx2.setImgHW(48, 48);
                            receive_tx2.setHtmlFromString("<img src=\"jinbi\"/>" + getgamegsduel.dabi
                                    + ",&nbsp;&nbsp;&nbsp;&nbsp;<img src=\"entertainment_top_exp\"/>" + getgamegsduel.jy, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        final Dialog dialog = showDialog(v, false);
                        button1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (mFragmentActivity != null) {
                                    mFragmentActivity.clearIntercepterBounds();
                                }
                            }
                        });
                        button2.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (mFragmentActivity != null) {
                                    mFragmentActivity.clearIntercepterBounds();
                                    startActivity(new Intent(mFragmentActivity, SharedActivity.class));
                                }
                            }
                        });
                        dialog.show();
                        // Auto-closes after 6000 ms; i starts at 5 and is post-decremented on each
                        // tick, so the button counts down from 5.
                        new CountDownTimer(6000, 1000) {
                            private int i = 5;

                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    button1.setText("确定(" + i-- + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                dialog.dismiss();
                                if (mFragmentActivity != null) {
                                    mFragmentActivity.clearIntercepterBounds();
                                }
                            }
                        }.start();
                    } else {
                        // 失败
                        View v = mLayoutInflater.inflate(R.layout.pk_main_win_or_lose_dialog, null);
                        ImageView sunshine = (ImageView) v.findViewById(R.id.sunshine);
                        TextView b_game_rank_num_show_title = (TextView) v.findViewById(R.id.b_game_rank_num_show_title);
                        TextView receive_tx1 = (TextView) v.findViewById(R.id.receive_tx1);
                        HtmlTextView receive_tx2 = (HtmlTextView) v.findViewById(R.id.receive_tx2);
                        final Button button1 = (Button) v.findViewById(R.id.button1);
                        Button button2 = (Button) v.findViewById(R.id.button2);
                        try {
                            receive_tx2.setImgHW(48, 48);
                            // The loss text puts a minus sign before the amount.
                            receive_tx2.setHtmlFromString(
                                    "<img src=\"jinbi\"/>-" + getgamegsduel.dabi
                                            + ",&nbsp;&nbsp;&nbsp;&nbsp;<img src=\"entertainment_top_exp\"/>" + getgamegsduel.jy, true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // 失败
                        receive_tx1.setText("获得");
                        sunshine.setVisibility(View.INVISIBLE);
                        b_game_rank_num_show_title.setText("挑战失败");
                        b_game_rank_num_show_title.setTextColor(mFragmentActivity.getResources().getColor(R.color.gray));
                        b_game_rank_num_show_title.setBackgroundResource(R.drawable.pk_tip_bg2);
                        final Dialog dialog = showDialog(v, false);
                        button1.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (mFragmentActivity != null) {
                                    mFragmentActivity.clearIntercepterBounds();
                                }
                            }
                        });
                        // Only the win dialog keeps the share button.
                        button2.setVisibility(View.GONE);
                        dialog.show();
                        new CountDownTimer(6000, 1000) {
                            private int i = 5;

                            @Override
                            public void onTick(long millisUntilFinished) {
                                try {
                                    button1.setText("确定(" + i-- + ")");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                dialog.dismiss();
                                if (mFragmentActivity != null) {
                                    mFragmentActivity.clearIntercepterBounds();
                                }
                            }
                        }.start();
                    }
                }
            });
        } else if (visiable4 == View.VISIBLE) {// 显示纸牌
            // Deals the spread with an 800 ms animation and attaches card listeners after the same
            // 800 ms.
            initCardsInfo();
            CardUtil.startDealsAnim(cards, 800);
            setCardClickListener(800);
            if (mFragmentActivity != null) {
                mFragmentActivity.clearIntercepterBounds();
            }
        } else {// 摇一摇页面
            // Shake page: the stake bar returns, the listener restarts and the spread is
            // forgotten.
            seekBar_container.setVisibility(View.VISIBLE);
            if (mShakeListener != null) {
                mShakeListener.start();
            }
            if (cards != null) {
                cards.clear();
            }

            if (mFragmentActivity != null) {
                mFragmentActivity.clearIntercepterBounds();
            }
        }
    }

    /**
     * Listeners are attached only after time ms so cards cannot be tapped mid-animation. The first
     * tap cancels the refresh timer and swaps every card's listener for a no-op, so only one
     * opponent can be chosen per spread.
     */
    private void setCardClickListener(int time) {
        final int timeTemp = time;
        card_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (CardUtil card : cards) {
                    // com.meldevo.utill.OnClickListener, not View.OnClickListener, so the handler
                    // method is onViewClick.
                    card.view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onViewClick(View v) {
                            onCardClick(v);
                            if (mCountDownTimer != null) {
                                mCountDownTimer.cancel();
                            }
                            for (CardUtil card : cards) {
                                card.view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                            }

                        }
                    });
                }
            }
        }, timeTemp);
    }

    /**
     * Builds the string map read by FightingAnimView: both fighters' figure, class, attack,
     * defense and crit with a "%" suffix, who moves first and the process text. keCoe and critCoe
     * are percentages turned into factors, so pk_property "150" becomes "1.5".
     */
    private HashMap<String, String> getFightintMap(Getgamegsduel getgamegsduel) {
        HashMap<String, String> fightmap = null;
        if (mFragmentActivity != null && getgamegsduel != null && mFragmentActivity.userInfo != null) {
            fightmap = new HashMap<String, String>();
            fightmap.put("userFigure", getgamegsduel.userinfo.user_sex);
            fightmap.put("userFigureAttr", getgamegsduel.userinfo.user_g_each_pk);
            fightmap.put("userFigureAttack", getgamegsduel.userinfo.user_g_h_num);
            fightmap.put("userFigureDefense", getgamegsduel.userinfo.user_g_x_num);
            fightmap.put("usercritValue", getgamegsduel.userinfo.user_g_b_num + "%");

            fightmap.put("rivalFigure", getgamegsduel.defierinfo.user_sex);
            fightmap.put("rivalFigureAttr", getgamegsduel.defierinfo.user_g_each_pk);
            fightmap.put("rivalFigureAttack", getgamegsduel.defierinfo.user_g_h_num);
            fightmap.put("rivalFigureDefense", getgamegsduel.defierinfo.user_g_x_num);
            fightmap.put("rivalcritValue", getgamegsduel.defierinfo.user_g_b_num + "%");

            fightmap.put("firstTouch", getgamegsduel.is_sente);

            fightmap.put("fightProcess", getgamegsduel.duel_process);
            fightmap.put("keCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_property) / 100d) + "");
            fightmap.put("critCoe", (Double.parseDouble(mFragmentActivity.userInfo.pk_blast) / 100d) + "");
            // 用于动画显示宠物信息
            try {
                fightmap.put("userFigurePetType", getgamegsduel.userinfo.userpetinfo.g_pet_type);
                fightmap.put("rivalFigurePetType", getgamegsduel.defierinfo.userpetinfo.g_pet_type);

                fightmap.put("userSanbiValue", getgamegsduel.userinfo.user_g_s_num + "%");
                fightmap.put("rivalSanbiValue", getgamegsduel.defierinfo.user_g_s_num + "%");
            } catch (Exception e) {
                e.printStackTrace();
                fightmap.put("userFigurePetType", "");
                fightmap.put("rivalFigurePetType", "");
            }

        } else {
            fightmap = new HashMap<String, String>();
        }
        return fightmap;
    }

    /**
     * Posting to the view's queue runs the toast and the return to the shake page on the UI thread
     * after the current work.
     */
    private void showGameDialog() {
        view.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mFragmentActivity, "为匹配对手，您可以尝试调整押注重新匹配", Toast.LENGTH_SHORT).show();
                switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
    }

    /**
     * Checks the stake against totalDabi before showing the dialog; a failure to parse either
     * value counts as too few coins. With totalDabi "300" and tx "500" only the toast appears.
     */
    public void showFangDialog(final String tx) {
        try {
            long dabi = Long.parseLong(totalDabi);
            long g_dabi = Long.parseLong(tx);
            if (dabi < g_dabi) {
                Toast.makeText(mFragmentActivity, "金币不足", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
            Toast.makeText(mFragmentActivity, "金币不足", Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog commentDialog = new Dialog(mFragmentActivity, R.style.dialog);
        commentDialog.setContentView(R.layout.b_game_gspk_dialog);
        final Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        commentDialog.setCancelable(true);
        commentDialog.setCanceledOnTouchOutside(true);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager m = mFragmentActivity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // On a 1080-pixel-wide display the dialog is 972 wide and 972 × 262 / 240 = 1061 high.
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕0.9
        p.height = (int) (p.width * 262 / 240.0); // 高度按262:240的比例
        dialogWindow.setAttributes(p);
        Button sure = (Button) dialogWindow.findViewById(R.id.btn_ok);
        Button cancel = (Button) dialogWindow.findViewById(R.id.btn_cancel);
        TextView tv = (TextView) dialogWindow.findViewById(R.id.tv_title);
        tv.setText(mFragmentActivity.getResources().getString(R.string.kouchudabi_tip, tx));

        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                // A "0" stake is applied directly; any other amount first refreshes user info with
                // gsType 2, and the reply rechecks the balance before calling sset.
                if ("0".equals(tx)) {
                    keep.setText(tx);
                    sset(tx);
                } else {
                    getUserInfo2(true, 2, Integer.parseInt(tx), keep);
                }
                commentDialog.dismiss();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                commentDialog.dismiss();
            }
        });
        commentDialog.show();
    }

    /**
     * Shows two amounts from the SSET reply with the stake cached under "pkmainfragment_s_set";
     * confirming refreshes user info.
     */
    public void showFangReceiveDialog(int g_s_dabi, int g_s_win_dabi) {
        final Dialog commentDialog = new Dialog(mFragmentActivity, R.style.dialog);
        commentDialog.setContentView(R.layout.b_game_gspkrev_dialog);
        final Window dialogWindow = commentDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setGravity(Gravity.CENTER);
        commentDialog.setCancelable(true);
        commentDialog.setCanceledOnTouchOutside(true);
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager m = mFragmentActivity.getWindowManager();
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕0.9
        p.height = (int) (p.width * 262 / 240.0); // 高度按262:240的比例
        dialogWindow.setAttributes(p);
        Button sure = (Button) dialogWindow.findViewById(R.id.btn_ok);
        TextView tv = (TextView) dialogWindow.findViewById(R.id.tv_title);
        String pkmainfragment_s_set = DataCacheUtils.getAppConfig(mFragmentActivity).get("pkmainfragment_s_set");
        tv.setText(mFragmentActivity.getResources().getString(R.string.revdabi_tip, pkmainfragment_s_set, g_s_dabi + "", g_s_win_dabi + ""));

        sure.setOnClickListener(new OnClickListener() {
            @Override
            public void onViewClick(View v) {
                commentDialog.dismiss();
                getUserInfo2(false, 0, 0, null);
            }
        });
        commentDialog.show();
    }

    class Shake implements ShakeListener.OnShakeListener {
        @Override
        public void onShake() {
            // isRequesting stops repeated shakes from sending new match requests until the
            // previous one is answered or fails.
            if (!isRequesting) {
                selectgameduel(keep.getText().toString());
                isRequesting = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mShakeListener != null) {
            mShakeListener.start();
        }
    }

    // 获取押注列表
    private void gssetlist() {
        selectguardian.clear();
        try {
            selectguardian.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GlobalApplication.HttpClient.set_BackError("getgssetnewlist", selectguardian, GSSETLIST, false, new HttpRequest(), mFragmentActivity);
    }

    private void sset(String s_set) {
    }

    private void gset(String g_set) {
    }

    // 向选中的对手发起对决
    private void getgamegsduel(String defier_id) {
        selectguardian.clear();
        try {
            selectguardian.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
            if (defier_id != null)
                selectguardian.put("defier_id", defier_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        selectguardian.put("randnum", System.currentTimeMillis() + "" + (Math.random() * 9000 + 999));
        GlobalApplication.HttpClient.set_BackError("getgameduel", selectguardian, GETGAMEGSDUEL, true, new HttpRequest(), mFragmentActivity);
    }

    // 按押注匹配对手
    private void selectgameduel(String s_set) {
        selectguardian.clear();
        try {
            selectguardian.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
            if (s_set != null)
                selectguardian.put("s_set", s_set);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        selectguardian.put("randnum", System.currentTimeMillis() + "" + (Math.random() * 9000 + 999));
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                GlobalApplication.HttpClient.set_BackError("selectgameduel", selectguardian, SELECTGAMEDUEL, false, new HttpRequest(),
                        mFragmentActivity);
            }
        }, 1000);
        if (cards.size() <= 0) {
            switchPage(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
    }

    // 玩家赌注设置范围
    private void getsset() {
        selectguardian.clear();
        try {
            selectguardian.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GlobalApplication.HttpClient.set_BackError("selectgameduelsset", selectguardian, GETSSET, false, new MyAsyncHttpClientGet.HttpCallback() {

            @Override
            public void onSuccess(JSONObject result, int code) {
                switch (code) {
                    case GETSSET:
                        try {
                            seekbar_max = Integer.parseInt(result.getString("max_sset"));
                            seekbar_min = Integer.parseInt(result.getString("min_sset"));
                            pk_first_seekBar.setMax(seekbar_max);
                            if (pk_first_seekBar.getProgress() < seekbar_min) {
                                pk_first_seekBar.setProgress(seekbar_min);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStart(int code) {
            }

            @Override
            public void onFailure(int code) {
            }
        }, mFragmentActivity);
    }

    /**
     * With isgs true the callback carries gsType, dabiNum and btn, so the user info reply can
     * recheck the balance and apply the stake; otherwise a plain HttpRequest only refreshes the
     * display.
     */
    private void getUserInfo2(boolean isgs, int gsType, int dabiNum, Button btn) {
        try {
            HashMap<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
            HttpRequest req = null;
            if (isgs) {
                req = new HttpRequest(gsType, dabiNum, btn);
            } else {
                req = new HttpRequest();
            }
            GlobalApplication.HttpClient.set_BackError("getgameuserinfo", paramMap, HttpConstants.GET_GAME_USER_INFO, false, req, mFragmentActivity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the static shake listener and the cached root, so the next onCreateView inflates a
     * new view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 避免内存泄露
        if (mShakeListener != null) {
            mShakeListener.stop();
            mShakeListener = null;
        }
        if (mFragmentActivity != null) {
            mFragmentActivity = null;
        }
        if (view != null) {
            view = null;
        }
        if (ft != null) {
            ft = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static activity reference set in onActivityCreated.
        if (mContext != null) {
            mContext = null;
        }
    }

    @Override
    public void load() {
        // Refreshes user info and the stake bounds and restarts shake detection, only while an
        // activity is attached.
        if (mFragmentActivity != null) {
            getUserInfo2(false, 0, 0, null);
            getsset();
            if (mShakeListener != null) {
                mShakeListener.start();
            }
        }
    }

    @Override
    public void unLoad() {
        if (mShakeListener != null) {
            mShakeListener.stop();
        }

    }

    /**
     * Callback for most requests here; an instance built with gsType 1 or 2 carries the stake to
     * apply after a user info reply.
     */
    class HttpRequest implements MyAsyncHttpClientGet.HttpCallback {
        private int gsType = 0;// 0表示未操作，1表示gset，2表示sset
        private int dabiNum = 0;
        private Button btn;

        public HttpRequest() {
        }

        public HttpRequest(int gsType, int dabiNum, Button btn) {
            this.gsType = gsType;
            this.dabiNum = dabiNum;
            this.btn = btn;
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            try {
                // Cleared before parsing, so even a reply that throws later allows the next shake.
                isRequesting = false;
                // Non-zero statuses other than the four listed fall to default, which shows the
                // no-match toast and the shake page.
                switch (result.getInt("status")) {
                    case 200000:// 服务器请求失败
                        switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                        Toast.makeText(mFragmentActivity, "服务器请求失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 138026:
                        showGameDialog();
                        mFragmentActivity.clearIntercepterBounds();
                        break;
                    case 138029:
                        Toast.makeText(mFragmentActivity, "金币不够", Toast.LENGTH_SHORT).show();
                        mFragmentActivity.clearIntercepterBounds();
                        switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                        break;
                    case 138132:
                        Toast.makeText(mFragmentActivity, " 该玩家已逃跑", Toast.LENGTH_SHORT).show();
                        mFragmentActivity.clearIntercepterBounds();
                        switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                        break;
                    case 0:
                        switch (code) {
                            case GSSETLIST:
                                String status = result.getString("status");
                                String g_set = result.getString("g_set");
                                String s_set = result.getString("s_set");
                                if ("0".equals(status)) {
                                    gsetlist = g_set.split("#");
                                    ssetlist = s_set.split("#");
                                }
                                break;
                            case GETGAMEGSDUEL:
                                // The parsed duel result is stored before switchPage, because the
                                // fight branch reads getgamegsduel.
                                getgamegsduel = MyAsyncHttpClientGet.getSerializableObject(result, Getgamegsduel.class);
                                switchPage(View.GONE, View.GONE, View.VISIBLE, View.GONE);
                                break;
                            case SELECTGAMEDUEL:
                                selectgameduel = MyAsyncHttpClientGet.getSerializableObject(result, Selectgameduel.class);
                                // Shake detection stops while the cards are showing; the shake
                                // page restarts it.
                                mShakeListener.stop();
                                showMatchView();
                                try {
                                    // Bounds from the match reply replace the defaults; an
                                    // unparsable value leaves the previous ones.
                                    seekbar_max = Integer.parseInt(selectgameduel.max_sset);
                                    seekbar_min = Integer.parseInt(selectgameduel.min_sset);
                                    pk_first_seekBar.setMax(seekbar_max);
                                    if (pk_first_seekBar.getProgress() < seekbar_min) {
                                        pk_first_seekBar.setProgress(seekbar_min);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case HttpConstants.GET_GAME_USER_INFO:
                                // The parent is expected to be an EntertainmentFragment; any
                                // failure here is logged and the rest of the reply still runs.
                                try {
                                    ((EntertainmentFragment) getParentFragment()).setHeadUserInfo(result);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    String fs = result.getString("s_set");
                                    keep.setText(fs);
                                    // Clamps the stored stake to the bar: s_set "50" with a
                                    // minimum of 100 sets progress 100 and keep to "100".
                                    if (Integer.parseInt(fs) <= seekbar_min) {
                                        pk_first_seekBar.setProgress(seekbar_min);
                                        keep.setText(seekbar_min + "");
                                    } else {
                                        pk_first_seekBar.setProgress(Integer.parseInt(fs));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                tv_jiangci.setText(GlobalTool.changeCoin(result.getString("pk_jackpot") + ""));
                                tv_juesha.setText(result.getString("pk_aways_win_dabi_actual") + "");

                                // Stores the reply as the mode user info that isPK reads its
                                // balance from.
                                GlobalApplication.setmodeUserinfo(result);
                                totalDabi = result.getString("dabi_all");
                                ApplicationInfo appInfo = mFragmentActivity.getApplicationInfo();
                                getResources().getIdentifier(result.getString("user_role_url"), "drawable", appInfo.packageName);

                                // A non-numeric g_aways_win_num throws to the outer catch and
                                // skips everything below, the stake check included.
                                killNum = Integer.parseInt(result.getString("g_aways_win_num"));
                                if (killNum == 10) {
                                    isShowEquip = true;
                                }
                                daCoinAddition = "绝杀奖励+" + result.getString("pk_aways_win_dabi_actual");

                                // Rechecks the balance against fresh dabi_all: with dabi_all "400"
                                // and dabiNum 500 it shows a toast and returns without changing
                                // btn; otherwise btn shows the amount and gset or sset runs by
                                // gsType.
                                if (gsType != 0) {
                                    try {
                                        long dabi = Long.parseLong(totalDabi);
                                        long g_dabi = dabiNum;
                                        if (dabi < g_dabi) {
                                            Toast.makeText(mFragmentActivity, "金币不足", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } catch (NumberFormatException e1) {
                                        e1.printStackTrace();
                                        Toast.makeText(mFragmentActivity, "金币不足", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    btn.setText(dabiNum + "");
                                    if (gsType == 1) {
                                        gset(dabiNum + "");
                                    } else if (gsType == 2) {
                                        sset(dabiNum + "");
                                    }
                                } else {
                                    try {
                                        String fs = result.getString("s_set");
                                        keep.setText(fs);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                break;
                            // A non-zero stake is cached under "pkmainfragment_s_set"; an empty or
                            // "0" stake counts as cancelling, which shows a toast when both
                            // returned amounts are zero and the receive dialog otherwise. Success
                            // always ends with a user info refresh.
                            case SSET:// 设置守押注
                                if ("0".equals(result.getString("status"))) {
                                    String ssetValue = keep.getText().toString();
                                    if (!"0".equals(ssetValue)) {
                                        DataCacheUtils.getAppConfig(mFragmentActivity).set("pkmainfragment_s_set", ssetValue);
                                    }
                                    if (!"".equals(keep.getText().toString()) && !"0".equals(keep.getText().toString())) {
                                        Toast.makeText(mFragmentActivity, "守押注设置成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        try {
                                            int g_s_dabi = result.getInt("g_s_dabi");
                                            int g_s_win_dabi = result.getInt("g_s_win_dabi");
                                            if (g_s_dabi == 0 && g_s_win_dabi == 0) {
                                                Toast.makeText(mFragmentActivity, "守押注取消成功", Toast.LENGTH_SHORT).show();
                                            } else {
                                                showFangReceiveDialog(g_s_dabi, g_s_win_dabi);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(mFragmentActivity, "守押注取消成功", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    getUserInfo2(false, 0, 0, null);
                                } else {
                                    Toast.makeText(mFragmentActivity, "守押注设置失败", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            // Code 53 opens a CreatGameDialog built from the reply.
                            case 53:
                                mCreatShoudialog = new CreatGameDialog(mFragmentActivity, "守擂", result);
                                mCreatShoudialog.show();
                                clickButtonFlag = true;
                                break;
                            case GETSSET:
                                // Only when canRefreshDabi is true does keep take g_s_dabi.
                                if (canRefreshDabi) {
                                    int g_s_dabi = result.getInt("g_s_dabi");
                                    result.getInt("g_s_win_dabi");
                                    keep.setText(g_s_dabi + "");
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        showGameDialog();
                        mFragmentActivity.clearIntercepterBounds();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStart(int code) {
            clickButtonFlag = true;
        }

        @Override
        public void onFailure(int code) {
            // Both flags are reset so later clicks and shakes work again; a failed match or duel
            // request returns to the shake page and also shows the no-match toast.
            clickButtonFlag = true;
            isRequesting = false;
            if (code == GETGAMEGSDUEL || code == SELECTGAMEDUEL) {
                switchPage(View.VISIBLE, View.GONE, View.GONE, View.GONE);
                showGameDialog();
            }
        }

    }

    @Override
    public void onRefresh(JSONObject result) {
    }

    /**
     * Every 15 seconds, while canThread stays true, posts getsset to the main looper so the seek
     * bar bounds stay current.
     */
    class GetssetThread extends Thread {
        public boolean canThread = true;

        @Override
        public void run() {
            while (canThread && !Thread.currentThread().isInterrupted()) {
                try {
                    sleep(15000);
                    if (canThread) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                getsset();
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Re-setting the interrupt flag makes the while check fail, so the loop exits
                    // after an interrupt.
                    this.interrupt();
                }
            }
        }
    }
}
