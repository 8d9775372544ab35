/*
 * Shows a challenge result in a dialog. A flag of 1 selects the success title and background,
 * while any other value selects the failure title and background and hides the picture. The given
 * text appears as the content in both cases. The back key is consumed, so only the OK button
 * closes the dialog.
 */
package com.meldevo.b.game.rank;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldevo.ui.MagicTextView;
import com.pelvolix.daci.R;

// 挑战结果显示
public class FightResultDialog extends Dialog implements View.OnClickListener{
	
	private String userId;
	private FragmentActivity mContx;
	// 成功1 失败0
	private int mFlag = 0;
	private String result;

	public FightResultDialog(FragmentActivity context,String result,int flag) {
		super(context,R.style.find_task_dialog);
		this.mContx = context;
		this.result = result;
		// 成功 1  失败0
		this.mFlag = flag;
		// initView runs inside the constructor after result and mFlag are set, because it reads
		// both of them.
		this.initView();
	}

	private void initView() {
		View contentView = View.inflate(mContx, R.layout.b_game_show_dialog_battle_end_insure, null);
		setContentView(contentView);
		ImageView showImgview = (ImageView)contentView.findViewById(R.id.img_show_pic);
		MagicTextView showResultTitleText = (MagicTextView)contentView.findViewById(R.id.b_game_pk_result_show_title);
		TextView showResultContent = (TextView)contentView.findViewById(R.id.a_task_show_content);
		Button btnShow = (Button)contentView.findViewById(R.id.btn_ok);
		btnShow.setOnClickListener(this);
		// Only exactly 1 counts as success; 0 and every other value take the failure branch.
		if (mFlag == 1) {
			
			showResultTitleText.setBackgroundResource(R.drawable.pk_tip_bg);
			showResultTitleText.setText("挑战成功" );
			showResultContent.setText(result);
		} else{
			// Only this branch changes the picture's visibility, so the success branch shows it as
			// the layout defines it.
			showImgview.setVisibility(View.GONE);
			showResultTitleText.setBackgroundResource(R.drawable.b_game_fight_fail);
			showResultTitleText.setText("挑战失败");
			showResultContent.setText(result);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ok:
			this.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void show() {
		super.show();
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
	}

	@Override
	public void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 屏蔽返回键
		if(keyCode == KeyEvent.KEYCODE_BACK){
			
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
