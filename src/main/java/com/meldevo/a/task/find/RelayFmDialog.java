/*
 * Shows a dialog whose two buttons act as tabs over two child fragments, kept under the tags
 * "mytask" and "relaytask". onAttach keeps the host activity. onActivityCreated sizes the window
 * from the screen width and then wires the buttons. Each click hides every known child, then shows
 * the pressed tab's fragment, adding it only the first time. The pressed button stays disabled to
 * mark the current tab.
 */
package com.meldevo.a.task.find;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import com.meldevo.b.game.Game_Fragment;
import com.meldevo.b.game.MallExchangeFrament;
import com.pelvolix.daci.R;

import java.util.ArrayList;

public class RelayFmDialog extends DialogFragment implements View.OnClickListener {

	private Window mMainView;

	private FragmentActivity mFragmentActivity;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Kept because onActivityCreated needs this activity's WindowManager. The cast throws
		// ClassCastException if the host is not a FragmentActivity.
		mFragmentActivity = (FragmentActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.a_task_find_relay_dialog, container,
				false);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		getDialog().setCanceledOnTouchOutside(true);

		mMainView = getDialog().getWindow();
		mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		WindowManager m = mFragmentActivity.getWindowManager();
		Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高

		android.view.WindowManager.LayoutParams p = mMainView
				.getAttributes(); // 获取对话框当前的参数值

		// Example: a 1080-pixel-wide display gives width 864, and height 864 * 262 / 240.0 =
		// 943.2, cast to 943, plus 100 = 1043.
		p.width = (int) (d.getWidth() * 0.80);// 80%
		p.height = (int) (p.width * 262 / 240.0) + 100;

		mMainView.setAttributes(p);

		// findView reads getView(), which is set only once onCreateView has returned, so it runs
		// last here.
		findView();
	}

	private Button mMyTaskBtn;
	private Button mRelayTask;
	private FrameLayout mFlcontent;

	public void findView() {
		mMyTaskBtn = (Button) this.getView().findViewById(R.id.btn_mytask);
		mRelayTask = (Button) this.getView().findViewById(R.id.btn_relaytask);

		mMyTaskBtn.setOnClickListener(this);
		mRelayTask.setOnClickListener(this);
		// Simulated press, so the dialog opens on the my-task tab through onClick.
		mMyTaskBtn.performClick();
	}

	private View currentButton;

	private ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();

	@Override
	public void onClick(View arg0) {

		// hide Fragment
		FragmentManager fm = this.getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// After recreation fragmentList starts empty while the child manager may still hold
		// fragments restored under these tags. Collecting them here lets the loop below hide them
		// too.
		for (String tag : new String[] { "mytask", "relaytask" }) {
			Fragment restored = fm.findFragmentByTag(tag);
			if (restored != null && !fragmentList.contains(restored)) {
				fragmentList.add(restored);
			}
		}
		for (int i = 0; i < fragmentList.size(); i++) {
			ft.hide(fragmentList.get(i));
		}
		ft.commit();

		// Re-enables the previous tab's button unless the same button was pressed again.
		if (currentButton != null) {
			if (currentButton.getId() != arg0.getId()) {
				currentButton.setEnabled(true);
			}
		}

		arg0.setEnabled(false);
		currentButton = arg0;

		fm = this.getChildFragmentManager();
		ft = fm.beginTransaction();

		switch (arg0.getId()) {
		case R.id.btn_mytask:// 我的任务
			if (fm.findFragmentByTag("mytask") == null) {

				Game_Fragment mALL = new Game_Fragment();
				ft.add(R.id.flcontent, mALL, "mytask");
				fragmentList.add(mALL);
				ft.commit();
			} else {
				ft.show(fm.findFragmentByTag("mytask"));
				ft.commit();
			}

			break;
		case R.id.btn_relaytask:// 中转任务
			if (fm.findFragmentByTag("relaytask") == null) {
				MallExchangeFrament mExchange = new MallExchangeFrament();
				ft.add(R.id.flcontent, mExchange, "relaytask");
				fragmentList.add(mExchange);
				ft.commit();
			} else {
				ft.show(fm.findFragmentByTag("relaytask"));
				ft.commit();
			}

			break;
			
			default:
				break;

		}

	}
	
}
