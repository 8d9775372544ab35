/*
 * Shows the user's awards in a dialog sized from the screen width, and fetches the award list over
 * HTTP once the activity is created. The reply's awardlist is kept whole in itmes. Every view of
 * it goes through dataTransform, which picks the entries whose award_info equals globalTypeFlag (3
 * for the first radio button, 2 for the second) and shows or hides the empty-list message. The
 * radio listener and the HTTP callback both rebuild the adapter from that shared pair of fields.
 * Tapping an entry under flag 3 whose award_isget is neither 1 nor 2 hides the list and opens
 * LotteryDetailFragment in the child fragment manager.
 */
package com.meldevo.a.task.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldevo.a.task.AdapterSaleItem;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.tools.ThemeSwitch;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励管理对话框
 */
public class PrizeMangeFragment extends DialogFragment {
    String dataString;
    private FragmentActivity mFragmentActivity;
    private ThemeSwitch themeSwitch;
    RadioGroup radiogroup;
    private AdapterSaleItem adapter;
    ListView taskList;
    /**
     * Full award list from the last successful reply; it starts empty, so dataTransform works
     * before any reply arrives and then shows the empty message.
     */
    private JSONArray itmes = new JSONArray();
    public boolean JSONBACK = true;
    int myTaskNum = 0;
    /**
     * Award type now shown, compared with each entry's award_info: 3 for the award tab, 2 for the
     * equipment tab.
     */
    private int globalTypeFlag = 0;
    private RadioButton awardRadioButton = null;
    private RadioButton equipRadioButton = null;
    TextView tv_show_no_prize;
    // 请求参数：用户ID
    private HashMap<String, String> userId = new HashMap<String, String>();

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a FragmentActivity; its window manager and context are
        // used later for sizing, for the user info and for the adapters.
        mFragmentActivity = (FragmentActivity) activity;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_task_my_lottery_all, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = this.getDialog().getWindow();// 得到对话框窗口
        window.setWindowAnimations(R.style.main_menu_animstyle);
        Constants.faq_key = "V1_Prize";

        WindowManager m = mFragmentActivity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        // Height follows a 240:262 width-to-height ratio plus 100 pixels; on a 1080-pixel-wide
        // screen the width is 864 and the height is (int)(864 * 262 / 240.0) + 100 = 943 + 100 =
        // 1043.
        p.height = (int) (p.width * 262 / 240.0) + 100;
        window.setAttributes(p);     //设置生效
        this.initView();

        try {
            // If the stored user info has no user_id, the exception is only printed and the
            // request below is still sent with an empty parameter map.
            userId.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The MY_AWARD code passed here is the one HttpResult.onSuccess switches on to load the
        // list.
        GlobalApplication.HttpClient.set_BackError("myaward", userId, HttpConstants.MY_AWARD, true, new HttpResult(), mFragmentActivity);
    }

