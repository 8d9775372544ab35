/*
 * Holds one compile-time true flag, which is inlined into any code that reads it.
 */
package com.pelvolix.daci;

public final class DebugFlags {
            
  public static final boolean DEBUG = true;
  
}
