/*
 * Shows a non-cancelable dialog built from a fixed layout, with an optional title, body and two
 * button labels. iniViews chooses how clicks are handled. With a MessageDialogListener, the dialog
 * handles both buttons itself, dismissing before it passes the clicked view on. Without one, the
 * ok and cancel View.OnClickListeners are attached as given. iniViews runs from onCreate after
 * setContentView, because it looks up views in that layout.
 */
package com.meldevo.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvolix.daci.R;

public class MessageDialog extends Dialog implements android.view.View.OnClickListener{
	public static final byte MODEL_DIALOG=0,UPDATE_DIALOG_ONE=1,UPDATE_DIALOG_TWO=2;
	private String title = "";
	private String content = "";
	private String leftButtonName = "";
	private String rightButtonName = "";
	private View.OnClickListener cancel;
	private View.OnClickListener ok;
	/**
	 * When non-null, this takes precedence over ok and cancel and receives clicks from both
	 * buttons.
	 */
	public MessageDialogListener mListener;
	public MessageDialog(Context context,int theme,String title,String content,String leftButtonName,
			String rightButtonName,View.OnClickListener oklinsten,View.OnClickListener cancellinsten) {
		super(context,theme);
		this.title=title;
		this.content=content;
		this.leftButtonName=leftButtonName;
		this.rightButtonName=rightButtonName;
		ok=oklinsten;
		cancel=cancellinsten;
	}
	
	public MessageDialog(Context context,int theme,String title,String content,String leftButtonName,
			String rightButtonName,MessageDialogListener mListener) {
		super(context,theme);
		this.title=title;
		this.content=content;
		this.leftButtonName=leftButtonName;
		this.rightButtonName=rightButtonName;
		this.mListener=mListener;
	}
	
	public MessageDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public MessageDialog(Context context, int theme) {
		super(context, theme);
	}

	public MessageDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_dialog1);
		// The back key cannot close it, and in the ok and cancel path nothing in this class calls
		// dismiss.
		setCancelable(false);
		iniViews();
	}
	private TextView mTvTitle,mTvContent;
	private Button mBtnOK,mBtnCancel;
	public void iniViews(){
		mTvTitle=(TextView)findViewById(R.id.tv_title);
		mTvContent=(TextView)findViewById(R.id.tv_content);
		mBtnOK=(Button)findViewById(R.id.btn_ok);
		mBtnCancel=(Button)findViewById(R.id.btn_cancel);
		if(mListener==null){
			mBtnOK.setOnClickListener(ok);
			mBtnCancel.setOnClickListener(cancel);
		}else{
			mBtnOK.setOnClickListener(this);
			mBtnCancel.setOnClickListener(this);
		}
		// Only the two long constructors set the four strings; the others leave them empty. An
		// empty string keeps the layout's own text.
		if(title.length()!=0){
			mTvTitle.setText(title);
		}
		if(content.length()!=0){
			mTvContent.setText(content);
		}
		if(leftButtonName.length()!=0){
			mBtnOK.setText(leftButtonName);
		}
		if(rightButtonName.length()!=0){
			mBtnCancel.setText(rightButtonName);
		}else{
			// An empty right label hides the cancel button, which leaves a single-button dialog.
			mBtnCancel.setVisibility(View.GONE);
		}
	}
	
	public interface MessageDialogListener{
		public void onClick(View v);
	}

	@Override
	public void onClick(View v) {
		// Dismisses first, then forwards v so the listener can tell the two buttons apart by id.
		this.dismiss();
		mListener.onClick(v);
	}
}
