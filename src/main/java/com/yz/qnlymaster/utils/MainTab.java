/*
 * Lists the four main tabs, each pairing a fragment with unselected and selected icon drawables
 * and a title. Each constant creates its fragment once, when the enum is first used, so each tab
 * has a single fragment instance shared for the life of the process.
 */
package com.yz.qnlymaster.utils;

import androidx.fragment.app.Fragment;

import com.brivotra.frag.MineFragmeng;
import com.yz.qnlymaster.R;
import com.yz.qnlymaster.frament.AssortFragment;
import com.yz.qnlymaster.frament.BookshelfFragment;
import com.yz.qnlymaster.frament.HomeNewFragment;

public enum MainTab {

    DUBBING(new HomeNewFragment(), R.drawable.ic_home_false, R.drawable.ic_home_true, "首页"),
    ASSORT(new AssortFragment(), R.drawable.ic_home_assort_false, R.drawable.ic_home_assort_true, "分类"),
    BOOKSHELF(new BookshelfFragment(), R.drawable.ic_home_bookshelf_false, R.drawable.ic_home_bookshelf_true, "书架"),
    MINE(new MineFragmeng(), R.drawable.ic_home_mine_false, R.drawable.ic_home_mine_true, "我的");

    private final Fragment fragment;
    /**
     * Drawable resource for the unselected state; selectIds holds the one for the selected state.
     */
    private final int unselectIds;
    private final int selectIds;
    private final String title;

    MainTab(Fragment fragment, int unselectIds, int selectIds, String title) {
        this.fragment = fragment;
        this.unselectIds = unselectIds;
        this.selectIds = selectIds;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getUnselectIds() {
        return unselectIds;
    }

    public int getSelectIds() {
        return selectIds;
    }

    public String getTitle() {
        return title;
    }
}
