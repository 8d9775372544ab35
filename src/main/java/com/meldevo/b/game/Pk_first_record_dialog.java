/*
 * Shows a dialog that can't be cancelled and is sized through its window attributes, in one of two
 * modes. One setContent fills a list from a WhoMainBean.Who; tapping the first row hands that
 * entry's duel_process to the findBack callback and closes the dialog. The other setContent fills
 * a title, HTML text and two buttons, where the caller's listener handles one button and the other
 * closes the dialog. One of these setContent calls must come before show, because the back key and
 * outside touches can't close the dialog.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.bean.WhoMainBean;
import com.pelvolix.daci.R;

public class Pk_first_record_dialog {
   
    private Dialog dialog;
  
    private FragmentActivity mContext;
    private Window mMainView;
    private View.OnClickListener onclick;
    private TextView tv_ok;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView dialog_title;
    private TextView dialog_text;
    private static final int DIALOG_6 = 1;
    private static final int ZB = 2;
    private static final int FX = 5;

    private ListView list;

    private ImageView img_add;
    private ImageView img_minus;
   
    private TextView dialog_content;
    private TextView title;
    private ImageView dabi;
    private TextView mTv_content;
    private MallFrament fm;
    /**
     * Holds the callback from the list form of setContent, which the item click listener calls.
     */
    private PK_first_Fragment2.findBack mfindback;
    
    public Pk_first_record_dialog(FragmentActivity context) {
        super();
        this.mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.b_game_xiangyao_dialog2);
        mMainView = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mMainView.setWindowAnimations(R.style.main_menu_animstyle);
        // Here the window attributes are sized, not the content view; a 1080-pixel-wide screen
        // gives 972 by 1061.
        WindowManager m = context.getWindowManager();  
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = mMainView.getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9);    //宽度为屏幕的90%
        p.height = (int) (p.width * 262 / 240.0);   //高度为宽度的262/240
        mMainView.setAttributes(p);     //设置生效
        
    }

    public Window getView() {
        return mMainView;
    }

    public void findView() {
        list = (ListView) mMainView.findViewById(R.id.list);
        ImageView btn_cancel = (ImageView) mMainView.findViewById(R.id.img_qx);
        title = (TextView) mMainView.findViewById(R.id.title);
        btn_cancel
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dismiss();
                    }
                });

    }
    /**
     * The callback and click listener are stored before findView binds the list and the close
     * image.
     */
    public void setContent(final WhoMainBean.Who mWhoinfo, final PK_first_Fragment2.findBack mfindback,
            View.OnClickListener onclick) {
        this.mfindback=mfindback;
        this.onclick=onclick;
        findView();
        // The adapter shows the whoinfo list from the given bean.
        XiangyaoReordAdapter queueAdapter=new XiangyaoReordAdapter(mContext, mWhoinfo.whoinfo);
        list.setAdapter(queueAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                    long arg3) {
                 // Only position 0 reacts; taps on any other row do nothing.
                 if (arg2==0) {
                     // The callback receives the entry's duel_process before the dialog is
                     // dismissed.
                     mfindback.onSuccess(mWhoinfo.whoinfo.get(arg2).duel_process);
                     dismiss();
                }
            }

        });

    }
    
    /**
     * The title, text, btn_cancel and btn_ok views are looked up by id in the inflated layout. A
     * missing id would give null and fail on the first setter.
     */
    public void setContent(String title, String content,
            View.OnClickListener onclick) {
        this.onclick = onclick;
        
        dialog_title = (TextView) mMainView.findViewById(R.id.title);
        dialog_text = (TextView) mMainView.findViewById(R.id.text);
        btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
        btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);

        // The caller's listener goes on the relabelled cancel button, so that click doesn't close
        // the dialog unless the listener does it.
        btn_cancel.setOnClickListener(onclick);
        btn_cancel.setText("回放");
        dialog_text.setVisibility(View.VISIBLE);
        // The ok button only closes the dialog.
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

        dialog_title.setText(title);
        // The content is parsed as HTML with image tags resolved by imageGetter; with a null tag
        // handler, tags that Html doesn't know are dropped.
        dialog_text.setText(Html.fromHtml(content, imageGetter,

        null));

    }

    
    
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    
    
    /**
     * Like the list's click path, image sources must parse as integer resource ids, or parseInt
     * throws.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            int rId = 0;
            rId = Integer.parseInt(source);
            Drawable drawable = mContext.getResources().getDrawable(rId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };
    
}
