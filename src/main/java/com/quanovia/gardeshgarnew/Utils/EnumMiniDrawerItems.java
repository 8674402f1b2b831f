/*
 * Five mini-drawer entries, whose ordinals MiniDrawerAdapter compares against list positions.
 */
package com.quanovia.gardeshgarnew.Utils;

public enum EnumMiniDrawerItems {
    ITEM1, ITEM2, ITEM3, ITEM4, ITEM5;
}
