/*
 * Builds and shows a PK dialog that the back key and outside touches can't cancel, with its root
 * view sized to 90% of the screen width. The constructor inflates the layout and sizes the root
 * view. setContent runs findView, which binds the list and title and makes the close image dismiss
 * the dialog. show and dismiss pass straight to the wrapped Dialog, and the image getter turns
 * HTML image sources into drawables.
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

import com.meldevo.b.game.pk.PkDaLeiAdapter;
import com.pelvolix.daci.R;

import org.json.JSONObject;

public class Pk_first_dialog2 {
   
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
    private PkDaLeiAdapter daleiadapter;
    private ListView list;

    private ImageView img_add;
    private ImageView img_minus;
 
    private TextView dialog_content;
    private TextView title;
    private ImageView dabi;
    private TextView mTv_content;
    private PK_First_Fragment fragment;
    
    /**
     * The activity supplies the display metrics and the dialog theme; the fragment reference is
     * only stored.
     */
    public Pk_first_dialog2(FragmentActivity context,PK_First_Fragment fragment) {
        super();
        this.mContext = context;
        this.fragment=fragment;
        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.b_game_pk_dialog);
        mMainView = dialog.getWindow();
        // With both cancel paths off, the dialog closes only through dismiss(), which the close
        // image calls once findView has run.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        mMainView.setWindowAnimations(R.style.main_menu_animstyle);
        
        // Metrics come from the activity's default display, so the size is in physical pixels of
        // the whole screen at construction time.
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int heightPixels = dm.heightPixels;
        int width = dm.widthPixels;
        
        // The root RelativeLayout's existing layout params are changed in place and set back, so
        // the root must already have params from the inflated layout.
        RelativeLayout view = (RelativeLayout) mMainView.findViewById(R.id.view);
        ViewGroup.LayoutParams linearParams = view.getLayoutParams();
        // The cast truncates, e.g. a 1080-pixel-wide screen gives 972.
        linearParams.width = (int) (width*0.9);
        // Height comes from the 90% width, keeping the 262:240 ratio: 972 * 262 / 240 = 1061.
        linearParams.height = (int) (linearParams.width * 262 / 240.0);
        view.setLayoutParams(linearParams);
        
    }

    public Window getView() {
        return mMainView;
    }

    public void findView() {
        list = (ListView) mMainView.findViewById(R.id.list);
        title = (TextView) mMainView.findViewById(R.id.title);
        // This local ImageView shadows the Button field of the same name; only the local gets the
        // listener.
        ImageView btn_cancel = (ImageView) mMainView.findViewById(R.id.img_qx);
        btn_cancel
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        dismiss();
                    }
                });

    }
  
    /**
     * This only runs findView, so calling it before show is what gives the close image its
     * listener.
     */
    public void setContent(JSONObject json) {
        findView();
        

    }
    
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    
    
    /**
     * Each HTML image source must be a decimal resource id: parseInt throws NumberFormatException
     * on anything else. Bounds are set to the drawable's intrinsic size, so it draws at its
     * natural size.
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
