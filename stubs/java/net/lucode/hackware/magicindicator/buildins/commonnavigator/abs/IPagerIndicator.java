/*
 * Stand-in for MagicIndicator's IPagerIndicator, which no registry here serves: the mark under the
 * selected title. CommonNavigator lays it over the titles, hands it the title views and the
 * pager's page events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesProvided(List<View> titles);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
