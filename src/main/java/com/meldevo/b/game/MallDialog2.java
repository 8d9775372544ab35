/*
 * Shows a small modal notice with a title, an HTML body and an OK button whose action the caller
 * supplies. The caller builds it, calls setContent, then calls show; the close icon just dismisses
 * it.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.welcome.MainActivity;
import com.pelvolix.daci.R;

public class MallDialog2 {
	private Dialog dialog;
	private MainActivity mContext;
	private Window mMainView;
	private static final int DIALOG_6 = 1;
	private TextView mTv_content;
	private View.OnClickListener onclick;
	private TextView tv_ok;
	private TextView dialog_title,dialog_content;
	private MallFrament fm;
	private Button btn_ok;
	private ImageView img_add;
	private ImageView img_minus;
	private static final int ZB = 2;
	private static final int FX = 5;
	private ImageView dabi;
	/**
	 * Sizes the content view from the screen width alone: on a 1080-pixel-wide screen it becomes
	 * 972 wide and 1179 tall (1080*262/240). Back and outside taps do not close it.
	 */
	public MallDialog2(MainActivity context){
		mContext=context;
		dialog=new Dialog(context,R.style.dialog);
		dialog.setContentView(R.layout.b_game_malledialog2);
		mMainView=dialog.getWindow();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false); 
		mMainView.setWindowAnimations(R.style.main_menu_animstyle);
		DisplayMetrics dm = new DisplayMetrics();  
        context.getWindowManager().getDefaultDisplay().getMetrics(dm); 
        int height = dm.heightPixels;
        int width=dm.widthPixels;
        RelativeLayout view=(RelativeLayout) mMainView.findViewById(R.id.view);
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        linearParams.width=(int) (width*0.9);
        linearParams.height=(int) (width*262/240d);
        view.setLayoutParams(linearParams);
		findView();
	}
	 
	public android.view.Window getView(){
		return mMainView;
	}
	
	private void findView() {
		dialog_title=(TextView) mMainView.findViewById(R.id.dialog_title);
		dialog_content=(TextView) mMainView.findViewById(R.id.dialog_content);
		dabi=(ImageView) mMainView.findViewById(R.id.dabi);
		btn_ok=(Button) mMainView.findViewById(R.id.btn_ok);
		ImageView btn_cancel=(ImageView) mMainView.findViewById(R.id.img_qx);
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
		}
		 
	
	/**
	 * The caller's listener goes straight onto the OK button, so closing the dialog on OK is the
	 * caller's job. The body is parsed as HTML, with img tags resolved through imageGetter.
	 */
	public void setContent(String dtitle,String dcontent,View.OnClickListener onclick){
		this.onclick=onclick;
		btn_ok.setOnClickListener(onclick);
		
		dialog_title.setText(dtitle+"");
		if(dtitle.equals("退币成功")){
		}
		dialog_content.setText(Html.fromHtml(dcontent, imageGetter, null));
	}
	
	// Loads drawables referenced by resource id in the HTML content, scaled to two thirds
	Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            // The img src must be a decimal resource id; anything else makes parseInt throw
            // NumberFormatException.
            int rId = Integer.parseInt(source);
            Drawable drawable = mContext.getResources().getDrawable(rId);
            // Integer math shrinks each side to two thirds, rounding down: a 90x61 drawable is
            // drawn at 60x40.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth()*2/3, drawable.getIntrinsicHeight()*2/3);
            return drawable;
        }
    };
	
 	
	public void show(){
		dialog.show();
	}
	 
	/**
	 * Keeps the dialog reference, so repeated calls reach the same Dialog.
	 */
	public void dismiss() {
		dialog.dismiss();
	}

}
