/*
 * Stand-in for MagicIndicator's IPagerTitleView, which no registry here serves: a title of the
 * strip, told by CommonNavigator when it is selected and how far the pager has moved onto or off
 * its page (0 to 1).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onEnter(int index, int totalCount, float enterPercent);

    void onLeave(int index, int totalCount, float leavePercent);
}
