/*
 * Resolves an img source for BattleEndDialog as an integer drawable resource ID and bounds it to
 * two thirds of its intrinsic size, so a 90 by 60 px image draws at 60 by 40. A non-integer source
 * makes parseInt throw.
 */
package com.meldevo.b.game;

import android.graphics.drawable.Drawable;
import android.text.Html;

class BattleEndDialogImageGetter implements Html.ImageGetter {

    final BattleEndDialog battleEndDialog;

    BattleEndDialogImageGetter(BattleEndDialog battleEndDialog) {
        this.battleEndDialog = battleEndDialog;
    }

    @Override
    public Drawable getDrawable(String source) {
        int rId = Integer.parseInt(source);
        Drawable drawable = battleEndDialog.mContext.getResources().getDrawable(rId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() * 2 / 3, drawable.getIntrinsicHeight() * 2 / 3);
        return drawable;
    }
}
