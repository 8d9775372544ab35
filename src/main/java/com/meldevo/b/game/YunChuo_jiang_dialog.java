/*
 * Shows a dialog that cannot be cancelled, in one of two modes. setContent with a
 * Strategybetnotice fills a ListView through YunChou_dialog_jiang_Adapter. setContent with a title
 * and content shows a text message with two buttons: the cancel button, relabelled 回放, gets the
 * caller's listener, and OK dismisses. The constructor sizes the root view from the screen width.
 * Both forms of setContent store the listener in onclick, but only the text form attaches it to a
 * button.
 */
package com.meldevo.b.game;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldevo.bean.Strategybetnotice;
import com.pelvolix.daci.R;

/**
 * 云筹获奖通知对话框
 */
public class YunChuo_jiang_dialog {

    private static final int DIALOG_6 = 0x000001;
    private static final int FX = 5;
    private static final int ZB = 2;

    private TextView title;
    private ImageView img_minus;
    private ImageView dabi;
    private ImageView img_add;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_ok;
    private View.OnClickListener onclick;
    private Dialog dialog;
    private Window mMainView;
    private TextView dialog_text;
    private TextView dialog_title;
    private TextView dialog_content;
    private ListView list;
    private TextView mTv_content;
    private FragmentActivity mContext;
    private MallFrament fragment;

    public YunChuo_jiang_dialog(FragmentActivity context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.b_game_yunchoujiang_dialog);
        mMainView = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mMainView.setWindowAnimations(R.style.main_menu_animstyle);
        // 设置显示的宽高
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        int width = dm.widthPixels;

        // The layout's view id must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        RelativeLayout view = (RelativeLayout) mMainView.findViewById(R.id.view);

        ViewGroup.LayoutParams linearParams = view
                .getLayoutParams(); // 取控件当前的布局参数
        // For example, a width of 1080 gives 972 wide and 1080*262/240.0 = 1179 tall, so the
        // height is taken from the full width and not from the 0.9 width.
        linearParams.width = (int) (width * 0.9);
        linearParams.height = (int) (width * 262 / 240.0);

        view.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件

    }

    public Window getView() {
        return mMainView;
    }

    /**
     * Looks up the list and the close image, and binds that image to dismiss. The title is looked
     * up but nothing is set on it.
     */
    public void findView() {
        list = (ListView) mMainView.findViewById(R.id.list);

        ImageView btn_cancel = (ImageView) mMainView.findViewById(R.id.img_qx);
        title = (TextView) mMainView.findViewById(R.id.title);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();

            }
        });
    }

    /**
     * List form: looks up the views again and builds a new adapter over noticelist on each call.
     * The list is passed by reference, and a null noticelist throws when the adapter calls
     * getCount.
     */
    public void setContent(Strategybetnotice mStrategybetnotice, View.OnClickListener onclick) {
        this.onclick = onclick;
        findView();
        YunChou_dialog_jiang_Adapter queueAdapter = new YunChou_dialog_jiang_Adapter(mContext, mStrategybetnotice.noticelist);
        list.setAdapter(queueAdapter);

    }

    /**
     * Text form: uses the same layout but looks up the title, text and both buttons directly,
     * without calling findView.
     */
    public void setContent(String title, String content, View.OnClickListener onclick) {
        this.onclick = onclick;
        dialog_title = (TextView) mMainView.findViewById(R.id.title);
        dialog_text = (TextView) mMainView.findViewById(R.id.text);
        btn_cancel = (Button) mMainView.findViewById(R.id.btn_cancel);
        btn_ok = (Button) mMainView.findViewById(R.id.btn_ok);
        // The cancel button does not dismiss the dialog itself; closing is left to the caller's
        // listener.
        btn_cancel.setOnClickListener(onclick);
        btn_cancel.setText("回放");
        dialog_text.setVisibility(View.VISIBLE);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();

            }
        });
        dialog_title.setText(title);
        // content is rendered as HTML, so any img tag in it must carry a numeric resource id as
        // its src for imageGetter to resolve.
        dialog_text.setText(Html.fromHtml(content, imageGetter, null));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Parses an img src as a drawable resource id and sizes the drawable to its intrinsic bounds.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            int rId = Integer.parseInt(source);
            Drawable drawable = mContext.getResources().getDrawable(rId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            return drawable;
        }
    };
}
