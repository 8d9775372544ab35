package com.meldevo.ui;

/**
 * Holder for an empty-state layout. Only its type is referenced (DaTask2Fragment declares a field
 * of it and never assigns or uses it).
 */
public class EmptyLayout {
}
