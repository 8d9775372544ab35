/*
 * Pairs a load step with an unLoad step that implementers provide.
 */
package com.meldevo.utill;

public interface Loadable
{
	void load();
	void unLoad();
}
