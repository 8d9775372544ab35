/*
 * Shows the settings screen and routes each row tap. Most rows open a child fragment inside
 * child_layout, with a title and a numeric type in its arguments. The logout row opens a
 * TaskModeDialog, and the version row sends a GET_VERSION request whose HttpResult callback picks
 * which dialog to show. onCreateView must run before onActivityCreated, because the rows are
 * looked up in the inflated newsLayout. The activity's top-left button is replaced with a back
 * action that pops the back stack and restores the mode title.
 */
package com.meldevo.a.task.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.a.task.TaskModeDialog;
import com.meldevo.base.BaseFragment;
import com.meldevo.tools.GlobalTool;
import com.meldevo.tools.MyAsyncHttpClientGet;
import com.meldevo.update.UpdateManager;
import com.meldevo.utill.Constants;
import com.meldevo.utill.GlobalApplication;
import com.meldevo.utill.HttpConstants;
import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

import java.util.HashMap;

import org.json.JSONObject;

public class SettingFragment extends BaseFragment implements View.OnClickListener {
	private View newsLayout;
	private ViewGroup mChildLayout;
	private RelativeLayout Rl_change_nickname, Rl_gy, Rl_fk, Rl_push,
			Rl_city, Rl_cj, Rl_lockset, Rl_change_passwd, Rl_loginout,
			Rl_checkVersion;
	private TaskModeDialog dialogdenglu;
	/**
	 * HttpResult sets this back to true on every successful response, before dispatching on the
	 * request code.
	 */
	public boolean JSONBACK = true;
	int modeFlag = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		newsLayout = inflater.inflate(R.layout.a_task_setting, container, false);
		mChildLayout = (ViewGroup) newsLayout.findViewById(R.id.child_layout);
		return newsLayout;
	}

	/**
	 * Reads the int stored under "userModell" in the private "DCuserinfo" preferences, giving 0
	 * when the key is absent.
	 */
	private int getStatus() {
		return mFragmentActivity.getSharedPreferences("DCuserinfo", Context.MODE_PRIVATE)
				.getInt("userModell", 0);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mFragmentActivity.changeTitle("设置");
		// The back handler chooses the title from the activity's currentMode (0 gives the first
		// mode title, any other value the second), then pops the back stack and restores the
		// default top-left button.
		mFragmentActivity.setTopLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mFragmentActivity
						.changeTitle((mFragmentActivity.currentMode == 0) ? "生活模式"
								: "娱乐模式");
				mFragmentActivity.getSupportFragmentManager().popBackStack();
				mFragmentActivity.setDefaultTopLeftButton(0);
			}
		}, 0, MainActivity.TOP_LEFT_BUTTOM_TYPE.back);

		// The two arrays are paired by index, so a new row must go at the same position in both;
		// the logout row has to stay last because the loop and the line after it treat the final
		// slot differently.
		RelativeLayout[] linArray = { Rl_push, Rl_gy, Rl_cj, Rl_fk,
				Rl_checkVersion, Rl_lockset, Rl_change_nickname,
				Rl_change_passwd, Rl_city, Rl_loginout };
		int[] linId = { R.id.Rl_push, R.id.Rl_gy, R.id.Rl_cj, R.id.Rl_fk,
				R.id.Rl_checkVersion, R.id.Rl_lockset, R.id.Rl_change_nickname,
				R.id.Rl_change_passwd, R.id.Rl_city, R.id.Rl_loginout, };
		// Assigning into linArray fills only the array slots; the Rl_ fields the array was built
		// from keep their own values.
		for (int i = 0; i < linArray.length; i++) {
			linArray[i] = (RelativeLayout) newsLayout.findViewById(linId[i]);
			// Every row except the last uses this fragment's onClick.
			if (i != linArray.length - 1)
				linArray[i].setOnClickListener(this);
		}
		// The logout row opens a TaskModeDialog in mode 3 with a one-entry map, and a touch
		// outside the dialog cancels it.
		linArray[linArray.length - 1].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("user_id", "aaassss");
				dialogdenglu = new TaskModeDialog(mFragmentActivity,
						SettingFragment.this, map, 3);
				dialogdenglu.show();
				dialogdenglu.setCanceledOnTouchOutside(true);
			}

		});
		// The version label is looked up in the activity's view tree rather than in newsLayout.
		TextView tv_show_version = (TextView) mFragmentActivity
				.findViewById(R.id.tv_show_version);
		tv_show_version.setText(GlobalTool.getVersionName(mFragmentActivity));
	}

	@Override
	public void onClick(View v) {
		Fragment details = null;
		Bundle nBundle = new Bundle();
		// The transaction comes from getChildFragmentManager, so each child replaces content
		// inside this fragment's child_layout and is popped from the child back stack.
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		// Each of the nine rows given this listener has a case, so details is set for every row
		// except the version row, which returns early.
		switch (v.getId()) {
		case R.id.Rl_city:
			nBundle.putString("title", "区域选择");
			nBundle.putInt("type", 9);

			details = new Change_CityFrament();
			break;
		case R.id.Rl_fk:
			nBundle.putString("title", "用户反馈");
			nBundle.putInt("type", 3);

			details = new FeedbackFrament();
			break;
		case R.id.Rl_cj:
			nBundle.putString("title", "常见问题");
			nBundle.putInt("type", 4);

			details = new CommonProblemFrament();
			break;
		case R.id.Rl_change_nickname:
			nBundle.putString("title", "修改昵称");
			nBundle.putInt("type", 7);

			details = new ChangeNicknameFrament();
			break;
		case R.id.Rl_change_passwd:
			nBundle.putString("title", "修改密码");
			nBundle.putInt("type", 8);

			details = new ChangePasswdFrament();
			break;
		case R.id.Rl_push:
			nBundle.putString("title", "达人设置");
			nBundle.putInt("type", 5);

			details = new MessageOpenFrament();
			break;
		case R.id.Rl_lockset:
			nBundle.putString("title", "系统设置");
			nBundle.putInt("type", 6);

			details = new SetLockFrament();
			break;
		case R.id.Rl_gy:
			nBundle.putString("title", "关于我们");
			nBundle.putInt("type", 2);

			details = new AboutUsFrament();
			break;
		// 检查版本
		case R.id.Rl_checkVersion:
			nBundle.putString("title", "检查版本");
			HashMap<String, String> getversion_map = new HashMap<String, String>();
			getversion_map.put("user_type", "1");
			getversion_map.put("device_mode", "1");
			// The version check sends user_type and device_mode both as "1" and returns before the
			// transaction, so no child fragment opens; the reply arrives in HttpResult.onSuccess
			// with code GET_VERSION.
			GlobalApplication.HttpClient.set_BackError("getversion",
					getversion_map, HttpConstants.GET_VERSION, Boolean.valueOf(true),
					new HttpResult(), mFragmentActivity);
			return;
		}

		details.setArguments(nBundle);
		ft.replace(R.id.child_layout, details);
		ft.addToBackStack(null);
		ft.commit();
	}

	/**
	 * Receives responses for requests made with this callback and dispatches on the request code;
	 * start and failure events do nothing.
	 */
	public class HttpResult implements MyAsyncHttpClientGet.HttpCallback {
		@Override
		public void onSuccess(JSONObject result, int code) {
			JSONBACK = true;
			switch (code) {
			// 检查版本
			case HttpConstants.GET_VERSION:
				// The response is stored in Constants.UpdateMessage before the UpdateManager is
				// created and asked isUpdate, which picks dialog mode 1 when true and mode 2
				// otherwise.
				Constants.UpdateMessage = result;
				UpdateManager manager = new UpdateManager(mFragmentActivity);
				if (manager.isUpdate()) {
					final TaskModeDialog dialog = new TaskModeDialog(
							mFragmentActivity, SettingFragment.this, null, 1);
					dialog.show();
					dialog.setCanceledOnTouchOutside(true);

				} else {
					final TaskModeDialog dialog = new TaskModeDialog(
							mFragmentActivity, SettingFragment.this, null, 2);
					dialog.show();
					dialog.setCanceledOnTouchOutside(true);
					// The mode 2 dialog is dismissed from a background thread after sleeping 2000
					// ms, so it shows for about two seconds unless it is cancelled sooner.
					new Thread() {
						public void run() {
							try {
								sleep(2 * 1000);
								dialog.dismiss();
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						};
					}.start();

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

	}

	Bitmap bmp;

}
