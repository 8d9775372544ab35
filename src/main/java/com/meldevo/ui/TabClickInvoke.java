/*
 * Declares two callbacks, each receiving the MainActivity: invoke and leave_invoke.
 */
package com.meldevo.ui;

import com.meldevo.welcome.MainActivity;

public interface TabClickInvoke {
	
	public void invoke( MainActivity login) ;
	
	public void leave_invoke( MainActivity login) ;
}
