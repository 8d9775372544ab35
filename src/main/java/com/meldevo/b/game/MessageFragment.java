/*
 * Loads the current user's PK records from the server and shows them in a dialog-styled list,
 * split by the two radio buttons into records whose defier field is 1 or 2. After initView sizes
 * and binds the views, getPkGameInfo sends a request with code GET_GAME_PK. HttpResult then fills
 * itmes, builds the adapter and installs a pull-to-refresh listener that asks again with code 3. A
 * refresh result is posted to mHandler, which swaps the adapter's map in place. JSONBACK is
 * cleared while a request is pending, and tab switches are ignored until itmes exists.
 */
package com.meldevo.b.game;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meldevo.base.BaseFragment;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.ui.SingleLayoutListView;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends BaseFragment {

    private Button btn_close;
    private SingleLayoutListView contentList;

    RadioGroup radiogroup;
    RadioButton attackRadioButton, defenseRadioButton;
    private TextView showNullMess;
    /**
     * Value compared against each record's defier field: 1 for the attack tab, 2 for the defense
     * tab; initView starts it at 1.
     */
    private int globalTypeFlag = 0;

    /**
     * mHandler message codes; REFRESH_DATA_FINISH is posted by the code-3 refresh branch of
     * HttpResult.
     */
    private static final int LOAD_DATA_FINISH = 10;
    private static final int REFRESH_DATA_FINISH = 11;
    /**
     * False from the moment a request is sent until HttpResult.onStart runs; the radio listener
     * does nothing while it is false.
     */
    public boolean JSONBACK = true;

    GameMessageAdapter adapter;
    HashMap<String, String> users = new HashMap<>();
    /**
     * Request parameters; holds user_id and is reused unchanged by the refresh request.
     */
    HashMap<String, String> map = new HashMap<>();

    private JSONObject josnobject;
    /**
     * Last pklist array received; null until the first GET_GAME_PK response, so tab switches
     * before then are ignored.
     */
    private JSONArray itmes;

    /**
     * getPkGameInfo only sends while this is 0; the code-3 branch sets it to 1 after posting the
     * refresh result.
     */
    int statusFlag = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置window 的theme 属性
        Context context = new ContextThemeWrapper(mFragmentActivity, R.style.MyDialogStyle);
        // Inflating through a clone wrapped in MyDialogStyle applies that theme to this layout
        // without changing the activity's own theme.
        view = inflater.cloneInContext(context).inflate(R.layout.b_game_message, null);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the request because the callback uses contentList and
        // showNullMess.
        initView();
        getPkGameInfo();
    }

    private void getPkGameInfo() {
        if (statusFlag == 0) {
            JSONBACK = false;
            try {
                // If the stored user info lacks user_id, the exception is only logged and the
                // request goes out without that parameter.
                map.put("user_id", GlobalApplication.getUserinfo(mFragmentActivity).getString("user_id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result comes back to a new HttpResult with code GET_GAME_PK, which selects the
            // first branch of onSuccess.
            GlobalApplication.HttpClient.set_BackError("getgamepk", map, HttpConstants.GET_GAME_PK, true, new HttpResult(), mFragmentActivity);
        }
    }

    public MessageFragment() {

    }


    @Override
    public void initView() {

        //控制大小
        ViewGroup.LayoutParams p = (view.findViewById(R.id.content)).getLayoutParams();
        // Content is 90% of screen width with height in a 262:240 ratio; on a 1080-px screen that
        // is 972 by 1061 (972 * 262 / 240 = 1061.1, truncated).
        p.width = (int) (SCREEN_WIDTH * 0.9);
        p.height = (int) (p.width * 262 / 240.0);
        (view.findViewById(R.id.content)).setLayoutParams(p);
        radiogroup = (RadioGroup) view.findViewById(R.id.radio_group_lottery_menu);
        btn_close = (Button) view.findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mFragmentManager.popBackStack();
            }
        });
        showNullMess = (TextView) view.findViewById(R.id.b_game_null_message_show);
        attackRadioButton = (RadioButton) view.findViewById(R.id.id_my_lottery_award);
        defenseRadioButton = (RadioButton) view.findViewById(R.id.id_my_lottery_equip);

        // Attack is preselected so the first load filters on defier 1; the listener is attached
        // afterwards, so this check does not fire it.
        attackRadioButton.setChecked(true);
        globalTypeFlag = 1;
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ignored while a request is pending or before any data has arrived; otherwise a
                // new adapter is built from the full itmes, filtered by the chosen tab.
                if (JSONBACK && itmes != null) {
                    if (checkedId == attackRadioButton.getId()) {
                        globalTypeFlag = 1;
                        adapter = new GameMessageAdapter(mFragmentActivity, MessageFragment.this, datachange(itmes, globalTypeFlag), globalTypeFlag);
                        contentList.setAdapter(adapter);
                    } else if (checkedId == defenseRadioButton.getId()) {
                        globalTypeFlag = 2;
                        adapter = new GameMessageAdapter(mFragmentActivity, MessageFragment.this, datachange(itmes, globalTypeFlag), globalTypeFlag);
                        contentList.setAdapter(adapter);
                    }
                }
            }
        });
        // contentList组件
        contentList = (SingleLayoutListView) view.findViewById(R.id.b_game_listview_message);
    }

    /**
     * 获取网络请求后的  网络结果
     */
    public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
        @Override
        public void onSuccess(JSONObject result, int code) {
            switch (code) {
                case HttpConstants.GET_GAME_PK:
                    try {
                        // A response without pklist is treated as an empty list, so the
                        // empty-message path below runs.
                        itmes = result.getJSONArray("pklist");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        itmes = new JSONArray();
                    }
                    // datachange below sets the visibility again from the filtered count, so a
                    // non-empty list with no records for the current tab still shows the message.
                    if (itmes.length() == 0) {
                        showNullMess.setVisibility(View.VISIBLE);
                        showNullMess.setText(R.string.show_null_message_game);
                    } else {
                        if (showNullMess.getVisibility() == View.VISIBLE) {
                            showNullMess.setVisibility(View.GONE);
                        }
                    }
                    adapter = new GameMessageAdapter(mFragmentActivity, MessageFragment.this, datachange(itmes, globalTypeFlag), globalTypeFlag);
                    contentList.setAdapter(adapter);
                    // Paging is off; pull-to-refresh asks again with code 3, so its result lands
                    // in the refresh branch instead of rebuilding the adapter.
                    contentList.setCanLoadMore(false);
                    contentList.setOnRefreshListener(new SingleLayoutListView.OnRefreshListener() {

                        @Override
                        public void onRefresh() {
                            JSONBACK = false;
                            GlobalApplication.HttpClient.set_BackError("getgamepk", map, 3, true, new HttpResult(), mFragmentActivity);
                        }
                    });
                    break;
                // Refresh result: if pklist is missing, itmes keeps the previous list.
                case 3:
                    try {
                        itmes = result.getJSONArray("pklist");
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        // Waits 500 ms, then posts the filtered map to mHandler, which updates the
                        // existing adapter and ends the list's refreshing state.
                        Thread.sleep(500);
                        Message message = mHandler.obtainMessage(REFRESH_DATA_FINISH, datachange(itmes, globalTypeFlag));
                        mHandler.sendMessage(message);
                        statusFlag = 1;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
            }


        }

        @Override
        public void onStart(int code) {
            JSONBACK = true;
        }

        @Override
        public void onFailure(int code) {
            // Only a failed refresh needs onRefreshComplete; a failed first load leaves the list
            // as it was.
            if (code == 3) {
                contentList.onRefreshComplete();
            }
        }
    }


    /**
     * 更新数据
     */
    public HashMap<Integer, JSONObject> datachange(JSONArray items, int typeFlag) {
        // Keys run 0..n-1 in array order over matching records only: for defier values [1, 2, 1]
        // and typeFlag 1, the result is {0: item 0, 1: item 2}.
        int length = items.length();
        HashMap<Integer, JSONObject> tmpMap = new HashMap<Integer, JSONObject>();
        try {
            int count = 0;
            for (int i = 0; i < length; i++) {
                JSONObject obj = items.getJSONObject(i);
                // A record without an integer defier throws and ends the loop; the partial map is
                // returned and the empty-message visibility is left unchanged.
                if (obj.getInt("defier") == typeFlag) {
                    tmpMap.put(count, obj);
                    count++;
                }
            }
            // Toggles the empty message as a side effect, so callers need no separate check.
            if (tmpMap.size() == 0) {
                showNullMess.setVisibility(View.VISIBLE);
                showNullMess.setText(R.string.show_null_message_game);
            } else {
                showNullMess.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tmpMap;

    }

    /**
     * 刷新列表的  数据
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOAD_DATA_FINISH:
                    if (adapter != null) {
                        // Replaces the adapter's data in place instead of creating a new adapter;
                        // the map already carries the tab filter chosen when it was built.
                        adapter.map = (HashMap<Integer, JSONObject>) msg.obj;
                        adapter.notifyDataSetChanged();
                    }
                    contentList.onLoadMoreComplete();
                    break;
                case REFRESH_DATA_FINISH:
                    if (adapter != null) {
                        adapter.map = (HashMap<Integer, JSONObject>) msg.obj;
                        adapter.notifyDataSetChanged();
                    }
                    contentList.onRefreshComplete();
                    // Asks for fresh data after the refresh, but getPkGameInfo sends only if
                    // statusFlag is still 0.
                    getPkGameInfo();
                    break;

                default:
                    break;
            }
        }

    };
}