    public void initView() {
        setCancelable(true);
        tv_show_no_prize = (TextView) getView().findViewById(R.id.tv_prize_has_not);
        taskList = (ListView) getView().findViewById(R.id.my_lottery_listview_one);
        radiogroup = (RadioGroup) getView().findViewById(R.id.radio_group_lottery_menu);
        awardRadioButton = (RadioButton) getView().findViewById(R.id.id_my_lottery_award);
        equipRadioButton = (RadioButton) getView().findViewById(R.id.id_my_lottery_equip);
        // Checking the button before the listener is attached does not fire onCheckedChanged, so
        // the flag is set to 3 by hand; the list itself stays empty until the HTTP reply arrives.
        awardRadioButton.setChecked(true);
        globalTypeFlag = 3;
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == awardRadioButton.getId()) {
                    globalTypeFlag = 3;
                    // Each tab switch builds a new adapter over a freshly filtered copy of itmes
                    // rather than changing the existing one.
                    adapter = new AdapterSaleItem(mFragmentActivity, dataTransform(itmes, globalTypeFlag) , globalTypeFlag);
                    taskList.setAdapter(adapter);
                    taskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                if (globalTypeFlag == 3) {

                                    // The filter is run again so that position, which indexes the
                                    // filtered rows, maps to the entry the adapter showed; for
                                    // award_info values [3, 2, 3], position 1 is the third raw
                                    // entry.
                                    int award_isget = dataTransform(itmes, globalTypeFlag).getJSONObject(position).getInt("award_isget");
                                    if (award_isget == 1) {
                                        return;
                                    }

                                    if (award_isget == 2) {
                                        return;
                                    }
                                    // Hiding the radio group and the first content area leaves
                                    // only content2_layout, where the detail page is placed.
                                    getView().findViewById(R.id.radio_group_lottery_menu).setVisibility(View.GONE);
                                    getView().findViewById(R.id.content1_layout).setVisibility(View.GONE);
                                    String dataString = dataTransform(itmes, globalTypeFlag).getJSONObject(position).toString();
                                    Fragment details = new LotteryDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("lotteryData", dataString);
                                    bundle.putInt("myLottery_num", position);
                                    details.setArguments(bundle);
                                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                                    ft.replace(R.id.content2_layout, details);
                                    // Putting the replacement on the child back stack lets a back
                                    // press remove the detail page; this class does not make the
                                    // hidden views visible again.
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else if (checkedId == equipRadioButton.getId()) {
                    globalTypeFlag = 2;
                    adapter = new AdapterSaleItem(mFragmentActivity, dataTransform(itmes, globalTypeFlag) , globalTypeFlag);
                    // Only the adapter is swapped here; the item listener from the award tab stays
                    // in place, and its flag check makes taps on equipment rows do nothing.
                    taskList.setAdapter(adapter);
                }
            }
        });
        getView().findViewById(R.id.btn_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    /**
     * Copies, in order, the entries of itmes whose award_info equals typeFlag into a new array.
     * When nothing matches it shows the no-award message, worded for physical awards when
     * globalTypeFlag is 3 and for equipment otherwise.
     */
    private JSONArray dataTransform(JSONArray items, int typeFlag) {
        JSONArray tmpJsonArray = new JSONArray();
        JSONObject obj = new JSONObject();
        int count = 0;
        for (int i = 0; i < itmes.length(); i ++) {
            try {
                obj = itmes.getJSONObject(i);
                if (obj.getInt("award_info") == typeFlag) {
                    tmpJsonArray.put(count, obj);
                    count ++;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (tmpJsonArray.length() == 0) {
            if(globalTypeFlag == 3) {
                tv_show_no_prize.setText("你还没有实物奖励");
            } else {
                tv_show_no_prize.setText("你还没有装备奖励");
            }
            tv_show_no_prize.setVisibility(View.VISIBLE);
        } else {
            tv_show_no_prize.setVisibility(View.GONE);
        }
        return tmpJsonArray;
    }

    /**
     * Receives the results of the request sent in onActivityCreated; onStart and onFailure do
     * nothing, so a failed request leaves the list as it was.
     */
    public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
        @Override
        public void onStart(int code) {
        }

        @Override
        public void onSuccess(JSONObject result, int code) {
            JSONBACK = true;
            switch (code) {
                case HttpConstants.MY_AWARD:
                    try {
                        // If the reply has no awardlist, itmes keeps its previous contents and the
                        // adapter below is built from those.
                        itmes = result.getJSONArray("awardlist");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    adapter = new AdapterSaleItem(mFragmentActivity, dataTransform(itmes, globalTypeFlag) , globalTypeFlag);
                    taskList.setAdapter(adapter);
                    // The click listener is installed here too, because the radio listener only
                    // sets it when the user switches to the award tab.
                    taskList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            try {
                                if (globalTypeFlag == 3) {

                                    int award_isget = dataTransform(itmes, globalTypeFlag).getJSONObject(position).getInt("award_isget");
                                    if (award_isget == 1) {
                                        return;
                                    }

                                    if (award_isget == 2) {
                                        return;
                                    }
                                    getView().findViewById(R.id.radio_group_lottery_menu).setVisibility(View.GONE);
                                    getView().findViewById(R.id.content1_layout).setVisibility(View.GONE);
                                    String dataString = dataTransform(itmes, globalTypeFlag).getJSONObject(position).toString();
                                    Fragment details = new LotteryDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("lotteryData", dataString);
                                    bundle.putInt("myLottery_num", position);
                                    details.setArguments(bundle);
                                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                                    ft.replace(R.id.content2_layout, details);
                                    ft.addToBackStack(null);
                                    ft.commit();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        @Override
        public void onFailure(int code) {
        }
    }
}
