/*
 * Declares a callback that receives one Strategylist entry of a Strategybethistory bean.
 */
package com.meldevo.b.game.pk;

import com.meldevo.bean.Strategybethistory;

public interface StrategylistCallback {

	public void mCallBack(Strategybethistory.Strategylist mStrategylist);
}
