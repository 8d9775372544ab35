package com.meldevo.tools;

/**
 * 主题切换。PrizeMangeFragment only declares a field of this type and never calls it, so the
 * class has no members.
 */
public class ThemeSwitch {
}
