/*
 * Lists the random tasks handed in through the fragment arguments and opens a map of the chosen
 * store. The arguments getMenu, userTaskData and randomTaskList are JSON strings. task_level from
 * getMenu is kept in pointType and passed on with the user task data when a row is tapped. The
 * top-left button pops the activity's back stack.
 */
package com.meldevo.a.task.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.a.task.ListAdapter;
import com.meldevo.base.BaseFragment;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺选择Fragment
 */
public class StoreSelectionFragment extends BaseFragment {
    ListView lv_store_select;
    String getMenu;
    String dataGetUserTask;
    String randomTaskList;
    TextView tv_show_title;
    String[] array = {"", "天子关", "美人关", "英雄关"};
    String[] fiveArray = {"", "白龙马", "沙悟净", "猪悟能", "孙悟空", "唐三藏"};
    int pointType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a_task_store_select, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu)).setText("店铺选择");
        mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mFragmentActivity.getSupportFragmentManager().popBackStack();
            }
        }, 0,MainActivity.TOP_LEFT_BUTTOM_TYPE.back);
        // The caller must supply arguments, since the bundle is read without a null check.
        Bundle bundle = getArguments();
        getMenu = bundle.getString("getMenu");
        dataGetUserTask = bundle.getString("userTaskData");
        randomTaskList = bundle.getString("randomTaskList");
        // initView runs first because the list view it finds is used right below.
        this.initView();

        try {
            pointType = new JSONObject(getMenu).getInt("task_level");
            // Nothing is kept from this parse, but a missing or non-integer task_gk throws and
            // skips the adapter setup that follows.
            new JSONObject(dataGetUserTask).getInt("task_gk");
            final JSONObject objRandom = new JSONObject(randomTaskList);
            ListAdapter adapter = new ListAdapter(mFragmentActivity, objRandom);
            lv_store_select.setAdapter(adapter);
            lv_store_select.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
                    JSONArray childObjList;
                    try {
                        // 随机任务的List数组
                        childObjList = objRandom.getJSONArray("randomnTaskList");
                        changeFragment(childObjList.getJSONObject(position));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    protected void changeFragment(JSONObject child) {
        // The chosen store's map replaces this page in taskMasterLayout, and the change is put on
        // the back stack.
        Fragment details = new ShopMapFragment();
        FragmentTransaction ft = mFragmentActivity.getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("pointType", pointType);
        bundle.putString("userTaskData", dataGetUserTask);
        bundle.putString("taskDataList", child.toString());
        details.setArguments(bundle);
        ft.replace(R.id.taskMasterLayout, details);
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void initView() {
        // Both views are found through the activity's view tree rather than through this
        // fragment's own view.
        tv_show_title = ((TextView) mFragmentActivity.findViewById(R.id.tv_show_menu_child));
        lv_store_select = (ListView)mFragmentActivity.findViewById(R.id.lv_store_select);
    }

}
