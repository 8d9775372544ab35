/*
 * Shows a list dialog that cannot be cancelled, with its rows coming from a PkDaLeiAdapter built
 * over a Strategybethistory. The constructor creates the dialog and sizes its window from the
 * display width. setContent looks up the list and the close image, then wires the close image to
 * dismiss. It also attaches a new adapter on each call and passes the caller's action callback on
 * to that adapter.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldevo.b.game.pk.PkDaLeiAdapter;
import com.meldevo.bean.Strategybethistory;
import com.pelvolix.daci.R;

/**
 * 云筹记录对话框
 */
public class YunChou_jilu_dialog {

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
    private PkDaLeiAdapter daleiadapter;
    private PK_First_Fragment fragment;

    public YunChou_jilu_dialog(FragmentActivity context) {
        mContext = context;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.b_game_pk_dialog);
        mMainView = dialog.getWindow();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mMainView.setWindowAnimations(R.style.main_menu_animstyle);
        // 设置显示的宽高

        WindowManager m = context.getWindowManager();
        Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
        // The size is applied to the window attributes rather than to a content view. Height keeps
        // 262:240 against the 0.9 width: a 1080-pixel display gives 972 wide and 972*262/240.0 =
        // 1061 tall.
        WindowManager.LayoutParams p = mMainView.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        p.height = (int) (p.width * 262 / 240.0);
        mMainView.setAttributes(p); // 设置生效

    }

    public Window getView() {
        return mMainView;
    }

    /**
     * The img_qx image is the close control and only dismisses the dialog. title is looked up here
     * but no text is set on it.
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

    public void setContent(Strategybethistory mStrategybethistory, PkDaLeiAdapter.PkDaLeiAdapterAction mPkDaLeiAdapterAction) {
        // Looks up the views again and replaces any earlier adapter with a new one on each call.
        // Call this before show so the list has rows.
        findView();
        daleiadapter = new PkDaLeiAdapter(mContext, mStrategybethistory, mPkDaLeiAdapterAction);
        list.setAdapter(daleiadapter);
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
